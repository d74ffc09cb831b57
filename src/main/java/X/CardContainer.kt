package X

import android.view.View

/** The cards of a group-buy page, by card id; null for a card not on the page. */
interface CardContainer {
    fun findCardView(id: Int): View?
}
