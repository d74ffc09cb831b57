/*
 * Bridges the mini-app base library's dependency interface to the host app's services, mostly by
 * passing calls straight on to account, IM, share, composer, logging, image and network services.
 * Five flows first ask UserService_extension.isLogin with a MicroApp OfgAppIdToken built from the
 * app id: image edit composer, video record, cut same, video composer and choose contact. If the
 * user is not logged in, or the check throws, they call showLogin with a callback that resumes the
 * same work; the choose-contact flow does this only when its context is an Activity. State shared
 * across calls is the cutSameService field, the MpEventBusReceiver callback map and the
 * GameVideoStore state. The companion holds the steps that these methods and the login callbacks
 * reuse.
 */
package com.ss.android.ugc.aweme.miniapp_impl.dependImpl

import X.AllowlistKey
import X.BackgroundExecutor
import X.ComposerLoadCallback
import X.CutSameService
import X.EditCallback
import X.EditConfigBuilder
import X.EditParams
import X.FavoriteStatusEvent
import X.GameVideoHolder
import X.GameVideoState
import X.GameVideoStore
import X.ImageDataSubscriber
import X.LiveRoomInfoProvider
import X.LiveRoomService
import X.LoginResultCallback
import X.ModelWrapper
import X.PluginDownloader
import X.PublishParams
import X.RequestParams2
import X.StartUpWhiteList
import X.TrackServiceProvider
import X.ViewUtils2

import Y.BoltsCallable
import Y.BoltsContinuation
import Y.DialogCancelListener
import Y.DialogClickListener

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import bolts.Task

import com.bytedance.apm.ApmAgent
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.bdp.appbase.base.bdptask.BdpPool
import com.bytedance.bdp.appbase.base.log.BdpLogger
import com.bytedance.bdp.appbase.base.log.BlockALog
import com.bytedance.bdp.appbase.base.thread.BdpThreadUtil
import com.bytedance.bdp.bdpbase.schema.SchemaInfo
import com.bytedance.common.utility.collection.CollectionUtils
import com.bytedance.fastgjson.FastJSONObject
import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive
import com.bytedance.ies.uikit.dialog.AlertDialog
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.bytedance.qmi.handler.base.QmiHandler
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.DraweeHolder
import com.facebook.drawee.view.DraweeView
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ss.android.agilelogger.ALog
import com.ss.android.agilelogger.ALogConfig
import com.ss.android.common.applog.AppLog
import com.ss.android.common.util.ToolUtils
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.account.service.AccountService
import com.ss.android.ugc.aweme.account.service.IAccountUserService
import com.ss.android.ugc.aweme.app.event.EventJsonBuilder
import com.ss.android.ugc.aweme.base.TaskManager
import com.ss.android.ugc.aweme.base.TerminalMonitor
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.commercialize.anchor.AnchorBusinessType
import com.ss.android.ugc.aweme.common.presenter.BaseListModel
import com.ss.android.ugc.aweme.common.presenter.BaseListPresenter
import com.ss.android.ugc.aweme.contact.api.ContactService
import com.ss.android.ugc.aweme.contact.api.service.IUIService
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.FeedItemList
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.im.group.api.model.open.PublicGroupCreatePageParams
import com.ss.android.ugc.aweme.im.service.IIMService
import com.ss.android.ugc.aweme.im.service.model.IMUser
import com.ss.android.ugc.aweme.im.service.model.RelationPanelData
import com.ss.android.ugc.aweme.im.service.service.IExternalGroupService
import com.ss.android.ugc.aweme.miniapp_api.BdpApiUtils
import com.ss.android.ugc.aweme.miniapp_api.api.MicroAppApi
import com.ss.android.ugc.aweme.miniapp_api.depend.IBaseLibDepend
import com.ss.android.ugc.aweme.miniapp_api.depend.IIMDepend
import com.ss.android.ugc.aweme.miniapp_api.listener.EventBusCallback
import com.ss.android.ugc.aweme.miniapp_api.listener.MpImageLoadCallback
import com.ss.android.ugc.aweme.miniapp_api.listener.MpLoginOrOutListener
import com.ss.android.ugc.aweme.miniapp_api.listener.MpResultCallback
import com.ss.android.ugc.aweme.miniapp_api.listener.OnMpActivityResult
import com.ss.android.ugc.aweme.miniapp_api.listener.bolts.CallInBackgroundCallback
import com.ss.android.ugc.aweme.miniapp_api.listener.bolts.ContinueCallback
import com.ss.android.ugc.aweme.miniapp_api.model.GidVideoResponse
import com.ss.android.ugc.aweme.miniapp_api.model.LoginModel
import com.ss.android.ugc.aweme.miniapp_api.model.MicroAppFollowRelation
import com.ss.android.ugc.aweme.miniapp_api.model.MiniAppUpdateResponse
import com.ss.android.ugc.aweme.miniapp_api.model.MpBaseResponse
import com.ss.android.ugc.aweme.miniapp_api.model.ShareInfoResp
import com.ss.android.ugc.aweme.miniapp_api.model.event.MpCommonEvent
import com.ss.android.ugc.aweme.miniapp_api.model.params.CutSameParam
import com.ss.android.ugc.aweme.miniapp_api.model.params.MainProcessProxyParam
import com.ss.android.ugc.aweme.miniapp_impl.bdp.service.ad.BdpAdOpenUtils
import com.ss.android.ugc.aweme.miniapp_impl.dependImpl.eventbus.MpEventBusReceiver
import com.ss.android.ugc.aweme.miniapp_impl.dependImpl.media.MiniAppMediaChooseEmptyActivity
import com.ss.android.ugc.aweme.miniapp_impl.dependImpl.share.ContactShareHelper
import com.ss.android.ugc.aweme.miniapp_impl.dependImpl.utils.BaseLibUtils
import com.ss.android.ugc.aweme.miniapp_impl.dependImpl.view.MicroAppDialog
import com.ss.android.ugc.aweme.miniapp_impl.gameVideo.MicroGameVideoModel
import com.ss.android.ugc.aweme.miniapp_impl.utils.PreloadRunnable
import com.ss.android.ugc.aweme.miniapp_impl.utils.PreloadUtils
import com.ss.android.ugc.aweme.openplatform_ofg_api.native_sdk.ClientKey
import com.ss.android.ugc.aweme.openplatform_ofg_api.native_sdk.OfgAppIdToken
import com.ss.android.ugc.aweme.openplatform_ofg_api.native_sdk.OfgException
import com.ss.android.ugc.aweme.openplatform_ofg_api.native_sdk.service.ImService_extension
import com.ss.android.ugc.aweme.openplatform_ofg_api.native_sdk.service.UserService_extension
import com.ss.android.ugc.aweme.openplatform_ofg_api.native_sdk.service.VideoService_extension
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.services.MiniappLauncherServiceImpl
import com.ss.android.ugc.aweme.services.composer.IComposerService
import com.ss.android.ugc.aweme.services.composer.common.Callback
import com.ss.android.ugc.aweme.services.composer.common.editor
import com.ss.android.ugc.aweme.services.composer.common.publish
import com.ss.android.ugc.aweme.services.composer.edit.EditComposerCompat
import com.ss.android.ugc.aweme.services.composer.publish.PublishComposerCompat
import com.ss.android.ugc.aweme.services.external.ui.EditConfig
import com.ss.android.ugc.aweme.services.external.ui.MiniAppConfig
import com.ss.android.ugc.aweme.services.external.ui.RecordConfig
import com.ss.android.ugc.aweme.services.external.ui.VideoMedia
import com.ss.android.ugc.aweme.services.social.composer.VideoComposer
import com.ss.android.ugc.aweme.services.social.composer.slabs.Import
import com.ss.android.ugc.aweme.services.social.composer.slabs.ImportModel
import com.ss.android.ugc.aweme.share.ShareProxyService
import com.ss.android.ugc.aweme.sharer.ui.SharePackage
import com.ss.android.ugc.aweme.shortvideo.edit.MicroAppModel
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.atLeastZeroInt
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.tt.appbrandimpl.MiniAppRedundantServiceImpl
import com.tt.miniapphost.AppBrandLogger

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Apart from cutSameService and the lazy V2 switch, the instance keeps nothing between calls. The
 * event bus receiver, the game video state and the task manager it touches are process-wide
 * singletons, so every instance sees and changes the same data.
 */
public class BaseLibDependImpl : IBaseLibDepend {
   /**
    * Holds the cut-same service that doCutSame last looked up, or null. cancelCutSame forwards to
    * it. Each doCutSame run that reaches the lookup overwrites it, so a cancel only reaches the
    * latest session.
    */
   @JvmField
   public var cutSameService: CutSameService? = null

   // Decides whether the contact chooser goes through the V2 flow.
   @JvmField
   public val chooseContactV2Enabled: Lazy<Boolean> = lazy(ChooseContactV2Switch())

