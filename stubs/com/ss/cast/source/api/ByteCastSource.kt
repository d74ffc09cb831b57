// Stand-in for the maker's cast source SDK (com.ss.cast.source.api), which no registry serves: the
// interface of the casting source that looks for devices on the local network and hears what it
// finds. This build has no such source, so nothing implements it.
package com.ss.cast.source.api

interface ByteCastSource {
    /** Hears each result of a browse for devices. */
    interface BrowseResultListener {
        fun onBrowseResult(result: Any?)
    }

    /** What a browse looks for. */
    class BrowseOption

    fun setBrowseResultListener(listener: BrowseResultListener?)

    fun startBrowse(option: BrowseOption?)

    fun stopBrowse()

    /** Sends a resume message (its schema and payload) to the device of that id. */
    fun push(deviceId: String?, schema: String, payload: String?)
}
