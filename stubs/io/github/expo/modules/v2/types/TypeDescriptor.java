// Stand-in for an Expo modules type descriptor (no Expo host here): the type a value is converted as.
package io.github.expo.modules.v2.types;

public class TypeDescriptor {
}
