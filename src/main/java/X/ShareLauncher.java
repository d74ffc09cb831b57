package X;

import android.content.Context;
import android.content.Intent;

import com.ss.android.ugc.aweme.feed.share.ShareItem;

/** Opens a share target's app, where it is installed, for the user to paste what was copied. */
public final class ShareLauncher {
    private ShareLauncher() {
    }

    public static void share(Context context, ShareItem item) {
        Intent intent = item == null ? null : context.getPackageManager().getLaunchIntentForPackage(item.packageName);
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
