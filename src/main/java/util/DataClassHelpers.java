package util;

/** Small data-class helpers that the code calls under short names. */
public final class DataClassHelpers {

    /** One step of a data class hashCode: (value's hash + hash so far) * multiplier. */
    public static int hashStep(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashStep(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashStep(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static String concat(String start, Object value, String end) {
        return start + value + end;
    }

    public static String appendAll(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
