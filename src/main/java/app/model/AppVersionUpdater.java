package app.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Takes the user to the app's page in the app store, where a newer version is installed; only while
 * the owner is at least started and a store takes the link.
 */
public final class AppVersionUpdater {
    private final Activity activity;
    private final LifecycleOwner owner;

    public AppVersionUpdater(Activity activity, LifecycleOwner owner) {
        this.activity = activity;
        this.owner = owner;
    }

    /** True when the store page was opened. */
    public boolean update() {
        if (activity.isFinishing() || !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
