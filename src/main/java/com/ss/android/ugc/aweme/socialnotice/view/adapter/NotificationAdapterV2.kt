/*
 * Feeds a RecyclerView of notification items. setData drops hidden nids and resets cached state,
 * getBasicItemViewType maps each item to one of four view type codes, and onCreateBasicViewHolder
 * builds the matching holder. onBindBasicViewHolder sends the interactive types through
 * bindInteractiveHolder, which works out a read flag, binds the holder and logs whether client and
 * server agree on unread state. removeNotice takes an item out of the list, adjusts mUnreadCount,
 * schedules a background delete and sends a "delete" event built by reportNoticeClick. Read state
 * is shared between checkIsRead, mReadNoticeMap and the holders, and the adapter clears its
 * disposables when the fragment is destroyed.
 */
package com.ss.android.ugc.aweme.socialnotice.view.adapter

import shared.ClickCallback
import shared.ErrorLogger
import shared.ErrorLoggerConsumer
import shared.ExcludedTypes
import shared.FansStatusNotice
import shared.FansStatusType
import shared.FeedbackHelper
import shared.FollowRelationCallback
import shared.IdJoiner
import shared.InnerMessageSwitch
import shared.LongClickCallback
import shared.NoticeApiProvider
import shared.NoticeCacheHolder
import shared.NoticeClickHelper
import shared.NoticeCommentHelper
import shared.NoticeConstants
import shared.NoticeEventParams
import shared.NoticeExperiment
import shared.NoticeExtraHelper
import shared.NoticeFlags
import shared.NoticeHelper
import shared.NoticeHolderConfig
import shared.NoticeMessageHelper
import shared.NoticeModel
import shared.NoticePageInfo
import shared.NoticeRemoveHandler
import shared.NoticeRemoveListener
import shared.NoticeRemoveTracker
import shared.NoticeSessionHelper
import shared.NoticeSource
import shared.NoticeUserHelper
import shared.PerfTrackerFactory
import shared.StatusTypeHelper
import shared.UnreadStatusHelper
import shared.ViewUtils2

import lambdas.CommentNoticeAction
import lambdas.ContinueWithLogger
import lambdas.DefaultValueSupplier
import lambdas.ErrorAction
import lambdas.FansStatusRunnable
import lambdas.FollowUserConfigAction
import lambdas.NoticeCacheSupplier
import lambdas.NoticeConsumer
import lambdas.NoticeDeleteCallable

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import bolts.Task

import com.bytedance.common.utility.StringUtils
import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.dmt.ui.widget.DmtDefaultView
import com.bytedance.ies.dmt.ui.widget.DmtStatusView
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.common.adapter.BaseAdapter
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.privacy.service.PrivacyService
import com.ss.android.ugc.aweme.profile.FollowRelationService
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice
import com.ss.android.ugc.aweme.socialnotice.listener.INoticeMobParams
import com.ss.android.ugc.aweme.socialnotice.livedata.CommonParameterManager
import com.ss.android.ugc.aweme.socialnotice.view.viewholder.BaseInterActiveNotificationHolder
import com.ss.android.ugc.aweme.socialnotice.view.viewholder.EmptyHolder
import com.ss.android.ugc.aweme.socialnotice.view.viewholder.FansStatusHolder
import com.ss.android.ugc.aweme.socialnotice.view.viewholder.InteractiveGeneralNotificationHolder
import com.ss.android.ugc.aweme.socialnotice.view.viewholder.InteractiveNotificationHolder
import com.ss.android.ugc.aweme.socialnotice.viewmodel.InteractiveNoticePageFragmentVM
import com.ss.android.ugc.aweme.userservice.api.RegisterConfig
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.SocialLog
import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Building an instance has side effects: init resets two NoticeConstants session strings, adds the
 * adapter as an observer of the fragment's lifecycle and registers it with FollowRelationService.
 * A negative unreadCount is clamped to zero.
 */
