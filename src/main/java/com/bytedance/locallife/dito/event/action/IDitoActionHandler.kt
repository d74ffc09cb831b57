package com.bytedance.locallife.dito.event.action

/** The local-life Dito action handler: the one built under com.bytedance.ies.ugc.aweme.dito. */
typealias IDitoActionHandler = com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandler
