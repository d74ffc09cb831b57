package common

/** A Dito page's info, under the package some plug-ins import it from. */
typealias DitoPageInfo = com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo
