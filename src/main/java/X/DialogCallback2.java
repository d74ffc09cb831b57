package X;

import android.content.DialogInterface;

import com.ss.android.ugc.aweme.main.guidemanager.OpenAlbumUserGuideTask;

/** The open-album guide's dialog listener: once the guide shows, it is not to show again. */
public final class DialogCallback2 implements DialogInterface.OnShowListener {
    public final OpenAlbumUserGuideTask task;

    public DialogCallback2(OpenAlbumUserGuideTask task) {
        this.task = task;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        task.guidePreferences.prefs.edit().putBoolean("should_show", false).apply();
    }
}
