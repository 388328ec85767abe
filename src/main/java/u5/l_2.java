package u5;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** listOf under the short names that the code calls. */
public final class l_2 {

    public static <T> List<T> Y0(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> Z0(T[] elements) {
        return Arrays.asList(elements);
    }
}
