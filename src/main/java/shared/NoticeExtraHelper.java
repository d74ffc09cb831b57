package shared;

import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice;

/** A notice's extra event value; no notice carries one here, so it is null. */
public final class NoticeExtraHelper {
    private NoticeExtraHelper() {
    }

    public static String getExtra(BaseNotice notice) {
        return null;
    }
}