   /**
    * Does nothing until doCutSame has stored a service. The field is not cleared after cancelling,
    * so a second call reaches the same service again.
    */
   public override fun cancelCutSame() {
      val service: CutSameService? = this.cutSameService
      if (service != null) {
         service.cancelCutSame()
      }
   }

   public override fun closeAnchorBaseActivity() {
      MiniAppRedundantServiceImpl.getInstance().closeAnchorBaseActivity()
   }

   /**
    * Assigns AlertDialogInitializer to the static alertDialogImpl. Every AlertDialog user after
    * this point sees the new value, and any earlier assignment is replaced.
    */
   public override fun initAlertDialog() {
      AlertDialog.alertDialogImpl = AlertDialogInitializer
   }

   public override fun initJsBridge2() {
      MiniappLauncherServiceImpl.getInstance().initJsBridge2()
   }

   /**
    * Returns null when LiveRoomService has no room info provider. Otherwise it returns whatever
    * map that provider reports for the current room, which may itself be null.
    */
   public override fun getLiveRoomInfo(): Map<String, String>? {
      val provider: LiveRoomInfoProvider? = LiveRoomService.getRoomInfoProvider()
      return if (provider != null) provider.getCurrentRoomInfo() else null
   }

   public override fun isMainProcess(): Boolean {
      return ToolUtils.isMainProcess(AppContextManager.INSTANCE.getApplicationContext())
   }

   /**
    * Prefers the shared BdpPool IO executor and only creates a new one through
    * ViewUtils2.createExecutor(4) when the pool returns null. The executor and the initialized
    * flag are written together under the TaskManager instance's lock. Code that synchronizes on
    * the same instance therefore never sees initialized as true together with the old executor.
    */
   public override fun initTaskManager() {
      var ioExecutor: ExecutorService? = BdpPool.getIOExecutor()
      if (ioExecutor == null) {
         ioExecutor = ViewUtils2.createExecutor(4)
      }

      val manager: TaskManager = TaskManager.inst()
      synchronized(manager) {
         manager.executor = ioExecutor
         manager.initialized = true
      }
   }

   /**
    * Reports true while either a short video is being recorded or a publish is running. If the
    * external service is not available, the method returns false straight away. Any Throwable
    * raised while asking is swallowed, so a failing service also yields false.
    */
   public override fun isRecording(): Boolean {
      var recording: Boolean = false
      try {
         val service: IExternalService = Hive.getServiceOrNull(IExternalService::class.java) ?: return false
         if (service.configService().shortVideoConfig().isRecording() || service.publishService().isPublishing()) {
            recording = true
         }
      } catch (e: Throwable) {
      }

      return recording
   }

   public override fun wrapListModel(model: BaseListModel<*>?): ModelWrapper {
      return ModelWrapper(model)
   }

   public override fun callInBackground(runnable: Runnable) {
      BackgroundExecutor.execute(runnable)
   }

   public override fun catchException(e: Exception) {
      CrashlyticsWrapper.catchException(e)
   }

   /**
    * Returns a Fresco SimpleDraweeView. Both setRadius overloads cast the view they receive to
    * DraweeView, so views handed to them need to be drawee views like this one.
    */
   public override fun createImageView(context: Context): View {
      return SimpleDraweeView(context)
   }

   /**
    * Writes the global StartUpWhiteList flag; the value holds for every caller until the next
    * call.
    */
   public override fun enableStartUpApiWhiteList(enable: Boolean) {
      StartUpWhiteList.enabled = enable
   }

   public override fun getChooseMediaIntent(context: Context): Intent {
      return Intent(context, MiniAppMediaChooseEmptyActivity::class.java)
   }

   /**
    * True only for a non-empty schema that BdpApiUtils.getSchemaType classifies as 11. Null and
    * empty strings return false without being classified.
    */
   public override fun isTargetSchema(schema: String?): Boolean {
      return !TextUtils.isEmpty(schema) && BdpApiUtils.getSchemaType(schema) == 11
   }

   /**
    * Builds a RealApi client from MicroAppApi.retrofit and blocks on get(), so the calling thread
    * waits for the network reply. Any failure raised by get() passes out to the caller.
    */
   public override fun getVideoGid(gid: String): GidVideoResponse {
      val response: GidVideoResponse = MicroAppApi.retrofit.create(MicroAppApi.RealApi::class.java).getGid(gid).get()
      return response
   }

   /**
    * Wraps the mini-app listener in a new LoginOrLogoutListener on each call before adding it to
    * the account service.
    */
   public override fun registerLoginOrOutListener(listener: MpLoginOrOutListener) {
      AccountService.getInstance().addLoginOrLogoutListener(LoginOrLogoutListener(listener))
   }

   /**
    * Removes the app's callback from the receiver map shared with register. Once no callback is
    * left, it detaches the receiver from the default EventBus, so events stop reaching it until
    * the next register. If the map is already empty, even an unknown app id leads to the
    * unregister call.
    */
   public override fun unregister(appId: String) {
      val receiver: MpEventBusReceiver = MpEventBusReceiver.Holder.instance
      if ((receiver.callbackMap as HashMap<String, EventBusCallback>).containsKey(appId)) {
         (receiver.callbackMap as HashMap<String, EventBusCallback>).remove(appId)
      }

      if ((receiver.callbackMap as HashMap<String, EventBusCallback>).isEmpty()) {
         EventBus.getDefault().unregister(receiver)
      }
   }

   /**
    * Serializes the org.json payload and reparses it with Gson's JsonParser through
    * GsonProtectorUtils, because the RealApi call takes a Gson JsonObject. The request then blocks
    * on get() like the other network calls in this class.
    */
   public override fun updateMicroAppRecord(data: JSONObject): MiniAppUpdateResponse {
      val json: JsonObject = GsonProtectorUtils.parse(JsonParser(), ViewUtils2.jsonToString(data)).getAsJsonObject()
      val response: MiniAppUpdateResponse = MicroAppApi.retrofit.create(MicroAppApi.RealApi::class.java).updateMicroAppRecord(json).get()
      return response
   }

   /**
    * Starts from a default LoginModel and fills isLogin from the account service for this app id's
    * token, but only when AccountProxyService has a user service. An OfgException is logged, and
    * the model is returned with whatever fields were set before the throw. With no user service,
    * the default model comes back unchanged.
    */
   public override fun getLoginModel(appId: String?): LoginModel {
      val model: LoginModel = LoginModel()
      if (AccountProxyService.userService() != null) {
         try {
            val service: IAccountUserService = AccountProxyService.userService()
            val key: ClientKey = ClientKey.MicroApp
            model.isLogin = UserService_extension.isLogin(service, OfgAppIdToken(key, appId))
            val userService: IAccountUserService = AccountProxyService.userService()
            val user: User? = UserService_extension.getUser(userService, OfgAppIdToken(key, appId))
            if (user != null) {
               val avatarThumb: UrlModel? = user.avatarThumb
               if (avatarThumb != null) {
                  val urlList: List<String>? = avatarThumb.urlList
                  if (urlList != null) {
                     urlList.firstOrNull()
                     return model
                  }
               }
            }
         } catch (e: OfgException) {
            BdpLogger.i(
               "BaseLibDependImpl",
               StringBuilderCache.release(
                  StringBuilderCache.get().append("getLoginModel:UserService#isLogin occurred ofg exception! err=").append(e)
               )
            )
         }
      }

      return model
   }

   /**
    * The directory cap of 20971520 is ten times the per-file cap of 2097152. The stdout level is
    * raised to 4 only while BlockALog reports a positive block duration.
    */
   public override fun initALog(context: Context) {
      val builder: ALogConfig.Builder = ALogConfig.Builder(context)
      builder.setMaxDirSize(20971520)
      builder.maxFileSize = 2097152
      if (BlockALog.getBlockALogDur() > 0L) {
         builder.stdoutLevel = 4
      }

      val config: ALogConfig = builder.build()
      ALog.setsPackageClassName(BaseLibDependImpl::class.java.getCanonicalName())
      // The same positive duration also adds BlockALogInterceptor, and it does so before
      // ALog.init(config) runs with the built config.
      if (BlockALog.getBlockALogDur() > 0L) {
         ALog.addMessageInterceptor(BlockALogInterceptor())
      }

      ALog.init(config)
      val debug: Boolean
      // Debug mode is on only for the channel local_test_av. Any other channel, including a null
      // one, turns it off.
      if (TextUtils.equals(AppContextManager.INSTANCE.getChannel(), "local_test_av")) {
         debug = true
      } else {
         debug = false
      }

      ALog.setDebug(debug)
   }

   public override fun downloadPlugin(context: Context, pluginId: String) {
      PluginDownloader.download(pluginId, false, null)
   }

   public override fun miniAppToast(context: Context, text: String) {
      DmtToast.makeNegativeToast(context, text).show()
   }

