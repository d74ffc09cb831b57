package X

import com.ss.android.ugc.aweme.base.model.UrlModel

/** A nearby card's picture waiting to be preloaded. */
class CardImageItem(@JvmField val model: UrlModel)
