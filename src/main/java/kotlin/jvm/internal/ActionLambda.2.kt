/*
 * Bundles nine zero-argument callbacks into one Function0. The constructor fixes target, arg and
 * kind, and invoke runs the body chosen by kind. Each body casts target to the type it needs and
 * takes arg as its string input, so a kind paired with a target of another type throws
 * ClassCastException when invoked. Most bodies return Unit, the describe bodies return the built
 * text, and startTask returns 0 or null.
 */
package kotlin.jvm.internal

import X.AccessibilityActionDelegate
import X.AccessibilityDelegate
import X.AccountManagerV2
import X.Analytics
import X.AppSettings
import X.EventParams2
import X.FloatLayerHelper
import X.FloatLayerListener
import X.FloatLayerManager
import X.LoginMethodHelper
import X.PageInfo2
import X.SearchPipeline
import X.ShowTask
import X.TaskExecutor
import X.TaskWrapper

import android.content.Context
import android.os.Bundle

import androidx.core.app.AccessibilityUtil

import com.bytedance.android.bst.impl.boundview.BSTNodeCreator
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.account.business.common.Step
import com.ss.android.ugc.aweme.account.business.onekey.BaseOneKeyLogicFragment
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedAvatarPresenter
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedMusicCoverPresenterNew
import com.ss.android.ugc.aweme.task.commontask.videotask.rule.PageRuleV2
import com.ss.android.ugc.pendant.core.manager.FloatLayerScheduler

import kotlin.Unit
import kotlin.jvm.functions.Function0

