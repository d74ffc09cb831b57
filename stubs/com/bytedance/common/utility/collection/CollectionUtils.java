package com.bytedance.common.utility.collection;

import java.util.Collection;

/** Stand-in for the maker's common utility library's collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
