package com.ss.android.ugc.playerkit.exp.model

/** A list of strings as a player-kit setting holds it (for example the EUPF relay paths). */
class StringList(items: Collection<String> = emptyList()) : ArrayList<String>(items)