// Holds several lambda bodies; [kind] picks the one that runs.
class ActionLambda(@JvmField var target: Any?, @JvmField var arg: String, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 0 to 8 each map to one body; any other value, such as 9 or -1, yields null without
        // touching target.
        return when (kind) {
            0 -> startTask()
            1 -> setupAccessibility()
            2 -> openLoginPage()
            3 -> removeFloatLayer()
            4 -> fallbackDescription()
            5 -> describeCanceled()
            6 -> describeFailed()
            7 -> describeFailedAgain()
            8 -> checkDetailPage()
            else -> null
        }
    }

    fun fallbackDescription(): Any {
        // Looks up a provider function keyed by arg. A missing key and a provider that returns
        // null both give the empty string.
        val function0 = (target as AccountManagerV2).textProviders[arg]
        return function0?.invoke() ?: ""
    }

    fun startTask(): Any? {
        val feedMusicCoverPresenterNew = target as FeedMusicCoverPresenterNew
        // The flag makes this one-shot per presenter, since later calls return null once it is
        // set. skipTask returns early without setting the flag, so a later call can still start
        // the task if that setting changes.
        if (feedMusicCoverPresenterNew.coverTaskStarted || AppSettings.getInstance().skipTask) {
            return null
        }
        // The flag is set before submitting, so any later invoke returns early instead of queuing
        // a second task.
        feedMusicCoverPresenterNew.coverTaskStarted = true
        // The result is 0 here and null on either early exit, which lets a caller tell whether a
        // task was submitted.
        TaskExecutor.INSTANCE.submit(TaskWrapper(ShowTask(feedMusicCoverPresenterNew, arg), false))
        return 0
    }

    fun setupAccessibility(): Any {
        // The application context is used when the presenter has none. The !! below throws only if
        // that fallback is also null.
        var candidate = (target as FeedAvatarPresenter).context
        if (candidate == null) {
            candidate = AppContextManager.INSTANCE.getApplicationContext()
        }
        val context: Context = candidate!!
        (target as FeedAvatarPresenter).descriptionView?.setContentDescription(arg)
        // The avatar view's delegate receives arg, while the action view's delegate gets only the
        // presenter and the context.
        AccessibilityUtil.setAccessibilityDelegate((target as FeedAvatarPresenter).avatarView, AccessibilityDelegate(target as FeedAvatarPresenter, context, arg))
        AccessibilityUtil.setAccessibilityDelegate((target as FeedAvatarPresenter).actionView, AccessibilityActionDelegate(target as FeedAvatarPresenter, context))
        return Unit
    }

    fun removeFloatLayer(): Any {
        // The listener is removed from the pending list and from the set stored under arg before
        // the refresh, so the refresh no longer sees it. A key that is absent leaves the map as it
        // was.
        FloatLayerScheduler.pendingListeners.remove(target as FloatLayerListener)
        val listenerMap = FloatLayerScheduler.listenerMap
        listenerMap[arg]?.remove(target as FloatLayerListener)
        // !! throws if the scheduler has no manager. The removals above have already taken effect
        // by then.
        val manager: FloatLayerManager = FloatLayerScheduler.manager!!
        FloatLayerScheduler.refresh(manager, listenerMap)
        // The same manager then records state code 3 for this listener.
        FloatLayerHelper.updateState(FloatLayerScheduler.manager, target as FloatLayerListener, 3)
        return Unit
    }

    fun openLoginPage(): Any {
        val businessOneKeyFragment = target as BaseOneKeyLogicFragment
        // When the fragment already has an arguments Bundle, that bundle is reused and the keys
        // below are added to it or overwrite it. Otherwise a new one is created.
        val params: Bundle = businessOneKeyFragment.arguments ?: Bundle()
        val eventParams = EventParams2()
        // The converted name fills both login_method and platform in the event parameters. The
        // bundle's platform key gets the raw arg instead.
        val loginMethodName = LoginMethodHelper.toLoginMethod(arg)
        businessOneKeyFragment.fillEventParams(eventParams, hashMapOf(
            Pair("login_method", loginMethodName),
            Pair("platform", loginMethodName),
            Pair("is_intermediate_process", "0"),
            Pair("func", "/passport/auth/login/")
        ))
        // The flag is false only when arg is exactly cn_internet_id_auth and true for every other
        // value.
        Analytics.applyAuthFlag(eventParams.params, arg != "cn_internet_id_auth")
        params.putString("platform", arg)
        params.putBoolean("open_page_without_animation", false)
        params.putInt("next_page_need_to_jump", Step.THIRD_PARTY_LOGIN.stepId())
        // jumpToNext runs after the bundle is filled, because it receives that bundle.
        businessOneKeyFragment.jumpToNext(1, params)
        return Unit
    }

    fun describeCanceled(): Any {
        // For label main and arg timeout this builds "searchPipeline canceled(main)
        // reason:timeout". The cached builder goes back through release, whose result is returned.
        return StringBuilderCache.release(StringBuilderCache.get().append("searchPipeline canceled(").append((target as SearchPipeline).label).append(") reason:").append(arg))
    }

    fun describeFailed(): Any {
        // The creator comes from a NodeCreatorLambda target and is cast to nullable
        // BSTNodeCreator, so a null creator is still appended.
        return StringBuilderCache.release(StringBuilderCache.get().append("searchPipeline failed (").append((target as NodeCreatorLambda).creator as BSTNodeCreator?).append(") reason:").append(arg))
    }

    fun describeFailedAgain(): Any {
        // For the same target and arg, this gives the same text as describeFailed.
        return StringBuilderCache.release(StringBuilderCache.get().append("searchPipeline failed (").append((target as NodeCreatorLambda).creator as BSTNodeCreator?).append(") reason:").append(arg))
    }

    fun checkDetailPage(): Any {
        val pageRuleV2 = target as PageRuleV2
        // equals on a nullable receiver returns false when the page or its name is null. The body
        // therefore runs only for the exact, case-sensitive name detail.
        if (pageRuleV2.currentPage?.pageName.equals("detail", ignoreCase = false)) {
            val function2 = pageRuleV2.referMatcher
            val pageInfo2: PageInfo2? = pageRuleV2.currentPage
            // The matcher receives the current page name and arg. It must return a Boolean, or the
            // cast throws.
            val boolean = function2.invoke(pageInfo2?.pageName, arg) as Boolean
            pageRuleV2.onReferMatched(boolean)
            // The log line is written after onReferMatched has received the result.
            ALog.d(pageRuleV2.logTag, StringBuilderCache.release(StringBuilderCache.get().append(" 2 current page is ").append(pageRuleV2.currentPage).append("|refer:").append(arg)))
        }
        return Unit
    }
}
