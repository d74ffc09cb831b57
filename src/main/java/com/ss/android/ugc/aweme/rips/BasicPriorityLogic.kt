/*
 * Base for priority-managed rips logic whose subclasses report their own priority state. Show and
 * hide requests are refused by default, and priority checks go through the container bound last,
 * returning false until one is bound.
 */
package com.ss.android.ugc.aweme.rips

abstract class BasicPriorityLogic<state : State>(aware: InjectionAware) :
    BasicRipsLogic<state>(aware), IRipsPriority {
    var container: BasicPriorityContainerLogic<*>? = null

    abstract override fun performHide()

    abstract override fun performShow()

    override fun requestToHide(): Boolean = false

    override fun requestToShow(): Boolean = false

    abstract override fun checkPriorityState(): Int

    /**
     * The tag is the runtime class name, so each subclass gets its own tag.
     */
    override fun getPriorityTag(): String = this::class.java.name

    override fun requestCheckPriority(): Boolean =
        container?.requestCheckPriorityFromChild(this) ?: false

    override fun bindPriorityHost(container: BasicPriorityContainerLogic<*>) {
        this.container = container
    }

    override fun canBlockCheck(): Boolean = true

    override fun canSwitchFrom(priority: IRipsPriority): Boolean = true
}
