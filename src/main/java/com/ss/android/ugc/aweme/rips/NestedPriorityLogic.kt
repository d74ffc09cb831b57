/*
 * Nested variant of priority logic where show and hide requests store the wanted state and then
 * ask the bound container to recheck priority. The container reads that state through
 * checkPriorityState, which subclasses cannot override. With no container bound, requests return
 * false but the state still changes.
 */
package com.ss.android.ugc.aweme.rips

abstract class NestedPriorityLogic<state : State>(aware: InjectionAware) :
    NestedRipsLogic<state>(aware),
    IRipsPriority {
    var container: BasicPriorityContainerLogic<*>? = null
    // -1 until a request is made, 0 after requestToHide, 1 after requestToShow
    var priorityState = -1

    abstract override fun performHide()

    abstract override fun performShow()

    override fun requestToHide(): Boolean {
        priorityState = 0
        return requestCheckPriority()
    }

    override fun requestToShow(): Boolean {
        priorityState = 1
        return requestCheckPriority()
    }

    /**
     * Being final ties the reported value to the last request made.
     */
    final override fun checkPriorityState(): Int = priorityState

    override fun getPriorityTag(): String = this::class.java.name

    override fun requestCheckPriority(): Boolean =
        container?.requestCheckPriorityFromChild(this) ?: false

    override fun bindPriorityHost(container: BasicPriorityContainerLogic<*>) {
        this.container = container
    }

    override fun canBlockCheck(): Boolean = true

    override fun canSwitchFrom(priority: IRipsPriority): Boolean = true
}
