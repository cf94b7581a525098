// Stand-in for expo-modules-core's CodedException (the Expo runtime is not here): an unchecked
// error that carries a code for the JavaScript side.
package expo.modules.kotlin.exception

open class CodedException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
  open val code: String
    get() = "ERR_" + javaClass.simpleName.removeSuffix("Exception").uppercase()
}
