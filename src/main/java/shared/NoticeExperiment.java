package shared;

import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice;

/** The notice event's "prop_list" experiment value; none is set, so it is null. */
public final class NoticeExperiment {
    private NoticeExperiment() {
    }

    public static String getPropList(BaseNotice notice) {
        return null;
    }
}
