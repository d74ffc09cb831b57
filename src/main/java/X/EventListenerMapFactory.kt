package X

import com.ss.android.ugc.pendant.atom.baseapi.IBaseTriggerService

/** Makes the pendant trigger service's listeners, by trigger key. */
class EventListenerMapFactory : () -> MutableMap<String, MutableList<IBaseTriggerService.EventListener>> {
    override fun invoke(): MutableMap<String, MutableList<IBaseTriggerService.EventListener>> = HashMap()
}
