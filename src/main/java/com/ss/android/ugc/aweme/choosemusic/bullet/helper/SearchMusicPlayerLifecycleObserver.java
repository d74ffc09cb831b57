/*
 * Ties music-playback observation to an activity's lifecycle. The constructor fetches the
 * activity-scoped BulletMusicPlayHelper view model and attaches a no-op observer to its
 * playLiveData. On ON_DESTROY, the optional loading dialog is dismissed and that observer is
 * detached. onStateChanged forwards ON_DESTROY to the same onDestroy.
 */
package com.ss.android.ugc.aweme.choosemusic.bullet.helper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProviders;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.choosemusic.adapter.BulletMusicPlayHelper;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.music.ui.DoubleBallLoadingDialog;

public class SearchMusicPlayerLifecycleObserver implements ByteXGenericLifecycleObserver {
    public FragmentActivity context;
    public DoubleBallLoadingDialog loadingDialog;
    public final Observer observer;
    public final BulletMusicPlayHelper playHelper;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        DoubleBallLoadingDialog doubleBallLoadingDialog = this.loadingDialog;
        if (doubleBallLoadingDialog != null) {
            doubleBallLoadingDialog.dismiss();
        }
        // Nulled after dismissing so that a second destroy pass does not dismiss it again and the
        // dialog is not retained.
        this.loadingDialog = null;
        BulletMusicPlayHelper bulletMusicPlayHelper = this.playHelper;
        if (bulletMusicPlayHelper != null) {
            // Removes the same observer instance registered in the constructor, which is held in a
            // final field for this purpose.
            bulletMusicPlayHelper.playLiveData.removeObserver(this.observer);
        }
    }

    public SearchMusicPlayerLifecycleObserver(FragmentActivity fragmentActivity) {
        this.observer = new Observer() {
            @Override
            public final void onChanged(Object obj) {
            }
        };
        this.context = fragmentActivity;
        // ViewModelProviders.of(activity) scopes the helper to the activity, so other users in the
        // same activity share this instance.
        this.playHelper = ViewModelProviders.of(fragmentActivity).get(BulletMusicPlayHelper.class);
        this.playHelper.playLiveData.observe(this.context, this.observer, false);
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }
}
