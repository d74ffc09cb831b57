package com.bytedance.ies.popviewmanager

/** Says in words when a trigger (a Trigger object) goes off, for the pop-view overview. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TriggerDescription(val description: String)
