/*
 * Runs one of seven deferred tasks chosen by dispatchId. The four untyped constructor slots mean
 * different things for each id, so every branch casts them to the types it expects, and a mismatch
 * throws ClassCastException when invoke runs. Branch 0 binds a view to a node creator stored per
 * activity in the node manager's map, reusing a creator that has the same model key. Branches 1
 * and 2 show the media permission dialog, branch 3 builds a rule-parse summary string and branch 4
 * shows the desktop-shortcut permission dialog. Branches 5 and 6 apply list updates inside a
 * database transaction.
 */
package kotlin.jvm.internal

import X.ActivityFilter
import X.AppDatabase
import X.BcmRuleSet
import X.BstCallback
import X.BstManager
import X.BstSearchFactory
import X.BstViewInfo
import X.DesktopShortcutCallback
import X.DesktopShortcutDialogListener
import X.DesktopShortcutGuide
import X.DialogTextInfo
import X.ErrorReporter
import X.LogUtil
import X.PermissionCallback
import X.PermissionDialogHelper
import X.RawDataHolder
import X.TransactionTask
import X.UploadCursorUpdateTask
import X.ViewUtils
import Y.BatchUpdateRunnable

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

import com.bytedance.android.bst.api.DefaultModel
import com.bytedance.android.bst.api.ext.findActivity
import com.bytedance.android.bst.api.ext.logDebug
import com.bytedance.android.bst.impl.BstServiceImpl
import com.bytedance.android.bst.impl.boundview.BSTNodeCreator
import com.bytedance.dux.dialog.alert.DuxAlertDialogBuilder
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.timon.permission.storage.TimonMedia
import com.bytedance.timon.permission.storage.model.TimonMediaModel
import com.ss.android.ugc.aweme.utils.ActivityStack

import java.lang.ref.WeakReference
import java.util.LinkedHashSet

import kotlin.jvm.functions.Function0

/**
 * The slots are read only through casts in the branch that dispatchId selects; for example, id 6
 * expects owner as AppDatabase, info and extra as lists, and callback as TransactionTask.
 */
