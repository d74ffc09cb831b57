/*
 * Linear search helper: containsElement compares with Objects.equals, so a null target matches a
 * null element, and a null array yields false.
 */
package app.model;

import java.util.Objects;

public abstract class ObjectArrays {
    public static boolean containsElement(Object[] arr, Object target) {
        boolean found = false;

        if (arr != null) {
            for (int i = 0; i < arr.length; i++) {
                if (Objects.equals(arr[i], target)) {
                    found = (i != -1);
                    break;
                }
            }
        }

        return found;
    }

    public static final Object[] slots = new Object[73];
}
