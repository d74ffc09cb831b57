package X

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyLifeCardStruct

/** The nearby feed's answer slot for a D-card asked without its native part: the items before it, its aweme and card. */
class DCardListener(
    @JvmField val previousItemCount: Int,
    @JvmField val aweme: Aweme,
    @JvmField val card: NearbyLifeCardStruct,
)
