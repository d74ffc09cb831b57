package com.bytedance.ies.ugc.aweme.dito.model

import X.DitoAction
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode

/** The actions of the node's event [eventName], as a list the caller may change. */
fun DitoNode.getAction(eventName: String?): MutableList<DitoAction>? = getActions(eventName)?.toMutableList()
