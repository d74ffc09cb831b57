package com.bytedance.android.livesdkapi.room.handler.enterroom

/**
 * The keys of the business bundles merged into a room's enter bundle; the room's enter handlers
 * find their bundle by the key's name.
 */
enum class EnterKey {
    /** The schema a live preview's extend area asks the room to open on entering. */
    PreviewEnterSchema,
}
