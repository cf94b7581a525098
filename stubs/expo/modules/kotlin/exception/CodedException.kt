// Stand-in for expo-modules-core's CodedException: an unchecked error with a code for JavaScript.
package expo.modules.kotlin.exception

open class CodedException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
  open val code: String
    get() = "ERR_" + javaClass.simpleName.removeSuffix("Exception").uppercase()
}
