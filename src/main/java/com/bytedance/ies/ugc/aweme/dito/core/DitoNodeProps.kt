package com.bytedance.ies.ugc.aweme.dito.core

import com.bytedance.ies.ugc.aweme.dito.data.DitoNode

/** Whether the node loads once the page's first meaningful paint is done. */
val DitoNode.isAfterFmp: Boolean
    get() = isAfterFmp()

/** Whether the node's style sets its style flag. */
val DitoNode.hasStyleFlag: Boolean
    get() = hasStyleFlag()

/** Whether the node's style is enabled. */
val DitoNode.isStyleEnabled: Boolean
    get() = isStyleEnabled()
