package com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind

/** The button values that the bind pages report with their submit events. */
object Scene {
    const val CLICK_FRONT_PAGE_BACK_BTN = "back"
    const val CLICK_MOBILE_MODIFY_REVIEW_SUBMIT_BACK_BTN = "back"
    const val CLICK_MOBILE_MODIFY_REVIEW_SUBMIT_FINISH_BTN = "finish"
    const val CLICK_MOBILE_MODIFY_REVIEW_SUBMIT_REVOKE_BTN = "revoke"
}
