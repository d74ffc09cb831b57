package com.bytedance.pitaya.api.bean

/** Stand-in for the Pitaya on-device engine's error: a code and a summary. */
class PTYError(val code: Int, val summary: String) {
    override fun toString(): String = "PTYError(code=$code, summary=$summary)"
}