class NotificationAdapterV2(
    val noticeModel: NoticeModel?,
    val activity: FragmentActivity, val fragment: Fragment,
    unreadCount: Int,
    val holderConfig: NoticeHolderConfig?
) : BaseAdapter<BaseNotice>(), ByteXGenericLifecycleObserver {
    companion object {
        const val NOTICE_TYPE_DEFAULT = 0

        /**
         * Runs at most one server action per call, and the first branch that applies returns. A
         * comment that needs fetching triggers fetchCommentDetail. A reply by the current user
         * triggers fetchReplyInfo. Type 9065 is deleted directly. Any notice that reaches the end
         * is also deleted, so every notice that matches neither fetch branch ends with a
         * deleteNotice call.
         */
        @JvmStatic
        fun preprocessNotice(baseNotice: BaseNotice) {
            val commentNotice = baseNotice.commentNotice
            if (commentNotice != null && commentNotice.isNeedFetchComment) {
                // When a fetch is flagged but the comment is null, preprocessing stops without any
                // request or delete.
                val comment = baseNotice.commentNotice?.comment ?: return
                val cid = comment.cid
                // A synchronous throw while building the request becomes an error Observable after
                // it is sent to CrashlyticsWrapper, so the same subscribe chain delivers it to the
                // error consumer instead of throwing to the caller.
                val observable = try {
                    NoticeApiProvider.api.fetchCommentDetail(cid)
                } catch (e: Exception) {
                    CrashlyticsWrapper.catchException(e)
                    Observable.error(e)
                }
                // The request runs on the io scheduler and both consumers are invoked on the
                // Android main thread.
                observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NoticeConsumer(CommentNoticeAction(comment, baseNotice, 4), 61), NoticeConsumer(ErrorAction(14), 62))
                return
            }
            // All three conditions must hold: non-empty content, a replyInfo, and a struct user
            // whose uid equals the signed-in user's id.
            if (!baseNotice.content.isNullOrEmpty() && (baseNotice.interactiveGeneralNoticeStruct?.replyInfo != null) && (baseNotice.interactiveGeneralNoticeStruct?.user?.uid == AccountProxyService.userService().curUserId)) {
                // A null or empty replyId ends preprocessing with neither a request nor a delete.
                val replyId = baseNotice.interactiveGeneralNoticeStruct?.replyInfo?.replyId.takeIf { !it.isNullOrEmpty() }
                    ?: return
                val observable: Observable<BaseResponse> = try {
                    NoticeApiProvider.api.fetchReplyInfo(replyId, 1)
                } catch (e: Exception) {
                    CrashlyticsWrapper.catchException(e)
                    Observable.error(e)
                }
                observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NoticeConsumer(ErrorAction(15), 63), ErrorLoggerConsumer(ErrorLogger()))
                return
            }
            // Type 9065 bypasses the NoticeFlags check, so no continuation is attached to its
            // delete.
            if (baseNotice.type == 9065) {
                NoticeApiProvider.api.deleteNotice(baseNotice.nid, baseNotice.type)
                return
            }
            // Both branches issue the same delete; the only difference is that a
            // ContinueWithLogger continuation is chained on the returned Task when the flag is
            // off.
            if (NoticeFlags.isEnabled()) {
                NoticeApiProvider.api.deleteNotice(baseNotice.nid, baseNotice.type)
            } else {
                NoticeApiProvider.api.deleteNotice(baseNotice.nid, baseNotice.type).continueWith(ContinueWithLogger(1))
            }
        }
    }

    /**
     * Number of leading positions that may be unread when no unread id list is set. checkIsRead
     * treats positions 0 through mUnreadCount-1 as unread candidates, and removeNotice lowers it.
     */
    var mUnreadCount = 0
    /**
     * Notices known to be read, keyed by nid. checkIsRead consults it, and the same map instance
     * is passed to every holder's bindNoticeAndMarkRead.
     */
    val mReadNoticeMap: MutableMap<String, BaseNotice> = LinkedHashMap()
    /**
     * Unread nids as Longs. When non-empty, checkIsRead uses this list instead of the position
     * rule.
     */
    var mUnreadIds: List<Long>? = ArrayList()
    /**
     * One set instance is handed to every InteractiveNotificationHolder at creation and at bind,
     * so all of them see the same contents.
     */
    val mPendingUids: MutableSet<String> = HashSet()
    var clickCallback: ClickCallback? = null
    var longClickCallback: LongClickCallback? = null
    /**
     * These four lazies are typed Any?, and their values are cast where used to User,
     * CompositeDisposable, NoticeCacheHolder and InteractiveNoticePageFragmentVM. A supplier that
     * yields another type makes that use throw ClassCastException.
     */
    val mCurrentUser: Lazy<Any?> = lazy(DefaultValueSupplier(37))
    val mDisposables: Lazy<Any?> = lazy(DefaultValueSupplier(38))
    val mCacheHolder: Lazy<Any?> = lazy(NoticeCacheSupplier(this, 61))
    val mPageVM: Lazy<Any?> = lazy(NoticeCacheSupplier(this, 62))
    /**
     * Passed by reference to each general holder on bind, so later changes to the list reach
     * holders bound earlier.
     */
    @JvmField
    val mKeywords = ArrayList<String>()

    @JvmField
    var mSourceFrom = 0
    @JvmField
    var mEmptyText: String? = null
    @JvmField
    var mExtraText: String? = null
    /**
     * When mLastBindTime is non-zero and mBindCount is at most 1, bindInteractiveHolder decides
     * the read flag by createTime instead of checkIsRead. onDestroy resets the count to 0.
     */
    var mLastBindTime: Long = 0
    var mBindCount = 0

    var removeHandler: NoticeRemoveHandler? = null
    var onLoadStateChanged: ((Boolean) -> Unit)? = null

    /**
     * One-shot flags: the first inflate or bind of each holder kind calls tracker.stop(true), and
     * later ones call stop(false).
     */
    var interactiveInflated = false
    var generalInflated = false
    var interactiveBound = false
    var generalBound = false

    init {
        LinkedHashSet<String>()
        NoticeConstants.lastSessionA = ""
        NoticeConstants.lastSessionB = ""
        // For example, -3 becomes 0. With no unread id list, every position then satisfies
        // position > -1 in checkIsRead and counts as read.
        mUnreadCount = if (unreadCount < 0) 0 else unreadCount
        // After this registration, lifecycle events reach onStateChanged, which forwards
        // ON_DESTROY to onDestroy.
        fragment.lifecycle.addObserver(this)
        FollowRelationService.register(RegisterConfig.build(FollowUserConfigAction(this, 68)), FollowRelationCallback())
    }

    /**
     * Constructed after init with this adapter. createInteractiveHolder installs it as the
     * long-click listener of general holders.
     */
    val mClickHelper: NoticeClickHelper = NoticeClickHelper(this)
    // Last known position of each notice by nid
    val mPosiMap: MutableMap<String, Int> = LinkedHashMap()
    /**
     * setData drops any item whose nid is in this set. Items with a null or empty nid are always
     * kept.
     */
    val mHiddenIds: MutableSet<String> = LinkedHashSet()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Zeroing the count and clearing the CompositeDisposable can be repeated harmlessly.
        // clear, unlike dispose, leaves the container able to accept new disposables afterwards.
        mBindCount = 0
        (mDisposables.value as CompositeDisposable).clear()
    }

    /**
     * Called at the start of setData, so the position map and cache never describe a previous
     * list. Until mPosiMap is filled again, removeNotice's fallback lookup returns -1.
     */
    fun clearState() {
        (mCacheHolder.value as NoticeCacheHolder).cache?.clear()
        mPosiMap.clear()
    }

    /**
     * Lets interactive holders release their own per-bind state when RecyclerView recycles them.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? BaseInterActiveNotificationHolder)?.onViewRecycled()
    }

    /**
     * Linear scan that returns the first index whose nid equals the argument, or -1 when there is
     * no match or no list. A null nid matches the first item whose nid is also null.
     */
    fun indexOfNid(nid: String?): Int {
        mItems?.forEachIndexed { index, item ->
            if (item.nid == nid) return index
        }
        return -1
    }

    /**
     * The order of the checks matters. FansStatusNotice wins first. A general struct whose
     * interactiveStruct text is non-null gives 10004 before the broader 20000 check can apply. For
     * example, a struct with a null interactiveStruct gives 20000. An out-of-range position yields
     * 10000.
     */
    override fun getBasicItemViewType(position: Int): Int {
        val item = mItems?.getOrNull(position)
        return when {
            item is FansStatusNotice -> 10002
            item != null && item.interactiveGeneralNoticeStruct?.interactiveStruct?.text != null -> 10004
            item != null && item.interactiveGeneralNoticeStruct != null -> 20000
            else -> 10000
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is InteractiveGeneralNotificationHolder) {
            SettingsManager.getInstance().getBooleanValue("color_ring_memory_leak_fix_downgrade", false)
        }
        if (holder is InteractiveNotificationHolder) {
            SettingsManager.getInstance().getBooleanValue("color_ring_memory_leak_fix_downgrade", false)
        }
    }

    /**
     * The loading text colour is set before super creates the footer, so the footer picks it up.
     * If the footer is a DmtStatusView, its empty view is replaced with a centred 13sp label.
     */
    override fun onCreateFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val color = ViewUtils2.getColor(2131100108, parent.context)
        setLoaddingTextColor(color)
        val holder = super.onCreateFooterViewHolder(parent)
        val view = holder?.itemView
        if (view is DmtStatusView) {
            val emptyView: TextView = AppCompatTextView(parent.context).apply {
                gravity = Gravity.CENTER
                setTextColor(color)
                textSize = 13.0f
                // A local copy lets the mutable field be smart-cast. The text is read once, so
                // changing mEmptyText later does not update a footer that already exists.
                val mEmptyText = mEmptyText
                if (mEmptyText != null && mEmptyText.isNotNullOrEmpty()) {
                    text = mEmptyText
                } else {
                    setText(2131828168)
                }
            }
            val builder = view.newBuilder()
            builder.setEmptyView(emptyView)
            view.setBuilder(builder)
        }
        return holder

    }

    /**
     * A null list clears state but returns before super.setData, so the current items stay. For
     * example, with hidden set {"a"} and incoming nids a, b and null, only b and null are kept.
     */
    override fun setData(items: List<BaseNotice>?) {
        clearState()
        items ?: return
        val nextList = mutableListOf<BaseNotice>()
        items.forEach {
            val notice = it as BaseNotice
            if (notice.nid.isNullOrEmpty() || notice.nid !in mHiddenIds) {
                nextList += notice
            }
        }
        super.setData(nextList)
    }

    override fun onCreateBasicViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Types 10000, 10004 and 20000 go through createInteractiveHolder, 10002 gets a
        // FansStatusHolder, and any other code gets an EmptyHolder.
        return when (viewType) {
            10000 -> {
                return createInteractiveHolder(viewType, parent)
            }
            10002 -> {
                FansStatusHolder(
                    ViewUtils2.inflate(2131558816, LayoutInflater.from(parent.context), parent, false)
                ).apply {
                    statusType = FansStatusType.NOTIFICATION
                }
            }
            10004, 20000 -> {
                return createInteractiveHolder(viewType, parent)
            }
            else ->
                EmptyHolder(parent.context)
        }
    }

    /**
     * Each inflation is timed by a PerfTracker tagged with the holder class. Type 10004 reaches
     * the else branch, so its holder is created without config, user, fragment or pendingUids;
     * pendingUids is still assigned later in bindInteractiveHolder.
     */
    fun createInteractiveHolder(viewType: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val tracker = PerfTrackerFactory.create("notice_pss_holder_inflate_duration")
        tracker.put("fragment_version", "V2")
        val holder: BaseInterActiveNotificationHolder = when (viewType) {
            10000 -> {
                tracker.start()
                tracker.put("holder", "InteractiveNotificationHolder")
                // If inflation returns null, an EmptyHolder is returned before the tracker is
                // stopped or the inflated flag is set.
                val view = ViewUtils2.inflate(2131558860, LayoutInflater.from(parent.context), parent, false)
                    ?: return EmptyHolder(parent.context)
                InteractiveNotificationHolder(view, activity).apply {
                    this.config = this@NotificationAdapterV2.holderConfig
                    user = mCurrentUser.value as User?
                    hostFragment = this@NotificationAdapterV2.fragment
                    this.fragment = this@NotificationAdapterV2.fragment
                    pendingUids = mPendingUids
                    // Reports stop(true) only for the first InteractiveNotificationHolder this
                    // adapter inflates.
                    tracker.stop(!interactiveInflated)
                    interactiveInflated = true
                }
            }
            20000 -> {
                tracker.start()
                tracker.put("holder", "InteractiveGeneralNotificationHolder")
                val view = ViewUtils2.inflate(2131558861, LayoutInflater.from(parent.context), parent, false)
                InteractiveGeneralNotificationHolder(view, activity, fragment, noticeModel).apply {
                    this.config = this@NotificationAdapterV2.holderConfig
                    tracker.stop(!generalInflated)
                    generalInflated = true
                }
            }
            else -> {
                val view = ViewUtils2.inflate(2131558860, LayoutInflater.from(parent.context), parent, false)
                    ?: return EmptyHolder(parent.context)
                InteractiveNotificationHolder(view, activity)
            }
        }
        // Only holders that report themselves as general holders get the adapter's long-click
        // helper.
        if (holder.isInteractiveGeneralHolder()) {
            holder.longClickListener = mClickHelper
        }
        return holder
    }

    /**
     * Server-side preprocessing runs before any list change. A position is then taken for
     * NoticeRemoveTracker from the list, or from mPosiMap when the notice is no longer present.
     * The item is removed, mUnreadCount is adjusted, the removal listener is told, a background
     * delete is queued, and finally the delete event is reported.
     */
    fun removeNotice(notice: BaseNotice?, params: INoticeMobParams?) {
        if (notice == null) {
            return
        }
        preprocessNotice(notice)
        // The position used for tracking is looked up before removal. mPosiMap supplies a
        // fallback, and an unknown nid gives -1.
        val preIndex = indexOfNid(notice.nid)
        val index = when {
            preIndex >= 0 -> preIndex
            else -> mPosiMap[notice.nid ?: ""] ?: -1
        }
        NoticeRemoveTracker.track(index, notice)
        // 获取实时index
        val realIndex = indexOfNid(notice.nid)
        if (realIndex >= 0) {
            mItems.removeAt(realIndex)
            // An emptied list triggers a full refresh; otherwise only the single removal is
            // animated.
            if (mItems.isEmpty()) {
                notifyDataSetChanged()
            } else {
                notifyItemRemoved(realIndex)
            }
            // Removing an unread-range row shrinks the range by one. For example, with
            // mUnreadCount 3, removing index 1 gives 2, while removing index 5 leaves 3. With a
            // count of 0 the bound is -1 and nothing changes.
            val lastUnreadIndex = mUnreadCount - 1
            if (realIndex <= lastUnreadIndex) {
                mUnreadCount = lastUnreadIndex
            }
        }
        // removeHandler must be a NoticeRemoveListener, or this cast throws.
        removeHandler?.let { (it as NoticeRemoveListener).handle(notice) }
        notice.nid?.let { nid ->
            Task.callInBackground(NoticeDeleteCallable(nid, 3))
        }
        // By this point the item is already removed and mUnreadCount already lowered, so
        // reportNoticeClick's checkIsRead sees the adjusted count. For example, with a count of 3,
        // removing index 2 leaves 2, and checkIsRead(2) then reports the notice as read.
        val realPosi = when {
            realIndex >= 0 -> realIndex
            else -> mPosiMap[notice.nid ?: ""] ?: -1
        }
        reportNoticeClick(notice, realPosi, params)
    }

    /**
     * Also stores the position on the notice. Checks run in a fixed order. A matching
     * mark_read_notice_id means read. An unread preload notice means unread. A non-empty unread
     * list decides next, with mReadNoticeMap or the page's readHistory able to override it to
     * read. Otherwise the position rule applies.
     */
    fun checkIsRead(position: Int, notice: BaseNotice): Boolean {
        notice.position = position
        if (CommonParameterManager.instance.getParameter("mark_read_notice_id")?.let {
                it == notice.nid
            } == true) {
            return true
        }
        if (notice.noticeFrom == NoticeSource.FROM_PRELOAD.code() && !notice.hasRead) {
            return false
        }
        if (!mUnreadIds.isNullOrEmpty()) {
            // A nid that does not parse as a Long is never found in the list, so it counts as
            // read.
            var isRead = !(mUnreadIds?.contains(notice.nid?.toLongOrNull()) ?: false)
            SocialLog.d(
                "Social_Notice",
                StringBuilderCache.release(StringBuilderCache.get().append(" checkIsRead by unread list, in list ").append(!isRead))
            )
            if (notice.nid?.let { mReadNoticeMap[it] } != null) {
                SocialLog.d("Social_Notice", StringBuilderCache.release(StringBuilderCache.get().append(" checkIsRead by unread list, isRead ").append(true).append(", by readNoticeMap")))
                isRead = true
            }
            val pageVM = mPageVM.value as InteractiveNoticePageFragmentVM
            if (notice.nid?.let { pageVM.readHistory.contains(it) } == true) {
                SocialLog.d("Social_Notice", StringBuilderCache.release(StringBuilderCache.get().append(" checkIsRead by unread list, isRead ").append(true).append(", by local History")))
                return true
            }
            return isRead
        }
        // With no unread list, positions at or past mUnreadCount are read, and earlier ones are
        // read only when present in mReadNoticeMap. For example, with a count of 2, position 1 is
        // unread unless mapped, and position 2 is read.
        if (position > mUnreadCount - 1) {
            return true
        } else {
            return notice.nid?.let { mReadNoticeMap[it] } != null
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>
    ) {
        // Binds that carry payloads are ignored entirely, so a payload-only notifyItemChanged
        // leaves the holder untouched.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindBasicViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A stale position with no item is skipped without binding.
        val notice = mItems?.getOrNull(position) ?: return
        val viewType = getBasicItemViewType(position)
        when (viewType) {
            10000 -> {
                bindInteractiveHolder(
                    notice, holder, position, viewType
                )
            }
            10002 -> {
                if (holder is FansStatusHolder && notice is FansStatusNotice) {
                    (holder.hintText.value as DmtDefaultView).setStatus(StatusTypeHelper.create(-1))
                    // Status 1 shows the status text, 2 shows the hint, 0 shows the action unless
                    // the row is first, and any other value hides all three.
                    when (notice.status) {
                        1 -> {
                            holder.actionText.visibility = View.GONE
                            holder.statusText.value.visibility = View.VISIBLE
                            holder.hintText.value.visibility = View.GONE
                        }
                        2 -> {
                            holder.actionText.visibility = View.GONE
                            holder.statusText.value.visibility = View.GONE
                            holder.hintText.value.visibility = View.VISIBLE
                        }
                        0 -> {
                            if (position == 0) {
                                // For the first row with status 0, a FansStatusRunnable is posted
                                // instead of being applied inline, so this bind call changes none
                                // of the three visibilities itself.
                                TransmitHandler().apply {
                                    QmiHandler.setName2(this, "FansStatusHolder_bind")
                                    post(
                                        FansStatusRunnable(
                                            holder, 36
                                        )
                                    )
                                }
                            } else {
                                holder.actionText.visibility = View.VISIBLE
                                holder.statusText.value.visibility = View.GONE
                                holder.hintText.value.visibility = View.GONE
                            }
                        }
                        else -> {
                            holder.actionText.visibility = View.GONE
                            holder.statusText.value.visibility = View.GONE
                            holder.hintText.value.visibility = View.GONE
                        }
                    }
                }
            }
            20000 -> {
                bindInteractiveHolder(notice, holder, position, viewType)
            }
            10004 -> {
                bindInteractiveHolder(notice, holder, position, viewType)
            }
            else -> {
            }
        }
    }

    /**
     * Builds and sends one event with action "delete" for the given notice. Several fields are
     * written by more than one block, and the later block wins. For example, a notice with both
     * multi-digg data and comment users reports the comment's count and category. A status code of
     * 1000 overrides both.
     */
    fun reportNoticeClick(notice: BaseNotice, position: Int, params: INoticeMobParams?) {
        val rule_id = activity.intent?.getStringExtra("rule_id")
        // checkIsRead also writes this position into notice.position.
        val isRead: Int = (if (checkIsRead(position, notice)) 1 else 0)

        val noticeType = NoticeHelper.getNoticeType(notice)

        val noticeEventParams = NoticeEventParams()
        noticeEventParams.position = 1005
        noticeEventParams.enterFrom =
            if (holderConfig != null) holderConfig.pageInfoHolder.pageInfo?.enterFrom else null
        noticeEventParams.previousPage =
            if (holderConfig != null) holderConfig.pageInfoHolder.pageInfo?.previousPage else null
        noticeEventParams.noticeType = noticeType
        noticeEventParams.position = position
        noticeEventParams.action = "delete"
        noticeEventParams.unreadStatus = isRead
        noticeEventParams.noticeTypeCode = notice.type
        noticeEventParams.sessionId = NoticeSessionHelper.sessionId()
        noticeEventParams.noticeGroup = NoticeHelper.getGroupId(notice)

        noticeEventParams.putParam("load_method", notice.loadMethod)

        if (notice.atMe != null && notice.atMe?.labelType == 11) {
            noticeEventParams.tag = "tongxiang"
        }
        // Count and category are set only for more than one digg. Digg types 9 and 10 are labelled
        // "fans", and all others "normal".
        if (notice.diggNotice != null && notice.diggNotice?.let { (it.diggCount > 1) } == true) {
            noticeEventParams.count = notice.diggNotice?.diggCount.toString()
            val diggNotice = notice.diggNotice
            noticeEventParams.category = if (diggNotice != null) {
                val diggType = diggNotice.diggType
                if (diggType == 9 || diggType == 10) "fans" else "normal"
            } else {
                "normal"
            }
        }
        if (notice.commentNotice != null && !notice.commentNotice?.users.isNullOrEmpty()) {
            noticeEventParams.count = notice.commentNotice?.commentCount.toString()
            noticeEventParams.category = NoticeUserHelper.getUsersLabel(notice)
            val users = notice.commentNotice?.users as? List<User?>
            noticeEventParams.uidList = if (users != null) {
                // Null users contribute null uids to the joined list.
                val uids = users.map { it?.uid }
                IdJoiner.join(uids.toTypedArray(), uids.size)
            } else {
                ""
            }
            noticeEventParams.content = notice.content
        }

        if (notice.interactiveGeneralNoticeStruct?.statusCode == 1000) {
            noticeEventParams.category = "invisible_comment"
            noticeEventParams.count = NoticeMessageHelper.getValue(
                notice,
                "notification_message_inner_message",
                "gather_num"
            )
        }

        if (!rule_id.isNullOrEmpty()) {
            noticeEventParams.ruleId = rule_id
        }
        if (!notice.sourceSecUid.isNullOrEmpty()) {
            noticeEventParams.secUid = notice.sourceSecUid
        }
        if (notice.visitorNoticeStruct != null) {
            noticeEventParams.visitorFlag =
                if (PrivacyService.getSettings().isPrivateAccount) "1" else "0"
        }
        if (NoticeExtraHelper.getExtra(notice) != null) {
            noticeEventParams.extra = NoticeExtraHelper.getExtra(notice)
        }
        if (notice.type == 485) {
            NoticeHelper.fillRoomParams(notice, noticeEventParams)
        }
        if (holderConfig != null && holderConfig.getTabName() != null) {
            noticeEventParams.noticeRoom = holderConfig.getTabName()
        }

        if (noticeType == "sf_redpacket") {
            noticeEventParams.putParam("params_for_activity", "ug_activity")
        }

        if (!StringUtils.isEmpty(NoticeExperiment.getPropList(notice))) {
            noticeEventParams.putParam("prop_list", NoticeExperiment.getPropList(notice))
        }
        if (noticeType == "feedback_to_fans") {
            noticeEventParams.uidList = FeedbackHelper.getFeedbackStruct(notice)?.user?.uid
        }

        // Caller parameters skip null or empty keys and values, and they overwrite any paramMap
        // entry already set with the same key.
        params?.toMap()?.let { map ->
            for (key in map.keys) {
                val value = map[key]
                if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                    noticeEventParams.paramMap[key] = value
                }
            }
        }
        notice.interactiveGeneralNoticeStruct?.user?.let {
            noticeEventParams.followStatus = it.followStatus
        }

        val messageJson = notice.interactiveGeneralNoticeStruct?.messageJson
        if (messageJson != null && !TextUtils.isEmpty(messageJson)) {
            try {
                val map: Map<*, *>? = if (InnerMessageSwitch.isEnabled()) {
                    notice.interactiveGeneralNoticeStruct?.messageMap ?: NoticeHelper.getMapFromNotice(notice)
                } else {
                    GsonUtil.getGson().fromJson(messageJson, Map::class.java)
                }
                // A missing key stringifies to "null", which passes the emptiness check; the
                // nullable cast that follows then yields null and nothing is added.
                if (map != null && !TextUtils.isEmpty(map["notification_message_inner_message"].toString())) {
                    (map["notification_message_inner_message"] as Map<*, *>?)?.entries?.forEach {
                        // A non-String key or value makes this cast throw. The empty catch below
                        // then stops the loop, and entries added before the failure stay in the
                        // event.
                        noticeEventParams.putParam(it.key as String, it.value as String)
                    }
                }
            } catch (e: Exception) {
            }
        }

        // createTime is in seconds, like current. For example, current 1000000 and createTime
        // 913600 give 86400 / 86400 = "1". Partial days are truncated.
        notice.interactiveGeneralNoticeStruct?.takeIf { notice.type == 454 }?.let { struct ->
            struct.aweme?.takeIf { it.createTime > 0L }?.let {
                val current = System.currentTimeMillis() / 1000
                noticeEventParams.daysSinceCreate = ((current - (struct.aweme?.createTime
                    ?: 0L)) / (24 * 60 * 60)).toInt().toString()
            }
        }

        if (notice.interactiveGeneralNoticeStruct != null && notice.type == 497) {
            NoticeCommentHelper.fill(noticeEventParams)
        }
        noticeEventParams.putParam("pic_from_source", NoticeHelper.getPicSource(notice))
        noticeEventParams.send()
    }

    /**
     * Two flags are derived. cellHasRead comes from checkIsRead and is passed to the holder.
     * readFlag is the cached flag and, during an early bind pass, compares createTime with
     * mLastBindTime instead. For example, with mLastBindTime 1000, mBindCount 1 and createTime
     * 900, readFlag is true whatever cellHasRead says.
     */
    fun bindInteractiveHolder(
        notice: BaseNotice, holder: RecyclerView.ViewHolder, position: Int, viewType: Int
    ) {
        val cellHasRead = checkIsRead(position, notice)
        var readFlag = if (mLastBindTime != 0L && mBindCount <= 1) {
            notice.createTime <= mLastBindTime
        } else {
            cellHasRead
        }
        // A matching mark_read_notice_id forces readFlag to false even though checkIsRead returned
        // true for the same nid.
        CommonParameterManager.instance.getParameter("mark_read_notice_id")?.let {
            if (it == notice.nid) {
                readFlag = false
            }
        }
        val tracker = PerfTrackerFactory.create("notice_pss_holder_bind_duration")
        val pageInfo: NoticePageInfo? =
            if (holderConfig != null) holderConfig.pageInfoHolder.pageInfo else null
        // Each holder type check means a mismatched holder, such as an EmptyHolder from a failed
        // inflate, is skipped without binding or timing.
        when (viewType) {
            10000, 10004 -> {
                if (holder is InteractiveNotificationHolder) {
                    tracker.start()
                    tracker.put("holder","InteractiveNotificationHolder")
                    tracker.put("fragment_version","V2")
                    holder.pendingUids = mPendingUids
                    holder.cachedFlag = readFlag
                    holder.extraText = mExtraText
                    holder.bindNoticeAndMarkRead(
                        mReadNoticeMap, notice, cellHasRead, pageInfo
                    )
                    tracker.stop(!interactiveBound)
                    interactiveBound = true
                }
            }
            20000 -> {
                if (holder is InteractiveGeneralNotificationHolder) {
                    tracker.start()
                    tracker.put("holder", "InteractiveGeneralNotificationHolder")
                    tracker.put("fragment_version", "V2")
                    holder.author = mCurrentUser.value as User?
                    holder.keywords = mKeywords
                    holder.cachedFlag = readFlag
                    holder.extraText = mExtraText
                    holder.bindNoticeAndMarkRead(mReadNoticeMap, notice, cellHasRead, pageInfo)
                    tracker.stop(!generalBound)
                    generalBound = true
                }
            }
            else -> {
            }
        }

        // Only network and preload notices whose type is outside the excluded list are checked.
        // The server side counts as read if hasRead is set or readTime is positive, and a mismatch
        // with cellHasRead is logged. The consistency event is sent for every checked notice, with
        // both values inverted into unread statuses.
        val excludedTypes = ExcludedTypes.excludedTypesLazy.value as IntArray?
        if ((excludedTypes == null || !excludedTypes.contains(notice.type)) && (notice.noticeFrom == NoticeSource.FROM_NET.code() || notice.noticeFrom == NoticeSource.FROM_PRELOAD.code())) {
            val noticeHasRead = notice.hasRead || notice.readTime > 0L
            if (noticeHasRead != cellHasRead) {
                SocialLog.i(
                    "Notice_Consis",
                    StringBuilderCache.release(StringBuilderCache.get()
                    .append("onBind: group ").append(-1).append(" notice ").append(notice.nid)
                        .append(", noticeHasRead: ").append(noticeHasRead).append(", cellHasRead: ")
                        .append(cellHasRead).append(", serverHasRead: ").append(notice.hasRead)
                        .append(", clientReadTime: ").append(notice.readTime))
                )
            }
            val builder = EventMapBuilder.newBuilder()
            builder.appendParam("client_unread_status", UnreadStatusHelper.wrap(!cellHasRead))
            builder.appendParam("server_unread_status", UnreadStatusHelper.wrap(!noticeHasRead))
            builder.appendParam("notice_id", notice.nid)
            builder.appendParam("group_id", -1)
            MobClickHelper.onEventV3("notice_unread_status_consistency", builder.builder())
        }
        // The callback is reassigned on every bind, so one set later reaches each holder the next
        // time it binds.
        clickCallback?.let {
            if (holder is BaseInterActiveNotificationHolder) {
                holder.clickCallback = it
            }
        }
        // A notice loaded by "update" stops the current page tracker. Any other load method only
        // marks the first-cache bind stage, leaving the tracker running.
        val current = PerfTrackerFactory.current()
        if (notice.loadMethod == "update") {
            current?.put("fragment_version", "V2")
            current?.stop(true)
        } else {
            current?.mark("bind_first_cache_notice_stage")
        }
    }
}
