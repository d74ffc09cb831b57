package com.ss.android.ugc.aweme.shortvideo;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/**
 * The server's answer to a publish: the item that was created and, where the item is held back
 * (under review or blocked), the notice that says so.
 */
public class CreateBaseAwemeResponse {
    public Aweme aweme;
    public String blockingInfo;

    /** The id of the created item, or null when there is none. */
    public String getItemAwemeId() {
        return aweme != null ? aweme.getAid() : null;
    }
}
