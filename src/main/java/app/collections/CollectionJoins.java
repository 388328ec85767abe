package app.collections;

import kotlin.jvm.functions.Function1;

public final class CollectionJoins {

    /** joinToString with the given separator and transform; prefix and postfix default to "". */
    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                              Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
