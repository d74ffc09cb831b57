package com.bytedance.locallife.dito.data

/** The local-life Dito page data: the Dito page built under com.bytedance.ies.ugc.aweme.dito. */
typealias DitoPage = com.bytedance.ies.ugc.aweme.dito.data.DitoPage
