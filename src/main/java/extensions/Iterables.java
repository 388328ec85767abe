package extensions;

public final class Iterables {

    /** The item count, or 10 when the iterable does not know it. */
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** The capacity a hash map needs to hold expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
