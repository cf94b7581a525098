package unnamed

import expo.modules.kotlin.exception.CodedException

/**
 * The message embeds the path so the failing location is visible.
 */
class FileCreationException(
  /**
   * A path that causes the conflict.
   */
  path: String
) : CodedException(message = "Unable to create file or directory: $path")
