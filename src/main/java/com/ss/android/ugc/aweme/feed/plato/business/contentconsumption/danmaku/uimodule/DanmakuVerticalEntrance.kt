package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.danmaku.uimodule

import com.ss.android.ugc.aweme.kiwi.ui.QUIModule

/** The feed item's danmaku entrance in portrait, a UI module that others hide and show by its type. */
class DanmakuVerticalEntrance : QUIModule()
