package X

import java.util.concurrent.CopyOnWriteArrayList

/** Makes the pendant trigger service's list of registered triggers. */
class TriggerListFactory : () -> MutableList<Trigger> {
    override fun invoke(): MutableList<Trigger> = CopyOnWriteArrayList()
}
