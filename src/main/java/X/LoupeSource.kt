package X

/** The page or control a loupe entry was opened from, by name. */
class LoupeSource(val name: String)
