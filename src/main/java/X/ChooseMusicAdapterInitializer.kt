package X

import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.music.uipack.adapter.ChooseMusicRapidAdapter

/** Builds a choose-music page's list adapter on first use, for the page [fragment]. */
class ChooseMusicAdapterInitializer(val fragment: Fragment) : () -> ChooseMusicRapidAdapter {
    override fun invoke(): ChooseMusicRapidAdapter = ChooseMusicRapidAdapter()
}
