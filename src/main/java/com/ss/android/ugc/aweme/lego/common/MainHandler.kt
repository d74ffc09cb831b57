package com.ss.android.ugc.aweme.lego.common

/**
 * Lego's handler on the main thread.
 */
class MainHandler : LegoHandler()
