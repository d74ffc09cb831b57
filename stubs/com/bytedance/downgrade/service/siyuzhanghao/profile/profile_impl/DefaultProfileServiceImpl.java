// Stand-in for the maker's downgraded profile service (outside code no registry serves): nobody is
// signed in, so the current uid is empty.
package com.bytedance.downgrade.service.siyuzhanghao.profile.profile_impl;

public class DefaultProfileServiceImpl {
    private static final DefaultProfileServiceImpl INSTANCE = new DefaultProfileServiceImpl();

    public static DefaultProfileServiceImpl getInstance() {
        return INSTANCE;
    }

    public String getCurrentUid() {
        return "";
    }

    /** Whether the item is a video of a collection the user has not watched yet: none is known here. */
    public boolean isUnwatchedCollectionVideo(com.ss.android.ugc.aweme.feed.model.Aweme aweme) {
        return false;
    }
}
