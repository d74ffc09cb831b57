package com.ss.android.ugc.aweme.feed.model.nearby;

import java.io.Serializable;

/** The nearby feed's data that a card keeps in step with the feed (carried with card events). */
public class NearbySyncData implements Serializable {
    /** The feed's extra state as text (a card's show passes it on as a flag). */
    public String extra;

    /** The log id of the feed request the card came with. */
    public String logId;

    public String logId() {
        return logId;
    }

    /** What the SPU shop card's show event carries where the shop card's carries the log id: the same log id. */
    public String tagInfo() {
        return logId;
    }

    public String getExtra() {
        return extra;
    }
}
