/*
 * Feed UI module that hosts a point-of-interest anchor card whose view comes from a Tempo engine
 * binding. onCreateView inflates the layout and finds the FrameLayout container, then
 * initTempoEngine creates the binding once per instance, registers the card's method module, adds
 * the loader delegate's view to the container and gives that delegate to the presenter.
 * presenter() passes whatever loaderDelegate exists at that moment, so either call order ends with
 * the presenter holding the delegate. visibility decides per item whether the card shows; while no
 * binding exists it marks the item as loading and posts a PoiAnchorShowTask to the main thread.
 */
package com.ss.android.ugc.aweme.feed.quick.uimodule

import X.EngineInitParams
import X.PoiAnchorReporter
import X.PoiAnchorShowTask
import X.PoiAnchorUtils
import X.TempoHolderFactory
import X.ViewUtils2

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bytedance.ies.ugc.aweme.tempo.api.ILoaderDelegate
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.TempoEnginStatus
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.quick.uimodule.poi_anchor_card.PoiAnchorCardPresenter
import com.ss.android.ugc.aweme.feed.quick.uimodule.poi_anchor_card.bridge.PoiAnchorCardTempoMethodModule
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

class FeedPoiAnchorComponentModule(componentModuleId: Int) : QUIModule(componentModuleId) {
    @JvmField
    var container: FrameLayout? = null
    @JvmField
    var cardPresenter: PoiAnchorCardPresenter? = null
    /**
     * Becomes true on the first initTempoEngine call that finds a container and is never reset
     * here, so engine setup runs at most once per instance.
     */
    @JvmField
    var loaded = false
    @JvmField
    var tempoBinding: EngineInitParams? = null
    @JvmField
    var loaderDelegate: ILoaderDelegate? = null
    @JvmField
    var context: Context? = null

    /**
     * Kept in cardPresenter so that, if this runs before initTempoEngine, the presenter can still
     * be given the delegate later.
     */
    override fun presenter(): QIPresenter {
        val presenter = PoiAnchorCardPresenter(loaderDelegate)
        cardPresenter = presenter
        return presenter
    }

    override fun init(context: Context) {
        super.init(context)
        this.context = context
    }

    override fun isOnly(model: QModel?): Boolean {
        return false
    }

    override fun onCreateView(
        context: Context,
        container: ViewGroup?
    ): View {
        val rootView =
            ViewUtils2.inflate(
                2131560040, LayoutInflater.from(context), container, false
            )
        // If the view is missing, container is null, initTempoEngine does nothing and loaded stays
        // false, so a later call can still set up the engine.
        this.container = ViewUtils2.findViewById(
            2131375474,
            rootView
        ) as FrameLayout?
        initTempoEngine(context)
        // Throws if inflation returned null.
        return rootView!!
    }

    fun initTempoEngine(context: Context) {
        if (!TempoHolderFactory.initialized) {
            TempoHolderFactory.initialized = true
        }
        if (!loaded && container != null) {
            loaded = true
            tempoBinding = TempoHolderFactory.create(context)
            // The method module is added only when the binding exposes a module instance.
            tempoBinding?.let {
                val instance = it.moduleInstance
                if (instance != null) {
                    it.engine.addMethodModule(
                        PoiAnchorCardTempoMethodModule::class.java,
                        instance, uiManager, this
                    )
                }
            }
            loaderDelegate = tempoBinding?.createLoaderDelegate()
            // The delegate's view fills the container's width and wraps its own height.
            loaderDelegate?.let { delegate ->
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams
                        .WRAP_CONTENT
                )
                container?.addView(delegate.realView(), params)
                cardPresenter?.loaderDelegate = delegate
            }
        }
    }

    override fun moduleName(): String {
        return "FeedPoiAnchorComponentModule"
    }

    /**
     * Checks run in order and the first failing one returns GONE: the model must be a
     * VideoItemParams with an aweme, the anchor must be enabled, and the duration must reach
     * PoiAnchorUtils.minDuration.
     */
    override fun visibility(model: QModel?): Int {
        if (model !is VideoItemParams) {
            return View.GONE
        }
        val aweme: Aweme = model.aweme ?: return View.GONE
        if (!PoiAnchorUtils.isPoiAnchorEnabled(aweme)) {
            return View.GONE
        }
        if (AwemeUtils.isPhoto(aweme)) {
            // For photo items the music duration is multiplied by 1000 before the comparison, so
            // 15 becomes 15000; missing music or duration gives 0, which hides the card whenever
            // the minimum is positive.
            val duration = aweme.music?.duration?.times(1000) ?: 0
            if (duration < PoiAnchorUtils.minDuration(aweme)) {
                return View.GONE
            }
        } else {
            // Non-photo items compare aweme.duration unscaled; for example, 8000 against a minimum
            // of 10000 returns GONE.
            if ((aweme.duration ?: 0) < PoiAnchorUtils.minDuration(aweme)) {
                return View.GONE
            }
        }
        if (!TempoHolderFactory.initialized) {
            TempoHolderFactory.initialized = true
        }
        // Each visibility call made while no binding exists reports again and posts a new task on
        // a newly created handler, yet still returns VISIBLE.
        if (tempoBinding == null) {
            aweme.poiAnchorDataWrapper?.setTempoStatus(TempoEnginStatus.Loading)
            PoiAnchorReporter.report(4000, model)
            val mainHandler: Handler = TransmitHandler(ViewUtils2.getMainLooper())
            QmiHandler.setName2(
                mainHandler,
                "FeedPoiAnchorComponentModule\$visibility\$1_onPluginInstallSuccess"
            )
            mainHandler.post(PoiAnchorShowTask(aweme, this, model))
        }
        return View.VISIBLE
    }
}
