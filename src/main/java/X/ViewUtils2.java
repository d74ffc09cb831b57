package X;

import android.app.Activity;
import android.content.Intent;

public final class ViewUtils2 {
    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