   /**
    * A null link does nothing. Otherwise the share service copies the link to the clipboard and
    * then shows a neutral toast built from a string resource.
    */
   public override fun copyLink(context: Context, link: String?) {
      if (link != null) {
         ShareProxyService.extService().copyContentToClipBoard(context, link)
         DmtToast.makeNeutralToast(context, 2131834312).show()
      }
   }

   /**
    * Blocks on get() for the follow relation of the given id pair, with failures from get()
    * passing out unchanged.
    */
   public override fun getFollowRelation(psm: String, awemeId: Long): MicroAppFollowRelation {
      val relation: MicroAppFollowRelation = MicroAppApi.retrofit.create(MicroAppApi.RealApi::class.java).getFollowRelation(psm, awemeId).get()
      return relation
   }

   /**
    * Sends an empty string as the third request argument and blocks on get() for the reply.
    */
   public override fun mutualFollowUser(userId: Long, targetUserId: Long): MpBaseResponse {
      val response: MpBaseResponse = MicroAppApi.retrofit.create(MicroAppApi.RealApi::class.java).mutualFollowUser(userId, targetUserId, "").get()
      return response
   }

   /**
    * A techType of 0 skips preloading entirely. Otherwise the extras are copied into a new
    * HashMap, so the caller's map is left unchanged, and preload_tech_type is added as text. For
    * example, techType 2 with extras {a=b} sends {a=b, preload_tech_type=2}. runOnAsyncIfMain then
    * moves the PreloadRunnable off the main thread when called from it.
    */
   public override fun preloadAppProcess(techType: Int, extra: Map<String, String>?) {
      if (techType != 0) {
         val params: HashMap<String, String> = if (extra != null) HashMap(extra) else HashMap()
         params.put("preload_tech_type", techType.toString())
         BdpPool.runOnAsyncIfMain(PreloadRunnable(params))
      }
   }

   /**
    * All app ids share the single MpEventBusReceiver, and registering the same app id again
    * replaces its earlier callback. The receiver joins the default EventBus only on the first
    * registration, because the isRegistered check stops a second register call, which greenrobot
    * EventBus rejects.
    */
   public override fun register(appId: String, callback: EventBusCallback) {
      val receiver: MpEventBusReceiver = MpEventBusReceiver.Holder.instance
      (receiver.callbackMap as HashMap<String, EventBusCallback>).put(appId, callback)
      if (!EventBus.getDefault().isRegistered(receiver)) {
         EventBus.getDefault().register(receiver)
      }
   }

   /**
    * Schedules the favorite update on the UI thread and posts FavoriteStatusEvent straight after
    * scheduling it. Listeners may therefore receive the event before the UI runnable has run.
    */
   public override fun updateMiniAppFavoriteStatus(uniqueId: String?, status: Int) {
      BdpThreadUtil.runOnUIThread(FavoriteRunnable(uniqueId, status))
      EventBusWrapper.post(FavoriteStatusEvent())
   }

   /**
    * Does nothing while ALog has no config. Once a config exists, it uploads that config's log
    * directory for the given message and dump timestamps, under the feedback label with
    * UploadAlogCallback.
    */
   public override fun uploadAlogHandler(msgTs: Long, dumpTs: Long) {
      val config: ALogConfig? = ALog.sConfig
      if (config != null) {
         ApmAgent.activeUploadAlog(config.getLogDirPath(), msgTs, dumpTs, "feedback", UploadAlogCallback)
      }
   }

   /**
    * Only a schema that SchemaInfo.parse turns into an object is preloaded; null or unparsable
    * input skips the call. The extras are copied, then the launch fields read from the schema are
    * written over any keys of the same name. A schema without a scene still sends scene=0, and the
    * raw schema is stored as an empty string when null.
    */
   public override fun preloadMiniApp(schema: String?, extra: Map<String, String>?) {
      val info: SchemaInfo? = SchemaInfo.parse(schema)
      if (info != null) {
         val appId = info.getAppId()
         val schemaType: Int = BdpApiUtils.getSchemaType(schema)
         val params: HashMap<String, String> = if (extra != null) HashMap(extra) else HashMap()
         val launchFrom = info.getLaunchFrom()
         val location = info.getLocation()
         val scene = info.getScene()
         val entranceForm = info.getEntranceForm()
         val enterFromMerge = info.getEnterFromMerge()
         val enterPosition = info.getEnterPosition()
         params.put("scene", if (scene == null) "0" else scene)
         params.put("launch_from", launchFrom)
         params.put("location", location)
         params.put("entrance_form", entranceForm)
         params.put("enter_from_merge", enterFromMerge)
         params.put("enter_position", enterPosition)
         params.put("schema", schema ?: "")
         PreloadUtils.preload(schemaType, appId, params)
      }
   }

   /**
    * Returns false straight away for a null context or ad info. Otherwise it reads the ad fields
    * with JSONObject defaults, empty strings and 0, and tries a series of openers, where the first
    * one to return true ends the chain and makes the result true. The order is a deep link with
    * the quick app URL, then a deep link with the open URL, then scheme opening of each of those
    * two URLs unless shouldSkipOpen rejects it, then the micro app URL and finally the web URL.
    */
   public override fun openAdUrl(context: Context?, adInfo: JSONObject?): Boolean {
      if (context == null) {
         return false
      }

      if (adInfo == null) {
         return false
      }

      val cid: Long = adInfo.optLong("cid")
      val appName: String = adInfo.optString("app_name")
      val packageName: String = adInfo.optString("package_name")
      adInfo.optString("source_avatar")
      val downloadUrl: String = adInfo.optString("download_url")
      val openUrl: String = adInfo.optString("open_url")
      val quickAppUrl: String = adInfo.optString("quick_app_url")
      val microAppUrl: String = adInfo.optString("micro_app_url")
      val webUrl: String = adInfo.optString("web_url")
      val webTitle: String = adInfo.optString("web_title")
      val autoOpen: Int = adInfo.optInt("auto_open")
      val downloadMode: Int = adInfo.optInt("download_mode")
      val logExtra: String = adInfo.optString("log_extra")
      var eventTag: String = adInfo.optString("event_tag")
      var extra: JSONObject? = adInfo.optJSONObject("extra")
      adInfo.optString("intercept_flag")
      adInfo.optString("ad_lp_style")
      // A missing or empty event_tag becomes videodetail_ad, so every opener below receives a
      // non-empty tag.
      if (TextUtils.isEmpty(eventTag)) {
         eventTag = "videodetail_ad"
      }

      // An ad without an extra object only gets one when its tag is lynx_landing_page. For
      // example, event_tag lynx_landing_page with no extra passes {"vessel":"microapp"} to every
      // opener, while any other tag passes null.
      if (extra == null) {
         if ("lynx_landing_page" == eventTag) {
            extra = JSONObject()
            extra.put("vessel", "microapp")
         } else {
            extra = null
         }
      }

      // Short-circuit evaluation means later openers never run once one succeeds; a working quick
      // app deep link, for instance, skips the web URL entirely. The micro app opener receives the
      // whole ad info serialized as a string, not just its URL.
      return BdpAdOpenUtils.tryOpenDeepLink(context, quickAppUrl, eventTag, cid, logExtra, extra, downloadUrl, openUrl)
         || BdpAdOpenUtils.tryOpenDeepLink(context, openUrl, eventTag, cid, logExtra, extra, downloadUrl, openUrl)
         || !BdpAdOpenUtils.shouldSkipOpen(quickAppUrl) && BdpAdOpenUtils.openByScheme(cid, context, quickAppUrl, eventTag, logExtra, extra)
         || !BdpAdOpenUtils.shouldSkipOpen(openUrl) && BdpAdOpenUtils.openByScheme(cid, context, openUrl, eventTag, logExtra, extra)
         || BdpAdOpenUtils.openMicroApp(context, microAppUrl, ViewUtils2.jsonToString(adInfo), eventTag, extra)
         || BdpAdOpenUtils.openWebUrl(context, webUrl, webTitle, downloadUrl, packageName, appName, downloadMode, autoOpen, eventTag, cid, logExtra, extra)
   }

