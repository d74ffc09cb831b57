// Stand-in for the maker's toast kit (outside SDK, not served by a registry): shows a plain
// android.widget.Toast; the neutral, positive and negative kinds differ only in the maker's styling.
package com.bytedance.ies.dmt.ui.toast;

import android.content.Context;
import android.widget.Toast;

public class DmtToast {
    private final Toast toast;

    private DmtToast(Context context, CharSequence text) {
        this(context, text, Toast.LENGTH_SHORT);
    }

    private DmtToast(Context context, CharSequence text, int duration) {
        this.toast = Toast.makeText(context, text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    private static CharSequence text(Context context, int resId) {
        return context.getString(resId);
    }

    public static DmtToast makeNeutralToast(Context context, CharSequence text) {
        return new DmtToast(context, text);
    }

    /** A toast of any value's text (a notice row passes its page config here). */
    public static DmtToast makeNeutralToast(Context context, Object text) {
        return new DmtToast(context, String.valueOf(text));
    }

    public static DmtToast makeNeutralToast(Context context, int resId) {
        return new DmtToast(context, text(context, resId));
    }

    public static DmtToast makePositiveToast(Context context, CharSequence text) {
        return new DmtToast(context, text);
    }

    public static DmtToast makePositiveToast(Context context, int resId) {
        return new DmtToast(context, text(context, resId));
    }

    public static DmtToast makeNegativeToast(Context context, CharSequence text) {
        return new DmtToast(context, text);
    }

    /** A negative toast shown for {@code duration}: 1 is the long toast, any other value the short one. */
    public static DmtToast makeNegativeToast(Context context, CharSequence text, int duration) {
        return new DmtToast(context, text, duration);
    }

    public static DmtToast makeNegativeToast(Context context, int resId) {
        return new DmtToast(context, text(context, resId));
    }

    public static DmtToast makeToast(int resId, Context context) {
        return new DmtToast(context, text(context, resId));
    }

    public void show() {
        toast.show();
    }
}
