package X

/** One word of a danmaku config's shield list (DanmakuConfig.shieldWordsV2); the panels list it by [name]. */
class DanmakuShieldWord(val name: String?)