   /**
    * Builds a record config from the intent and starts recording once the external service loads.
    * videoRecord calls it directly when the user is already logged in. The micro_app_info extra is
    * parsed into the MicroAppModel, whose extra JSON also supplies the hot sentence and the
    * auto-use ids.
    */
   fun videoRecordAfterLogin(activity: Activity, intent: Intent) {
      val model: MicroAppModel = GsonUtil.fromJson(intent.getStringExtra("micro_app_info"), MicroAppModel::class.java)
      val config: MiniAppConfig = MiniAppConfig()
      config.miniAppClass = intent.getSerializableExtra("micro_app_class")
      config.microAppInfo = model
      config.stickerId = intent.getStringExtra("sticker_id")
      val builder: RecordConfig.Builder = RecordConfig.Builder()
      builder.creationId(intent.getStringExtra("creation_id"))
      builder.translationType(3)
      builder.recordConfig.miniAppConfig = config
      builder.shootWay("mp_record")
      builder.publishNoLanding(true)
      // Every recording gets related_hot_sentence from the model's extra JSON. If that extra is
      // not valid JSON, the JSONObject constructor throws JSONException out of this method before
      // any service is loaded.
      val extra: JSONObject = JSONObject(JSONTokenerGetter.get(model.getExtra()))
      builder.contributionHotSpot(extra.optString("related_hot_sentence"))
      // The musicId, challengeId and stickerId from the extra are applied only when the intent
      // gave no sticker_id. An explicit sticker therefore makes the method ignore all three
      // values, not just the sticker. Each one is applied only when non-empty.
      if (TextUtils.isEmpty(config.getStickerId())) {
         val musicId: String? = extra.optString("musicId")
         val challengeId: String? = extra.optString("challengeId")
         val stickerId: String? = extra.optString("stickerId")
         if (!TextUtils.isEmpty(musicId)) {
            builder.autoUseMusic(musicId!!)
         }

         if (!TextUtils.isEmpty(challengeId)) {
            builder.challengeId(challengeId)
         }

         if (!TextUtils.isEmpty(stickerId)) {
            builder.autoUseSticker(stickerId)
         }
      }

      // Loads the external service under the label videoRecordAfterLogin. On success
      // LoginSuccessCallback receives the activity, builder, model and this instance; on failure
      // LoginFailCallback receives only the activity.
      Hive.loadService(IExternalService::class.java)
         .addOnSuccess(LoginSuccessCallback(activity, builder, model, this))
         .addOnFail(LoginFailCallback(activity))
         .requireByUser("videoRecordAfterLogin")
   }

   /**
    * Packs the micro app class, the parsed model and the cross-process flags into a bundle that
    * travels with the video media to the editor. The edit config fixes the shoot way, the activity
    * flag and cutMusic for every call.
    */
   public override fun videoCut(activity: Activity, intent: Intent?) {
      var filePath: String? = null
      val model = GsonUtil.fromJson(if (intent != null) intent.getStringExtra("micro_app_info") else null, MicroAppModel::class.java)
      val bundle: Bundle = Bundle()
      bundle.putSerializable("micro_app_class", if (intent != null) intent.getSerializableExtra("micro_app_class") else null)
      bundle.putSerializable("micro_app_info", model)
      bundle.putBoolean("extra_cross_process", true)
      bundle.putBoolean(
         "extra_cross_process_boolean_extra",
         if (intent != null) intent.getBooleanExtra("extra_cross_process_boolean_extra", false) else false
      )
      // is_minigame is only ever put as true; for other schemas the key is absent rather than
      // false.
      if (BdpApiUtils.isMicroGameSchema(model.getSchema())) {
         bundle.putBoolean("is_minigame", true)
      }

      // If the model's extra is not valid JSON, the error is logged and only
      // extra_game_launch_from is left out; the edit still goes ahead.
      try {
         val tokener: JSONTokener = JSONTokenerGetter.get(model.getExtra())
         bundle.putString("extra_game_launch_from", JSONObject(tokener).optString("extra_game_launch_from"))
      } catch (e: JSONException) {
         AppBrandLogger.e("BaseLibDependImpl", e)
      }

      val editBuilder: EditConfigBuilder = EditConfigBuilder()
      val creationId: String? = if (intent != null) intent.getStringExtra("creation_id") else null
      val config: EditConfig = editBuilder.config
      config.creationId = creationId
      config.setShootway("record_screen")
      editBuilder.config.activityFlag = 268435456
      if (intent != null) {
         filePath = intent.getStringExtra("file_path")
      }

      val media: VideoMedia = VideoMedia(filePath!!)
      media.setExtraBundle(bundle)
      editBuilder.config.setMediaInfo(media)
      editBuilder.config.cutMusic = 1
      // The edit starts only after the external service loads under the videoCut label.
      // VideoCutLoginCallback gets the activity, the builder, the model and this instance, and
      // VideoCutFailCallback gets the activity.
      Hive.loadService(IExternalService::class.java)
         .addOnSuccess(VideoCutLoginCallback(activity, editBuilder, model, this))
         .addOnFail(VideoCutFailCallback(activity))
         .requireByUser("videoCut")
   }

   /**
    * Unlike the schema overload, this passes the extras to PreloadUtils unchanged, with no scene,
    * launch or schema fields added.
    */
   public override fun preloadMiniApp(appId: String?, schemaType: Int, extra: Map<String, String>?) {
      PreloadUtils.preload(schemaType, appId, extra)
   }

   public override fun appLogMisc(context: Context, logType: String?, data: JSONObject?) {
      AppLog.recordMiscLog(context, logType, data)
   }

   public override fun initMiniAppNpth(application: Application, appId: String, extra: Map<String, String>?) {
      BaseLibUtils.initMiniAppNpth(application, appId, extra)
   }

   public override fun log(priority: Int, tag: String?, msg: String) {
      CrashlyticsWrapper.log(priority, tag, msg)
   }

   public override fun initUCNpth(application: Application, code: Int, extra: Map<String, String>?) {
      code.toString()
      BaseLibUtils.initUCNpth(application, extra)
   }

   /**
    * Opens the contact dialog through the contact UI service with the single parameter
    * enter_from=mini_app, wrapping both lambdas in ContactDialogCallback. It always returns null,
    * so callers never get a Dialog handle to dismiss.
    */
   public override fun getDouyinContactDialog(
      context: Context,
      psmCallback: () -> Unit,
      callback: () -> Unit
   ): Dialog? {
      val uiService: IUIService = ContactService.getUIService()
      val params: LinkedHashMap<String, String> = LinkedHashMap()
      params.put("enter_from", "mini_app")
      val paramMap: Map<String, String> = params.toMap()
      uiService.showContactDialog(context, RequestParams2(paramMap), ContactDialogCallback(callback, psmCallback))
      return null
   }

   /**
    * A percent at or below 0 leaves the view untouched. Otherwise a fresh hierarchy carrying only
    * this rounding replaces the view's current one rather than editing it, and percent is used as
    * the corner radius exactly as given. A view that is not a DraweeView throws ClassCastException
    * at the cast.
    */
   public override fun setRadius(context: Context, view: View, percent: Float) {
      val draweeView: DraweeView<GenericDraweeHierarchy> = view as DraweeView<GenericDraweeHierarchy>
      if (percent > 0.0F) {
         val params: RoundingParams = RoundingParams()
         params.setCornersRadius(percent)
         val hierarchy: GenericDraweeHierarchy = GenericDraweeHierarchyBuilder(context.getResources()).build()
         hierarchy.setRoundingParams(params)
         draweeView.setHierarchy(hierarchy)
      }
   }

   /**
    * A null intent returns at once. A logged-in user goes straight to doImageEditComposer. A
    * negative login check and an OfgException from the check both lead to showLogin with
    * ImageEditLoginCallback holding the activity, the intent and this instance.
    */
   public override fun imageEditComposer(activity: Activity, intent: Intent?, appId: String?) {
      if (intent == null) {
         return
      }

      val isLogin: Boolean
      try {
         val service: IAccountUserService = AccountProxyService.userService()
         isLogin = UserService_extension.isLogin(service, OfgAppIdToken(ClientKey.MicroApp, appId))
      } catch (e: OfgException) {
         BdpLogger.i(
            "BaseLibDependImpl",
            StringBuilderCache.release(
               StringBuilderCache.get().append("imageEditComposer:UserService#isLogin occurred ofg exception! err=").append(e)
            )
         )
         showLogin(activity, ImageEditLoginCallback(activity, intent, this), appId)
         return
      }

      if (isLogin) {
         doImageEditComposer(activity, intent)
         return
      }

      showLogin(activity, ImageEditLoginCallback(activity, intent, this), appId)
   }

   /**
    * Uses the same login gate as imageEditComposer, where a failing check and a logged-out user
    * both end in showLogin, here with VideoRecordLoginCallback. A logged-in user goes straight to
    * videoRecordAfterLogin on the caller's thread.
    */
   public override fun videoRecord(activity: Activity, intent: Intent, appId: String?) {
      val isLogin: Boolean
      try {
         val service: IAccountUserService = AccountProxyService.userService()
         isLogin = UserService_extension.isLogin(service, OfgAppIdToken(ClientKey.MicroApp, appId))
      } catch (e: OfgException) {
         BdpLogger.i(
            "BaseLibDependImpl",
            StringBuilderCache.release(
               StringBuilderCache.get().append("videoRecord:UserService#isLogin occurred ofg exception! err=").append(e)
            )
         )
         showLogin(activity, VideoRecordLoginCallback(activity, intent, this), appId)
         return
      }

      if (isLogin) {
         videoRecordAfterLogin(activity, intent)
         return
      }

      showLogin(activity, VideoRecordLoginCallback(activity, intent, this), appId)
   }

