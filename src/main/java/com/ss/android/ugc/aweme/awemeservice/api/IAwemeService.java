package com.ss.android.ugc.aweme.awemeservice.api;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** The app's one copy of each item it has loaded, by id. */
public interface IAwemeService {
    /** Stores the item (the newest copy wins) and returns the stored copy. */
    Aweme updateAweme(Aweme aweme);

    Aweme getAwemeById(String aid);

    /** The ad item whose ad has the given creative id, or null. */
    Aweme getRawAdAwemeByAdId(String creativeId);

    /** Stores the profile's self-see item (the author's own view) at the given position. */
    Aweme updateProfileSelfSeeAweme(Aweme aweme, int position);
}
