package X;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.ss.android.ugc.aweme.base.ui.RemoteImageView;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice;

/** The interactive notice row's layout parts: the round avatar and badge (its side views), and the streak frame. */
public final class LayoutHelper2 {
    public final FragmentActivity activity;
    public final View primaryView;
    public final View secondaryView;
    public final View root;
    public final ViewGroup avatarContainer;
    public final TextView labelText;
    public final TextView relationLabel;
    public BaseNotice currentNotice;
    public Object currentPayload;

    public LayoutHelper2(FragmentActivity activity, View primaryView, View secondaryView, View root,
            ViewGroup avatarContainer, TextView labelText, TextView relationLabel) {
        this.activity = activity;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.root = root;
        this.avatarContainer = avatarContainer;
        this.labelText = labelText;
        this.relationLabel = relationLabel;
    }

    public static void setupAvatar(RemoteImageView cover) {
    }

    public static void setupActionViews(ViewGroup layout, ImageView left, ImageView right, FrameLayout frame) {
    }

    /** Hides the streak frame. */
    public void resetStreak(FrameLayout frame) {
        if (frame != null) {
            frame.setVisibility(View.GONE);
        }
    }

    /** Shows the user layout; nothing shows what it holds, so it only shows the frame. */
    public void bindUser(boolean followOutside, User user, String followSource, FrameLayout layout) {
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
    }
}
