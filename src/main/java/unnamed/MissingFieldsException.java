package unnamed;

/** Thrown when a message is built while one or more of its required fields are missing. */
public final class MissingFieldsException extends RuntimeException {

  /**
   * No field names are known here, so the message stays generic.
   */
  public MissingFieldsException() {
    super("Message was missing required fields.  (Lite runtime could not determine " +
      "which fields were missing).");
  }
}
