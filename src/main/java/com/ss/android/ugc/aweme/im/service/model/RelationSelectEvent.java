/*
 * Nested event classes all extend this abstract base and call the two-argument constructor with
 * their string and 0. That constructor just forwards to the one-argument one, and neither
 * constructor stores anything. So the only data an event carries is the conversation id in
 * F2fEnterGroupSucceed.
 */
package com.ss.android.ugc.aweme.im.service.model;

public abstract class RelationSelectEvent {

    public static final class CreateGroupBtnClick extends RelationSelectEvent {
        public CreateGroupBtnClick(String str) {
            super(str, 0);
        }
    }

    public static final class EntranceInviteWeChatFriends extends RelationSelectEvent {
        public EntranceInviteWeChatFriends(String str) {
            super(str, 0);
        }
    }

    public static final class F2fEnterGroupBtnClick extends RelationSelectEvent {
        public F2fEnterGroupBtnClick(String str) {
            super(str, 0);
        }
    }

    public static final class F2fEnterGroupSucceed extends RelationSelectEvent {
        public final String conversationId;

        public final String getConversationId() {
            return this.conversationId;
        }

        public F2fEnterGroupSucceed(String str, String conversationId) {
            super(str, 0);
            this.conversationId = conversationId;
        }
    }

    /**
     * The string argument is accepted but not kept, so it cannot be read back from any event.
     */
    public RelationSelectEvent(String str) {
    }

    /**
     * The int argument is ignored; this overload only routes to the one-argument constructor.
     */
    public RelationSelectEvent(String str, int i) {
        this(str);
    }
}
