/*
 * Unchecked IllegalStateException subclass that only passes its detail message up.
 */
package app.messages.serial;

public final class InvalidStateException extends IllegalStateException {

  public InvalidStateException(String detailMessage) {
    super(detailMessage);
  }
}