   /**
    * Runs the cut only when the intent's main_process_param is a MainProcessProxyParam carrying a
    * CutSameParam. With any other extra the method returns without calling the callback. The
    * bundle carries the micro app data and template_source, which is 5 for mini game schemas and 4
    * otherwise. It also carries the creation id when non-empty and the mini_use_nle_template
    * experiment value.
    */
   fun doCutSame(activity: Activity, intent: Intent, callback: MpResultCallback) {
      val serializableExtra: Serializable? = intent.getSerializableExtra("main_process_param")
      val param: MainProcessProxyParam?
      if (serializableExtra is MainProcessProxyParam) {
         param = serializableExtra
      } else {
         param = null
      }

      val model = GsonUtil.fromJson(intent.getStringExtra("micro_app_info"), MicroAppModel::class.java)
      val bundle: Bundle = Bundle()
      bundle.putSerializable("micro_app_class", intent.getSerializableExtra("micro_app_class"))
      bundle.putSerializable("micro_app_info", model)
      bundle.putBoolean("extra_cross_process", true)
      bundle.putBoolean("extra_cross_process_boolean_extra", intent.getBooleanExtra("extra_cross_process_boolean_extra", false))
      if (BdpApiUtils.isMicroGameSchema(model.getSchema())) {
         bundle.putInt("template_source", 5)
      } else {
         bundle.putInt("template_source", 4)
      }

      val creationId: String? = intent.getStringExtra("creation_id")
      if (!TextUtils.isEmpty(creationId)) {
         bundle.putString("creation_id", creationId)
      }

      bundle.putBoolean(
         "use_nle_template",
         ABManager.getInstance().getBooleanValue(true, "mini_use_nle_template", 31744, false)
      )
      if (param != null) {
         val cutSameParam: CutSameParam? = param.cutSameParam
         if (cutSameParam != null) {
            val recordCreationId: String? = intent.getStringExtra("creation_id")
            val builder: RecordConfig.Builder = RecordConfig.Builder()
            builder.creationId(recordCreationId)
            val config: RecordConfig = builder.build()
            // The lookup result is stored even when it is null, so after a failed lookup
            // cancelCutSame has nothing to cancel and no monitor event is sent.
            val service: CutSameService? = ShareProxyService.extService().getCutSameService(activity, 6, config)
            this.cutSameService = service
            if (service != null) {
               try {
                  // A failing cutSame call is logged and reported to the caller's callback as a
                  // failure event.
                  VideoService_extension.cutSame(
                     service,
                     cutSameParam.templateId,
                     cutSameParam.getMaterialFilePathList(),
                     bundle,
                     callback,
                     OfgAppIdToken(ClientKey.MicroApp, model.getAppId())
                  )
               } catch (e: OfgException) {
                  BdpLogger.i(
                     "BaseLibDependImpl",
                     StringBuilderCache.release(
                        StringBuilderCache.get().append("doCutSame:VideoService#cutSame occurred ofg exception! err=").append(e)
                     )
                  )
                  sendFailureEvent(callback)
                  return
               }
            }

            // The monitor event is sent once a service was obtained and cutSame did not fail.
            // It reports an empty creation id.
            if (this.cutSameService != null) {
               sendAnchorMonitor("", "mv_mini_app", "mv_mini_app", model!!)
            }
         }
      }
   }

   /**
    * Takes the first import path of the intent's VideoComposer and previews it. An empty path
    * cancels the result with realPath is empty, and an http or https URL is previewed directly. A
    * local path first goes through importLegal, whose success lambda starts the preview. An intent
    * without a VideoComposer, or a missing external service, returns without reporting anything.
    */
   fun doVideoComposer(activity: Activity, intent: Intent, result: OnMpActivityResult?) {
      try {
         val serializableExtra: Serializable? = intent.getSerializableExtra("video_composer")
         if (serializableExtra is VideoComposer) {
            val composer: VideoComposer = serializableExtra
            val service: IExternalService? = Hive.getServiceOrNull(IExternalService::class.java)
            if (service != null) {
               val composerImport: Import? = composer.getImport()
               var path: String = ""
               val contents: ArrayList<ImportModel>? = if (composerImport != null) composerImport.getContents() else null
               if (contents != null && !contents.isEmpty()) {
                  val importModel: ImportModel? = ViewUtils2.getOrNull(0, contents) as ImportModel?
                  val importPath: String? = if (importModel != null) importModel.getPath() else null
                  if (importPath != null) {
                     path = importPath
                  }
               }

               if (TextUtils.isEmpty(path)) {
                  if (result != null) {
                     val bundle: Bundle = Bundle()
                     bundle.putString("extra_data", "realPath is empty")
                     bundle.putBoolean("proxy_result", false)
                     result.onResultCancelled(bundle)
                  }

                  return
               }

               if (!TextUtils.isEmpty(path) && (path.startsWith("http://") || path.startsWith("https://"))) {
                  previewVideoComposer(activity, intent, composer, service)
                  return
               }

               // importLegal checks the local file first, and its first lambda runs the preview
               // only when the check succeeds. ImportLegalListener is built around the same result
               // object.
               service.abilityService().infoService().importLegal(activity, path, false, -1, 0, { _, _, _ ->
                  previewVideoComposer(activity, intent, composer, service)
               }, ImportLegalListener(result))
               return
            }
         }
      } catch (e: Exception) {
         // The message is the text doVideoComposer： followed by the exception's message. An
         // exception without a message therefore yields doVideoComposer：null.
         val message: String = StringBuilderCache.release(StringBuilderCache.get().append("doVideoComposer：").append(e.message))
         if (result != null) {
            val bundle: Bundle = Bundle()
            bundle.putString("extra_data", message)
            bundle.putBoolean("proxy_result", false)
            result.onResultCancelled(bundle)
         }
      }
   }

   /**
    * Reads the group parameters from the bundle; without a bundle, bizLine, bizScene, enterFrom
    * and enterMethod stay null. Bundle.getInt returns 0 for a missing key, so a bundle without
    * biz_line still passes 0 rather than null. enter_chat_on_create defaults to 1 in both cases.
    */
   public override fun openPublicGroupCreatePage(context: Context, bundle: Bundle?, back: IIMDepend.ImCreatePublicGroupCallBack?) {
      var enterMethod: String? = null
      val bizLine: Int?
      val bizScene: String?
      val enterFrom: String?
      if (bundle != null) {
         bizLine = bundle.getInt("biz_line")
         bizScene = bundle.getString("biz_scene")
         enterFrom = bundle.getString("enter_from")
         enterMethod = bundle.getString("enter_method")
      } else {
         bizLine = null
         bizScene = null
         enterFrom = null
      }

      val enterChatOnCreate: Int = if (bundle != null) bundle.getInt("enter_chat_on_create", 1) else 1
      // The IM service comes from Hive when Hive returns one, and otherwise from ServiceManager.
      val serviceOrDowngrade: IIMService? = Hive.getServiceOrDowngrade(IIMService::class.java)
      val groupService: IExternalGroupService = (serviceOrDowngrade
         ?: ServiceManager.get().getService(IIMService::class.java)).getGroupService()
      val builder: PublicGroupCreatePageParams.Builder = PublicGroupCreatePageParams.Builder()
      builder.setBizLine(bizLine)
      builder.setBizScene(bizScene)
      builder.setEnterFrom(enterFrom)
      builder.setEnterMethod(enterMethod)
      builder.setEnterChatOnCreate(enterChatOnCreate)
      builder.setContext(context)
      // Channel 3, the standard launch mode and task id 0 are the same for every call; only the
      // bundle fields and context vary.
      builder.setChannel(3)
      val launchMode: Int? = PublicGroupCreatePageParams.ActivityLaunchMode.Standard.getValue()
      val params: PublicGroupCreatePageParams = builder.params
      params.activityLaunchMode = launchMode
      params.activityTaskId = 0
      builder.setGroupCreateResultCallback(GroupCreateResultCallback(back))
      groupService.openPublicGroupCreatePage(builder.build())
   }

   /**
    * A null key drops the event, while value, extra and list are passed on even when null.
    */
   public override fun sendTrackEvent(key: String?, value: Long?, extra: String?, list: List<*>?) {
      if (key == null) {
         return
      }

      TrackServiceProvider.getInstance().track(key, value, extra, list)
   }

   public override fun addMiniAppAnchorEvent(appId: String?, schema: String?, extra: String?, callback: (Boolean, String) -> Unit) {
      MiniAppRedundantServiceImpl.getInstance().addMiniAppAnchorEvent(appId, schema, callback)
   }

