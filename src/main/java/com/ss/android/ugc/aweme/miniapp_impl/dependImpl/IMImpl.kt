/*
 * Connects the mini-app's IM hooks to the host app's IM service, open platform service and event
 * bus, and turns their results back into mini-app callbacks. The IM service is looked up the first
 * time it is used, trying Hive first and then ServiceManager. A game invite finds the contact,
 * builds a game share package, and may first send card data to the open platform to fill in the
 * package's im_extra; the share happens only inside that request's callback. Send results come
 * back as an IMResponse, with code 0 for success and -1 for a local failure, or the service's own
 * error fields.
 */
package com.ss.android.ugc.aweme.miniapp_impl.dependImpl

import shared.GameInviteBuilder
import shared.OpenPlatformRequest
import shared.OpenPlatformResultCallback
import shared.RecentContactCallback
import shared.ViewUtils2
import callbacks.ContactResultHandler
import android.app.Activity
import android.content.Context
import android.os.BaseBundle
import android.os.Bundle
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.bdp.appbase.BdpBaseApp
import com.bytedance.bdp.appbase.base.bdptask.BdpPool
import com.bytedance.bdp.appbase.base.log.BdpLogger
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.im.service.IIMService
import com.ss.android.ugc.aweme.im.service.callbacks.Callback
import com.ss.android.ugc.aweme.im.service.event.TriggerCloseHalfChatEvent
import com.ss.android.ugc.aweme.im.service.model.IMContact
import com.ss.android.ugc.aweme.im.service.model.IMConversation
import com.ss.android.ugc.aweme.im.service.model.IMError2
import com.ss.android.ugc.aweme.im.service.service.LoadContactParams
import com.ss.android.ugc.aweme.im.service.share.model.IMGameSharePackage
import com.ss.android.ugc.aweme.miniapp_api.depend.IIMDepend
import com.ss.android.ugc.aweme.miniapp_api.listener.OnMicroShareEventListener
import com.ss.android.ugc.aweme.miniapp_api.model.GlobalMicroAppParams
import com.ss.android.ugc.aweme.miniapp_impl.dependImpl.share.ContactShareHelper
import com.ss.android.ugc.aweme.openplatform.api.service.IOpenplatformService
import com.ss.android.ugc.aweme.openplatform.serviceimpl.OpenPlatformServiceImpl
import com.ss.android.ugc.aweme.openplatform_ofg_api.native_sdk.OfgException
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.aweme.share.ShareDependService
import com.ss.android.ugc.aweme.sharer.ui.ITipParams
import com.ss.android.ugc.aweme.sharer.ui.SharePackage
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.utils.isNonNullOrEmpty
import org.json.JSONObject

class IMImpl : IIMDepend {
    private val TAG: String = "IMImpl"
    /**
     * Looked up once, on first use. Hive's service is used if it gives one; otherwise
     * ServiceManager's instance is used.
     */
    private val imService: IIMService by lazy {
        Hive.getServiceOrDowngrade(IIMService::class.java) ?: ServiceManager.get().getService(IIMService::class.java)
            as IIMService
    }

    public override fun closeChatRoomFragment() {
        // Posted through BdpPool.runOnMain, so the close event goes out on the main thread
        // whatever thread the caller is on.
        BdpPool.runOnMain { EventBusWrapper.post(TriggerCloseHalfChatEvent()) }
    }

    public override fun getSkinMode(): String {
        // The skin mode is a string flag: "1" in night mode, "0" otherwise.
        return if (TiktokSkinHelper.isNightMode()) "1" else "0"
    }

    public override fun loadRecentContacts(
        start: ContactResultHandler,
        callback: ContactResultHandler
    ) {
        // The request is tagged with source "miniapp", and both handlers are wrapped in one
        // RecentContactCallback, which gets the contact service's results.
        val params: LoadContactParams = LoadContactParams()
        params.source = "miniapp"
        this.imService.getContactService().loadRecentContact(params, RecentContactCallback(start, callback))
    }

    private fun shareSingleMessage(
        contact: IMContact,
        sp: SharePackage,
        callback: IIMDepend.ImSendMessageCallBack?
    ) {
        // Looks up the IM service again, in the same order as the lazy field: Hive first, then
        // ServiceManager.
        val imService: IIMService = Hive.getServiceOrDowngrade(IIMService::class.java) as IIMService?
            ?: ServiceManager.get().getService(IIMService::class.java) as IIMService
        // Success gives an IMResponse with code 0, and failure gives code -1 through
        // reportSendFailure. With a null callback the outcome is dropped.
        imService.getShareService().shareSingleMsg(BdpBaseApp.getApplication(), contact, sp, Callback<Boolean> { success ->
            if (success) {
                if (callback != null) {
                    val response: IIMDepend.IMResponse = IIMDepend.IMResponse()
                    response.setCode(0)
                    callback.onSendMessage(response)
                }
            } else {
                if (callback != null) {
                    reportSendFailure(callback)
                }
            }
        })
    }