class BstTaskLambda(
    private val owner: Any?,
    private val info: Any?,
    private val extra: Any?,
    private val callback: Any?,
    private val dispatchId: Int
) : Function0<Any?> {
    /**
     * Unit branches return Unit, branch 3 returns a String and branch 6 a Boolean; any id outside
     * 0 to 6 returns null.
     */
    override fun invoke(): Any? {
        return when (dispatchId) {
            0 -> invoke0()
            1 -> invoke1()
            2 -> invoke2()
            3 -> invoke3()
            4 -> invoke4()
            5 -> invoke5()
            6 -> invoke6()
            else -> null
        }
    }

    /**
     * Nothing happens when no activity can be found for the view. Here the constructor's extra is
     * the DefaultModel, while the extra used in the model key comes from the view info.
     */
    private fun invoke0(): Unit {
        val nodeManager = (owner as BstServiceImpl).nodeManager
        val bstViewInfo = info as BstViewInfo
        val view = bstViewInfo.view
        val resId = bstViewInfo.resId
        val model = extra as DefaultModel
        val callback = callback as BstCallback
        val extra = bstViewInfo.extra

        val activity = findActivity(view)
        if (activity != null) {
            // An activity is recorded only when the filter returns false, and it is held through a
            // weak reference.
            if (!ActivityFilter.INSTANCE.filter(activity)) {
                ActivityFilter.activityRefs.add(WeakReference(activity))
            }
            val modelKey = BstManager.createModelKey(view, resId, model.typeStackUniqueId, extra)
            logDebug("BSTModelManager") { "createModelKey:$modelKey" }
            val searchResult = BstSearchFactory.create(model)
            // A recycled view may still belong to an older creator with the same type stack id;
            // cancelling that creator's search keeps a stale search from acting on the view's new
            // node.
            val nodeCreators = ViewUtils.getFromMap(nodeManager.nodeMap, activity) as Set<BSTNodeCreator>?
            nodeCreators?.find {
                it.view == view && it.model.typeStackUniqueId == model.typeStackUniqueId
            }?.searchJob?.cancel("view is recycled and reused for new bst node")

            // A creator is reused only when both its model key and its model class match; its
            // model, view and callback are replaced in place.
            val existingCreator = (ViewUtils.getFromMap(nodeManager.nodeMap, activity) as Set<BSTNodeCreator>?)?.find {
                it.modelKey == modelKey && it.modelClass == DefaultModel::class.java
            }
            val creator = if (existingCreator != null) {
                existingCreator.model = model
                existingCreator.view = view
                existingCreator.callback = callback
                logDebug("BSTModelManager") { "node data reused" }
                existingCreator
            } else {
                BSTNodeCreator(
                    activity, modelKey, resId, view, model, callback, searchResult
                )
            }

            logDebug("BSTModelManager") { "bind node" }
            // Cancels any search the chosen creator already had running, so binding it again
            // leaves no earlier search active.
            creator.searchJob?.cancel("bind again,cancel last search")
            // The set is created on first use for each activity; because it is a set, adding a
            // reused creator that is already present changes nothing.
            nodeManager.nodeMap.getOrPut(activity) { LinkedHashSet() }.add(creator)

            // The two helper lambdas receive the same manager, creator and activity and differ
            // only in their dispatch ids, 10 and 23.
            nodeManager.add(creator, NodeBindLambda(nodeManager, creator, activity, 10),
                NodeStateLambda(nodeManager, creator, activity, 23), null)
        }
    }

    private fun invoke1(): Any? {
        PermissionDialogHelper.show(owner as Activity, info as TimonMediaModel, extra as TimonMedia.ExtraInfo, callback as PermissionCallback)
        return Unit
    }

    private fun invoke2(): Any? {
        val activity = owner as Activity
        val model = info as TimonMediaModel
        val extra = extra as TimonMedia.ExtraInfo
        val callback = callback as PermissionCallback

        PermissionDialogHelper.show(activity, model, extra, callback)
        return Unit
    }

    /**
     * Both counters are IntRef, so their values are read when the message is built. Example: 10
     * raw items, 4 rules, 3 accepted, 1 rejected and 2 to check gives "parse rule success, raw
     * data size: 10, rule size: 4,accepted rules: 3, rejected rules: 1,should check bcm size: 2".
     */
    private fun invoke3(): String {
        val owner = this.owner as BcmRuleSet
        val extra = this.extra as Ref.IntRef
        val callback = this.callback as Ref.IntRef
        val info = this.info as RawDataHolder
        val builder = StringBuilderCache.get().append("parse rule success, raw data size: ")
        val list = info.rawData.items
        // A null items list appends the text null in place of the size.
        return StringBuilderCache.release(builder.append(list?.size).append(", rule size: ")
            .append(owner.rules.size).append(',').append("accepted rules: ").append(extra.element).append(", rejected rules: ")
            .append(callback.element).append(',').append("should check bcm size: ")
            .append(owner.shouldCheckBcm.size))
    }

    private fun invoke4(): Unit {
        // prepare runs before any check, so it runs even when no dialog is shown.
        DesktopShortcutGuide.prepare()
        val activity = owner as Context
        val tips = info as DialogTextInfo
        val shortcutCallback = extra as DesktopShortcutCallback?
        val params = callback as Bundle?
        val dhs = DesktopShortcutDialogListener(activity, params, tips, shortcutCallback)
        // a non-activity context falls back to the top activity
        val activityObject: Context = if (activity is Activity) {
            activity
        } else {
            // With no valid top activity, or one that is finishing, the method returns without a
            // dialog and onShow is not called.
            val topActivity = ActivityStack.getValidTopActivity()
            if (topActivity == null || topActivity.isFinishing) {
                return
            }
            topActivity
        }
        val builder = DuxAlertDialogBuilder(activityObject)
        // Each text falls back to a built-in default when the given one is empty; both buttons
        // share one listener, which holds the original context.
        builder.title(tips.title.takeIf { it.isNotEmpty() } ?: "开启系统权限")
        builder.message(tips.message.takeIf { it.isNotEmpty() } ?: "在桌面添加快捷方式，需前往系统设置，为示例应用打开「添加桌面快捷方式」权限")
        builder.negativeButton(tips.negativeText.takeIf { it.isNotEmpty() } ?: "知道了", dhs)
        builder.positiveButton(tips.positiveText.takeIf { it.isNotEmpty() } ?: "去设置", dhs)
        // If build returns null, nothing is shown, but onShow still runs with the params.
        builder.build()?.let { build ->
            ViewUtils.showDialog(build)
        }
        shortcutCallback?.onShow(params)
    }

    private fun invoke5(): Unit {
        val database = (owner as AppDatabase).database
        // The lists are passed on as List<*> without further checks, and the runnable receives
        // dispatch id 5.
        database.runInTransaction(BatchUpdateRunnable(owner, info as List<*>, extra as List<*>, callback as List<*>, 5))
    }

    private fun invoke6(): Boolean {
        try {
            val database = (owner as AppDatabase).database
            // The transaction result must be a Boolean; if it is not, the cast throws and the
            // catch below returns false.
            return database.runInTransaction(UploadCursorUpdateTask(owner, callback as TransactionTask, info as List<*>, extra as List<*>)) as Boolean
        } catch (e: Exception) {
            // Every exception is reported, then logged with the database tag and its stack trace.
            ErrorReporter.getInstance().ensureNotReachHere(e, "execute sql failed when updateUploadCursor")
            LogUtil.logError((owner as AppDatabase).tag + Log.getStackTraceString(e))
            return false
        }
    }
}
