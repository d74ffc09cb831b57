package shared;

import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice;

/** A remove handler told which notice was removed. */
public interface NoticeRemoveListener extends NoticeRemoveHandler {
    void handle(BaseNotice notice);
}
