package app.collections;

import java.util.Collection;

public final class ListUtils {

    /** Adds every item to the target collection. */
    public static <T> boolean addAll(Iterable<? extends T> items, Collection<? super T> target) {
        boolean changed = false;
        for (T item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
}
