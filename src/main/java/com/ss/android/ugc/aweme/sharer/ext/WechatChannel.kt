package com.ss.android.ugc.aweme.sharer.ext

/** The share panel's WeChat channel, as a share command names it. */
class WechatChannel
