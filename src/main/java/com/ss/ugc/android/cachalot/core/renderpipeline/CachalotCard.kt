/*
 * Turns a FeedStructModel into an on-screen list card through a fixed bind pipeline, with tracing
 * and monitoring around it. bind stores the model and fills the model's "data" and "logData" slots
 * only while they are empty, using onParseData and onParseLog. It then calls onBindStart,
 * onBindUi, onBindData and onBindFinish in that order, inside a CachalotTracer event, and reports
 * the outcome through CachalotMonitor. A caught failure sets hasError. For a stub card, that flag
 * makes the next bind jump straight to onCardBindError until the card is detached from the window.
 * Location getters delegate to cardLocationHelper, and IFactory describes how card types are
 * resolved and cards are created.
 */
package com.ss.ugc.android.cachalot.core.renderpipeline

import X.BindInfo
import X.CachalotMonitor
import X.CachalotTracer
import X.CardContext
import X.CardHost
import X.CardLifecycle
import X.CardLocationHelper
import X.CardLogger
import X.CardVisibilityListener
import X.DataSlot
import X.EventPayload2
import X.MonitorEventBuilder
import X.PreBindInfo

import android.view.View
import android.view.ViewGroup

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.utils.getErrorMsg
import com.ss.ugc.android.cachalot.core.model.FeedStructModel
import com.ss.ugc.android.cachalot.core.model.RenderInfoItem
import com.ss.ugc.android.cachalot.core.monitor.CachalotEvent

import org.json.JSONObject

/**
 * 瀑布流卡片的基类，为了扩展性，采用泛型参数 Data，该泛型参数会在 card.onBindData 中传递
 *
 * A cell/card in the list(such as RecyclerView)
 *
 * [bind] order:
 *
 * 设置model
 * 解析数据data(泛型)
 * onBindData(data)
 */
