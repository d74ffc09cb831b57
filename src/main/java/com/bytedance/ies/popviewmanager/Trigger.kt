package com.bytedance.ies.popviewmanager

/**
 * What sets pop views off: starting a trigger (PopViewManager.trigger) runs the tasks registered
 * for it. Its tag names it; by default the trigger's simple class name.
 */
interface Trigger {
    val tag: String
        get() = javaClass.simpleName
}
