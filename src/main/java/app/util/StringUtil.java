package app.util;

public final class StringUtil {

    /** The message of a builder that was built without its instance: "Class must be set". */
    public static String appendClassName(Class<?> type, StringBuilder builder, String end) {
        return util.BundleFactory.describeMissing(type, builder, end);
    }
}