   /**
    * Chooses one of three scheduling paths. With useUiThread it waits delay, runs callback in the
    * background and then delivers continueCallback on the UI thread, even for a zero delay.
    * Without it, a positive delay runs callback and then continueCallback on Bolts' background
    * executor after the wait. Otherwise callback starts in the background at once, and
    * continueCallback runs on Bolts' default continuation executor.
    */
   public override fun boltsCall(delay: Long, callback: CallInBackgroundCallback, continueCallback: ContinueCallback, useUiThread: Boolean) {
      if (useUiThread) {
         Task.delay(delay)
            .continueWithTask { Task.callInBackground(BoltsCallable(callback, 18)) }
            .continueWith(BoltsContinuation(continueCallback, 21), Task.UI_THREAD_EXECUTOR)
         return
      }

      if (delay > 0L) {
         val task = Task.delay(delay)
         val continuation: BoltsContinuation = BoltsContinuation(callback, 19)
         val executor: ExecutorService = Task.BACKGROUND_EXECUTOR
         task.continueWith(continuation, executor).continueWith(BoltsContinuation(continueCallback, 20), executor)
         return
      }

      Task.callInBackground(BoltsCallable(callback, 19)).continueWith(BoltsContinuation(continueCallback, 22))
   }

   /**
    * Unlike imageEditComposer, an OfgException from the login check just counts as logged out and
    * falls through to showLogin. After a successful login the anonymous callback runs doCutSame
    * again with the same intent and callback, and a cancelled login sends nothing to the callback.
    */
   public override fun cutSame(activity: Activity, intent: Intent?, callback: MpResultCallback, appId: String?) {
      if (intent == null) {
         return
      }

      var isLogin: Boolean
      try {
         val service: IAccountUserService = AccountProxyService.userService()
         isLogin = UserService_extension.isLogin(service, OfgAppIdToken(ClientKey.MicroApp, appId))
      } catch (e: OfgException) {
         BdpLogger.i(
            "BaseLibDependImpl",
            StringBuilderCache.release(
               StringBuilderCache.get().append("cutSame:UserService#isLogin occurred ofg exception! err=").append(e)
            )
         )
         isLogin = false
      }

      if (isLogin) {
         doCutSame(activity, intent, callback)
         return
      }

      showLogin(activity, object : OnMpActivityResult {
         override fun onResultOK() {
            this@BaseLibDependImpl.doCutSame(activity, intent, callback)
         }

         override fun onResultCancelled(extra: Bundle?) {
         }
      }, appId)
   }

   /**
    * A logged-out user sees the login screen only when context is an Activity; with any other
    * context the method returns without touching callback. After a successful login the chosen
    * flow receives type doLogin, while an already logged-in user passes a null type. The V2 switch
    * is computed once by the lazy, so the first read fixes which flow runs from then on.
    */
   public override fun enterChooseContact(context: Context, bundle: Bundle, callback: MpResultCallback, appId: String?) {
      var isLogin: Boolean
      try {
         val service: IAccountUserService = AccountProxyService.userService()
         isLogin = UserService_extension.isLogin(service, OfgAppIdToken(ClientKey.MicroApp, appId))
      } catch (e: OfgException) {
         BdpLogger.i(
            "BaseLibDependImpl",
            StringBuilderCache.release(
               StringBuilderCache.get().append("enterChooseContact:UserService#isLogin occurred ofg exception! err=").append(e)
            )
         )
         isLogin = false
      }

      if (!isLogin) {
         if (context is Activity) {
            showLogin(context, object : OnMpActivityResult {
               override fun onResultOK() {
                  if (this@BaseLibDependImpl.chooseContactV2Enabled.value) {
                     enterChooseContactV2(context, bundle, callback, appId, "doLogin")
                     return
                  }

                  enterChooseContact2(context, bundle, callback, appId, "doLogin")
               }

               override fun onResultCancelled(extra: Bundle?) {
               }
            }, appId)
         }

         return
      }

      if (this.chooseContactV2Enabled.value) {
         enterChooseContactV2(context, bundle, callback, appId, null)
         return
      }

      enterChooseContact2(context, bundle, callback, appId, null)
   }

   /**
    * Uses the same gate as cutSame, where an OfgException counts as logged out. The login callback
    * is VideoComposerLoginCallback, which is built from result, this instance, the activity and
    * the intent.
    */
   public override fun videoComposer(activity: Activity, intent: Intent, result: OnMpActivityResult?, appId: String?) {
      var isLogin: Boolean
      try {
         val service: IAccountUserService = AccountProxyService.userService()
         isLogin = UserService_extension.isLogin(service, OfgAppIdToken(ClientKey.MicroApp, appId))
      } catch (e: OfgException) {
         BdpLogger.i(
            "BaseLibDependImpl",
            StringBuilderCache.release(
               StringBuilderCache.get().append("videoComposer:UserService#isLogin occurred ofg exception! err=").append(e)
            )
         )
         isLogin = false
      }

      if (isLogin) {
         doVideoComposer(activity, intent, result)
         return
      }

      showLogin(activity, VideoComposerLoginCallback(result, this, activity, intent), appId)
   }

   /**
    * Fills the title, body text and image from the share data and takes both button texts from
    * string resources, leaving every style null. The negative button gets a DialogCancelListener
    * tied to this dialog. The positive button gets ShareDialogConfirmListener with the owner app
    * id, schema info, aid, activity and dialog. setCancelable(false) stops the back key from
    * closing the dialog.
    */
   public override fun showShareDialog(
      activity: Activity,
      share: ShareInfoResp.Data,
      ownerAppId: String,
      aid: String,
      schemaInfo: Map<String, String>
   ) {
      val builder: MicroAppDialog.Builder = MicroAppDialog.Builder()
      builder.title = share.header.title
      builder.titleStyle = null
      builder.content = share.body.text
      builder.contentStyle = null
      builder.negativeText = activity.getString(2131823300)
      builder.negativeStyle = null
      builder.positiveText = activity.getString(2131822553)
      builder.positiveStyle = null
      builder.imageUrl = share.header.imageUrl
      val dialog: MicroAppDialog = MicroAppDialog(activity)
      dialog.builder = builder
      val cancelListener: DialogCancelListener = DialogCancelListener(dialog, 35)
      val dialogBuilder: MicroAppDialog.Builder = dialog.builder ?: throw IllegalStateException("You must init Builder first !")
      dialogBuilder.negativeListener = cancelListener
      dialogBuilder.positiveListener = ShareDialogConfirmListener(ownerAppId, schemaInfo, aid, activity, dialog)
      dialog.setCancelable(false)
      ViewUtils2.showDialog(dialog)
   }

   /**
    * The title and the confirm button share one highlighted style, and the content uses a style
    * with the parsed color #c0161823; the image is hidden. Each caller listener is wrapped in a
    * DialogClickListener together with the dialog. Like the share dialog, this one cannot be
    * cancelled with the back key.
    */
   public override fun showMutualFollowUserDialog(
      activity: Activity,
      currentFollowRelation: MicroAppFollowRelation,
      microAppId: Long,
      cancelListener: View.OnClickListener,
      confirmListener: View.OnClickListener
   ) {
      val highlightStyle: MicroAppDialog.TextStyle = MicroAppDialog.TextStyle(true, -1)
      val color: Int = ViewUtils2.parseColor("#c0161823")
      val contentStyle: MicroAppDialog.TextStyle = MicroAppDialog.TextStyle(false, color)
      val builder: MicroAppDialog.Builder = MicroAppDialog.Builder()
      builder.title = activity.getString(2131829325)
      builder.titleStyle = highlightStyle
      builder.content = activity.getString(2131822265)
      builder.contentStyle = contentStyle
      builder.negativeText = activity.getString(2131823300)
      builder.negativeStyle = null
      builder.positiveText = activity.getString(2131841787)
      builder.positiveStyle = highlightStyle
      builder.showImage = false
      val dialog: MicroAppDialog = MicroAppDialog(activity)
      dialog.builder = builder
      builder.negativeListener = DialogClickListener(cancelListener, dialog, 38)
      builder.positiveListener = DialogClickListener(confirmListener, dialog, 39)
      dialog.setCancelable(false)
      ViewUtils2.showDialog(dialog)
   }

   /**
    * The fetch_video action keeps one shared model and presenter in GameVideoStore.state and drops
    * both whenever gid or appId changes. For example, moving from gid A to gid B restarts paging
    * at cursor 0. The open_video action reports the aid at index through the callback with success
    * false and code 0, then hands the model to GameVideoHolder. An out-of-range index or any other
    * action does nothing.
    */
   public override fun gameVideoHandle(action: String, gid: String, appId: String, index: Int, callback: MpResultCallback) {
      val state: GameVideoState = GameVideoStore.state
      if (TextUtils.equals("fetch_video", action)) {
         if (!TextUtils.equals(state.gid, gid)) {
            state.model = null
            state.presenter = null
            state.gid = gid
         }

         if (!TextUtils.equals(state.appId, appId)) {
            state.model = null
            state.presenter = null
            state.appId = appId
         }

         if (state.model == null) {
            state.model = MicroGameVideoModel()
         }

         if (state.presenter == null) {
            state.presenter = BaseListPresenter()
         }

         state.presenter.bindModel(state.model)
         val data: FeedItemList? = state.model.getData() as FeedItemList?
         val cursor: Long
         if (data != null) {
            cursor = data.getCursor()
         } else {
            cursor = 0L
         }

         // A fresh model has no data, so cursor 0 forces the first request for 10 items before
         // isHasMore means anything. Later pages are requested only while the model reports more
         // data.
         if (state.model.isHasMore() || cursor == 0L) {
            state.presenter.sendRequest(4, gid, appId, cursor, 10)
         }
      } else if (TextUtils.equals("open_video", action)) {
         val items: List<Aweme> = state.model.getItems()
         if (index >= 0 && index < items.size && !CollectionUtils.isEmpty(items)) {
            val aid: String? = items.get(index).getAid()
            val event: MpCommonEvent = MpCommonEvent()
            event.type = null
            event.data = aid
            event.code = 0
            event.success = false
            event.message = null
            event.extra = null
            event.payload = null
            callback.onCallBack(event)
            GameVideoHolder.model = state.model
            return
         }
      }
   }

