/*
 * Declares what a familiar-tools implementation provides: building a bottom list dialog sheet,
 * showing invite dialogs, and handing out helper objects and status values such as onboarding,
 * publish block and close friends count. Callers depend only on this interface, so each method's
 * behavior comes from whichever class implements it.
 */
package com.ss.android.ugc.aweme.familiar

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.ss.android.ugc.aweme.familiar.model.FamiliarBottomListDialogHeader
import com.ss.android.ugc.aweme.familiar.model.FamiliarBottomListDialogItem

interface IFamiliarToolsServiceProxy {

    /**
     * Returns a nullable sheet, so callers must handle null before using it.
     */
    fun getBottomListDialogSheet(
        context: Context,
        items: List<FamiliarBottomListDialogItem>,
        headerView: FamiliarBottomListDialogHeader?,
        needSelectAll: Boolean,
        onItemEvent: (FamiliarBottomListDialogItem) -> Unit,
        bottomListDialogListener: () -> Unit
    ): IBottomListDialogSheet?

    fun showInviteDialogForPermission(fragmentManager: FragmentManager?, from: String)

    fun showInviteDialog(fragmentManager: FragmentManager?, from: String)

    fun getFamiliarMob(): IFamiliarToolsMob

    fun getFamiliarUtil(): IFamiliarUtil

    fun getOnboardingStatus(): Boolean

    fun getPublishBlockStatus(): Boolean

    fun getGlobalState(): IFamiliarGlobalState

    fun getSocialShootSceneUtils(): ISocialShootSceneUtils

    fun getCloseFriendsCount(): Int

}
