/*
 * Opens a coupon page: the shop app's link when an installed app takes it, else the web link.
 */
package X;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class TaobaoCouponHelper {
    private TaobaoCouponHelper() {
    }

    /** Returns whether a page was opened. */
    public static boolean jumpToCoupon(Context context, String webUrl, String openUrl, String title) {
        if (open(context, openUrl)) {
            return true;
        }
        return open(context, webUrl);
    }

    private static boolean open(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
