package com.ss.android.ugc.aweme.teen.api.responsebean

/**
 * The wallet payload of the side bar's take-cash entrance response. No caller reads its fields
 * yet, so it carries none.
 */
class WalletInfo
