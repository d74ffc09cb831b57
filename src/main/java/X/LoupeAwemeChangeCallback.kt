package X

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.main.page.AwemeChangeCallBack
import com.ss.android.ugc.aweme.search.entrance.component.business.loupe.business.MainLoupeEntryAbilityBusiness

/** When the page's current item changes, the loupe's icon gets its full alpha back (unless the ez home page shows). */
class LoupeAwemeChangeCallback(private val business: MainLoupeEntryAbilityBusiness) : AwemeChangeCallBack.OnAwemeChangeListener {
    override fun onAwemeChange(aweme: Aweme?) {
        business.resetIconAlpha()
    }
}
