/*
 * Stand-in for the maker's revenue platform multiplatform core (outside code, not served by a
 * registry): on the JVM its list is a plain read-only java.util.List.
 */
package com.bytedance.revenue.platform.api.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class List_jvmAndroidSharedKt {
    private List_jvmAndroidSharedKt() {
    }

    @SafeVarargs
    public static <T> List<T> kmpListOf(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
