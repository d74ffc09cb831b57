package com.ss.android.ugc.aweme.im.service.service;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.util.List;

/** What a recent-contact query asks for: group chats left out or not, the uids to put first, the aweme shared and where the share flow came from. */
public class LoadContactParams {
    private boolean filterGroupChat;
    private List<String> uidList;
    private Aweme aweme;
    private String flowEnterFrom;

    public boolean getFilterGroupChat() {
        return filterGroupChat;
    }

    public void setFilterGroupChat(boolean filterGroupChat) {
        this.filterGroupChat = filterGroupChat;
    }

    public List<String> getUidList() {
        return uidList;
    }

    public void setUidList(List<String> uidList) {
        this.uidList = uidList;
    }

    public Aweme getAweme() {
        return aweme;
    }

    public void setAweme(Aweme aweme) {
        this.aweme = aweme;
    }

    public String getFlowEnterFrom() {
        return flowEnterFrom;
    }

    public void setFlowEnterFrom(String flowEnterFrom) {
        this.flowEnterFrom = flowEnterFrom;
    }
}
