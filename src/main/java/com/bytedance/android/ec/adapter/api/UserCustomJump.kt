/*
 * Holds a custom jump action and optional predicates for click animation and click action; the
 * click-action predicate defaults to returning false.
 */
package com.bytedance.android.ec.adapter.api

class UserCustomJump(
    enable: Boolean = false,
    var action: (() -> Unit)? = null,
    animEnable: Boolean = false,
    var isImmersed: Boolean = false,
    var enableClickAnimPredict: (() -> Boolean)? = null,
    var enableClickActionPredict: (() -> Boolean)? = { false }) {

    fun setEnable(enable: Boolean){

    }
}
