package com.ss.android.ugc.aweme.miniapp_impl.sidebar.recentlyapp

import X.RecentlyAppListener

/** The side bar's recently used mini-apps section; its host hears the rows' binds, sights and clicks. */
class RecentlyUseAppsComponent {
    interface Host : RecentlyAppListener
}
