/*
 * Delivers EventBus messages on the main thread to subscribers stored by event name, optionally
 * narrowed to one subscriber id.
 */
package com.bytedance.ies.ugc.aweme.evil.broadcast

import X.BroadCastMessage
import X.BroadCastSubscriber
import java.util.concurrent.ConcurrentHashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BroadCastCenter {

   @JvmField
   val subscribers = ConcurrentHashMap<String, BroadCastSubscriber>()
   @Volatile
   @JvmField
   var isRegistered = false

   @Subscribe(threadMode = ThreadMode.MAIN)
   fun onMessageEvent(message: BroadCastMessage?) {
       message?.run {
        val payload = this.payload
        if (payload != null){
            // Subscribers are keyed by event name, so this filter yields at most one entry, the
            // one stored under payload.name. A null message or payload does nothing; a null or
            // empty targetId reaches the subscriber unconditionally, otherwise only when its id
            // matches.
            val subList =  subscribers.entries.filter {
                it.key == payload.name }
                .map { it.value }.filterNotNull()
            subList.forEach {
                if (message.targetId.isNullOrEmpty()){
                    it.listener.onEvent(payload)
                }else{
                    if (message.targetId == it.id){
                        it.listener.onEvent(payload)
                    }
                }
            }
        }
       }
    }
}
