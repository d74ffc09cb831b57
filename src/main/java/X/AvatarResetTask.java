package X;

import android.view.View;

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.AvatarComponent;

/** Posted by the guest-mode avatar for an item without an author: the plain avatar shows again. */
public final class AvatarResetTask implements Runnable {
    private final AvatarComponent component;

    public AvatarResetTask(AvatarComponent component) {
        this.component = component;
    }

    @Override
    public void run() {
        component.avatarBorderView.setVisibility(View.VISIBLE);
    }
}
