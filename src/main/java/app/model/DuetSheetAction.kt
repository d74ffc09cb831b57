/*
 * Defines the duet action offered in a share sheet. It is disabled for restricted, paid or
 * limited-free series items. When tapped, it logs a click and then runs guards that stop on a live
 * share, a failed permission check or teen mode. If all guards pass, it reports the plugin trigger
 * and starts the duet through an asynchronously loaded service.
 */
package app.model

import android.content.Context
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.ugc.aweme.plugin.entrance.Snapshot
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.plugin.OldPluginService
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.services.external.DuetMobEventConfig
import com.ss.android.ugc.aweme.share.tryAsActivity
import com.ss.android.ugc.aweme.sharePlatformApi.ChannelKey
import com.ss.android.ugc.aweme.sharer.ui.SharePackage
import com.ss.android.ugc.aweme.sharer.ui.SheetAction

class DuetSheetAction(
    val aweme: Aweme,
    val sourcePage: String
) : SheetAction {

    override fun key(): String {
        return duetKey
    }

    override fun enable(): Boolean {
        // Any one of the three series conditions disables the action outright; the inherited
        // enable() decides only when none applies.
        if (!AwemeSeriesUtil.isSeriesRestricted(aweme) && !aweme.isPaidSeries() && !aweme.isLimitedFreeSeries()) {
            return super.enable()
        }
        return false
    }

    override fun labelId(): Int = R.string.gl3

    override fun iconId(): Int {
        return if (IconVariantConfig.enabled) {
            R.drawable.icon_video_create_fill_hollow_new
        } else {
            R.drawable.bv_icon_video_create_hollow_new
        }
    }

    override fun execute(context: Context, sp: SharePackage) {

        val enterMethod = sp.getExtras().getString("enter_method", "")
        val enterFrom = sp.getExtras().getString("enter_from", "")
        // The click is reported before any guard runs, so blocked taps are logged too; the origin
        // item id falls back to the item's own aid, and a missing duration falls back to 0.
        IExternalService.Companion.getOrDefault().duetAndDuetSingService().reportDuetEvent(
            DuetMobEventConfig(
                "duet_entrance_click",
                aweme.duetOriginItemId ?: aweme.aid,
                aweme.aid, aweme.duration ?: 0,
                enter_method = enterMethod, enter_from = enterFrom,
                items = AwemeUtils.buildItems(aweme)
            )
        )
        if (sp.isFeedLiveShare()) {
            DmtToast.makeNeutralToast(context, R.string.gou).show()
            return
        }
        if (!DuetPermissionChecker.canDuet(this, context, aweme, sourcePage)) {
            return
        }

        if (ComplianceServiceProvider.teenModeService().isTeenModeON) {
            DmtToast.makeNeutralToast(context, context.getString(R.string.gze)).show()
            return
        }

        // One snapshot is shared by the plugin trigger report and the async loader, so both carry
        // this enter_from and enter_method.
        val snapshot = Snapshot(enterFrom, enterMethod, "合拍")
        OldPluginService.getInstance().reportPluginsTrigger(
            arrayOf("m.l.plugin.tools_plugin"),
            snapshot
        )
        // The loader shows progress and a dialog bound to the context's activity. startDuet runs
        // only once the service is available, and any failure shows a toast instead.
        IExternalService.Companion.asyncSpi().apply {
            withSnapshot(snapshot)
            withProgress()
            withDialog(context.tryAsActivity())
        }.execute { service ->
            service.startDuet(context, aweme, sp)
        }.onFailure {
            DmtToast.makeNeutralToast(context, R.string.exs).show()
        }

    }

    companion object {
        val duetKey = ChannelKey.duet.value
    }
}
