package shared;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The params of a notice row event. The event's name is in no first-commit file, so send() keeps
 * the params and sends nothing.
 */
public final class NoticeEventParams {
    public int position;
    public String enterFrom;
    public String previousPage;
    public String noticeType;
    public String action;
    public int unreadStatus;
    public int noticeTypeCode;
    public String sessionId;
    public String noticeGroup;
    public String tag;
    public String count;
    public String category;
    public String uidList;
    public String content;
    public String ruleId;
    public String secUid;
    public String visitorFlag;
    public String extra;
    public String noticeRoom;
    public int followStatus;
    public String daysSinceCreate;
    public final Map<String, String> paramMap = new LinkedHashMap<>();

    public void putParam(String key, String value) {
        paramMap.put(key, value);
    }

    public void send() {
    }
}
