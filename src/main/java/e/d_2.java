package e;

public final class d_2 {

    /** The end of a data class toString: the builder, one more value and the closing text. */
    public static String m(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
