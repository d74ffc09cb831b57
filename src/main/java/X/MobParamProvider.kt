package X

import com.ss.android.ugc.aweme.search.mob.ItemMobParam

/** Gives a search card's item mob params (null when the card has none). */
fun interface MobParamProvider {
    fun getItemMobParam(): ItemMobParam?
}
