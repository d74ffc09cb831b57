package shared;

import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice;

/** The notice list's fans status row: status 0 action, 1 status text, 2 hint. */
public class FansStatusNotice extends BaseNotice {
    public int status;
}
