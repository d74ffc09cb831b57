package com.ss.android.ugc.aweme.sticker;

/**
 * How an item's interactive stickers are shown: the page's event type, whether they may be tapped,
 * and the event params (where the page was entered from, the item and its author, the log_pb) that
 * the stickers' events carry.
 */
public class InteractStickerParams {
    /** The event params of the page that shows the stickers. */
    public static class EventParams {
        public String enterFrom;
        public String previousPage;
        public String authorId;
        public String groupId;
        public String logPb;

        public String getEnterFrom() {
            return enterFrom;
        }

        public String getPreviousPage() {
            return previousPage;
        }

        public String getAuthorId() {
            return authorId;
        }

        /** The same as {@link #getAuthorId()}. */
        public String getAuthorID() {
            return authorId;
        }

        public String getGroupId() {
            return groupId;
        }

        /** The same as {@link #getGroupId()}. */
        public String getGroupID() {
            return groupId;
        }

        public String getLogPb() {
            return logPb;
        }

        /** The same as {@link #getLogPb()}. */
        public String getLogPB() {
            return logPb;
        }
    }

    public String eventType;
    public String enterMethod;
    public boolean clickable = true;
    /** The page's event params; the same object under each name the sticker views use. */
    public EventParams eventParams = new EventParams();
    public EventParams entranceParams = eventParams;
    public EventParams extra = eventParams;

    public InteractStickerParams() {
    }

    public InteractStickerParams(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEnterMethod() {
        return enterMethod;
    }

    public boolean isClickable() {
        return clickable;
    }

    public EventParams getEventParams() {
        return eventParams;
    }
}
