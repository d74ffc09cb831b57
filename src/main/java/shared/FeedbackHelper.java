package shared;

import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice;

/** The "feedback_to_fans" notice's struct. No notice carries one in this app, so it is null. */
public final class FeedbackHelper {
    public static final class FeedbackStruct {
        public User user;
    }

    private FeedbackHelper() {
    }

    public static FeedbackStruct getFeedbackStruct(BaseNotice notice) {
        return null;
    }
}
