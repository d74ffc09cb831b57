package X

/** The notice page's floater card; nothing in the first commit makes one. */
class NoticeCardHolder
