package shared;

import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice;

/** The users label of a merged comment notice's event; none is known, so "". */
public final class NoticeUserHelper {
    private NoticeUserHelper() {
    }

    public static String getUsersLabel(BaseNotice notice) {
        return "";
    }
}
