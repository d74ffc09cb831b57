package X

/** What a page asks to share as a token (a link in a text the user pastes into another app). */
class ShareParams2 {
    var platform: String? = null
    var webUrl: String? = null
    var webUrlV2: String? = null
    var picUrl: String? = null
    var title: String? = null
    var desc: String? = null
    var shareTemplate: String? = null
}
