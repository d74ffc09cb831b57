/*
 * Declares an empty class with no members or behavior of its own.
 */
package com.bytedance.android.bst.api;

public class BstEventInterceptor {
}
