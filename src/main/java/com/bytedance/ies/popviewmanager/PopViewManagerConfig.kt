package com.bytedance.ies.popviewmanager

import X.PopViewLoader

/** What the app sets up for the pop-view manager: the loader of dynamic pop views' views. */
class PopViewManagerConfig {
    @JvmField
    var popViewLoader: PopViewLoader? = null
}
