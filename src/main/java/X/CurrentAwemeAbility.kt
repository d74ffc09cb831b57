package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** A page's current item, as its ability. */
interface CurrentAwemeAbility {
    val currentAweme: Aweme?
}
