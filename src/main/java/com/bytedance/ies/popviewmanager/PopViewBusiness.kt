package com.bytedance.ies.popviewmanager

/** Names the business a registry's pop view belongs to, for the pop-view overview. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PopViewBusiness(val business: String)
