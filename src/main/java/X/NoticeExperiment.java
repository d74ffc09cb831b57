/*
 * Both checks ignore their arguments, null notices and any id included, and answer false.
 */
package X;

import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice;

/** The notice row's experiments; all off. */
public final class NoticeExperiment {
    private NoticeExperiment() {
    }

    public static boolean isTrimDisabled(BaseNotice notice) {
        return false;
    }

    public static boolean isExperimentOn(int id, BaseNotice notice) {
        return false;
    }
}
