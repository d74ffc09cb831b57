package X;

import android.view.View;

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.AvatarComponent;
import com.ss.android.ugc.aweme.profile.model.User;

/**
 * Posted by the guest-mode avatar for an item with an author: shows the live avatar and its ring
 * when the component says the author's live state shows (else the plain avatar), and loads the
 * author's avatar into the one shown.
 */
public final class AvatarBindTask implements Runnable {
    private final AvatarComponent component;
    private final User author;

    public AvatarBindTask(AvatarComponent component, User author) {
        this.component = component;
        this.author = author;
    }

    @Override
    public void run() {
        boolean live = component.shouldShowLiveAvatar(author);
        component.avatarImage.setVisibility(live ? View.VISIBLE : View.GONE);
        component.liveCircleView.setVisibility(live ? View.VISIBLE : View.GONE);
        component.avatarBorderView.setVisibility(live ? View.GONE : View.VISIBLE);
        component.loadAvatar(live ? component.avatarImage : component.avatarBorderView);
    }
}
