package com.ss.ugc.live.sdk.message.data

/** How to fetch the public-screen top messages; a null url uses the network config's base URL. */
data class PSTopMessageFetchParams(val url: String? = null)
