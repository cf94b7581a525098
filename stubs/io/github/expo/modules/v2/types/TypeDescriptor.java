// Stand-in for the Expo modules runtime's type descriptor: names a JavaScript-facing type.
package io.github.expo.modules.v2.types;

public class TypeDescriptor {
    private final String name;

    public TypeDescriptor(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
