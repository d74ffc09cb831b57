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
}
