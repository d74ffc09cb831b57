/*
 * Runs seventeen small suspend bodies that react to responses and UI events: error toasts,
 * account, login and user-info callback dispatch, emoticon panel and bottom bar styling, list-load
 * state for panels and adapters, privacy list syncing, and a comparison of server and local
 * permission rules. Each instance carries a type number fixed at construction, and create, invoke
 * and invokeSuspend all switch on it to reach a static function of the same number in the
 * companion. A call through invoke first runs create, which builds a fresh instance carrying the
 * captured values, and then runs invokeSuspend on that copy with Result.success(Unit). None of the
 * bodies suspends; each returns Unit or throws.
 */
package kotlin.coroutines.jvm.internal

import app.AccountActionCallback
import app.AccountActionResponse
import app.ApiErrorInfoResponse
import app.ApiErrorParser
import app.ApiResponseCallback
import app.ButtonState
import app.DebugConfig
import app.EmojiPanelBottomBar
import app.EmoticonPanelController
import app.ErrorEvent
import app.FloatLayerController
import app.IndicatorUpdateEvent
import app.ListDataEvent
import app.ListEvent
import app.LoadLatestEvent
import app.LoadMoreEvent
import app.LoadMoreState
import app.LoadType
import app.LoadingEvent
import app.LogUtils
import app.LoginCallbackHolder
import app.LoginResponseCallback
import app.MonitorEvent
import app.MonitorEventBuilder
import app.MonitorReporter
import app.PanelStyleState
import app.PermissionCheckContext
import app.PermissionChecker
import app.PermissionRule
import app.PermissionScene
import app.PrivacyListState
import app.PrivacyListType
import app.PrivacyUserItem
import app.RefreshEvent
import app.ResponseStringUtils
import app.UserInfoCallback
import app.UserInfoResponse
import app.UserManagerState
import app.UserManagerTaskRunner

import android.content.Context
import android.graphics.PointF

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.ies.ezlist.adapter.EzListAdapter
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.google.gson.Gson
import com.ss.android.ugc.aweme.account.business.accountmanager.bean.TTUserModel
import com.ss.android.ugc.aweme.account.business.modifymobile.ModifyMobileInputPhoneFragment
import com.ss.android.ugc.aweme.account.business.ui.DuxAccountActionButton
import com.ss.android.ugc.aweme.app.R
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.feed.LogPbManager
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuListDelegatePanel
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.im.service.IIMInternalService
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.aweme.setting.newprivacylist.PrivacyListActivity
import com.ss.android.ugc.aweme.usercenter.service.UserCenterWriteService
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2

import io.reactivex.disposables.Disposable

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.ALambdaS184S0200000_14
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import org.json.JSONObject

