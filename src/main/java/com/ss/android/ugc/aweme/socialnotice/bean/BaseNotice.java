/*
 * Holds one notice of the notice list as public fields: the common ones (id, type, text, times,
 * read state, origin) and one payload field for each notice kind. getNid is the only accessor.
 */
package com.ss.android.ugc.aweme.socialnotice.bean;

import X.FollowStruct;
import X.NoticeStruct;
import X.NoticeTipStruct;
import X.RecommendStruct;
import X.VisitorStruct;

/** One notice of the notice list: its id, type, read state and the payload struct of its kind. */
public class BaseNotice {
    /**
     * BaseInterActiveNotificationHolder.bindNoticeAndMarkRead records the notice in its read map
     * under this key, and skips the notice when it is null.
     */
    public String nid;
    public int type;
    public String content;
    public long createTime;
    public boolean hasRead;
    public long readTime;
    public int noticeFrom;
    public String loadMethod;
    public int position;
    public String sourceSecUid;
    public CommentNotice commentNotice;
    public AtMe atMe;
    public DiggNotice diggNotice;
    public InteractiveGeneralNoticeStruct interactiveGeneralNoticeStruct;
    public NoticeStruct noticeStruct;
    public FollowStruct followStruct;
    public RecommendStruct recommendStruct;
    /**
     * This is a separate field from recommendStruct, even though both have the same type, so
     * setting one leaves the other unchanged.
     */
    public RecommendStruct recommendNoticeStruct;
    public VisitorStruct visitorNoticeStruct;
    public NoticeTipStruct compatTipStruct;

    public String getNid() {
        return nid;
    }
}
