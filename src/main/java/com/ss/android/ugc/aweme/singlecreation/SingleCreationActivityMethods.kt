/*
 * Declares the "tool_single_creation_activity_methods" experiment with three switches, all off in
 * DEFAULT. Its JSON keys match three keys in SingleCreationAB.Config. Unlike that object it has no
 * accessor, so callers read configLazy.value directly.
 */
package com.ss.android.ugc.aweme.singlecreation

import X.SingleCreationActivityMethodsFactory
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("tool_single_creation_activity_methods")
object SingleCreationActivityMethods {
    @JvmField
    @Group(isDefault = true)
    val DEFAULT = Config()
    @JvmField
    val configLazy = lazy(SingleCreationActivityMethodsFactory())

    data class Config(
        @SerializedName("disable_activity_viewmodel") val disableActivityViewModel: Boolean = false,
        @SerializedName(
            "disable_activity_lifecycle_owner"
        ) val disableActivityLifeCycleOwner: Boolean = false,
        @SerializedName(
            "disable_activity_activity_methods"
        ) val disableActivityMethods: Boolean = false
    )
}
