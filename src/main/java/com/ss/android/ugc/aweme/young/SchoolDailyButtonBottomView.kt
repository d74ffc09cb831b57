/*
 * Shows the shoot button bar at the bottom of a school detail page and starts shooting with school
 * context when it is tapped. initView reads schoolId, previousPage and from out of
 * FeedParamProvider and wires the click listener. It loads school info unless the page came from
 * school_daily, and when the school circle is enabled it swaps the title and tints the icon.
 * onClick builds a RecordConfig with a fresh creation id, loads the plugin loader and hands off to
 * ShootTaskCallback. It then logs a "shoot" event carrying the same id and shoot way. initView
 * must run before onClick, because onClick reads the lateinit schoolId.
 */
package com.ss.android.ugc.aweme.young

import X.AnalyzeConfig
import X.AwemeCallback
import X.AwemeHolder
import X.SchoolCallback
import X.ServiceLocator
import X.ShootParamsAppender
import X.ShootTaskCallback
import X.ViewUtils2

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleOwner

import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.detail.widget.CommonDetailBottomView
import com.ss.android.ugc.aweme.familiar.service.BrandService
import com.ss.android.ugc.aweme.feed.param.FeedParamProvider
import com.ss.android.ugc.aweme.initializer.AVServiceProxyImpl
import com.ss.android.ugc.aweme.school.api.SchoolService
import com.ss.android.ugc.aweme.services.DOUYINOSPluginLoader
import com.ss.android.ugc.aweme.services.DOUYINOSPluginLoaderDefaultImpl
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.services.external.ui.RecordConfig
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.route_monitor.impl.ViewEventTracker
import com.ss.ugc.aweme.social.SocialData

import java.util.UUID

class SchoolDailyButtonBottomView(dataView: View, analyzeConfig: AnalyzeConfig) :
    CommonDetailBottomView(dataView, analyzeConfig),
    View.OnClickListener {
    /**
     * Set in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var schoolId: String
    lateinit var previousPage: String

    /**
     * Overwritten on each click with the current from param.
     */
    var fromPage = ""

    override fun observeSpecificParams(owner: LifecycleOwner) {
        // Each pause event pushes view state 164 to managerContext.
        managerContext.viewModel.pauseEvent.observe(owner, Observer { managerContext.updateViewState(164) })
    }

    override fun initView(view: View?) {
        // With a null view nothing is set up and the lateinit fields stay unset.
        view ?: return
        // Missing params become "", so later comparisons and SocialData never see null.
        schoolId = FeedParamProvider.getParam(mContext).schoolId ?: ""
        previousPage = FeedParamProvider.getParam(mContext).previousPage ?: ""
        this.mContentLayout = ViewUtils2.findView(R.id.i3_, view)
        ViewUtils2.setClickListener(mContentLayout, this)

        // Skips loading school info when arriving from school_daily.
        if (previousPage != "school_daily") {
            (mContext as Activity).let {
                SchoolService.loadSchoolInfo(it, schoolId, SchoolCallback())
            }
        }

        (ViewUtils2.findView(R.id.hoy, view) as TextView?)?.apply {
            // Default title, replaced at the school circle branch below when that feature is
            // enabled.
            text = BrandService.getString(2131829057)
        }

        if (SchoolService.isSchoolCircleEnabled()) {
            // TextUtils.equals also copes with a null from value.
            if (TextUtils.equals(FeedParamProvider.getParam(mContext).from, "school_detail_player")) {
                (ViewUtils2.findView(R.id.hot, view) as ImageView?)?.apply {
                    val drawable = ContextCompat.getDrawable(context, 2131239104)
                    if (drawable != null) {
                        var wrapDrawable = DrawableCompat.wrap(drawable)
                        // mutate gives this drawable its own state, so the white tint does not
                        // spread to other users of the same resource.
                        wrapDrawable = drawable.mutate()
                        wrapDrawable?.let {
                            DrawableCompat.setTint(
                                it,
                                ViewUtils2.getColor(R.color.white, context)
                            )
                            setImageDrawable(it)
                        }
                    }
                }
            }
            (ViewUtils2.findView(R.id.hoy, view) as TextView?)?.apply {
                text = BrandService.getString(SchoolService.getSchoolConfig().schoolCircleShootBtnTitle)
            }
        }
    }

    override fun observe(center: DataCenter) {}

    override fun onDestroyView() {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onClick(view: View?) {
        ViewEventTracker.onViewClick(view)
        // A click without a view context returns after tracking and starts nothing.
        val context = view?.context ?: return
        // The same id goes into both the record config and the event so the two can be matched.
        val caId = UUID.randomUUID().toString()
        val socialData = SocialData(schoolId = schoolId)

        fromPage = FeedParamProvider.getParam(mContext).from ?: ""
        context.run {
            val recordConfig = RecordConfig.Builder().apply {
                // The shoot way is mapped, e.g. "school_detail" gives
                // "school_detail_shoot_button", while enter_from keeps the raw value.
                shootWay(mapShootWay(fromPage))
                shootEnterFrom(fromPage)
                config.socialData = socialData
                creationId(caId)
                translationType(3)
            }
            (ServiceLocator.getService(DOUYINOSPluginLoader::class.java, false)
                ?: DOUYINOSPluginLoaderDefaultImpl.getInstance()).load()
                .then(ShootTaskCallback(this@SchoolDailyButtonBottomView, this, recordConfig))
        }

        val builder = EventMapBuilder.newBuilder().apply {
            appendParam("creation_id", caId)
            appendParam("shoot_way", mapShootWay(fromPage))
            // group_id becomes "" when no aweme is bound.
            appendParam("group_id", aweme?.aid?: "")
            appendParam("enter_from", fromPage)
        }

        val aweme = aweme
        // The builder goes in wrapped in ShootParamsAppender before the common shoot params are
        // added and the event is sent.
        SchoolService.fillShootParams(
            aweme,
            AwemeCallback(AwemeHolder()),
            ShootParamsAppender(builder))
        builder.appendParam(AVServiceProxyImpl.getInstance().shootMobService.shootCommonParams)
        IExternalService.Companion.getOrDefault().monitorService()
            .provideMobService().onEventV3("shoot", builder.builder())
    }

    companion object {
        @JvmStatic
        fun mapShootWay(value: String): String {
            return when(value) {
                "school_detail_player" -> "school_detail_player_shoot_button"
                "school_detail" -> "school_detail_shoot_button"
                else -> value
            }
        }
    }
}
