/*
 * Declares a contact-select panel service that can start the IM channel share flow and the
 * more-friends action. Each action takes a mutable parameter holder instead of a long argument
 * list. Callers create the matching holder, assign its fields, then pass it in.
 */
package com.ss.android.ugc.aweme.im.service.service

import android.content.Context
import android.os.Bundle
import android.view.View
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.LongPressPanelClickEvent
import com.ss.android.ugc.aweme.im.service.model.EnterRelationParams
import com.ss.android.ugc.aweme.im.service.model.IMContact
import com.ss.android.ugc.aweme.im.service.model.RelationPanelData
import com.ss.android.ugc.aweme.sharer.ui.SharePackage

interface IExternalContactSelectPanelService : IIMContactSelectPanelService {

    fun enterImChannelShare(enterImChannelShareParams: EnterImChannelShareParams) : Boolean

    class EnterImChannelShareParams {
        /**
         * lateinit: assign before passing the holder, or reading it throws
         * UninitializedPropertyAccessException; sharePackageP has the same rule.
         */
        lateinit var contextP :Context
        var supportImP : Boolean = false
        var shareStyleP : Int? = null
        var needMergeXPlanP : Boolean = false
        var keyP : String = ""
        var enterRelationParamsP : EnterRelationParams? = null
        var styleTypeP : Int = 0
        lateinit var sharePackageP: SharePackage
        var callbackP : com.ss.android.ugc.aweme.im.service.callbacks.Callback<RelationPanelData>? = null
        var enterFromP : String = ""
    }

    fun imChatPanelShowGroupCount(): Boolean

    fun enterToMoreFriendAction(params: EnterToMoreFriendActionParams)

    class EnterToMoreFriendActionParams {
        // Must be assigned before use, as must sharePackageP; every other field here has a
        // default.
        lateinit var vP : View

        var mAwemeP: Aweme? = null
        var fromSocialActionsPanelP: Boolean = false
        var mPanelTypeP : String? = null
        // Optional listener for a panel click event plus its Bundle; null means no callback.
        var onEventCallbackP: ((LongPressPanelClickEvent,
                               Bundle) -> Unit)? = null
        var selectedContactsP : List<IMContact>? = null
        lateinit var sharePackageP : SharePackage
        var chooseContactMethodP : String = ""
        var mEnterFromP : String = ""
        var mEnterMethodP : String = ""
        var shareBtnTextP : String? = null
        var filterGroupChatP : Boolean = false
        var hideBottomTipP: Boolean = false
        var extraBottomPaddingP: Int = 0
    }
}
