/*
 * Signals an unsupported type, putting the descriptor's string form in the message.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException
import io.github.expo.modules.v2.types.TypeDescriptor

class UnsupportedTypeException(type: TypeDescriptor) : CodedException("Unsupported type: '$type'")
