package com.ss.android.ugc.aweme.tetris

/**
 * A lifecycle message a component asks its host for: at the state, the host runs the component
 * with the code. priority orders components on the same state, sticky delivers a state already
 * passed, and name says what it is.
 */
data class StateInfo(val state: State, val code: Int, val priority: Int, val sticky: Boolean, val name: String)
