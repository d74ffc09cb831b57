/*
 * Reads one string from a notice's two-level message map: group picks an inner map, key picks its
 * value, which is turned into text with toString.
 */
package shared;

import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice;
import java.util.Map;

/** Reads [key] of the [group] map in the notice's message map ("" when absent). */
public final class NoticeMessageHelper {
    private NoticeMessageHelper() {
    }

    public static String getValue(BaseNotice notice, String group, String key) {
        if (notice.interactiveGeneralNoticeStruct == null || notice.interactiveGeneralNoticeStruct.messageMap == null) {
            return "";
        }
        Object inner = notice.interactiveGeneralNoticeStruct.messageMap.get(group);
        // An absent group also fails instanceof, so it gives "" just like a missing struct or
        // message map.
        if (!(inner instanceof Map)) {
            return "";
        }
        Object value = ((Map<?, ?>) inner).get(key);
        return value == null ? "" : value.toString();
    }
}
