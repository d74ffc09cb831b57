package com.ss.android.ugc.pendant.atom.impl

import X.KeyedTrigger

/**
 * A pinch trigger of the pendant's trigger service; nothing in the app names what fires it, so its
 * key is its class name and it emits only what is handed to [emit].
 */
class PinchMainTrigger : KeyedTrigger<Any?>("PinchMainTrigger")
