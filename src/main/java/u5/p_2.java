package u5;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** The Kotlin collection functions that the code calls under short names. */
public final class p_2 {

    public static <T> T C2(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static long[] T2(Collection<Long> values) {
        return CollectionsKt.toLongArray(values);
    }

    public static <T> Set<T> X2(Iterable<? extends T> values) {
        return CollectionsKt.toSet(values);
    }

    /** joinToString with the given separator; the other arguments keep their defaults. */
    public static String z2(Iterable<?> values, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            Object transform, int defaults) {
        return CollectionsKt.joinToString(values, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", null);
    }
}
