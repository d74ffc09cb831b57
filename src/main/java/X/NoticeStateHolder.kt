package X

/** The notice page's floater state; nothing in the first commit makes one. */
class NoticeStateHolder
