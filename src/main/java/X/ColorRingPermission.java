package X;

import android.content.Context;
import com.ss.android.ugc.aweme.closefriends.colorring.ColorRingScene;

/** Whether a user's colour ring may be shown in a scene; it may not (the ring feature is off). */
public final class ColorRingPermission {
    public static final ColorRingPermission instance = new ColorRingPermission();

    public boolean check(Context context, ColorRingScene scene, String uid) {
        return false;
    }
}
