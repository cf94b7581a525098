package unnamed

import expo.modules.kotlin.exception.CodedException

/**
 * Wraps any message and cause as a CodedException; both may be null.
 */
class CodedWrapperException(

  /**
   * A message that provides more answers about this exception.
   */
  message: String?,

  /**
   * A cause that provides more answers about this exception.
   */
  cause: Throwable?
) : CodedException(
  message = message,
  cause = cause
)