   /**
    * Unlike the percent overload, this edits the view's current hierarchy instead of replacing it
    * and applies all four radii even when they are zero. A view without a hierarchy is left
    * unchanged.
    */
   public override fun setRadius(context: Context, view: View, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
      val draweeView: DraweeView<GenericDraweeHierarchy> = view as DraweeView<GenericDraweeHierarchy>
      val params: RoundingParams = RoundingParams()
      params.setCornersRadii(topLeft, topRight, bottomRight, bottomLeft)
      val hierarchy: GenericDraweeHierarchy? = draweeView.getHierarchy()
      if (hierarchy != null) {
         hierarchy.setRoundingParams(params)
      }
   }

   /**
    * Starts decoding url through the Fresco pipeline. The result reaches ImageDataSubscriber on
    * whichever thread finishes the fetch, because CallerThreadExecutor runs the subscriber there.
    * ImageLoadListener carries the caller's callback, context, view, url, size and this instance.
    * The holder and controller built next reuse the same ImageRequest.
    */
   public override fun setUrl(context: Context, view: View, url: String, width: Int, height: Int, callback: MpImageLoadCallback) {
      val listener: ImageLoadListener = ImageLoadListener(callback, this, context, view, url, width, height)
      val request: ImageRequest = ImageRequest.fromUri(url)
      Fresco.getImagePipeline()
         .fetchDecodedImage(request, listener)
         .subscribe(ImageDataSubscriber(this, listener), CallerThreadExecutor.getInstance())
      val holder: DraweeHolder<GenericDraweeHierarchy> = DraweeHolder.create(
         GenericDraweeHierarchyBuilder(context.getResources()).build(),
         context
      )
      val builder = Fresco.newDraweeControllerBuilder()
      builder.setOldController(holder.getController())
      builder.setImageRequest(request)
      builder.build().onClick()
   }