    /**
     * Reports a failed send to the callback as a response with code -1.
     */
    private fun reportSendFailure(callback: IIMDepend.ImSendMessageCallBack) {
        val response: IIMDepend.IMResponse = IIMDepend.IMResponse()
        response.setCode(-1)
        callback.onSendMessage(response)
    }

    public override fun sendImGameInvite(
        param: JSONObject,
        callback: IIMDepend.ImSendMessageCallBack?,
        source: String?
    ) {
        // optString gives an empty string for a missing key, so an absent conversation_id takes
        // the user-lookup branch.
        val conversationId: String = param.optString("conversation_id")
        val contact: IMContact?
        if (conversationId.isNonNullOrEmpty()) {
            // With a conversation id, for example "abc", the contact is a new IMConversation that
            // holds only that id, and no lookup is done.
            contact = IMConversation()
            contact.setConversationId(conversationId)
        } else {
            // Without a conversation id, the user is looked up by secUid, with an empty first
            // argument and the "third_app_from_open_platform" tag.
            contact = this.imService.getContactService().getUser(
                "",
                param.optString("secUid") ?: "",
                "third_app_from_open_platform",
                true
            )
        }
        if (contact == null) {
            BdpLogger.e(this.TAG, "imContact is null")
            if (callback != null) {
                reportSendFailure(callback)
                return
            }
        } else {
            val schema: String? = param.optString("schema")
            val gameName: String? = param.optString("gameName")
            val coverUrl: String? = param.optString("coverUrl")
            val linkId: String? = param.optString("linkId")
            val shareVersion: Int = param.optInt("share_version")
            val imCardData: String? = param.optString("im_card_data")
            val shareExtra: JSONObject? = param.optJSONObject("share_extra")
            val builder: GameInviteBuilder = GameInviteBuilder()
            // These extras are fixed. invite_share_protocol takes share_version, and optInt gives
            // 0 when that key is missing.
            builder.intExtra(6931, "game_id")
            builder.extra("game_name", gameName ?: "")
            builder.shareMode = 1
            builder.intExtra(1, "invite_share_from")
            builder.intExtra(shareVersion, "invite_share_protocol")
            // title_hint is reused as a holder for each share_extra field in turn. A missing
            // share_extra object, or a missing field, becomes "" through the elvis fallback. The
            // first value also sets the package title.
            var title_hint: String = shareExtra?.optString("title_hint") ?: ""
            builder.title(title_hint)
            builder.coverUrl = coverUrl!!
            builder.extra("scheme", schema ?: "")
            builder.extra("link_id", linkId ?: "")
            title_hint = shareExtra?.optString("user_tag") ?: ""
            builder.shareExtra("user_tag", title_hint)
            title_hint = shareExtra?.optString("user_name") ?: ""
            builder.shareExtra("user_name", title_hint)
            title_hint = shareExtra?.optString("user_rank") ?: ""
            builder.shareExtra("user_rank", title_hint)
            title_hint = shareExtra?.optString("room_info") ?: ""
            builder.shareExtra("room_info", title_hint)
            title_hint = shareExtra?.optString("title_hint") ?: ""
            builder.shareExtra("title_hint", title_hint)
            title_hint = shareExtra?.optString("download_title_hint") ?: ""
            builder.shareExtra("download_title_hint", title_hint)
            title_hint = shareExtra?.optString("room_type") ?: ""
            builder.shareExtra("room_type", title_hint)
            // The package is built before the open platform step, so that step changes only the
            // built package's extras.
            val sp: IMGameSharePackage = builder.build()
            try {
                // Without card data the invite is shared at once, and the open platform is never
                // called.
                if (imCardData.isNullOrEmpty()) {
                    shareSingleMessage(contact, sp, callback)
                    return
                }
                // Card data is resolved by the open platform into the IM message before sharing
                val openPlatform: IOpenplatformService = OpenPlatformServiceImpl.getInstance()
                val request: OpenPlatformRequest = OpenPlatformRequest()
                request.type = 1002
                request.data = imCardData
                // The share happens inside onResult, so the invite goes out only after the open
                // platform answers.
                openPlatform.sendRequest(
                    null,
                    request,
                    object : OpenPlatformResultCallback {
                        public override fun onResult(
                            success: Boolean,
                            code: Int,
                            logID: String,
                            response: JSONObject?
                        ) {
                            // Only code 0 with a non-null response changes the package; any other
                            // result sends it as built.
                            if (code == 0 && response != null) {
                                // An empty msg_type becomes null, so the msgType key falls back to
                                // 110. For example, a response with only msg_content gives
                                // {"msgType":110,"msgContent":{...}}.
                                val msgType: String? = response.optString("msg_type").takeIf { it.isNotEmpty() }
                                val msgContent: String? = response.optString("msg_content")
                                if (!msgContent.isNullOrEmpty()) {
                                    var extras: BaseBundle = sp.extras
                                    val json: JSONObject = JSONObject()
                                    json.put("msgType", msgType ?: 110)
                                    // msg_content must parse as a JSON object through
                                    // JSONTokenerGetter. It is stored under im_extra as a nested
                                    // object, not as a string.
                                    json.put("msgContent", JSONObject(JSONTokenerGetter.get(msgContent)))
                                    extras.putString("im_extra", ViewUtils2.toJsonString(json))
                                }
                            }
                            // Runs for every result the open platform reports, whether or not the
                            // package was enriched.
                            shareSingleMessage(contact, sp, callback)
                        }
                    })
            } catch (e: OfgException) {
                BdpLogger.i(
                    this.TAG,
                    "sendImGameInvite:IIMService#shareSingleMsg occurred ofg exception! err=$e"
                )
                if (callback != null) {
                    reportSendFailure(callback)
                }
            }
        }
    }

