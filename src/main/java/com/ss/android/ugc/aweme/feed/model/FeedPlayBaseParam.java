/*
 * Base for feed play parameters, holding a feed id and a mutable parameter map that callers fill.
 */
package com.ss.android.ugc.aweme.feed.model;

import java.util.HashMap;

public class FeedPlayBaseParam {
    public String feedId;
    public final HashMap<String, Object> params = new HashMap<>();

    public final String getId() {
        return this.feedId;
    }
}
