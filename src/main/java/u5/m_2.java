package u5;

import java.util.Collection;

/** The size of a collection, 10 for any other iterable: a capacity for a new list. */
public final class m_2 {

    public static int e2(Iterable<?> values) {
        return values instanceof Collection ? ((Collection<?>) values).size() : 10;
    }
}
