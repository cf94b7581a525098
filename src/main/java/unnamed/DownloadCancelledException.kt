package unnamed

import expo.modules.kotlin.exception.CodedException

/**
 * Should be thrown when the download was cancelled.
 */
class DownloadCancelledException : CodedException(
  message = "Download was cancelled"
)
