// Stand-in for expo-modules-core's JavaCallback: a value handed back to JavaScript.
package expo.modules.kotlin.jni;

public interface JavaCallback {
    void invoke(Object result);
}
