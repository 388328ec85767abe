package util;

public final class BundleFactory {

    /** The message of a builder that was built without its instance: "Class must be set". */
    public static String describeMissing(Class<?> type, StringBuilder builder, String end) {
        builder.append(type.getCanonicalName());
        builder.append(end);
        return builder.toString();
    }
}
