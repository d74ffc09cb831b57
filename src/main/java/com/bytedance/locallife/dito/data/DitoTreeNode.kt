package com.bytedance.locallife.dito.data

/** The local-life Dito tree node: the Dito tree node built under com.bytedance.ies.ugc.aweme.dito. */
typealias DitoTreeNode = com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
