package com.ss.android.ugc.aweme.api.popview

/**
 * The handler of a forced native dynamic pop view: it shows without the pre-show check, so only
 * its common mob params are asked for.
 */
abstract class AbsForceDynamicPopViewHandler : IDynamicPopViewHandler {
    abstract override fun getCommonMobParams(): Map<String, String>
}
