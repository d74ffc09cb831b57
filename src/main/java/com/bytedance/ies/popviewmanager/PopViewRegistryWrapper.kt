package com.bytedance.ies.popviewmanager

/** A registry as the pop-view manager keeps it: under its id, with its task. */
class PopViewRegistryWrapper(private val registry: IPopViewRegistry) {
    @JvmField
    val id: String = registry.getId()

    fun getRegistry(): IPopViewRegistry = registry

    fun getStateTask(): BaseStateTask = registry.getTask()
}
