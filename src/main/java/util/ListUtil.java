/*
 * List helpers.
 */
package util;

import java.util.List;

public final class ListUtil {

    /**
     * The element n places from the end: 1 gives the last one.
     */
    public static <T> T getFromEnd(List<T> list, int n) {
        return list.get(list.size() - n);
    }
}
