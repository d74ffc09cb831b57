package X;

import android.app.Activity;
import android.content.Intent;

/** Prepares an activity that other apps open before it reads its intent. */
public final class ActivityInitializer {
    private ActivityInitializer() {
    }

    /** The intent's extras are read with the app's class loader. */
    public static void initialize(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent != null) {
            intent.setExtrasClassLoader(activity.getClassLoader());
        }
    }
}
