package bundles;

public final class BundleFactory {

    /** The end of a data class toString: the builder, one more value and the closing text. */
    public static String appendToString(StringBuilder builder, Object value, String end) {
        return util.DataClassHelpers.appendAll(builder, value, end);
    }
}
