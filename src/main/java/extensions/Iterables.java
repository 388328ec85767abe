package extensions;

public final class Iterables {

    /** The item count, or 10 when the iterable does not know it. */
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
