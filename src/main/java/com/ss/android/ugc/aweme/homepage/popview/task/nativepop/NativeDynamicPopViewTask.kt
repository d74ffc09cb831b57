/*
 * Builds its registration from a DynamicPopViewRegistry and decides synchronously whether the pop
 * may show. canShowBySync refuses when no FragmentActivity is found or another dialog is already
 * showing; otherwise it asks the optional handler. On approval it injects the handler's common and
 * extra mob parameters into PopViewManager under keys built from the pop id.
 */
package com.ss.android.ugc.aweme.homepage.popview.task.nativepop

import common.DialogShowingManagerProvider
import common.PopDataSource
import common.PopExtraMobParamsInjector
import common.PopMobParamsInjector
import common.PopPreShowCallback
import common.PopRegistration
import common.PopTagUtils

import androidx.fragment.app.FragmentActivity

import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewManager
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.ss.android.ugc.aweme.api.popview.IDynamicPopViewHandler
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.homepage.popview.registry.DynamicPopViewRegistry

/**
 * The unite tag from PopTagUtils is used when present, else the registry view type's own tag; one
 * handler serves as both pre-show check and mob parameter source.
 */
class NativeDynamicPopViewTask(
    dataProvider: PopDataSource,
    registry: DynamicPopViewRegistry,
    val preShowHandler: IDynamicPopViewHandler? = null
) : AbsNativeDynamicPopViewTask(
    dataProvider = dataProvider,
    popInfo = PopRegistration(
        registry.popId,
        registry.id,
        PopTagUtils.getUniteTag(registry.popViewType) ?: registry.popViewType.tag,
        registry.priority
    ),
    popViewHandler = preShowHandler
) {
    val popDataProvider: PopDataSource = dataProvider

    /**
     * This pop never shows alongside other trigger pops.
     */
    override fun canShowWithOtherTriggerPop(): Boolean = false

    override fun canShowBySync(context: PopViewContext): Boolean {
        val fragmentActivity = context.activity
            ?: (AppMonitor.getCurrentActivity() as? FragmentActivity)
            ?: return false

        // A failure during the check is reported and counted as no dialog showing, so it does not
        // block the pop.
        val hasDialogShowing = try {
            DialogShowingManagerProvider.get(fragmentActivity).hasDialogShowing(false)
        } catch (e: Exception) {
            CrashlyticsWrapper.catchException(e)
            false
        }

        return if (hasDialogShowing) false else {
            // Without a handler the pop may show.
            val canShowSync = preShowHandler?.canShow(
                PopPreShowCallback(context, popDataProvider, null)
            ) ?: true
            if (canShowSync) {
                // Injection happens only after approval; for pop id 12 the keys are
                // PIZZA_MOB_PREFIX_12 and PIZZA_EXTRA_MOB_PREFIX_12.
                PopViewManager.inject(
                    context.owner,
                    arrayOf("PIZZA_MOB_PREFIX_${popInfo.popId}"),
                    PopMobParamsInjector(
                        popViewHandler?.getCommonMobParams() ?: emptyMap()
                    )
                )
                PopViewManager.inject(
                    context.owner,
                    arrayOf("PIZZA_EXTRA_MOB_PREFIX_${popInfo.popId}"),
                    PopExtraMobParamsInjector(
                        popViewHandler?.getExtraMobParams() ?: emptyMap()
                    )
                )
            }
            canShowSync
        }
    }
}
