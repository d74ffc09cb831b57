package app.model

import com.ss.android.ugc.aweme.kiwi.model.QModel

/**
 * A card of a detail page as its Kiwi modules are bound to it: the card's data.
 */
open class CardWrapper<T>(@JvmField val data: T) : QModel