   /**
    * The helpers keep no state of their own and are exposed as static through JvmStatic, so the
    * login callbacks and the instance methods share them.
    */
   companion object {
      /**
       * Runs the runnable synchronously when the current thread already owns the main looper.
       * Otherwise it posts the runnable to a named handler on the main looper, where runnables run
       * later in the order they were posted.
       */
      @JvmStatic
      fun runOnUiThread(runnable: Runnable) {
         if (ViewUtils2.mainLooper() == Looper.myLooper()) {
            runnable.run()
            return
         }

         val handler: Handler = TransmitHandler(ViewUtils2.mainLooper())
         QmiHandler.setName2(handler, "BaseLibDependImpl_runOnUiThread")
         handler.post(runnable)
      }

      /**
       * Returns without doing anything when micro_app_screen_shot_path is missing; a missing title
       * becomes an empty string, and the anchor defaults to enabled. The composer service is
       * loaded under the label doImageEditComposer. ComposerLoadCallback then receives the
       * activity, which may be null, both composers and a Callback holding the publish and edit
       * callbacks.
       */
      @JvmStatic
      fun doImageEditComposer(activity: Activity?, intent: Intent) {
         val creationId: String? = intent.getStringExtra("creation_id")
         val microAppInfo: String? = intent.getStringExtra("micro_app_info")
         var title: String? = intent.getStringExtra("micro_app_title")
         if (title == null) {
            title = ""
         }

         val screenShotPath: String = intent.getStringExtra("micro_app_screen_shot_path") ?: return
         val anchorEnable: Boolean = intent.getBooleanExtra("micro_app_anchor_enable", true)
         val editComposer: EditComposerCompat = editor(EditParams(creationId, screenShotPath))
         val publishComposer: PublishComposerCompat = publish(PublishParams(anchorEnable, title, microAppInfo))
         val publishCallback: ImageEditPublishCallback = ImageEditPublishCallback()
         val editCallback: EditCallback = EditCallback()
         val callback: Callback = Callback()
         callback.setPublishCallback(publishCallback)
         callback.setEditCallback(editCallback)
         Hive.loadServiceByUser(
            IComposerService::class.java,
            "doImageEditComposer",
            ComposerLoadCallback(activity, editComposer, publishComposer, callback)
         )
      }

      /**
       * Opens login with an empty string argument and wraps result in LoginResultCallback. If
       * showLogin throws OfgException, it is only logged, so result gets neither onResultOK nor
       * onResultCancelled from this call.
       */
      @JvmStatic
      fun showLogin(activity: Activity, result: OnMpActivityResult, appId: String?) {
         try {
            UserService_extension.showLogin(activity, "", LoginResultCallback(result), OfgAppIdToken(ClientKey.MicroApp, appId))
         } catch (e: OfgException) {
            BdpLogger.i(
               "BaseLibDependImpl",
               StringBuilderCache.release(
                  StringBuilderCache.get().append("showLogin:UserService#showLogin occurred ofg exception! err=").append(e)
               )
            )
         }
      }

      /**
       * The lambda receives the preview intent and marks it as entered from another platform with
       * no publish landing. It copies shoot_way and micro_app_id from the original intent.
       * micro_app_info is read as a serializable, cast to String and parsed into a MicroAppModel,
       * so the preview gets a model object instead of the JSON text.
       */
      @JvmStatic
      fun previewVideoComposer(activity: Activity, intent: Intent, composer: VideoComposer, service: IExternalService) {
         service.videoComposerService().preview(activity, composer, { previewIntent: Intent ->
            previewIntent.putExtra("enter_record_from_other_platform", true)
            previewIntent.putExtra("publish_no_landing", true)
            previewIntent.putExtra("shoot_way", intent.getStringExtra("shoot_way"))
            previewIntent.putExtra("micro_app_id", intent.getStringExtra("micro_app_id"))
            val serializableExtra: Serializable? = intent.getSerializableExtra("micro_app_info")
            if (serializableExtra != null) {
               previewIntent.putExtra(
                  "micro_app_info",
                  GsonUtil.fromJson(serializableExtra as String, MicroAppModel::class.java) as Serializable
               )
            }
         })
      }

      /**
       * Builds the anchor_monitor_start event from the creation id, shoot way and enter from.
       * Anchor fields are added unless the anchor object in the model's extra sets show to false.
       * A malformed extra is treated as empty, so the anchor is still shown with default fields.
       */
      @JvmStatic
      fun sendAnchorMonitor(creationId: String?, enterFrom: String?, shootWay: String?, model: MicroAppModel) {
         val builder: EventJsonBuilder = EventJsonBuilder.newBuilder()
         builder.addValuePair("createId", creationId)
         builder.addValuePair("shoot_way", shootWay)
         builder.addValuePair("enter_from", enterFrom)
         var extra: JSONObject
         try {
            extra = JSONObject(JSONTokenerGetter.get(model.getExtra()))
         } catch (e: Exception) {
            extra = JSONObject()
         }

         var anchor: JSONObject? = extra.optJSONObject("anchor")
         if (anchor == null) {
            anchor = JSONObject()
         }

         val showAnchor: Boolean = anchor.optBoolean("show", true)
         val missionId: String? = extra.optString("mission_id")
         // Anchors tied to a mission are reported with a different source.
         val anchorSource: Int
         // For example, mission_id m1 gives source 5, while a missing or empty mission_id gives 3.
         if (missionId != null && missionId.length != 0) {
            anchorSource = 5
         } else {
            anchorSource = 3
         }

         if (showAnchor) {
            val allowlist: Array<String>? = SettingsManager.getInstance()
               .getValueSafely("miniapp_common_anchor_allowlist", Array<String>::class.java, AllowlistKey.VALUE)
            val businessType: Int = anchor.optInt("businessType", -1)
            // The detailed fields are used only when the miniapp_common_anchor_allowlist setting
            // lists this app id and the anchor has a businessType other than -1. Any other case,
            // including a missing setting, reports the MICRO_APP business type and the whole model
            // serialized with Gson.
            if (allowlist != null && allowlist.contains(model.getAppId()) && businessType != -1) {
               var anchorContent: String? = ""
               try {
                  // Turns the model into JSON and copies every key of anchorContent over it, so
                  // anchor keys override model fields of the same name. If this throws,
                  // anchor_content stays an empty string.
                  val modelJson: JSONObject = FastJSONObject.anyToJSONObject(model)
                  val anchorContentJson: JSONObject? = anchor.optJSONObject("anchorContent")
                  if (anchorContentJson != null) {
                     val keys: Iterator<String>? = anchorContentJson.keys()
                     if (keys != null) {
                        while (keys.hasNext()) {
                           val key: String = keys.next()
                           modelJson.put(key, anchorContentJson.opt(key))
                        }
                     }
                  }

                  anchorContent = ViewUtils2.jsonToString(modelJson)
               } catch (e: Exception) {
               }

               builder.addValuePair("anchor_id", anchor.optString("anchorId"))
               builder.addValuePair("anchor_business_type", businessType as Any)
               builder.addValuePair("anchor_content", anchorContent!!)
               builder.addValuePair("anchor_source", anchorSource as Any)
            } else {
               builder.addValuePair("anchor_business_type", AnchorBusinessType.MICRO_APP.TYPE as Any)
               builder.addValuePair("anchor_content", GsonProtectorUtils.toJson(Gson(), model))
               builder.addValuePair("anchor_source", anchorSource as Any)
            }
         }

         // The event is reported under anchor_monitor_start with status 0.
         TerminalMonitor.monitorStatusRate("anchor_monitor_start", 0, builder.build())
      }

      /**
       * Counts contacts on a BdpPool quick thread, then passes the count flag to
       * ChooseContactV2Runnable on the main thread, so the caller never waits for the contact
       * lookup. A null contact list counts as 1 and yields 0 just like a single contact, and an
       * OfgException also yields 0.
       */
      @JvmStatic
      fun enterChooseContactV2(context: Context, bundle: Bundle, callback: MpResultCallback, appId: String?, type: String?) {
         BdpLogger.i(
            "BaseLibDependImpl",
            StringBuilderCache.release(StringBuilderCache.get().append("enterChooseContactV2, appId = ").append(appId).append(", type = ").append(type))
         )
         val enterFrom: String = bundle.getString("enter_from", "")
         val token: OfgAppIdToken = OfgAppIdToken(ClientKey.MicroApp, if (appId != null) appId else "")
         BdpPool.executeQuickly {
            // 1 when the user has more than one contact to pick from.
            var friendListShown: Int
            try {
               var service: IIMService? = Hive.getServiceOrDowngrade(IIMService::class.java)
               if (service == null) {
                  service = ServiceManager.get().getService(IIMService::class.java)
               }

               val contacts: List<IMUser>? = ImService_extension.getContacts(service!!, token)
               val size: Int
               if (contacts != null) {
                  size = contacts.size
               } else {
                  size = 1
               }

               BdpLogger.i(
                  "BaseLibDependImpl",
                  StringBuilderCache.release(StringBuilderCache.get().append("enterChooseContact, count = ").append(size))
               )
               if (size > 1) {
                  friendListShown = 1
               } else {
                  friendListShown = 0
               }
            } catch (e: OfgException) {
               BdpLogger.w("BaseLibDependImpl", "enterChooseContact, error ", e)
               friendListShown = 0
            }

            BdpPool.runOnMain(ChooseContactV2Runnable(bundle, enterFrom, appId, context, callback, type, friendListShown))
         }
      }

      /**
       * Works like the V2 flow but counts contacts on the caller's thread and shows the share
       * contact panel itself. The flag starts at 1 and drops to 0 for one contact, a null list or
       * an OfgException. For example, three contacts keep it at 1.
       */
      @JvmStatic
      fun enterChooseContact2(context: Context, bundle: Bundle, callback: MpResultCallback, appId: String?, type: String?) {
         var friendListShown: Int = 1
         BdpLogger.i(
            "BaseLibDependImpl",
            StringBuilderCache.release(StringBuilderCache.get().append("enterChooseContact, appId = ").append(appId).append(", type = ").append(type))
         )
         val enterFrom: String = bundle.getString("enter_from", "")
         val token: OfgAppIdToken = OfgAppIdToken(ClientKey.MicroApp, if (appId == null) "" else appId)
         try {
            var service: IIMService? = Hive.getServiceOrDowngrade(IIMService::class.java)
            if (service == null) {
               service = ServiceManager.get().getService(IIMService::class.java)
            }

            val contacts: List<IMUser>? = ImService_extension.getContacts(service!!, token)
            val size: Int
            if (contacts != null) {
               size = contacts.size
            } else {
               size = 1
            }

            BdpLogger.i(
               "BaseLibDependImpl",
               StringBuilderCache.release(StringBuilderCache.get().append("enterChooseContact, count = ").append(size))
            )
            if (size <= 1) {
               friendListShown = 0
            }
         } catch (e: OfgException) {
            BdpLogger.w("BaseLibDependImpl", "enterChooseContact, error ", e)
            friendListShown = 0
         }

         val isFriendListShown: Int = friendListShown
         val contactCallback = object : com.ss.android.ugc.aweme.im.service.callbacks.Callback<RelationPanelData> {
            override fun run(data: RelationPanelData) {
               val eventType: String? = type
               // Share status 1 is a completed share and becomes a success event; status 3 is a
               // cancel and becomes a failed event carrying only the flag. Any other status sends
               // nothing.
               if (data.getShareStatus() == 1) {
                  var contacts: List<Any?>?
                  try {
                     val serializable: Serializable? = data.getExtra().getSerializable("selected_contact")
                     // selected_contact has to be a Set. A missing extra or another type ends in
                     // the catch and leaves contacts null, which sends control to the fallback
                     // below.
                     contacts = (serializable as Set<*>).toList()
                  } catch (e: Exception) {
                     BdpLogger.e(
                        "BaseLibDependImpl",
                        StringBuilderCache.release(StringBuilderCache.get().append("get im contact fail, errorMsg = ").append(e.message))
                     )
                     contacts = null
                  }

                  // Fall back to the contacts picked through the button when nothing was selected.
                  if (contacts == null || contacts.isEmpty()) {
                     try {
                        val serializable: Serializable? = data.getExtra().getSerializable("btn_clicked_contact")
                        contacts = (serializable as Set<*>).toList()
                     } catch (e: Exception) {
                        BdpLogger.e("BaseLibDependImpl", "get im contact fail, errorMsg = " + e.message)
                     }
                  }

                  BdpLogger.i(
                     "BaseLibDependImpl",
                     StringBuilder("send message to ")
                        .append((if (contacts != null) contacts.size else null).atLeastZeroInt())
                        .append(" contacts through dialog from ")
                        .append(enterFrom)
                        .toString()
                  )
                  // mapAnyToShareResult turns the contacts, possibly null, into a JSON object.
                  // is_friendlist_shown is added to that object before it is serialized as the
                  // event's string data.
                  val result: String? = ViewUtils2.jsonToString(
                     ContactShareHelper.mapAnyToShareResult(contacts).put("is_friendlist_shown", isFriendListShown)
                  )
                  val event: MpCommonEvent = MpCommonEvent()
                  event.type = eventType
                  event.data = result
                  event.code = 0
                  event.success = true
                  event.message = null
                  event.extra = null
                  event.payload = null
                  callback.onCallBack(event)
                  return
               }

               if (data.getShareStatus() == 3) {
                  BdpLogger.i("BaseLibDependImpl", "contact dialog share cancel")
                  val result: String? = ViewUtils2.jsonToString(JSONObject().put("is_friendlist_shown", isFriendListShown))
                  val event: MpCommonEvent = MpCommonEvent()
                  event.type = eventType
                  event.data = result
                  event.code = 0
                  event.success = false
                  event.message = null
                  event.extra = null
                  event.payload = null
                  callback.onCallBack(event)
               }
            }
         }
         val sharePackage: SharePackage? = bundle.getParcelable("share_package")

         try {
            var service: IIMService? = Hive.getServiceOrDowngrade(IIMService::class.java)
            if (service == null) {
               service = ServiceManager.get().getService(IIMService::class.java)
            }

            // The fifth argument is true only when enter_from is
            // mp_more_selected_friendlist_reward_ad. A null appId becomes an empty app id in the
            // token. If showing the panel throws OfgException, the caller receives one failure
            // event instead of a panel result.
            ImService_extension.showShareContactPanel(
               service!!,
               context,
               sharePackage,
               enterFrom,
               enterFrom == "mp_more_selected_friendlist_reward_ad",
               contactCallback,
               OfgAppIdToken(ClientKey.MicroApp, if (appId == null) "" else appId)
            )
         } catch (e: OfgException) {
            sendFailureEvent(callback)
         }
      }

      /**
       * Sends callback one failure event: success false, code 0 and every other field null.
       */
      private fun sendFailureEvent(callback: MpResultCallback) {
         val event: MpCommonEvent = MpCommonEvent()
         event.type = null
         event.data = null
         event.code = 0
         event.success = false
         event.message = null
         event.extra = null
         event.payload = null
         callback.onCallBack(event)
      }
   }
}
