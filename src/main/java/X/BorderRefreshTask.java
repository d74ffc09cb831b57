package X;

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.AvatarComponent;

/** Posted by the guest-mode avatar once its border controller is set: redraws the avatar's border ring. */
public final class BorderRefreshTask implements Runnable {
    private final AvatarComponent component;

    public BorderRefreshTask(AvatarComponent component) {
        this.component = component;
    }

    @Override
    public void run() {
        component.avatarBorderView.invalidate();
    }
}
