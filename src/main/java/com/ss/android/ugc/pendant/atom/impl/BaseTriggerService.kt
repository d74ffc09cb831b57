/*
 * Keeps a list of triggers, and when a trigger is activated it subscribes an observer to it. Each
 * value the trigger emits is recorded in the shared triggerEvent, and a snapshot of that event is
 * sent to the listeners. Listeners stored under "NuLL_TaG" receive events from every trigger,
 * while listeners stored under a trigger's key receive only that trigger's events. Changes to
 * triggerEvent and eventListenerMap happen under lock, and the callbacks run after it is released.
 */
package com.ss.android.ugc.pendant.atom.impl

import X.DefaultTrigger1
import X.DefaultTrigger2
import X.DefaultTrigger3
import X.DefaultTrigger4
import X.DefaultTrigger5
import X.EventListenerMapFactory
import X.KeyedTrigger
import X.LockFactory
import X.ObserverMapFactory
import X.Trigger
import X.TriggerEvent
import X.TriggerListFactory
import X.TriggerLog
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.campaign.api.coin.ICoinGlobalManager
import com.ss.android.ugc.campaign.api.coin.ICoinManagerDefault
import com.ss.android.ugc.pendant.atom.baseapi.IBaseTriggerService
import com.ss.android.ugc.pendant.atom.baseapi.IBaseTriggerService.EventListener

/**
 * Keeps the registered triggers and dispatches their values to the event listeners.
 */
class BaseTriggerService : IBaseTriggerService {

  /**
   * Holds the latest value for each trigger key across all triggers, with key naming the most
   * recent emitter. getLastEvent returns this live object rather than a copy.
   */
  val triggerEvent = TriggerEvent(HashMap())

  private val lock by lazy(LockFactory())
  private val triggers by lazy(TriggerListFactory())
  private val observers by lazy(ObserverMapFactory())
  val eventListenerMap by lazy(EventListenerMapFactory())

  init {
    registerTrigger(DefaultTrigger1(), false)
    registerTrigger(PinchTrigger(), false)
    registerTrigger(PinchMainTrigger(), false)
    registerTrigger(DefaultTrigger2(), false)
    registerTrigger(DefaultTrigger3(), false)
    registerTrigger(DefaultTrigger4(), false)
    registerTrigger(DefaultTrigger5(), true)
  }

  /**
   * Every registered trigger with a matching key is activated. A trigger that is already active
   * returns early in activeTrigger.
   */
  override fun trigger(key: String) {
    for (trigger in triggers) {
      if (key == trigger.key) {
        activeTrigger(trigger)
      }
    }
  }

  /**
   * Listeners are added to the shared "NuLL_TaG" list, which is created on first use, so they hear
   * every trigger. Adding the same listener twice makes it get called twice.
   */
  fun addEventListener(listener: EventListener) {
    val manager: ICoinGlobalManager? = ICoinManagerDefault.getCoinGlobalManager()
    manager?.checkInit()
    synchronized(lock) {
      val extraListeners = eventListenerMap["NuLL_TaG"]
      if (extraListeners == null) {
        val listeners = arrayListOf<EventListener>()
        listeners.add(listener)
        eventListenerMap["NuLL_TaG"] = listeners
      } else {
        extraListeners.add(listener)
      }
    }
  }

  override fun addListener(callback: EventListener) = addEventListener(callback)

  override fun getLastEvent(): TriggerEvent = triggerEvent

  /** Activates a trigger and forwards its values to the listeners.*/
  fun activeTrigger(trigger: KeyedTrigger<Any?>) {
    // Returning early stops an active trigger from being observed and started a second time.
    if (trigger.isActive.get()) return
    TriggerLog.log(TAG, "activeTrigger:" + trigger.key)
    val observer = Observer<Any?> { o: Any? ->
      val dispatchedListeners = ArrayList<EventListener>()
      val dispatchedEvent = TriggerEvent(HashMap())
      val manager: ICoinGlobalManager? = ICoinManagerDefault.getCoinGlobalManager()
      manager?.checkInit()
      // The shared event is updated and then copied, so the snapshot carries every key's latest
      // value. For example, after A emits 1 and then B emits 2, B's listeners see {A=1, B=2}.
      synchronized(lock) {
        triggerEvent.key = trigger.key
        triggerEvent.values[trigger.key] = o
        dispatchedEvent.key = trigger.key
        dispatchedEvent.values.putAll(triggerEvent.values)
        val extraListeners = eventListenerMap["NuLL_TaG"]
        val normalListeners = eventListenerMap[trigger.key]
        extraListeners?.let { dispatchedListeners.addAll(it) }
        normalListeners?.let { dispatchedListeners.addAll(it) }
      }
      // Listeners run on the copied list outside the lock, so a listener added during this
      // dispatch is not called until the next event.
      for (listener in dispatchedListeners) {
        listener.onEvent(dispatchedEvent)
      }
    }
    // This replaces any observer stored earlier for the same key.
    observers[trigger.key] = observer
    trigger.observe(observer)
    // The observer is attached before start is called.
    trigger.start()
    trigger.isActive.set(true)
  }

  /** Registers a trigger and activates it right away when [isRun] is set.*/
  fun registerTrigger(trigger: Trigger, isRun: Boolean) {
    // Triggers registered with isRun false stay inactive until trigger(key) names their key.
    triggers.add(trigger)
    if (isRun) activeTrigger(trigger)
  }

  companion object {
    private const val TAG = "BaseTriggerService"
  }
}
