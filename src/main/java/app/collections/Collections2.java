package app.collections;

public final class Collections2 {

    /** A capacity for a new list built from the items. */
    public static int totalSize(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
