/*
 * Defines one no-argument callback class whose switchId chooses one of six actions, all fed by the
 * captured `$error` string. Depending on the case, that string is a log detail, a rule config, a
 * key to remove, display text or a scene name. `this$0` is cast to whatever type each case needs,
 * and any other switchId returns null.
 */
package kotlin.jvm.internal

import bytekn.foundation.logger.Logger
import com.bytedance.applog.params.CommonParamsWrapper
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedBottomBaseRecWordPresenter
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedBottomRecAssistantPresenter
import com.ss.ugc.android.ckresource.database.DBManagerFactory
import com.ss.ugc.effectplatform.EffectPlatform
import common.RemoteAssetTask
import common.RuleConfigLogger
import common.RuleConfigStore
import common.SceneBlockManager
import common.ViewUtils2
import listeners.ViewClickListener
import kotlin.jvm.functions.Function0

open class ALambdaS87S1100000_20(
    var `this$0`: Any?,
    var `$error`: String,
    val switchId: Int
) : Lambda<Any?>(0), Function0<Any?> {
    final override fun invoke(): Any? {
        return when (this.switchId) {
            0 -> {
                Logger.e("JKL", "[RemoteAsset][下载][" + (this.`this$0` as RemoteAssetTask).assetLabel + "][网络无法访问][" + this.`$error` + "]")
                Unit
            }
            1 -> {
                val ruleConfigStore = this.`this$0` as RuleConfigStore
                val str = this.`$error`
                val paramsWrapper: CommonParamsWrapper = ruleConfigStore.paramsWrapper
                // The loader is made ready before the string is checked, so it runs even for empty
                // or rejected input.
                paramsWrapper.lazySoLoader.ensureLoaded()
                if (str.length == 0) {
                    RuleConfigLogger.logger().warn(ruleConfigStore.paramsWrapper.loggerTag, "biz:{} setRuleConfig json empty!", ruleConfigStore.bizId)
                } else if (str.startsWith("[") && str.endsWith("]")) {
                    val paramsWrapper2 = ruleConfigStore.paramsWrapper
                    paramsWrapper2.nativeSetRuleConfig(paramsWrapper2.applogHashCode, ruleConfigStore.bizId, str)
                    ruleConfigStore.paramsWrapper.empty.set(false)
                    RuleConfigLogger.logger().info(ruleConfigStore.paramsWrapper.loggerTag, "biz:{} setRuleConfig: {} success!", ruleConfigStore.bizId, str)
                } else {
                    RuleConfigLogger.logger().warn(ruleConfigStore.paramsWrapper.loggerTag, "biz:{} setRuleConfig json: {} is invalid (not a json array)!", ruleConfigStore.bizId, str)
                }
                Unit
            }
            2 -> {
                val ruleConfigStore2 = this.`this$0` as RuleConfigStore
                val str2 = this.`$error`
                ruleConfigStore2.remove(str2)
                Unit
            }
            3 -> {
                val presenter = this.`this$0` as FeedBottomRecAssistantPresenter
                val recTextView = presenter.recWordView
                if (recTextView != null) {
                    recTextView.setText(this.`$error` as CharSequence)
                }
                val recWordView = presenter.recWordView
                if (recWordView != null) {
                    // The click listener is attached only when the view exists, but showRecWords
                    // runs in any case with the presenter's current recWords().
                    ViewUtils2.setClickListener(recWordView, ViewClickListener(recWordView, presenter, 15))
                }
                (presenter as FeedBottomBaseRecWordPresenter).showRecWords((presenter as FeedBottomBaseRecWordPresenter).recWords())
                Unit
            }
            4 -> {
                val dBManagerFactory = (this.`this$0` as DBManagerFactory)
                dBManagerFactory.removeDBManager(this.`$error`)
                Unit
            }
            5 -> {
                val pair = "scene" to this.`$error`
                val instance = SceneBlockManager.instance
                var str3: String
                synchronized(instance) {
                    // The block lookup runs while holding the manager instance's lock, and a
                    // disabled manager yields the literal string "null", not a null value.
                    str3 = if (!SceneBlockManager.isEnabled) {
                        "null"
                    } else {
                        val blockListStore = SceneBlockManager.blockListStore
                        blockListStore.queryBlock("None", this.`$error`)
                    }
                }
                // The same map of scene, block and block_list is both logged and merged into the
                // report payload below.
                val of = mapOf(pair, "block" to str3, "block_list" to instance.getBlockList(this.`$error`))
                Logger.w("JKL", "[Mob][EnterScene][" + of + ']')
                val eventListener = (this.`this$0` as EffectPlatform).getEffectConfig().listenerConfig.eventListener
                // A report is sent only when an event listener is configured. A missing app id,
                // access key or network type is sent as an empty string, and 0 is passed as the
                // first argument.
                if (eventListener != null) {
                    val effectConfig = (this.`this$0` as EffectPlatform).getEffectConfig()
                    val mutableMapOf = mutableMapOf<String, Any?>("app_id" to (effectConfig.getAppId() ?: ""), "access_key" to (effectConfig.getAccessKey() ?: ""), "connect_type" to (effectConfig.networkTypeBuilder?.getNetWorkType() ?: ""))
                    mutableMapOf.putAll(of)
                    eventListener.report(0, "ep_business_downloading_flow", mutableMapOf)
                }
                Unit
            }
            else -> null
        }
    }
}
