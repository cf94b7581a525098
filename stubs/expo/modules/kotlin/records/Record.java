// Stand-in for expo-modules-core's Record (the Expo runtime is not here): a class whose fields are
// filled from a JavaScript object.
package expo.modules.kotlin.records;

public interface Record {
}
