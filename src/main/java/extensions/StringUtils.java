/*
 * Returns a list's first element, or null for an empty list.
 */
package extensions;

import java.util.List;

public final class StringUtils {

    public static <T> T firstOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
