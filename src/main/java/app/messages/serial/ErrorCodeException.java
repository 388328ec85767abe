/*
 * Exception carrying a numeric code with its message; toString prefixes the message with the type
 * name BundleFactory.errorTypeName gives for the code.
 */
package app.messages.serial;

import util.BundleFactory;

public final class ErrorCodeException extends Exception {

  public final String message;

  public final int code;

  @Override
  public String toString() {
    int i = this.code;

    String errorType = BundleFactory.errorTypeName(i);

    return "Error type: " + errorType + ". " + this.message;
  }

  public ErrorCodeException(int code, String message) {
    super(message);

    this.code = code;
    this.message = message;
  }
}
