package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {

    /** A copy of the collection to loop over while the original changes. */
    public static <T> List<T> snapshot(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
