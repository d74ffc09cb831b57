package X;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.ss.android.ugc.aweme.closefriends.service.ColorRingService;
import com.ss.android.ugc.aweme.profile.model.User;

/**
 * The notice row's colour ring: its sizes in px (the row's worked example: a 144 px inactive ring
 * and a 24 px margin), and showing or hiding it (the ring feature is off, so both do nothing).
 */
public final class ColorRingUtil {
    public static int ringSizeActive = 144;
    public static int ringSizeInactive = 144;
    public static int ringMarginActive = 24;
    public static int ringMarginInactive = 24;

    private ColorRingUtil() {
    }

    public static boolean isColorRingUser(User user) {
        return user != null && ColorRingService.isColorRingUser(user.getUid());
    }

    public static void hideColorRing(ViewGroup container) {
    }

    public static void showColorRing(Object notice, ViewGroup container, View avatar, View icon, Fragment fragment) {
    }
}
