package com.dalrano.janna

import com.dalrano.janna.platform.PlatformAdapter

/** The Janna power framework's entry: whether it has been initialized, and its platform adapter. */
class Janna private constructor() {
    var initialized: Boolean = false

    val platformAdapter = PlatformAdapter()

    companion object {
        private val instance = Janna()

        @JvmStatic
        fun getInstance(): Janna = instance
    }
}
