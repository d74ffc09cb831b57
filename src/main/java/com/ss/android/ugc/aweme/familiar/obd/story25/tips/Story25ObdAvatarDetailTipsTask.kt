/*
 * Shows the Story25AvatarDetailTip popover on a profile page. canShowBySync filters by activity,
 * fragment and profile user id, then asks ObdManager. showPopView checks ObdManager again and gets
 * a builder plus a show callback from it. It wires dismiss and show listeners back to the manager
 * and builds the popover.
 */
package com.ss.android.ugc.aweme.familiar.obd.story25.tips

import X.ObdDismissListener
import X.ObdManager
import X.ObdShowListener
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.SimplePopViewTask
import com.ss.android.ugc.aweme.closefriends.service.ColorRingService
import com.ss.android.ugc.aweme.familiar.obd.SocialObdParams
import com.ss.android.ugc.aweme.familiar.obd.SocialObdScene
import com.ss.android.ugc.aweme.profile.ProfileService

class Story25ObdAvatarDetailTipsTask : SimplePopViewTask() {
    override fun canShowBySync(context: PopViewContext): Boolean {
        val act = context.activity ?: return false
        val fragment = context.fragment ?: return false

        val uid = ProfileService.getUserIdFromFragment(fragment)
        if (ColorRingService.isColorRingUser(uid)) return false
        // An empty uid or the literal "0" is not accepted as a real profile user.
        if (uid.isNullOrEmpty() || uid == "0") return false
        if (!ProfileService.isProfileActivity(act)) return false
        if (ObdManager.instance.canShow(SocialObdScene.Story25AvatarDetailTip)) return true

        return false
    }

    override fun showPopView(context: PopViewContext): Any? {
        val act = context.activity ?: return null
        val fragment = context.fragment ?: return null
        val params = SocialObdParams(SocialObdScene.Story25AvatarDetailTip, act, fragment)
        val manager = ObdManager.instance
        // Checked again here, so a scene that is no longer allowed since canShowBySync yields no
        // popover.
        if (!manager.canShow(params.scene)) return null

        val result = manager.buildPopover(params) ?: return null
        result.first.setOnDismissListener(ObdDismissListener(manager, params))
        result.first.setOnShowListener(ObdShowListener(manager, params))
        // result.second gets the built popover only when autoShowPopover is true; otherwise the
        // built object is just returned.
        return result.first.build().also {
            if (params.autoShowPopover == true) result.second(it)
        }
    }
}
