package com.ss.android.ugc.aweme.sticker;

/** How an item's interactive stickers are shown: the page's event type and whether they may be tapped. */
public class InteractStickerParams {
    public String eventType;
    public String enterMethod;
    public boolean clickable = true;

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
}
