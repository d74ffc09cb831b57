/*
 * Keeps a snapshot of follow, video digg and comment digg state for a Bullet container and pushes
 * changes into the bound Lynx kit view. registerSubscribers puts event-bus subscribers in place,
 * and each one holds only a weak reference back to this holder. Subscribers turn bus events into
 * maps and pass them to broadcast. broadcast merges them through PreserveDataManager and, when
 * that reports a difference, sends the whole snapshot to the kit view under "preserve_data". bind
 * first detaches any earlier holder and view, then keeps a weak view reference, attaches a
 * lifecycle listener and registers this holder in the view's provider factory so a later unbind
 * can find it.
 */
package com.ss.android.ugc.aweme.bullet.data

import X.BaseEventSubscriber
import X.BulletLynxClientDelegate
import X.CommentDiggData
import X.EventKind
import X.EventMessage
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.service.base.BulletLogger
import com.bytedance.ies.bullet.service.base.lynx.ILynxClientDelegate
import com.bytedance.ies.bullet.ui.common.BulletContainerView
import com.bytedance.ies.lynx.lynx_adapter.wrapper.LynxInitDataWrapper
import com.ss.android.ugc.aweme.awemeservice.AwemeService
import com.ss.android.ugc.aweme.bullet.settings.PreserveDataOptimizeSwitch
import com.ss.android.ugc.aweme.discover.mixfeed.DynamicPatch
import com.ss.android.ugc.aweme.feed.event.VideoEvent
import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class BulletContainerWithData : DynamicPatch.IBulletContainerWithData {

  /**
   * Weak so the holder never keeps the view alive; another holder's unbind on the same view sets
   * it to null, which stops this holder's broadcasts reaching that view.
   */
  @JvmField
  var viewRef: WeakReference<BulletContainerView>? = null
  /**
   * Created once on the first bind and reused afterwards, so unbind can remove the same instance
   * from an old view.
   */
  @JvmField
  var lifeCycleListener: IBulletLifeCycle? = null

  /**
   * Each subscriber stays null until registered, and the null checks in registerSubscribers keep
   * repeat calls from registering a second one.
   */
  @JvmField
  var followSubscriber: FollowEventSubscriber? = null
  @JvmField
  var diggSubscriber: DiggEventSubscriber? = null
  @JvmField
  var commentDiggSubscriber: CommentDiggEventSubscriber? = null

  init {
    BulletLogger.printLog("Init $this", tag = "PreserveData")
  }

  @JvmField
  val preserveDataManager = PreserveDataManager()
  /**
   * Only bind writes this flag, and it only ever sets it to true.
   */
  @JvmField
  val dataReused = AtomicBoolean(false)
  // Held while a changed broadcast pushes updated data to the kit view
  @JvmField
  val broadcastGuard = AtomicBoolean(false)

  override fun getPreserveData(): HashMap<String, Any> {
    val finalData = preserveDataManager.getData()
    return finalData
  }

  /**
   * A subscriber is added only for a key whose value in containerData is non-null, so a container
   * that lacks "comment_digg" never hears comment digg events.
   */
  fun registerSubscribers(containerData: HashMap<String, Any>) {
    if (containerData["user_follow"] != null && followSubscriber == null) {
      BulletLogger.printLog("Callback: register Follow", tag = "PreserveData")
      followSubscriber = FollowEventSubscriber(WeakReference(this)).also {
        EventBusWrapper.register(it)
      }
    }
    if (containerData["aweme_digg"] != null && diggSubscriber == null) {
      BulletLogger.printLog("Callback: register Digg", tag = "PreserveData")
      diggSubscriber = DiggEventSubscriber(WeakReference(this)).also {
        EventBusWrapper.register(it)
      }
    }

    if (containerData["comment_digg"] != null && commentDiggSubscriber == null) {
      BulletLogger.printLog("Callback: register Digg", tag = "PreserveData")
      commentDiggSubscriber = CommentDiggEventSubscriber(WeakReference(this)).also {
        EventBusWrapper.register(it)
      }
    }
  }

  fun bind(view: BulletContainerView, initDataWrapper: LynxInitDataWrapper?) {
    BulletLogger.printLog("Bind: $this, $view", tag = "PreserveData")
    // Runs before viewRef is replaced, so the view drops the listener of whichever holder owned it
    // and this holder's previous view drops this listener.
    unbind(view)
    viewRef = WeakReference(view)

    // A non-empty snapshot means this holder outlived an earlier view; when the switch is on and a
    // wrapper is given, the new view starts from the current state.
    if (preserveDataManager.getData().isNotEmpty()) {     // Reuse Case
      BulletLogger.printLog("Bind: reuse $view ${preserveDataManager.getData()}", tag = "PreserveData")
      if (PreserveDataOptimizeSwitch.ENABLE && initDataWrapper != null) {
        initDataWrapper.put("preserve_data", preserveDataManager.getData())
      }
      dataReused.set(true)
    }

    viewRef?.get()?.also { liveView ->
      if (lifeCycleListener == null) {
        lifeCycleListener = object : IBulletLifeCycle.Base() {
          // Given this holder; setLynxClient may swap it for another delegate.
          private var lynxClient: ILynxClientDelegate = BulletLynxClientDelegate(this@BulletContainerWithData)

          override fun getLynxClient(): ILynxClientDelegate {
            return lynxClient
          }

          override fun setLynxClient(client: ILynxClientDelegate) {
            lynxClient = client
          }
        }
      }
      lifeCycleListener?.also { liveView.addLifeCycleListener(it) }

      // The entry that unbind reads back through getProvider to find the holder bound to this
      // view.
      liveView.providerFactory.registerWeakHolder(BulletContainerWithData::class.java, this)
    }
  }

  fun unbind(view: BulletContainerView) {
    // This may be this very holder when the same view is bound again; viewRef is then cleared here
    // and set again by bind.
    view.providerFactory.getProvider(BulletContainerWithData::class.java)?.provideInstance()?.also { lastWithData ->
      BulletLogger.printLog("Bind: oldWithData unregister View $lastWithData", tag = "PreserveData")
      lastWithData.viewRef = null
      view.removeLifeCycleListener(lastWithData.lifeCycleListener)
    }

    viewRef?.get()?.also { oldView ->
      BulletLogger.printLog("Bind: oldView unregister Callback $oldView", tag = "PreserveData")
      oldView.removeLifeCycleListener(lifeCycleListener)
    }
  }

  fun broadcast(eventName: String, data: HashMap<String, Any>) {
    // Unknown names map to NONE, so isDiff is false and broadcast returns without pushing.
    val eventKind = when (eventName) {
      "user_follow" -> EventKind.FOLLOW
      "aweme_digg" -> EventKind.DIGG
      "comment_digg" -> EventKind.COMMENT_DIGG
      else -> EventKind.NONE
    }

    val isDiff = when (eventKind) {
      // Arguments are the snapshot section, the field that identifies an entry, and the fields to
      // compare; a follow event {follow_status: 1.0, user_id: "u1"} goes in as ("user_follow",
      // "user_id", ["follow_status"], data).
      EventKind.FOLLOW -> preserveDataManager.update("user_follow", "user_id", mutableListOf("follow_status"), data)
      EventKind.DIGG -> preserveDataManager.update("aweme_digg", "aweme_id", mutableListOf("digg_status"), data)
      EventKind.COMMENT_DIGG -> preserveDataManager.update("comment_digg", "cid", mutableListOf("user_digged", "digg_count"), data)
      else -> false
    }

    BulletLogger.printLog("Broadcast: diff $isDiff, data $data", tag = "PreserveData")
    if (!isDiff) { return }

    // A broadcast that arrives while another one is pushing is skipped; the guard is released
    // after each push, so every later change reaches updateData too.
    if (!broadcastGuard.compareAndSet(false, true)) {
      BulletLogger.printLog("Broadcast: receive twice broadcast, skip", tag = "PreserveData")
      return
    }
    BulletLogger.printLog("Broadcast: invoke LynxView updateData", tag = "PreserveData")

    try {
      // If the view has been collected or has no kit view, nothing is pushed, and finally still
      // releases the guard.
      viewRef?.get()?.kitView?.also { kitView ->
        val updatedData = HashMap<String, Any>().also {
          // The full snapshot goes out rather than the single changed entry.
          it.put("preserve_data", preserveDataManager.getData())
        }
        kitView.updateData(updatedData)
      }
    } finally {
      broadcastGuard.set(false)
    }
  }

  class FollowEventSubscriber(reference: WeakReference<BulletContainerWithData>) : BaseEventSubscriber(reference) {
    @JvmField
    val eventName = "user_follow"

    override fun getEventName(): String {
      return eventName
    }

    @Subscribe
    fun onEvent(event: FollowStatus) {
      // Events that fail isEventAccepted for their enter method are dropped; a null user id is
      // sent as "".
      if (!isEventAccepted(event.getEnterMethod())) { return }
      reference.get()?.also { withData ->
        val data = HashMap<String, Any>().also {
          it.put("follow_status", event.followStatus.toFloat())
          it.put("user_id", event.userId ?: "")
        }
        withData.broadcast(eventName, data)
      }
    }
  }

  class DiggEventSubscriber(reference: WeakReference<BulletContainerWithData>) : BaseEventSubscriber(reference) {
    @JvmField
    val eventName = "aweme_digg"

    override fun getEventName(): String {
      return eventName
    }

    @Subscribe
    fun onEvent(event: VideoEvent) {
      if (event.type != 13) { return }
      if (!isEventAccepted(event.enterMethod)) { return }
      (event.param as? String)?.also { awemeId ->
        val aweme = AwemeService.getInstance().getAwemeById(awemeId) ?: return
        val userDigg = aweme.userDigg

        reference.get()?.also { withData ->
          val data = HashMap<String, Any>().also {
            it.put("digg_status", userDigg)
            it.put("aweme_id", awemeId)
          }
          withData.broadcast(eventName, data)
        }
      }
    }
  }

  class CommentDiggEventSubscriber(reference: WeakReference<BulletContainerWithData>) : BaseEventSubscriber(reference) {
    @JvmField
    val eventName = "comment_digg"

    override fun getEventName(): String {
      return eventName
    }

    @Subscribe
    fun onEvent(message: EventMessage) {
      if (message.type != 2) return
      (message.data as? Array<*>)?.let {
        if (!isEventAccepted(it.getOrNull(2) as? String)) return
        val aid = it.getOrNull(0) as? String
        val data = it.getOrNull(1)
        if (data is CommentDiggData) {
          reference.get()?.also { withData ->
            val params = HashMap<String, Any>().also {
              it.put("user_digged", data.userDigged)
              it.put("cid", data.cid ?: "")
              // Sent along with the rest, but broadcast compares only user_digged and digg_count,
              // keyed by cid.
              it.put("aid", aid ?: "")
              it.put("digg_count", data.diggCount)
            }
            withData.broadcast(eventName, params)
          }
        }
      }
    }
  }
}
