package X

import com.ss.android.ugc.aweme.newdetail.component.PoiCommentDitoView

/** What [DitoBinder.bind] is handed when a POI comment card binds its node: the card to bind. */
class CommentBindCallback(@JvmField val view: PoiCommentDitoView)