abstract class CachalotCard<Data> constructor(val context: CardContext) : CardLifecycle,
    CardVisibilityListener, CardLocationHelper {

    //当前的item在list的位置信息
    var assignmentPosition: Int = 0
    /**
     * Null until assigned, and only code in the same module can assign it.
     */
    var renderCombinedType: RenderCombinedType? = null
        internal set
    /**
     * Assigned at the start of every bind, so reading it before the first bind throws; renderInfo
     * checks isInitialized to avoid that.
     */
    lateinit var model: FeedStructModel
    var host: CardHost? = null

    /**
     * 卡片信息
     */
    val renderInfo: RenderInfoItem?
        get() = if (::model.isInitialized) model.renderInfo else null

    /**
     * Set to true when bind catches a throwable. Cleared at the start of a bind that does not
     * short-circuit, and in onDetachedFromWindow.
     */
    open var hasError = false
    var bindInfo: BindInfo? = null

    /**
     * Every card and container edge getter below reads this, so any of them throws
     * UninitializedPropertyAccessException until it is assigned.
     */
    lateinit var cardLocationHelper: CardLocationHelper

    /**
     * Returns the host's adapter position if it is valid, otherwise the assigned position.
     */
    val bindPosition: Int
        get() {
            // A null host counts as -1, as does an adapterPosition of -1. For example,
            // adapterPosition 5 returns 5, while -1 returns assignmentPosition, the position last
            // passed to bind.
            val adapterPosition = host?.adapterPosition ?: -1
            return if (adapterPosition > -1) {
                adapterPosition
            } else {
                assignmentPosition
            }
        }

    override val cardBottom: Int
        get() = cardLocationHelper.cardBottom
    override val cardLeft: Int
        get() = cardLocationHelper.cardLeft
    override val cardRight: Int
        get() = cardLocationHelper.cardRight
    override val cardTop: Int
        get() = cardLocationHelper.cardTop
    override val containerBottom: Int
        get() = cardLocationHelper.containerBottom
    override val containerTop: Int
        get() = cardLocationHelper.containerTop

    fun setBindPosition(bindPosition: Int) {
        // Intentionally does nothing; the position comes from the host or assignmentPosition.
    }

    /**
     * Wraps onParseData in a "cachalot_card_parse" trace that ends as success, null or error. Any
     * throwable is swallowed and becomes null, so parsing never makes bind fail by itself.
     */
    @Suppress("UNCHECKED_CAST")
    private fun parseData(feedStructModel: FeedStructModel): Data? {
        val event = CachalotTracer.startEvent("cachalot_card_parse")
        return try {
            CachalotTracer.attach(event, this@CachalotCard)
            val data: Data? = onParseData(feedStructModel)
            if (data != null) {
                CachalotTracer.endSuccess(event)
                data
            } else {
                CachalotTracer.endNull(event)
                null
            }
        } catch (throwable: Throwable) {
            CachalotTracer.endError(event, throwable)
            null
        }
    }

    /**
     * Runs only while the model's "data" slot is null. A null result leaves the slot empty, so the
     * next bind of the same model parses again.
     */
    abstract fun onParseData(feedStructModel: FeedStructModel): Data?

    open fun onParseLog(feedStructModel: FeedStructModel): JSONObject {
        // Reparses the Gson element's JSON text into an org.json JSONObject; with no log element
        // the result is an empty JSONObject, never null.
        val logJo: JsonElement? = feedStructModel.logElement
        var logData: JSONObject? = null
        if (logJo != null) {
            val logStr = logJo.toString()
            CardLogger.log("CachalotCard", "onParseLog, feedStructModel: ${System.identityHashCode(feedStructModel)}, log: $logStr")
            logData = JSONObject(JSONTokenerGetter.get(logStr))
        }
        if (logData == null) {
            logData = JSONObject()
        }
        return logData
    }

    /**
     * Ends bind's trace event as success, then passes a monitor event built from the model's feed,
     * requestId, business, scene and position to the downgrade handler, if one is set.
     */
    open fun monitorSuccess(feedStructModel: FeedStructModel, bindPosition: Int, event: CachalotEvent) {
        CachalotTracer.endSuccess(event)
        val eventBuilder: MonitorEventBuilder = CachalotMonitor.buildEvent(
            feedStructModel.feedModel,
            feedStructModel.requestId,
            context.businessName,
            context.sceneName,
            bindPosition,
            null
        )
        CachalotMonitor.downgrade?.onDowngrade(eventBuilder)
    }

    /**
     * Returning true makes bind skip onBindFinish and all success and error monitoring, so bind
     * then never ends its trace event.
     */
    open fun getInterceptMobSuccess(): Boolean {
        return false
    }

    open fun monitorError(
        feedStructModel: FeedStructModel,
        bindPosition: Int,
        event: CachalotEvent,
        th: Throwable
    ) {
        // Ends the trace with the throwable, then reports it with code 200 at the current
        // CachalotMonitor.level.
        CachalotTracer.endError(event, th)
        val eventBuilder: MonitorEventBuilder = CachalotMonitor.buildEvent(
            feedStructModel.feedModel,
            feedStructModel.requestId,
            context.businessName,
            context.sceneName,
            bindPosition,
            null
        )
        CachalotMonitor.report(
            eventBuilder,
            200,
            CachalotMonitor.level,
            th
        )
    }

    /**
     * 流程初始化，渲染该卡片
     */
    fun bind(
        feedStructModel: FeedStructModel,
        bindPosition: Int,
        throwIfCrash: Boolean = false,
        enableMonitor: Boolean = true
    ) {
        CardLogger.log("CachalotCard", "bindData, feedStructModel: ${System.identityHashCode(feedStructModel)}, position: $bindPosition, this: $this")
        model = feedStructModel
        // A stub card that failed before does not retry: it goes straight to error handling, with
        // no trace event and assignmentPosition left unchanged.
        if (isStub() && hasError) {
            onCardBindError(feedStructModel)
            return
        } else {
            hasError = false
        }
        assignmentPosition = bindPosition
        val event = CachalotTracer.startEvent("cachalot_card_bind")
        // Each bind gets a fresh payload on its own trace event.
        event.payload = EventPayload2()

        try {
            CachalotTracer.attach(event, this@CachalotCard)
            //获取parse好的data
            val dataSlot: DataSlot<Data> = feedStructModel.slots.slot<Data>("data")
            // The parsed data lives on the model's slots, so binding the same model again reuses
            // it instead of parsing it twice.
            if (dataSlot.value == null) {
                dataSlot.value = parseData(feedStructModel)
            }
            val logDataSlot: DataSlot<JSONObject> =
                feedStructModel.slots.slot<JSONObject>("logData")
            // Because onParseLog always returns a non-null object, the log is computed once per
            // model unless it throws.
            if (logDataSlot.value == null) {
                logDataSlot.value = onParseLog(feedStructModel)
            }
            //前置绑定，缓存数据等
            val startTime = System.currentTimeMillis()
            // The duration is stored only if bindInfo and its extras exist. For example, a 3 ms
            // onBindStart is stored as "3" under on_bind_start_cost.
            onBindStart(event, feedStructModel, dataSlot.value as Data)
            val cost = System.currentTimeMillis() - startTime
            bindInfo?.extras?.put("on_bind_start_cost", cost.toString())

            //绑定UI
            onBindUi(dataSlot.value as Data)

            //绑定数据
            CardLogger.log("CachalotCard", "onBindData, data.type: ${dataSlot.value?.javaClass?.simpleName}")
            onBindData(dataSlot.value as Data, logDataSlot.value as JSONObject)

            //finish
            if (!getInterceptMobSuccess()) {
                // Timed the same way as onBindStart; the result goes under on_bind_finish_cost.
                val endTime = System.currentTimeMillis()
                onBindFinish(event, feedStructModel, dataSlot.value as Data)
                val cost1 = System.currentTimeMillis() - endTime
                bindInfo?.extras?.put("on_bind_finish_cost", cost1.toString())
                if (enableMonitor) {
                    // With enableMonitor false, the trace event started above is not ended here.
                    monitorSuccess(feedStructModel, bindPosition, event)
                }
            }
        } catch (th: Throwable) {
            CardLogger.log("CachalotCard", "onBindDataError, th=${th.getErrorMsg()}, card=${feedStructModel.renderInfo?.cardName}, searchId=${feedStructModel.feedModel.extraJson?.get("search_id")}")
            if (throwIfCrash){
                // Rethrows before hasError is set or anything is reported, so the caller takes
                // over all error handling.
                throw th
            }
            hasError = true
            if (
                enableMonitor
                && !getInterceptMobSuccess()
            ) {
                monitorError(feedStructModel, bindPosition, event, th)
            }
            // Runs for every caught throwable, even when monitoring is off or intercepted.
            onCardBindError(feedStructModel)
        }
    }

    open fun isStub() = false

    open fun onCardBindError(feedStructModel: FeedStructModel): Int {
        // Only at monitor level 1 does it mark the error on the parent model (passing false) and
        // return 1; otherwise it returns 0 and does nothing. bind ignores the returned value.
        return if (CachalotMonitor.level == 1) {
            feedStructModel.parent?.propagateError(feedStructModel, false)
            1
        } else {
            0
        }
    }

    /**
     *
     * 1.进行数据绑定
     * 2.如果是绑定了需要点击埋点的点击区域，可以立即赋值
     * 3.需要定位数据的字段，可以立即赋值
     *
     * @param data 从[onParseData]传递过来的Data
     * @param logData 从[onParseLog]传递过来的数据
     */
    abstract fun onBindData(data: Data, logData: JSONObject?)

    open fun onBindFinish(event: CachalotEvent, feedStructModel: FeedStructModel, data: Data)  {
    }

    open fun onBindStart(event: CachalotEvent, feedStructModel: FeedStructModel, data: Data) {

    }
    /**
     * 绑定ui
     */
    open fun onBindUi(data: Data) {}

    open fun onBindAfterPreBind(isMainThread: Boolean) {

    }

    open fun onViewRecycled() {
    }

    open fun onDetachedFromWindow() {
        // Clearing the flag here lets a stub card that failed try a full bind again after it is
        // reattached.
        hasError = false
    }

    open fun onAttachedToWindow() {

    }

    open fun onPreBind(param: PreBindInfo? =null) {
    }

    open fun afterPreBind() {

    }

    open fun afterPreBindOnMainThread() {

    }

    open fun afterAsyncBind() {
    }

    open fun getCardTypeName(): String? {
        return null
    }

    override fun onListScrollStart() {

    }

    override fun onListScrollStop() {

    }

    override fun onEffectiveHide(downper: Float, screenPer: Int) {

    }

    override fun onEffectiveShow(downper: Float, screenPer: Int) {

    }

    override fun onEffectiveShowByHeight(downper: Float, screenPer: Int) {
    }

    abstract val view: View

    companion object

    /**
     * Every member is final and yields null, false or an empty name, so this factory never enables
     * or creates a card, and subclasses cannot change that.
     */
    @Suppress("UNCHECKED_CAST")
    open class DefaultFactory() : CachalotCard.IFactory {
        final override val business: Nothing?
            get() = null

        final override val cardType: String?
            get() = null

        final override val typeName: String = ""

        final override fun isEnabled(context: CardContext, check: Function0<Boolean>): Boolean {
            return false
        }

        final override fun createCard(context: CardContext, layout: ViewGroup, cardType: String?): CachalotCard<*>? {
            return null
        }

        final override fun resolveType(context: CardContext, cardJson: JsonObject?): String? {
            return null
        }


    }

    /**
     * Contract for card creation: resolveType maps card JSON to a type string or null, isEnabled
     * decides availability given a check callback, and createCard builds a card for a layout or
     * returns null. business is typed Nothing?, so it can only be null.
     */
    interface IFactory {
        val business: Nothing?

        val cardType: String?

        val typeName: String

        fun isEnabled(context: CardContext, check: Function0<Boolean>): Boolean

        fun createCard(context: CardContext, layout: ViewGroup, cardType: String?): CachalotCard<*>?

        fun resolveType(context: CardContext, cardJson: JsonObject?): String?
    }
}
