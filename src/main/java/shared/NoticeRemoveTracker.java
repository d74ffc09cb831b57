package shared;

import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice;

/** Tracks where a removed notice was; nothing shows how, so it does nothing. */
public final class NoticeRemoveTracker {
    private NoticeRemoveTracker() {
    }

    public static void track(int index, BaseNotice notice) {
    }
}
