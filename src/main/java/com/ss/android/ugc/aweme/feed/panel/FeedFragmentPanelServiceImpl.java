/*
 * Implements IFeedFragmentPanelService by returning a public IUniversalPendantManager field from a
 * getter. The field stays null until another class assigns it.
 */
package com.ss.android.ugc.aweme.feed.panel;

import com.ss.android.ugc.aweme.specact.pendant.IFeedFragmentPanelService;
import com.ss.android.ugc.aweme.specact.pendant.IUniversalPendantManager;

public class FeedFragmentPanelServiceImpl implements IFeedFragmentPanelService {

    public IUniversalPendantManager manager;

    public final IUniversalPendantManager getManager() {
        return this.manager;
    }
}
