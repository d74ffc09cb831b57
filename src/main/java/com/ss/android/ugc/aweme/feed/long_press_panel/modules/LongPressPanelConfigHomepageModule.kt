/*
 * Builds the homepage long-press panel's child modules from a list of configured structs, one
 * module per struct whose type is recognized and, for tips, still within its display window. The
 * constructor gives the panel context and view model to the base class first, and createModules
 * reads them back for each struct. Tip entries consult a shared tips storage, loading it on first
 * use. Nav-bar and normal entries become group modules that use anchorView's context or a view
 * found under it. The content view is an existing view found under anchorView, not a newly
 * inflated one.
 */
package com.ss.android.ugc.aweme.feed.long_press_panel.modules

import X.ModuleType
import X.NavBarMiniProvider
import X.NavBarProvider
import X.PanelContext
import X.PanelScene
import X.PanelViewModel
import X.SceneType
import X.TipsManagerHolder
import X.ViewUtils2

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.panelconfig.LongPressPanelConfigGroupModule
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.panelconfig.LongPressPanelHeaderTipsModule
import com.ss.android.ugc.aweme.feed.long_press_panel.panelconfig.api.LPPModuleStruct
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.lifeservices.R

class LongPressPanelConfigHomepageModule(
    val anchorView: View,
    aep: PanelContext,
    ahe: PanelViewModel,
    val structs: List<LPPModuleStruct>,
) : LongPressPanelAbsModule() {

    @JvmField
    val sceneType = SceneType.HOMEPAGE

    init {
        this.setPanelViewModel(ahe)
        this.setPanelContext(aep)
    }

    /**
     * The order is fixed at 0 whatever the view model holds.
     */
    override fun getOrder(panelViewModel: PanelViewModel) = 0

    override fun initModule() {}

    override fun getSceneType(): PanelScene = sceneType

    override fun moduleName(): String = "LongPressPanelConfigHomepageModule"

    // Maps each configured struct to a panel module; unknown types and expired tips are skipped.
    override fun createModules(): List<QUIModule> {
        val list = mutableListOf<QUIModule>()
        structs.forEach { struct ->
            val panelContext = getPanelContext()
            val panelViewModel = getPanelViewModel()
            val module: LongPressPanelAbsModule? = when (struct.type) {
                ModuleType.TIP.value -> {
                    val storage = TipsManagerHolder.getTipsStorage()
                    // The storage is loaded only once; later calls reuse the already loaded
                    // records.
                    if (!storage.loaded) {
                        storage.load()
                    }
                    val record = storage.getTipRecord(struct.id ?: "")
                    // A closed record always hides the tip; an open record that has never been
                    // displayed (initial time 0) always shows it.
                    val shouldShowTips = if (!record.isClosed) {
                        if (record.initialDisplayTime == 0L) {
                            true
                        } else {
                            val pastTime = System.currentTimeMillis() - record.initialDisplayTime
                            // If extra is absent, is not valid JSON, or lacks tip_duration, the
                            // duration stays 0, so a tip that has already been displayed is
                            // hidden.
                            var displayDuration = 0L
                            if (struct.extra != null) {
                                // "tip_duration" is given in seconds
                                val duration = runCatching {
                                    val gson = GsonUtil.getGson()
                                    gson.fromJson(struct.extra ?: "", JsonObject::class.java)
                                        .get("tip_duration").asLong
                                }.getOrNull()
                                if (duration != null) displayDuration = duration
                            }
                            // Example: with tip_duration 5 and a first display 3000 ms ago, 3000 <
                            // 5000 and the tip shows; at 6000 ms it is hidden.
                            pastTime < displayDuration * 1000
                        }
                    } else {
                        false
                    }
                    if (shouldShowTips) {
                        LongPressPanelHeaderTipsModule(panelContext, panelViewModel, struct).apply {
                            moduleKey = "tip"
                        }
                    } else {
                        null
                    }
                }
                ModuleType.NAV_BAR.value -> {
                    // A new provider is built for each nav-bar struct from anchorView's context
                    // and the view model's navBarConfig.
                    val provider = NavBarProvider(anchorView.context, panelViewModel.navBarConfig)
                    LongPressPanelConfigGroupModule(panelContext, panelViewModel, struct, provider)
                }
                ModuleType.NAV_BAR_MINI.value -> {
                    val provider = NavBarMiniProvider(anchorView.context, panelViewModel.navBarConfig)
                    LongPressPanelConfigGroupModule(panelContext, panelViewModel, struct, provider)
                }
                ModuleType.NORMAL.value, ModuleType.DEBUG.value -> {
                    // Only the struct with id "interactive" is bound to a view found under
                    // anchorView; every other normal or debug struct gets null.
                    val specifiedView = if (struct.id == "interactive") {
                        ViewUtils2.findViewById<View>(R.id.fml, anchorView)
                    } else {
                        null
                    }
                    LongPressPanelConfigGroupModule(panelContext, panelViewModel, struct, specifiedView)
                }
                else -> null
            }
            // Modules keep the same order as their structs, and skipped structs leave no gap.
            if (module != null) list += module
        }
        return list
    }

    override fun createContentView(context: Context, parent: ViewGroup): View {
        // The view is looked up under anchorView, so anchorView must already contain it.
        return ViewUtils2.findViewById(R.id.fl5, anchorView)
    }
}
