package com.bytedance.ies.popviewmanager

/** Names in words when and why a registry's pop view shows, for the pop-view overview. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PopViewDescription(val description: String)
