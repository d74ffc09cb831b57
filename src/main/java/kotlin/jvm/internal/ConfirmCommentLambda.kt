/*
 * Handles the confirm action of a comment input view (dispatchId 0) or a comment panel (dispatchId
 * 1) opened through a bridge method. The confirmed text is checked against the request's scene:
 * "danmaku" rejects blank text, while "welfare" also builds a Comment from it. When the checks
 * pass, the shared submitted flag is set, a result model with close method "confirm" and a status
 * of 0 goes to the completion block, and the keyboard is hidden. Any other scene does nothing.
 */
package kotlin.jvm.internal

import X.HunterCommentInputParams
import X.HunterCommentPanelParams
import X.InputViewResultModel
import X.PanelResultModel

import androidx.fragment.app.FragmentActivity

import android.text.TextUtils

import com.bytedance.android.btm.api.util.toMap
import com.bytedance.dux.toast.DuxToast
import com.bytedance.ies.ugc.aweme.hunter.jsbmethod.OpenHunterCommentInputViewMethod
import com.bytedance.ies.ugc.aweme.hunter.jsbmethod.OpenHunterCommentPanelMethod
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel
import com.ss.android.ugc.aweme.comment.api.bravo.IInputController
import com.ss.android.ugc.aweme.comment.model.Comment
import com.ss.android.ugc.aweme.comment.root.CommentRoot
import com.ss.android.ugc.aweme.comment.services.CommentService
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.utils.toJSONObject

import org.json.JSONObject

import kotlin.jvm.functions.Function1

/**
 * request is stored as Any and cast in each branch, so dispatchId must match the constructor used:
 * 0 with input-view params, 1 with panel params. wordCount and submitted are Ref holders shared
 * with the creating code, which sees every change made here.
 */
