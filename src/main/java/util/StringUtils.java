package util;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils {

    /** A new list with the same items, so the original can change without touching the copy. */
    public static <T> ArrayList<T> copyList(List<? extends T> list) {
        return new ArrayList<>(list);
    }
}
