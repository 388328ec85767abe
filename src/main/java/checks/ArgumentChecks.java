/*
 * Two guards that throw on bad input. A negative count gets IllegalArgumentException; a null key
 * or value gets NullPointerException.
 */
package checks;

/** The size and entry checks of a map builder. */
public final class ArgumentChecks {

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /**
     * The key is checked first, so an entry with both key and value null reports the null key.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
