package X

import android.view.View
import android.view.ViewStub
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd

/** What an options sheet's ad header is made from: the sheet's root, the stub it inflates into, the ad and its statistics tag. */
class OptionsAdParams(val rootView: View, val stub: ViewStub, val awemeRawAd: AwemeRawAd?, val statisticsTag: String)
