package com.ss.android.ugc.aweme.pad_api.multi_screen.experiment

/** The pad multi-screen experiment: whether the app runs split across screens; off on this host. */
class IPadMultiScreenExperimentDelegate private constructor() {
    fun isEnabled(): Boolean = false

    /** Same as isEnabled. */
    fun isMultiScreenEnabled(): Boolean = isEnabled()

    companion object {
        @JvmStatic val instance: IPadMultiScreenExperimentDelegate = IPadMultiScreenExperimentDelegate()
    }
}