// Merged suspend lambdas: `$t` selects the body, l0 and l1 hold the captured values.
@Suppress("UNCHECKED_CAST")
open class ASLambdaS162S0200000_14 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chosen once by the constructor and never changed. Values 0 to 16 have bodies; any other
     * value makes create defer to SuspendLambda.create, invoke return null and invokeSuspend throw
     * IllegalStateException.
     */
    @JvmField
    val `$t`: Int

    /**
     * For types 3, 4, 5, 7, 13, 14 and 15 this is left null by the constructor and filled by
     * create with the value the lambda was invoked on, such as an event or a state. For the other
     * types it is a second captured object set by the four-argument constructor.
     */
    @JvmField
    var l0: Any? = null

    /**
     * In every body this holds the object acted upon or notified, such as a panel, fragment,
     * adapter or callback. Types 0, 2, 6, 8 and 9 are exceptions: l1 holds a response, context,
     * user or position, and l0 holds the object used with it.
     */
    @JvmField
    var l1: Any? = null

    /**
     * Used by the single-capture types: only l1 is set, so l0 stays null until the create function
     * for that type stores the incoming value in it. The arity 2 given to SuspendLambda matches
     * the two parameters of Function2.
     */
    constructor(captured: Any?, continuation: Continuation<*>?, type: Int) :
            super(2, continuation as Continuation<Any?>?) {
        `$t` = type
        l1 = captured
    }

    /**
     * Used by the two-capture types and by their create functions, which copy both fields from the
     * template instance into the new one.
     */
    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, type: Int) :
            super(2, continuation as Continuation<Any?>?) {
        `$t` = type
        l0 = first
        l1 = second
    }

    /**
     * Every call returns a new instance rather than this one, so each run gets its own l0. The
     * casts to Continuation<Unit> hold because each create function returns an instance of this
     * class.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (`$t`) {
            0 -> return `create$0`(this, value, completion) as Continuation<Unit>
            1 -> return `create$1`(this, value, completion) as Continuation<Unit>
            2 -> return `create$2`(this, value, completion) as Continuation<Unit>
            3 -> return `create$3`(this, value, completion) as Continuation<Unit>
            4 -> return `create$4`(this, value, completion) as Continuation<Unit>
            5 -> return `create$5`(this, value, completion) as Continuation<Unit>
            6 -> return `create$6`(this, value, completion) as Continuation<Unit>
            7 -> return `create$7`(this, value, completion) as Continuation<Unit>
            8 -> return `create$8`(this, value, completion) as Continuation<Unit>
            9 -> return `create$9`(this, value, completion) as Continuation<Unit>
            10 -> return `create$10`(this, value, completion) as Continuation<Unit>
            11 -> return `create$11`(this, value, completion) as Continuation<Unit>
            12 -> return `create$12`(this, value, completion) as Continuation<Unit>
            13 -> return `create$13`(this, value, completion) as Continuation<Unit>
            14 -> return `create$14`(this, value, completion) as Continuation<Unit>
            15 -> return `create$15`(this, value, completion) as Continuation<Unit>
            16 -> return `create$16`(this, value, completion) as Continuation<Unit>
            else -> return super.create(value, completion)
        }
    }

    /**
     * Called with the receiver value and the completion; the completion must be a Continuation,
     * because every invoke function casts it to one before passing it to create.
     */
    final override fun invoke(value: Any?, completion: Any?): Any? {
        when (`$t`) {
            0 -> return `invoke$0`(this, value, completion)
            1 -> return `invoke$1`(this, value, completion)
            2 -> return `invoke$2`(this, value, completion)
            3 -> return `invoke$3`(this, value, completion)
            4 -> return `invoke$4`(this, value, completion)
            5 -> return `invoke$5`(this, value, completion)
            6 -> return `invoke$6`(this, value, completion)
            7 -> return `invoke$7`(this, value, completion)
            8 -> return `invoke$8`(this, value, completion)
            9 -> return `invoke$9`(this, value, completion)
            10 -> return `invoke$10`(this, value, completion)
            11 -> return `invoke$11`(this, value, completion)
            12 -> return `invoke$12`(this, value, completion)
            13 -> return `invoke$13`(this, value, completion)
            14 -> return `invoke$14`(this, value, completion)
            15 -> return `invoke$15`(this, value, completion)
            16 -> return `invoke$16`(this, value, completion)
            else -> return null
        }
    }

    /**
     * The result argument is passed on, but no body reads it, since none of them resumes after a
     * suspension.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        when (`$t`) {
            0 -> return `invokeSuspend$0`(this, result)
            1 -> return `invokeSuspend$1`(this, result)
            2 -> return `invokeSuspend$2`(this, result)
            3 -> return `invokeSuspend$3`(this, result)
            4 -> return `invokeSuspend$4`(this, result)
            5 -> return `invokeSuspend$5`(this, result)
            6 -> return `invokeSuspend$6`(this, result)
            7 -> return `invokeSuspend$7`(this, result)
            8 -> return `invokeSuspend$8`(this, result)
            9 -> return `invokeSuspend$9`(this, result)
            10 -> return `invokeSuspend$10`(this, result)
            11 -> return `invokeSuspend$11`(this, result)
            12 -> return `invokeSuspend$12`(this, result)
            13 -> return `invokeSuspend$13`(this, result)
            14 -> return `invokeSuspend$14`(this, result)
            15 -> return `invokeSuspend$15`(this, result)
            16 -> return `invokeSuspend$16`(this, result)
            else -> throw IllegalStateException()
        }
    }

    /**
     * Functions are grouped by type number N: create$N copies the captured values, invoke$N chains
     * create$N and invokeSuspend$N, and invokeSuspend$N does the work.
     */
    companion object {

        /**
         * l0 is the event stored by create$14. Only a failed refresh ends the panel's loading with
         * false; errors on load-more or load-latest change nothing here.
         */
        @JvmStatic
        fun `invokeSuspend$14`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            if ((lambda.l0 as ErrorEvent).loadType == LoadType.REFRESH) {
                (lambda.l1 as DanmakuListDelegatePanel).onLoadFinished(false)
            }
            return Unit
        }

        /**
         * The toast text comes from the parsed error response. When the parser returns null or the
         * parsed message is null, a fixed built-in text is shown instead.
         */
        @JvmStatic
        fun `invokeSuspend$0`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            val context = lambda.l0 as Context
            // l1 may be null here, so the parser receives a possibly null response.
            val errorInfo: ApiErrorInfoResponse? = ApiErrorParser.parse(lambda.l1 as CommonRequestResponse?)
            var msg = errorInfo?.errorMessage()
            if (msg == null) {
                msg = "\u7f51\u7edc\u9519\u8bef"
            }
            CheckNpeV2.throwNpe1(context, 0)
            // The context must be the one captured in l0; the toast is shown on every run,
            // whichever text was chosen.
            DuxToastV2.makeShowSystemToast(context, msg)
            return Unit
        }

        /**
         * Success needs both a non-null response and its success flag set. For example, a null
         * response calls onError(-1), and a response whose success is false and whose error is 7
         * calls onError(7).
         */
        @JvmStatic
        fun `invokeSuspend$1`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            val response = lambda.l0 as AccountActionResponse?
            if (response != null && response.success) {
                (lambda.l1 as AccountActionCallback).onSuccess(response)
            } else {
                val callback = lambda.l1 as AccountActionCallback
                // -1 is the code reported when no response arrived at all; otherwise the
                // response's own error value is passed on, even if it is zero.
                val code = if (response != null) response.error else -1
                callback.onError.invoke(code)
            }
            return Unit
        }

        /**
         * Follows the same rule as type 1, but onError also receives the response itself, which is
         * null when nothing arrived; the code is -1 in that case.
         */
        @JvmStatic
        fun `invokeSuspend$12`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            val response = lambda.l0 as CommonRequestResponse?
            if (response != null && response.success) {
                (lambda.l1 as ApiResponseCallback).onSuccess(response)
            } else {
                (lambda.l1 as ApiResponseCallback).onError(response, if (response != null) response.error else -1)
            }
            return Unit
        }

        /**
         * l0 is the event from create$4. The indicator cell that shows the event's item is redrawn
         * only if that item is still in the adapter's list.
         */
        @JvmStatic
        fun `invokeSuspend$4`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            val captured = lambda.l0 as IndicatorUpdateEvent
            val adapter = (lambda.l1 as EmoticonPanelController).indicatorAdapter()
            val item = captured.item
            CheckNpeV2.throwNpe1(item, 0)
            // The adapter's items must be an ArrayList at this point for the cast to succeed.
            // indexOf uses equals and returns -1 when the item is absent.
            val pos = (adapter.items as ArrayList<*>).indexOf(item)
            // For example, an item at index 3 redraws cell 3; a missing item gives -1 and nothing
            // is redrawn.
            if (pos > -1) {
                (lambda.l1 as EmoticonPanelController).indicatorAdapter().notifyItemChanged(pos)
            }
            return Unit
        }

        /**
         * The user list is copied before the task is queued, so the queued work keeps the list as
         * it was at this moment even if the state's list changes later.
         */
        @JvmStatic
        fun `invokeSuspend$6`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            val users = ArrayList((lambda.l0 as UserManagerState).users)
            // The task is queued on the default runner under the name "user_manager_login", with
            // the user from l1, which may be null.
            UserManagerTaskRunner.DEFAULT.execute("user_manager_login",
                    ALambdaS184S0200000_14(lambda.l1 as User?, users, 55))
            return Unit
        }

        /**
         * Acts only while the request's Disposable is still live. It cancels the request, hides
         * the loading view, resets the action button to NORMAL and shows the network-unavailable
         * text. If the request was already disposed, none of these steps run.
         */
        @JvmStatic
        fun `invokeSuspend$10`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            if (!(lambda.l0 as Disposable).isDisposed) {
                (lambda.l0 as Disposable).dispose()
                (lambda.l1 as ModifyMobileInputPhoneFragment).hideLoading()
                // The button lookup may yield null, in which case only the button reset is
                // skipped.
                val btn = (lambda.l1 as ModifyMobileInputPhoneFragment)
                        .`_$_findCachedViewById`(com.ss.android.ugc.lifeservices.R.id.la6) as DuxAccountActionButton?
                btn?.setState(ButtonState.NORMAL)
                val fragment = lambda.l1 as ModifyMobileInputPhoneFragment
                val msg = fragment.getString(com.ss.android.ugc.lifeservices.R.string.network_unavailable)
                fragment.showError(msg)
            }
            return Unit
        }

        /**
         * Runs exactly the same steps as type 10, so the two type numbers give the same behaviour.
         */
        @JvmStatic
        fun `invokeSuspend$11`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            if (!(lambda.l0 as Disposable).isDisposed) {
                (lambda.l0 as Disposable).dispose()
                (lambda.l1 as ModifyMobileInputPhoneFragment).hideLoading()
                // As in type 10, a missing button skips only its reset.
                val btn = (lambda.l1 as ModifyMobileInputPhoneFragment)
                        .`_$_findCachedViewById`(com.ss.android.ugc.lifeservices.R.id.la6) as DuxAccountActionButton?
                btn?.setState(ButtonState.NORMAL)
                val fragment = lambda.l1 as ModifyMobileInputPhoneFragment
                val msg = fragment.getString(com.ss.android.ugc.lifeservices.R.string.network_unavailable)
                fragment.showError(msg)
            }
            return Unit
        }

        /**
         * Routes a login response to exactly one of onSuccess, onNeedVerify or onFailure. For
         * example, a failed response whose raw codes are [1041] and which has verifyInfo calls
         * onNeedVerify with its verifyTicket. The same response without verifyInfo calls
         * onFailure, and a null response calls onFailure(null).
         */
        @JvmStatic
        fun `invokeSuspend$16`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            val response = lambda.l0 as CommonRequestResponse?
            // Error codes 1030 and 1041 go on to the verification path below
            run checkCodes@{
                if (response != null) {
                    if (response.success) {
                        (lambda.l1 as LoginResponseCallback).onSuccess(response)
                        return Unit
                    }
                    // A failed response whose code list contains 1030 skips the 1041 test and goes
                    // straight to the verification branch.
                    val rawErrors = response.rawErrorCodeList
                    if (rawErrors != null && rawErrors.contains(1030)) {
                        return@checkCodes
                    }
                }
                // This reads the same l0 again. A null response or a code list without 1041 ends
                // here with onFailure.
                val response2 = lambda.l0 as CommonRequestResponse?
                val rawErrors2 = response2?.rawErrorCodeList
                if (rawErrors2 == null || !rawErrors2.contains(1041)) {
                    (lambda.l1 as LoginResponseCallback).onFailure(lambda.l0 as CommonRequestResponse?)
                    return Unit
                }
            }
            // The non-null cast holds because this point is reached only when the code list
            // contained 1030 or 1041, which requires a non-null response.
            val verifyResponse = lambda.l0 as CommonRequestResponse
            if (verifyResponse.verifyInfo != null) {
                (lambda.l1 as LoginResponseCallback).onNeedVerify(verifyResponse, verifyResponse.verifyTicket)
            } else {
                (lambda.l1 as LoginResponseCallback).onFailure(verifyResponse)
            }
            return Unit
        }

        /**
         * The callback in l0 is optional; when it is null every callback call is skipped.
         * onResponse always comes first with the raw response, and then exactly one of
         * onUserInfoLoaded or onFailed follows.
         */
        @JvmStatic
        fun `invokeSuspend$8`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            val captured = lambda.l0 as UserInfoCallback?
            captured?.onResponse(lambda.l1 as UserInfoResponse?)
            val outer = lambda.l1 as UserInfoResponse?
            if (outer != null && outer.success) {
                try {
                    // The result is turned into a JSON string and parsed, and its "data" field is
                    // mapped by Gson onto TTUserModel. A parse or mapping exception goes to
                    // onFailed with that exception.
                    val obj = JSONObject(JSONTokenerGetter.get(
                            ResponseStringUtils.toJsonString((lambda.l1 as UserInfoResponse).result)))
                    (lambda.l0 as UserInfoCallback?)?.onUserInfoLoaded(
                            Gson().fromJson(obj.optString("data"), TTUserModel::class.java))
                    // The holder is cleared only after a successful load; both failure paths leave
                    // it as it was.
                    LoginCallbackHolder.setCallback(null)
                } catch (e: Exception) {
                    (lambda.l0 as UserInfoCallback?)?.onFailed(e)
                }
            } else {
                (lambda.l0 as UserInfoCallback?)?.onFailed(null)
            }
            return Unit
        }

        /**
         * The layer is moved only when the view's current position differs from the target in x or
         * in y. For example, a view at (10, 20) with target (10, 25) differs in y, so it is logged
         * and moved; a target equal on both axes does nothing. The comparison uses exact float
         * equality.
         */
        @JvmStatic
        fun `invokeSuspend$9`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            val captured = lambda.l0 as FloatLayerController
            val position = lambda.l1 as PointF
            if (captured.view.getX() != position.x || captured.view.getY() != position.y) {
                // The builder taken from the cache is passed through release, whose returned text
                // is what gets logged.
                val sb = StringBuilderCache.get()
                LogUtils.info("FloatLayerExecutor", StringBuilderCache.release(sb.append("view position\uff1a")
                        .append(PointF(captured.view.getX(), captured.view.getY()))
                        .append(" newPosition ").append(position)))
                captured.moveTo(position.x, position.y, false)
            }
            return Unit
        }

        /**
         * Decides whether the danmaku list is empty for the kind of load that just finished,
         * records it on the panel, and then always reports the load finished with true. A refresh
         * first scrolls the list to the top. Any ListDataEvent other than load-more, load-latest
         * or refresh throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun `invokeSuspend$13`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            val event = lambda.l0 as ListDataEvent
            val isRefresh = event is RefreshEvent
            var isEmpty = false
            if (isRefresh) {
                (lambda.l1 as DanmakuListDelegatePanel).recyclerView?.scrollToPosition(0)
            }
            val panel = lambda.l1 as DanmakuListDelegatePanel
            // Load-more counts as empty only with no items and no more pages. For example, zero
            // items with hasMore true is not empty.
            if (event is LoadMoreEvent) {
                if (event.items.isEmpty() && !event.hasMore) {
                    isEmpty = true
                }
            } else if (event is LoadLatestEvent) {
                // Load-latest counts as empty only with no items and no newer items left.
                if (event.items.isEmpty() && !event.hasLatest) {
                    isEmpty = true
                }
            } else {
                if (!isRefresh) {
                    throw NoWhenBranchMatchedException()
                }
                val refresh = event as RefreshEvent
                // A refresh needs all three conditions. For example, zero items with hasLatest
                // false and hasMore true is not empty.
                if (refresh.items.isEmpty() && !refresh.hasLatest && !refresh.hasMore) {
                    isEmpty = true
                }
            }
            // The flag is written before it is read back below, so the log line reflects this
            // event.
            panel.listEmpty = isEmpty
            if ((lambda.l1 as DanmakuListDelegatePanel).listEmpty) {
                CrashlyticsWrapper.log("DanmakuListDelegatePanel",
                        StringBuilderCache.release(StringBuilderCache.get().append("empty list ").append(event.items)))
            }
            (lambda.l1 as DanmakuListDelegatePanel).onLoadFinished(true)
            return Unit
        }

        /**
         * Applies a list event to the adapter's load-more footer. ensureActive stops the body with
         * a cancellation exception if the adapter's coroutine job is no longer active, so a
         * cancelled adapter sees no footer changes. The footer may be null, in which case footer
         * updates are skipped.
         */
        @JvmStatic
        fun `invokeSuspend$15`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            val e2 = lambda.l0 as ListEvent
            (lambda.l1 as EzListAdapter).ensureActive()
            val outer = lambda.l1 as EzListAdapter
            when (e2) {
                is LoadingEvent -> {
                    // While loading, only a load-more puts the footer into its loading state;
                    // load-latest and refresh leave it alone.
                    when (e2.loadType) {
                        LoadType.LOAD_MORE -> {
                            outer.loadMoreFooter?.setState(LoadMoreState.LOAD_STATE_LOADING)
                        }
                        LoadType.LOAD_LATEST,
                        LoadType.REFRESH -> {}
                    }
                }
                is ErrorEvent -> {
                    // On errors only load-more changes the footer, to its error state. The other
                    // load types do nothing beyond passing the error to the NPE check.
                    when (e2.loadType) {
                        LoadType.LOAD_LATEST -> {
                            val err = e2.error
                            CheckNpeV2.throwNpe1(err, 0)
                        }
                        LoadType.LOAD_MORE -> {
                            val err = e2.error
                            CheckNpeV2.throwNpe1(err, 0)
                            val footer = outer.loadMoreFooter
                            if (footer != null) {
                                CheckNpeV2.throwNpe1(err, 0)
                                footer.setState(LoadMoreState.LOAD_STATE_ERROR)
                            }
                        }
                        LoadType.REFRESH -> {
                            val err = e2.error
                            CheckNpeV2.throwNpe1(err, 0)
                        }
                    }
                }
                else -> {
                    // Data events reach the adapter's listener before the footer is updated.
                    outer.eventListener.onEvent(e2)
                    when (e2) {
                        is LoadLatestEvent -> {}
                        is LoadMoreEvent -> {
                            // After load-more or refresh, the footer shows has-more or no-more
                            // from the event's hasMore; a load-latest leaves the footer as it was.
                            outer.loadMoreFooter?.setState(
                                    if (e2.hasMore) LoadMoreState.LOAD_STATE_HAS_MORE else LoadMoreState.LOAD_STATE_NO_MORE)
                        }
                        is RefreshEvent -> {
                            outer.loadMoreFooter?.setState(
                                    if (e2.hasMore) LoadMoreState.LOAD_STATE_HAS_MORE else LoadMoreState.LOAD_STATE_NO_MORE)
                        }
                        else -> {}
                    }
                }
            }
            return Unit
        }

        /**
         * Styles the emoticon panel from the panel style state held in l0. A transparent style
         * sets the background colour to 0. An opaque style changes the background only in
         * light-dark mode at night, and otherwise leaves it untouched.
         */
        @JvmStatic
        fun `invokeSuspend$3`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            val captured = lambda.l0 as PanelStyleState
            val outer = lambda.l1 as EmoticonPanelController
            if (captured.transparent) {
                outer.rootView.setBackgroundColor(0)
            } else if (outer.params.lightDarkMode && TiktokSkinHelper.isNightMode()) {
                val companion = IIMInternalService.Companion
                // When the experiment is on, the experiment's night colour is used unless the
                // panel has custom background parameters. When it is off, the BGPrimary colour
                // resource is used.
                if (companion.get().getExperimentService().isModifybackGroundColor()) {
                    val bgColorParams = outer.params.bgColorParams
                    if (bgColorParams == null || !bgColorParams.isCustom) {
                        outer.rootView.setBackgroundColor(companion.get().getExperimentService().getNightBackGroundColor())
                    }
                } else {
                    outer.rootView.setBackgroundResource(com.ss.android.ugc.lifeservices.R.color.BGPrimary)
                }
            }
            // The content padding is always 16dp in total vertically: 8dp top and 8dp bottom when
            // transparent, or 5dp top and 11dp bottom otherwise. Left and right padding are kept.
            val contentArea = outer.contentView
            if (contentArea != null) {
                if (captured.transparent) {
                    val left = contentArea.paddingLeft
                    val pad = UnitUtils.dp2px(8.0).toInt()
                    val right = contentArea.paddingRight
                    contentArea.setPadding(left, pad, right, UnitUtils.dp2px(8.0).toInt())
                } else {
                    val left = contentArea.paddingLeft
                    val pad = UnitUtils.dp2px(5.0).toInt()
                    val right = contentArea.paddingRight
                    contentArea.setPadding(left, pad, right, UnitUtils.dp2px(11.0).toInt())
                }
            }
            return Unit
        }

        /**
         * Updates the privacy list screen after a list event held in l0. A refresh scrolls to the
         * top, but only with a LinearLayoutManager. The total count in the view model's current
         * state switches load-more and the status view. The users shown are then pushed to the
         * user-center service for the two list types that map to a field.
         */
        @JvmStatic
        fun `invokeSuspend$5`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            val captured = lambda.l0 as ListDataEvent
            val activity = lambda.l1 as PrivacyListActivity
            if (captured is RefreshEvent) {
                val lm = activity.recyclerView?.layoutManager
                if (lm is LinearLayoutManager) {
                    lm.scrollToPositionWithOffset(0, 0)
                }
            }
            val pageInfo = activity.viewModel().currentState() as PrivacyListState
            val item: EzListAdapter?
            if (pageInfo.totalCount() == 0) {
                item = activity.listAdapter
                item?.setLoadMoreEnabled(false, false)
                activity.showStatus(1)
            } else {
                item = activity.listAdapter
                item?.setLoadMoreEnabled(true, false)
                activity.showStatus(4)
            }
            val data = captured.items as Iterable<PrivacyUserItem>

            val type = activity.getType()
            val field: Int
            // NOT_SHOW maps to field 1 and NOT_SEE to field 2. Any other list type returns here,
            // so the service is not updated.
            if (type == PrivacyListType.NOT_SHOW.value()) {
                field = 1
            } else {
                if (type != PrivacyListType.NOT_SEE.value()) {
                    return Unit
                }
                field = 2
            }
            val service = UserCenterWriteService.DEFAULT
            // The starting capacity is the item count when the items form a Collection, otherwise
            // 10.
            val rxfToValues = ArrayList<User?>(if (data is Collection<*>) data.size else 10)
            // There is one entry per item, so positions match the items. For example, with field 1
            // and users whose userNotShow values are 2, 0 and a missing user, the list becomes
            // [first user, null, null]. Field 2 keeps a user only when userNotSee is 1.
            for (rxf in data) {
                var lifeUser = rxf.user
                if (field == 1) {
                    if (lifeUser == null) {
                        lifeUser = null
                    } else if (lifeUser.userNotShow != 2) {
                        lifeUser = null
                    }
                } else {
                    if (lifeUser == null) {
                        lifeUser = null
                    } else if (lifeUser.userNotSee != 1) {
                        lifeUser = null
                    }
                }
                rxfToValues.add(lifeUser)
            }
            service.updatePrivacyUsers(field, rxfToValues)
            return Unit
        }

        /**
         * Styles the emoji bottom bar from the panel style state in l0. The transparent branch
         * clears the background, makes the side divider and side action visible, and copies
         * actionView's visibility onto the action divider. The opaque branch picks a background,
         * shows or hides both dividers, and shows the side action.
         */
        @JvmStatic
        fun `invokeSuspend$7`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            val captured = lambda.l0 as PanelStyleState
            val outer = lambda.l1 as EmojiPanelBottomBar
            if (captured.transparent) {
                outer.backgroundView.setBackgroundColor(0)
                outer.actionDivider?.visibility = outer.actionView.visibility
                outer.sideDivider?.visibility = 0
                val pllp = outer.sideActionView?.layoutParams
                // The bottom constraint is changed only when the side action uses ConstraintLayout
                // parameters.
                if (pllp is ConstraintLayout.LayoutParams) {
                    pllp.bottomToBottom = 2131379050
                }
                outer.sideActionView?.visibility = 0
            } else {
                // An explicit background resource in the params takes precedence. Without one, the
                // drawable depends on light-dark mode, night mode and an experiment flag.
                val bgRes = outer.params.backgroundRes
                if (bgRes != null) {
                    outer.backgroundView.setBackgroundResource(bgRes)
                } else {
                    val useLightDark = outer.params.lightDarkMode
                    val res = if (useLightDark && TiktokSkinHelper.isNightMode()) {
                        val exp = IIMInternalService.Companion.get().getExperimentService()
                        if (exp.enableEmoticonUIFix()) R.drawable.im_emojipanel_delete_mask_dark_opt
                        else 2131234213
                    } else 2131234214
                    outer.backgroundView.setBackgroundResource(res)
                }
                if (outer.params.showDividers) {
                    outer.actionDivider?.visibility = 0
                    outer.sideDivider?.visibility = 0
                } else {
                    // 0 and 8 are View.VISIBLE and View.GONE, so the dividers appear only when
                    // showDividers is set.
                    outer.actionDivider?.visibility = 8
                    outer.sideDivider?.visibility = 8
                }
                // The side action view must exist in the opaque branch, or the non-null assertion
                // throws; the transparent branch tolerates it being null.
                val v = outer.sideActionView!!
                v.visibility = 0
                // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, which keeps this view out of
                // accessibility services.
                v.setImportantForAccessibility(2)
            }
            return Unit
        }

        /**
         * Compares the first server rule and the first local rule whose matcher accepts the
         * context. If both match, or neither does, it returns without reporting. A server-only
         * match reports with code 1 and a local-only match reports with code 2. Each report
         * carries the scene name, a log id and an "empty" flag. Scenes other than DOWNLOAD and
         * DUET throw, but only once a mismatch has been found.
         */
        @JvmStatic
        fun `invokeSuspend$2`(lambda: ASLambdaS162S0200000_14, result: Any?): Any? {
            val captured = lambda.l0 as PermissionChecker
            val ctx = lambda.l1 as PermissionCheckContext
            val i = captured.serverRules.value
            val aweme = ctx.aweme
            // Both rule values must be lists of PermissionRule for these casts to succeed.
            // firstOrNull stops at the first matcher that returns true.
            val iList = (i as List<PermissionRule>).firstOrNull { it.matcher.invoke(ctx) }
            val aList = captured.localRules.value
            val aweme2 = ctx.aweme
            val aItem = (aList as List<PermissionRule>).firstOrNull { it.matcher.invoke(ctx) }
            if (aItem == null) {
                if (iList == null) return Unit
                val jType = captured.scene()
                val evtName = when (jType) {
                    PermissionScene.DOWNLOAD -> "Download"
                    PermissionScene.DUET -> "duet"
                    else -> throw NoWhenBranchMatchedException()
                }
                // In this branch only the server matched, so the extras carry the scene's
                // description as the reason.
                val gn = MonitorEventBuilder("afd_consumer_permission_diff", 1, evtName)
                gn.message = StringBuilderCache.release(StringBuilderCache.get().append("aid: ")
                        .append(aweme?.aid).append(' '))
                val map: HashMap<String, String> = LinkedHashMap()
                map["reason"] = captured.scene().describe(ctx.aweme)
                map["logid"] = LogPbManager.Companion.getInstance().getAwemeLogPb(aweme?.getRequestIdP())
                // The flag is the negated hasResult, stored as the text "true" or "false".
                map["empty"] = (!captured.hasResult(ctx)).toString()
                gn.extras = map
                MonitorReporter.report(MonitorEvent(gn))
                val msg = StringBuilderCache.release(StringBuilderCache.get()
                        .append("server\u4e0e\u7aef\u4e0a\u6821\u9a8c\u6709diff server: ")
                        .append(captured.scene().describe(ctx.aweme)))
                // The same message is additionally handed to a main-thread coroutine, but only
                // when DebugConfig is enabled.
                if (DebugConfig.enabled) {
                    GlobalScope.launch(Dispatchers.Main,
                            block = ASLambdaS36S1000000_1(msg, null, 3) as suspend CoroutineScope.() -> Unit)
                }
            } else {
                if (iList != null) return Unit
                val jType = captured.scene()
                val evtName = when (jType) {
                    PermissionScene.DOWNLOAD -> "Download"
                    PermissionScene.DUET -> "duet"
                    else -> throw NoWhenBranchMatchedException()
                }
                // In this branch only a local rule matched. The message adds the current
                // activity's canonical class name, which may be null, and the extras carry that
                // rule's reason.
                val gn = MonitorEventBuilder("afd_consumer_permission_diff", 2, evtName)
                gn.message = StringBuilderCache.release(StringBuilderCache.get().append("aid: ")
                        .append(aweme2?.aid).append(" activity ")
                        .append(AppMonitor.getCurrentActivity()?.javaClass?.canonicalName))
                val map: HashMap<String, String> = LinkedHashMap()
                map["conflict_reason"] = aItem.reason
                map["logid"] = LogPbManager.Companion.getInstance().getAwemeLogPb(aweme2?.getRequestIdP())
                map["empty"] = (!captured.hasResult(ctx)).toString()
                gn.extras = map
                MonitorReporter.report(MonitorEvent(gn))
                val msg = StringBuilderCache.release(StringBuilderCache.get()
                        .append("server\u4e0e\u7aef\u4e0a\u6821\u9a8c\u6709diff local: ").append(aItem.reason))
                // As in the other branch, the message goes to a main-thread coroutine only in
                // debug builds of the config.
                if (DebugConfig.enabled) {
                    GlobalScope.launch(Dispatchers.Main,
                            block = ASLambdaS36S1000000_1(msg, null, 3) as suspend CoroutineScope.() -> Unit)
                }
            }
            return Unit
        }

        /**
         * Every invoke$N has this same shape: it builds a fresh instance with the matching
         * create$N and runs it once with a successful Unit result, so the template instance itself
         * never runs.
         */
        @JvmStatic
        fun `invoke$0`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$1`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$10`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$11`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$12`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$13`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$14`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$15`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$16`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$2`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$3`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$4`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$5`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$6`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$7`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$8`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun `invoke$9`(lambda: ASLambdaS162S0200000_14, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as ASLambdaS162S0200000_14)
                    .invokeSuspend(Result.success(Unit))
        }

        /**
         * The two-capture create functions ignore the incoming value and copy both l0 and l1 from
         * the template.
         */
        @JvmStatic
        fun `create$0`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            return ASLambdaS162S0200000_14(lambda.l0 as Context?, lambda.l1 as CommonRequestResponse?, continuation, 0)
        }

        @JvmStatic
        fun `create$1`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            // The new instance keeps the same type number, so it dispatches to the same body.
            return ASLambdaS162S0200000_14(lambda.l0 as AccountActionResponse?, lambda.l1 as AccountActionCallback?,
                    continuation, 1)
        }

        @JvmStatic
        fun `create$10`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            return ASLambdaS162S0200000_14(lambda.l0 as Disposable?, lambda.l1 as ModifyMobileInputPhoneFragment?,
                    continuation, 10)
        }

        @JvmStatic
        fun `create$11`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            return ASLambdaS162S0200000_14(lambda.l0 as Disposable?, lambda.l1 as ModifyMobileInputPhoneFragment?,
                    continuation, 11)
        }

        @JvmStatic
        fun `create$12`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            return ASLambdaS162S0200000_14(lambda.l0 as CommonRequestResponse?, lambda.l1 as ApiResponseCallback?,
                    continuation, 12)
        }

        @JvmStatic
        fun `create$13`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            // The single-capture create functions keep the template's l1 and store the incoming
            // value as l0. For type 13 that value is the list event the body reads.
            val created = ASLambdaS162S0200000_14(lambda.l1 as DanmakuListDelegatePanel?, continuation, 13)
            created.l0 = value
            return created
        }

        @JvmStatic
        fun `create$14`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            val created = ASLambdaS162S0200000_14(lambda.l1 as DanmakuListDelegatePanel?, continuation, 14)
            created.l0 = value
            return created
        }

        @JvmStatic
        fun `create$15`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            // The incoming value becomes the list event that invokeSuspend$15 reads from l0.
            val created = ASLambdaS162S0200000_14(lambda.l1 as EzListAdapter?, continuation, 15)
            created.l0 = value
            return created
        }

        @JvmStatic
        fun `create$16`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            return ASLambdaS162S0200000_14(lambda.l0 as CommonRequestResponse?, lambda.l1 as LoginResponseCallback?,
                    continuation, 16)
        }

        @JvmStatic
        fun `create$2`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            return ASLambdaS162S0200000_14(lambda.l0 as PermissionChecker?, lambda.l1 as PermissionCheckContext?,
                    continuation, 2)
        }

        @JvmStatic
        fun `create$3`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            val created = ASLambdaS162S0200000_14(lambda.l1 as EmoticonPanelController?, continuation, 3)
            created.l0 = value
            return created
        }

        @JvmStatic
        fun `create$4`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            val created = ASLambdaS162S0200000_14(lambda.l1 as EmoticonPanelController?, continuation, 4)
            created.l0 = value
            return created
        }

        @JvmStatic
        fun `create$5`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            // The incoming value becomes the list data event, and l1 keeps the activity.
            val created = ASLambdaS162S0200000_14(lambda.l1 as PrivacyListActivity?, continuation, 5)
            created.l0 = value
            return created
        }

        @JvmStatic
        fun `create$6`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            // Both the user-manager state and the user come from the template, so the value passed
            // to the lambda is not used.
            return ASLambdaS162S0200000_14(lambda.l0 as UserManagerState?, lambda.l1 as User?, continuation, 6)
        }

        @JvmStatic
        fun `create$7`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            val created = ASLambdaS162S0200000_14(lambda.l1 as EmojiPanelBottomBar?, continuation, 7)
            created.l0 = value
            return created
        }

        @JvmStatic
        fun `create$8`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            return ASLambdaS162S0200000_14(lambda.l0 as UserInfoCallback?, lambda.l1 as UserInfoResponse?,
                    continuation, 8)
        }

        @JvmStatic
        fun `create$9`(lambda: ASLambdaS162S0200000_14, value: Any?, continuation: Continuation<*>): Continuation<*> {
            // The target position is captured here along with the controller, not taken from the
            // invocation value.
            return ASLambdaS162S0200000_14(lambda.l0 as FloatLayerController?, lambda.l1 as PointF?, continuation, 9)
        }
    }
}
