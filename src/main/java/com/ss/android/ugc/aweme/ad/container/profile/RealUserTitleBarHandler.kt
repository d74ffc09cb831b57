/*
 * Builds a custom title bar that shows a user's avatar, name and follow icon, and keeps the icon
 * in step with the follow status. showTitleBar takes its title bar and parent from
 * sifContainerHandler when that is set, and otherwise looks them up in the container. It gets the
 * layout from a preload service or inflates it, wires the click listeners and hides the default
 * title views. It stores the new view in data.titleBarView, which followObserver later reads in
 * order to refresh the icon. sifContainerHandler must be assigned before showTitleBar runs for its
 * views to be used.
 */
package com.ss.android.ugc.aweme.ad.container.profile

import common.TitleBarCallback
import common.UserTitleBarData
import common.ViewUtils2
import listener.RunnableClickListener
import listener.TitleBarClickListener
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.android.sif.loader.ISifContainerHandler
import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.base.ui.SmartAvatarBorderView
import com.ss.android.ugc.aweme.commercialize.service.AdViewPreloadServiceImpl
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.aweme.utils.StatusBarUtil
import com.ss.android.ugc.lifeservices.R

class RealUserTitleBarHandler(
    val data: UserTitleBarData?,
    val activity: Activity
) {
    /**
     * While this is true, updateStatusBarFont returns without changing anything.
     */
    var isInitial: Boolean = true
    var sifContainerHandler: ISifContainerHandler? = null
    val followObserver = object : Observer<FollowStatus> {
        override fun onChanged(followStatus: FollowStatus?) {
            // Ignores the status it is passed and re-reads data.user.followStatus. It does nothing
            // until showTitleBar has stored titleBarView.
            data?.titleBarView?.let { titleView -> updateFollowIcon(titleView) }
        }
    }

    fun updateFollowIcon(titleView: View) {
        // The view with id ei4 must be an ImageView, or this cast throws.
        val followIcon = ViewUtils2.findView(R.id.ei4, titleView) as ImageView
        // A status of 1 selects the first image at 71dp wide. Any other value, including a null
        // user, selects the second image at 56dp wide.
        if (data?.user?.followStatus == 1) {
            followIcon.setImageResource(2131236623)
            followIcon.layoutParams.width = UIUtils.dip2Px(followIcon.context, 71F).toInt()
        } else {
            followIcon.setImageResource(2131236622)
            followIcon.layoutParams.width = UIUtils.dip2Px(followIcon.context, 56F).toInt()
        }
    }

    fun showTitleBar(container: View, exit: Runnable) {
        data ?: return
        // Nothing is built without data or when the count is zero or less.
        if (data.count <= 0) {
            return
        }
        val titleBar = sifContainerHandler?.titleBar()
            ?: ViewUtils2.findView(R.id.hu2, container)
        // If the handler gives no container and either the title bar or its huw child is missing,
        // the method returns before inflating anything.
        val topContainer: ViewGroup = sifContainerHandler?.titleBarContainer()
            ?: (ViewUtils2.findView(R.id.huw, titleBar ?: return) as ViewGroup?
            ?: return)

        val context = container.context
        // Only an Activity context can get a preloaded view. Otherwise, or when the preload
        // returns null, the layout is inflated without attaching it to topContainer.
        val inflatedView = if (context is Activity) {
            AdViewPreloadServiceImpl.getInstance().getPreloadView(context, 2131562986, "FeedAd_RealUserTitleBar", topContainer, false, 0)
        } else {
            null
        }

        val titleBarView: View = inflatedView
            ?: ViewUtils2.inflateView(2131562986, LayoutInflater.from(container.context), topContainer, false)
        titleBarView.setBackgroundResource(R.color.BGPrimary)
        // the number passed to a listener selects which click action it performs
        ViewUtils2.findView(R.id.iv_back, titleBarView)?.let {
            ViewUtils2.setOnClickListener(it, RunnableClickListener(exit, 154));
        }
        ViewUtils2.findView(R.id.epj, titleBarView)?.let {
            ViewUtils2.setOnClickListener(it, TitleBarClickListener( data, 84))
        }
        (ViewUtils2.findView(R.id.user_avatar, titleBarView) as SmartAvatarBorderView).run {
            setBorderWidthPx(1)
            setBorderColor(R.color.BGInput)
            bindImage(data.avatar, layoutParams.width, layoutParams.height, "", true)
        }

        val followIcon = ViewUtils2.findView(R.id.ei4, titleBarView)
        // Sets the initial icon image and width from the current follow status.
        updateFollowIcon(titleBarView)
        ViewUtils2.setOnClickListener(followIcon, TitleBarClickListener( data, 85))

        (ViewUtils2.findView(R.id.tv_name, titleBarView) as TextView).run {
            text = data.name
        }
        ViewUtils2.setOnClickListener(
            ViewUtils2.findView(R.id.user_avatar, titleBarView), TitleBarClickListener( data, 86)
        )
        ViewUtils2.setOnClickListener(
            ViewUtils2.findView(R.id.tv_name, titleBarView), TitleBarClickListener( data, 87));
        // Hands this handler and the new view to the data's follow notifier through a
        // TitleBarCallback.
        data.followNotifier?.addListener(TitleBarCallback(this, titleBarView))

        // followObserver reads this field, so icon updates only begin from this point on.
        data.titleBarView = titleBarView
        sifContainerHandler?.defaultTitleView()?.visibility = View.GONE
        ViewUtils2.findView(R.id.hux, container)?.visibility = View.GONE
        // Index 0 puts the custom bar first in topContainer, ahead of any existing children. The
        // default title and extra views around it are hidden.
        topContainer.addView(titleBarView, 0)
        sifContainerHandler?.defaultTitleExtraView()?.visibility = View.GONE
        ViewUtils2.findView(R.id.hu3, container)?.visibility = View.GONE
    }

    fun updateStatusBarFont() {
        data ?: return
        // Acts only after isInitial is cleared, with a positive count, and outside night mode.
        if (isInitial) return
        if (data.count > 0 && !TiktokSkinHelper.isNightMode()) {
            StatusBarUtil.setStatusBarFont(activity, true)
        }
    }
}