class ConfirmCommentLambda private constructor(
    private val request: Any,
    private val activity: FragmentActivity,
    private val wordCount: Ref.IntRef,
    private val submitted: Ref.BooleanRef,
    private val callback: CompletionBlock,
    private val inputController: IInputController,
    private val bridgeContext: IBDXBridgeContext,
    private val dispatchId: Int
) : Function1<Any?, Any?> {
    /**
     * Both public constructors pass the same fields, in the same order, to the private one.
     */
    constructor(method: OpenHunterCommentInputViewMethod, request: HunterCommentInputParams, activity: FragmentActivity, wordCount: Ref.IntRef, submitted: Ref.BooleanRef, callback: CompletionBlock, inputController: IInputController, bridgeContext: IBDXBridgeContext, root: CommentRoot, dispatchId: Int) : this(request, activity, wordCount, submitted, callback, inputController, bridgeContext, dispatchId)
    constructor(method: OpenHunterCommentPanelMethod, request: HunterCommentPanelParams, activity: FragmentActivity, wordCount: Ref.IntRef, submitted: Ref.BooleanRef, callback: CompletionBlock, inputController: IInputController, bridgeContext: IBDXBridgeContext, root: CommentRoot, dispatchId: Int) : this(request, activity, wordCount, submitted, callback, inputController, bridgeContext, dispatchId)
    /**
     * A dispatchId other than 0 or 1 returns null without reading the input.
     */
    override fun invoke(p: Any?): Any? {
        return when (dispatchId) {
            0 -> invoke0(p)
            1 -> invoke1(p)
            else -> null
        }
    }

    private fun invoke0(p: Any?): Unit {
        // A null input throws NullPointerException here, before any scene check.
        p!!
        val request = request as HunterCommentInputParams
        // The scene comparison is exact, so an unknown or differently cased scene falls through
        // with no toast and no callback.
        if (request.scene == "danmaku") {
            // the text checked here is the entered text
            if (TextUtils.isEmpty(p.toString().trim { it <= ' ' })) {
                DuxToast.showToast(activity.applicationContext, "请先输入屏蔽词", null)
            } else if (wordCount.element > 0 && 4 > wordCount.element) {
                DuxToast.showToast(activity.applicationContext, "已超出最大字符限制", null)
            } else {
                // The flag is set before onSuccess, so the creating code already sees the
                // submission as done while the callback runs.
                submitted.element = true
                val model = createXModel(InputViewResultModel::class.java)
                (model as InputViewResultModel).resultText = p.toString()
                val modelJson = JSONObject()
                modelJson.put("comment_status", 0)
                // The JSON object is converted to a map before it is stored in extra.
                model.extra = modelJson.toMap()
                model.closeMethod = "confirm"
                callback.onSuccess(model)
                inputController.hideKeyboard()
            }
        } else if (request.scene == "welfare") {
            // Welfare text is not checked for blankness, so empty input is submitted when the word
            // count is 0.
            if (wordCount.element > 0 && 4 > wordCount.element) {
                DuxToast.showToast(activity.applicationContext, "已超出最大字符限制", null)
            } else {
                submitted.element = true
                // This Comment is built only to be serialized into comment_model; its status and
                // time come from its own init methods, and its text extra is an empty list.
                val result = Comment().apply {
                    this.setText(p.toString())
                    this.initStatus()
                    this.initTime()
                    this.setTextExtra(arrayListOf())
                }
                val model = createXModel(InputViewResultModel::class.java)
                (model as InputViewResultModel).resultText = p.toString()
                val modelJson = JSONObject()
                modelJson.put("comment_model", result.toJSONObject())
                modelJson.put("comment_status", 0)
                model.extra = modelJson.toMap()
                model.closeMethod = "confirm"
                callback.onSuccess(model)
                inputController.hideKeyboard()
                val ownerActivity =  bridgeContext.ownerActivity
                // The comment service is notified only when the bridge's owner activity is a
                // FragmentActivity; otherwise the result is still delivered.
                if (ownerActivity is FragmentActivity) {
                    ServiceManager.get().getService<CommentService>(CommentService::class.java).onCommentConfirmed(ownerActivity)
                }
            }
        }
    }

    /**
     * Follows the input-view branch step for step, with HunterCommentPanelParams as the request
     * and PanelResultModel as the result, so its toasts, word-count rule and result fields match.
     */
    private fun invoke1(p: Any?): Unit {
        p!!
        val request = request as HunterCommentPanelParams
        if (request.scene == "danmaku") {
            // the text checked here is the entered text
            if (TextUtils.isEmpty(p.toString().trim { it <= ' ' })) {
                DuxToast.showToast(activity.applicationContext, "请先输入屏蔽词", null)
            } else if (wordCount.element > 0 && 4 > wordCount.element) {
                DuxToast.showToast(activity.applicationContext, "已超出最大字符限制", null)
            } else {
                submitted.element = true
                val model = createXModel(PanelResultModel::class.java)
                (model as PanelResultModel).resultText = p.toString()
                val modelJson = JSONObject()
                modelJson.put("comment_status", 0)
                model.extra = modelJson.toMap()
                model.closeMethod = "confirm"
                callback.onSuccess(model)
                inputController.hideKeyboard()
            }
        } else if (request.scene == "welfare") {
            // Example: a word count of 3 shows the toast and leaves submitted false, while a count
            // of 0 submits.
            if (wordCount.element > 0 && 4 > wordCount.element) {
                DuxToast.showToast(activity.applicationContext, "已超出最大字符限制", null)
            } else {
                submitted.element = true
                val result = Comment().apply {
                    this.setText(p.toString())
                    this.initStatus()
                    this.initTime()
                    this.setTextExtra(arrayListOf())
                }
                val model = createXModel(PanelResultModel::class.java)
                (model as PanelResultModel).resultText = p.toString()
                val modelJson = JSONObject()
                modelJson.put("comment_model", result.toJSONObject())
                modelJson.put("comment_status", 0)
                model.extra = modelJson.toMap()
                model.closeMethod = "confirm"
                // onSuccess runs before the keyboard is hidden and before the comment service is
                // notified.
                callback.onSuccess(model)
                inputController.hideKeyboard()
                val ownerActivity =  bridgeContext.ownerActivity
                if (ownerActivity is FragmentActivity) {
                    ServiceManager.get().getService<CommentService>(CommentService::class.java).onCommentConfirmed(ownerActivity)
                }
            }
        }
    }
}
