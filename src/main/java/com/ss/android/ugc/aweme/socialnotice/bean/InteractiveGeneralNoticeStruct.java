package com.ss.android.ugc.aweme.socialnotice.bean;

import X.ReplyInfo;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.profile.model.User;
import java.util.Map;

/** A general interactive notice: its user, video, reply, status code and message (json and parsed). */
public class InteractiveGeneralNoticeStruct {
    public static class InteractiveStruct {
        public String text;
    }

    public User user;
    public Aweme aweme;
    public ReplyInfo replyInfo;
    public InteractiveStruct interactiveStruct;
    public int statusCode;
    public String messageJson;
    public Map<String, Object> messageMap;
}
