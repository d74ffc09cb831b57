package X;

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.AvatarComponent;

/** Posted by the guest-mode avatar: loads the item's author avatar (or the default) into its border view. */
public final class AvatarLoadTask implements Runnable {
    private final AvatarComponent component;

    public AvatarLoadTask(AvatarComponent component) {
        this.component = component;
    }

    @Override
    public void run() {
        component.loadAvatar(component.avatarBorderView);
    }
}
