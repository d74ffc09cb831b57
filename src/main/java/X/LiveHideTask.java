package X;

import android.view.View;

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.AvatarComponent;

/** Posted by the guest-mode avatar for an item without an author: hides the live avatar and its ring. */
public final class LiveHideTask implements Runnable {
    private final AvatarComponent component;

    public LiveHideTask(AvatarComponent component) {
        this.component = component;
    }

    @Override
    public void run() {
        component.avatarImage.setVisibility(View.GONE);
        component.liveCircleView.setVisibility(View.GONE);
    }
}
