package com.bytedance.ies.popviewmanager

/** Names the team that owns a registry's pop view, for the pop-view overview. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PopViewOwner(val owner: String)
