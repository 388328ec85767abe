/*
 * An enum whose only constant is INSTANCE.
 */
package app.util;

public enum Singleton {
    INSTANCE
}
