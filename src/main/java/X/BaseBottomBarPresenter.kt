package X

import android.content.Context
import android.view.View
import com.ss.android.ugc.aweme.commercialize.search.view.bottombar.SearchAdBottomBar
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.lifeservices.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of a search ad bottom bar's presenter: holds the bar and its ad, sends the bar's clicks to
 * [onClick], and draws the bar's icon and text colour from [getIconRes] and [getTextColor]. Once
 * registered, it follows appointment bookings of its ad made anywhere in the app.
 */
abstract class BaseBottomBarPresenter<T : SearchAdBottomBar>(@JvmField val bottomBar: T, @JvmField val aweme: Aweme) {
    val context: Context = bottomBar.context
    val rawAd: AwemeRawAd? = AwemeRawAdExtensions.getRawAd(aweme)
    var currentTextColor: Int = ViewUtils2.getColor(context.resources, R.color.ConstTextInverse)
    var registered = false

    init {
        bottomBar.setOnClickListener(View.OnClickListener { onClick() })
    }

    /** Whether the ad's appointment is booked. */
    open fun isAppointed(): Boolean = rawAd?.isAppointmentBooked == true

    open fun getTextColor(): Int = ViewUtils2.getColor(context.resources, R.color.ConstTextInverse)

    open fun getIconRes(isBottomBar: Boolean): Int = 2131234641

    abstract fun onClick()

    /** Draws the bar again for the current state. */
    fun initView() {
        currentTextColor = getTextColor()
        bottomBar.bottomBarText?.setTextColor(currentTextColor)
        bottomBar.bottomBarIcon?.setImageResource(getIconRes(true))
    }

    open fun register() {
        registered = true
    }

    open fun unregister() {
        registered = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppointmentStatus(event: AppointmentManager.StatusEvent) {
        val ad = rawAd ?: return
        if (event.adId != null && event.adId == ad.adId) {
            ad.isAppointmentBooked = event.booked
            initView()
        }
    }
}
