package app.collections;

import java.util.Collection;

/** A capacity for a new list built from the items: their count, or 10 when that is unknown. */
public final class CollectionSizes {

    public static int sizeHint(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
