package com.ss.android.ugc.aweme.specact.f2

/** The popup request service used when the campaign module registers none: it requests nothing. */
class DowngradeKproPopupRequestManager private constructor() : IKproPopupRequestService {
    companion object {
        private val INSTANCE = DowngradeKproPopupRequestManager()

        @JvmStatic
        fun getInstance(): DowngradeKproPopupRequestManager = INSTANCE
    }
}
