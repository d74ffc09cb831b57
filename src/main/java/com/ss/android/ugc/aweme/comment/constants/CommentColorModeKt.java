/*
 * True only for MODE_DARK; every other mode counts as not dark, and null throws first.
 */
package com.ss.android.ugc.aweme.comment.constants;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class CommentColorModeKt {
    public static final boolean isDark(CommentColorMode commentColorMode) {
        CheckNpeV2.throwNpe1(commentColorMode, 0);
        return commentColorMode == CommentColorMode.MODE_DARK;
    }
}
