/*
 * Drives a search ad's bottom bar as a booking button. The constructor takes the booked and
 * unbooked labels from the ad, falling back to a resource string. It then hides the arrow and
 * shows the label that matches the booked state. Colour and icon are worked out from isAppointed()
 * each time they are asked for. A click first makes sure the user is logged in, showing the login
 * view and booking from its success callback if they are not. It then asks AppointmentManager to
 * book and, on success, marks the bar booked and redraws it through initView().
 */
package com.ss.android.ugc.aweme.commercialize.search.view.bottombar.presenter

import X.AppointCallback
import X.AppointmentManager
import X.BaseBottomBarPresenter
import X.LoginCallback
import X.ViewUtils2
import android.app.Activity
import android.view.View
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.account.service.IAccountService
import com.ss.android.ugc.aweme.account.service.ILoginService
import com.ss.android.ugc.aweme.commercialize.search.view.bottombar.SearchAdBottomBar
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.lifeservices.R

class SearchBottomAppointmentPresenter(bottomBar: SearchAdBottomBar, ad: Aweme) : BaseBottomBarPresenter<SearchAdBottomBar>(bottomBar, ad) {
    @JvmField
    var appointed: Boolean? = false
    @JvmField
    var appointedText: String
    @JvmField
    var unappointedText: String

    @JvmField
    val textColor = ViewUtils2.getColor(context.resources, R.color.ConstTextInverse)

    init {
        appointedText = context.resources.getString(2131838667)
        unappointedText = context.resources.getString(2131838667)
        appointed = rawAd?.isAppointmentBooked()
        val rawAd = rawAd
        if (rawAd != null) {
            // Labels from the ad replace the resource defaults only when present, so both texts
            // are non-null once init finishes.
            val unappointedStr = rawAd.getAppointmentText()
            if (unappointedStr != null) {
                unappointedText = unappointedStr
            }
        }
        val rawAd2 = rawAd
        if (rawAd2 != null) {
            val appointedStr = rawAd2.getAppointedText()
            if (appointedStr != null) {
                appointedText = appointedStr
            }
        }
        bottomBar.bottomBarArrow?.visibility = View.GONE
        bottomBar.bottomBarTitle?.visibility = View.VISIBLE
        bottomBar.bottomBarText?.also {
            it.text = if (appointed == true) {
                appointedText
            } else {
                unappointedText
            }
        }
        // The booked colour is applied here only when the ad starts out booked; otherwise
        // currentTextColor keeps whatever the base class set.
        if (appointed == true) {
            currentTextColor = getTextColor()
        }
    }

    override fun getTextColor(): Int {
        // Worked out on each call instead of stored, so after a booking succeeds the next redraw
        // picks up the booked colour.
        return if (isAppointed()) {
            ViewUtils2.getColor(context.resources, 2131099721)
        } else {
            ViewUtils2.getColor(context.resources, 2131099709)
        }
    }

    override fun getIconRes(isBottomBar: Boolean): Int {
        // The booked and unbooked icon pair applies only to the bottom-bar form; the other form
        // always gets one icon whatever the state.
        return if (isBottomBar) {
            if (isAppointed()) {
                2131234642
            } else {
                2131234643
            }
        } else {
            2131234641
        }
    }

    override fun onClick() {
        if (!AccountProxyService.userService().isLogin) {
            val loginService: ILoginService = AccountProxyService.loginService()
            val loginParamBuilder = IAccountService.LoginParamBuilder()
            // Casts context to Activity, so a context that is not an Activity throws here.
            loginParamBuilder.setActivity(context as Activity)
            loginParamBuilder.loginFrom = "general_search"
            loginParamBuilder.setOnLoginAndLogoutResult(object : LoginCallback() {
                override fun onSuccess() {
                    // Runs from the login success callback, so the booking the user tapped for
                    // goes through without a second click; the current appointed value is passed
                    // to AppointmentManager.
                    AppointmentManager.appoint(rawAd, appointed, false, object : AppointCallback() {
                        override fun onSuccess(success: Boolean) {
                            if (success) {
                                // success is true inside this branch, so appointed becomes true; a
                                // false result leaves both the state and the view unchanged.
                                appointed = success
                                initView()
                            }
                        }
                    })
                }
            })
            loginService.showLoginAndRegisterView(loginParamBuilder.build())
        } else {
            AppointmentManager.appoint(rawAd, appointed, false, object : AppointCallback() {
                override fun onSuccess(success: Boolean) {
                    if (success) {
                        appointed = success
                        initView()
                        // After a booking made while already logged in, the presenter also
                        // subscribes itself to the event bus.
                        register()
                    }
                }
            })
        }
    }

    override fun register() {
        EventBusWrapper.register(this)
    }
    override fun unregister() {
        registered = false
        EventBusWrapper.unregister(this)
    }
}
