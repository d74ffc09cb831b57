package X;

import com.ss.android.ugc.aweme.socialnotice.bean.AtMe;

/** Whether an @-me notice is a mention that carries the mention label; none is known, so false. */
public final class AtMeUtil {
    private AtMeUtil() {
    }

    public static boolean isAtMeMention(AtMe atMe) {
        return false;
    }
}
