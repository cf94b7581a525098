package unnamed

import expo.modules.kotlin.exception.CodedException

/**
 * The type's string form is quoted in the message.
 */
class UnsupportedTypeException(type: TypeDescriptor) : CodedException("Unsupported type: '$type'")
