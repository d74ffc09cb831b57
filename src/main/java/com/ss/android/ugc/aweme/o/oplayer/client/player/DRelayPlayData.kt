package com.ss.android.ugc.aweme.o.oplayer.client.player

/** What a relay play (one video handed on to the next player) carries; no listener in this build reads it. */
class DRelayPlayData
