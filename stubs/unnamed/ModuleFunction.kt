// Stand-in for expo-modules-core's function holders: converts the arguments and runs the body.
package unnamed

import expo.modules.kotlin.exception.CodedException

// Kind 0: the body takes (arguments, promise) and settles the promise itself; kind 1: the body takes
// the arguments and its result resolves the promise.
open class ModuleFunction(name: String, val args: Array<ArgumentType>, val body: Any, val kind: Int) {
  @Suppress("UNCHECKED_CAST")
  fun call(values: Array<Any?>, promise: ModulePromise) {
    try {
      // Extra values pass through unconverted and missing ones raise nothing, whereas
      // expo-modules-core rejects a wrong argument count with a coded error.
      val converted = Array(values.size) { i -> if (i < args.size) args[i].convert(values[i]) else values[i] }
      if (kind == 0) {
        (body as Function2<Array<Any?>, ModulePromise, Any?>).invoke(converted, promise)
      } else {
        promise.resolve((body as Function1<Array<Any?>, Any?>).invoke(converted))
      }
    } catch (e: CodedException) {
      promise.rejectWith(e)
    } catch (e: Exception) {
      promise.reject("ERR_UNEXPECTED", e.toString(), e)
    }
  }
}

// The enumerable flag and the return kind (0 Boolean, 1 Double, 2 Float, 3 Int, 4 String) only tell
// JavaScript what to expect; no JavaScript is here, so they are not kept.
class TypedModuleFunction(name: String, args: Array<ArgumentType>, body: (Array<Any?>) -> Any?, isEnumerable: Boolean, returnKind: Int) :
  ModuleFunction(name, args, body, 1)