    public override fun showImSnackBar(
        context: Context?,
        list: List<Any>,
        tipParams: ITipParams?,
        extra: Bundle?,
        sp: SharePackage?
    ) {
        // filterIsInstance keeps only the IMContact entries of the list, and the other arguments
        // are passed through unchanged.
        this.imService.getShareService().showOptimizeIMSnackbar(
            context,
            list.filterIsInstance<IMContact>(),
            tipParams,
            extra,
            sp
        )
    }

    public override fun joinGroup(
        source: Boolean,
        platformScene: String,
        token: String,
        city: String,
        midStatus: Boolean,
        callback: (Int?, String?, String?) -> Unit
    ) {
        // Passes the arguments to the open platform join call, then gives its three result values
        // to the caller's lambda in the same order.
        OpenPlatformServiceImpl.getInstance().joinGroup(
            source as Boolean,
            platformScene as String,
            token as String,
            city as String,
            midStatus as Boolean
        ) { p0, p1, p2 -> callback.invoke(p0, p1, p2) }
    }

    public override fun sendImMessage(
        version: Int,
        channelType: String,
        channelId: String,
        msgType: Int,
        uri: String?,
        imExtra: Map<String, String>?,
        callback: IIMDepend.ImSendMessageCallBack?
    ) {
        this.imService.getMessageService().sendMessage(
            version,
            channelType,
            channelId,
            msgType,
            uri,
            imExtra,
            { error: IMError2? ->
                val response: IIMDepend.IMResponse = IIMDepend.IMResponse()
                // A null IMError2 means success and gives code 0. Otherwise the code, status,
                // check and both message fields are copied from the error.
                if (error == null) {
                    response.setCode(0)
                } else {
                    response.setCode(error.code)
                    response.setStatus(error.status)
                    response.setCheck(error.check)
                    response.setStatusMsg(error.statusMsg)
                    response.setCheckMsg(error.checkMsg)
                }
                // With a null callback the response is built but not delivered.
                callback?.onSendMessage(response)
            })
    }

    public override fun sendImMessage(
        context: Activity,
        message: String,
        source: String,
        shareContactStructList: List<Any>,
        shareInfo: GlobalMicroAppParams.MicroShareInfo,
        tipParams: ITipParams?,
        listener: OnMicroShareEventListener
    ) {
        val sp: SharePackage = ShareDependService.get().createSharePackage(shareInfo)
        // The caller's source is stored as enter_from in the package extras before sharing.
        sp.extras.putString("enter_from", source)
        val list: MutableList<IMContact> = mutableListOf()
        // Keeps only IMContact elements. For example, a list holding one IMContact and one String
        // yields a single contact.
        for (element in shareContactStructList) {
            if (element is IMContact) {
                list.add(element)
            }
        }
        // This same copy is both shared and, on success, turned into the contacts JSON, so the
        // listener sees exactly the contacts that were sent.
        val finalList: MutableList<IMContact> = list.toMutableList()
        this.imService.getShareService()
            .shareMultiMsg(context, finalList, message, sp, null, tipParams, Callback<Boolean> { success ->
                if (success) {
                    listener.onSuccess(ViewUtils2.toJsonString(ContactShareHelper.buildContactsJson(finalList)))
                } else {
                    // On failure the listener gets an empty string instead of contact data.
                    listener.onFail("")
                }
            })
    }
}
