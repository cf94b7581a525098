// Stand-in for expo-modules-core's Record: a class whose fields a JavaScript object fills.
package expo.modules.kotlin.records;

public interface Record {
}
