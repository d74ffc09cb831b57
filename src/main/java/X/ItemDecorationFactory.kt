package X

/** Makes an ez list's item decoration; the danmaku list takes the plain one (none). */
class ItemDecorationFactory
