package unnamed

import expo.modules.kotlin.exception.CodedException
import java.security.GeneralSecurityException

/**
 * An exception that gets thrown, when the keychain encryption has failed.
 */
class KeychainEncryptionException(
  /**
   * Additional message with the error's source.
   */
  message: String?,

  /**
   * Unique key that identifies the value that was to be encrypted.
   */
  key: String,

  /**
   * An ID of the keychain that is used to encrypt/decrypt the value.
   */
  keychainAlias: String,

  /**
   * A cause that provides more answers about this exception.
   */
  cause: GeneralSecurityException?
) : CodedException(
  message = "Could not encrypt the value for key '$key' under keychain '$keychainAlias'. Caused by: ${message ?: "unknown"}",
  cause = cause
)
