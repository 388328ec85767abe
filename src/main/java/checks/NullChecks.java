/*
 * Returns its argument unchanged, or throws NullPointerException carrying the name.
 */
package checks;

public final class NullChecks {

    public static <T> T requireNonNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
