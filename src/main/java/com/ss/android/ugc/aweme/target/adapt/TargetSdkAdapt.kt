@file:JvmName("TargetSdkAdaptKt")

package com.ss.android.ugc.aweme.target.adapt

import android.os.Build
import com.bytedance.ies.ugc.appcontext.ApplicationHolder

/** Whether the app targets API 33 or later and runs on such a system (the split media permissions apply). */
fun needAdaptToTarget33(): Boolean = needAdaptTo(33)

/** Whether the app targets API 34 or later and runs on such a system (partial media access applies). */
fun needAdaptToTarget34(): Boolean = needAdaptTo(34)

private fun needAdaptTo(api: Int): Boolean =
    Build.VERSION.SDK_INT >= api && ApplicationHolder.getApplication().applicationInfo.targetSdkVersion >= api
