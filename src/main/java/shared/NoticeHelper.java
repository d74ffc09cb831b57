package shared;

import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice;
import java.util.Map;

/** Event values read off a notice. No first-commit code maps types to names, so these give the plainest values. */
public final class NoticeHelper {
    private NoticeHelper() {
    }

    public static String getNoticeType(BaseNotice notice) {
        return "";
    }

    public static String getGroupId(BaseNotice notice) {
        return "";
    }

    public static void fillRoomParams(BaseNotice notice, NoticeEventParams params) {
    }

    public static Map<String, Object> getMapFromNotice(BaseNotice notice) {
        return null;
    }

    public static String getPicSource(BaseNotice notice) {
        return "";
    }
}
