package u0;

public final class d_2 {

    /** One step of a data class hashCode: (value's hash + hash so far) * multiplier. */
    public static int c(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
