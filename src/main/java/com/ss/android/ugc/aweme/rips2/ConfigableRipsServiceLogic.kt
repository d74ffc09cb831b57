/*
 * Rips service logic that holds a typed config object implementing the nested marker interface;
 * the injection argument defaults to the context's own.
 */
package com.ss.android.ugc.aweme.rips2

import com.ss.android.ugc.aweme.IRipsContext
import com.ss.android.ugc.aweme.rips.InjectionAware

open class ConfigableRipsServiceLogic<out T : ConfigableRipsServiceLogic.IServiceLogicConfig>(
    context: IRipsContext,
    val config: @UnsafeVariance T,
    aware: InjectionAware = context.injection
) : RipsServiceLogic(context, aware) {
    interface IServiceLogicConfig
}
