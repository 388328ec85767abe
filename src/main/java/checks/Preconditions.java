/*
 * Returns a non-null value, or throws NullPointerException with the message.
 */
package checks;

public final class Preconditions {

    public static <T> T checkNotNull(T value, String message) {
        return NullChecks.requireNonNull(value, message);
    }
}
