/*
 * Declares one operation: open an InputStream for a given string.
 */
package app.messages.serial;

import java.io.InputStream;

public abstract interface StreamOpener {

  public InputStream openStream(String str);
}
