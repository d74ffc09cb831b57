/*
 * Bundles twenty-two small tasks into one suspend lambda, and the kind field picks which body
 * invokeSuspend runs on the single captured object. The tasks cover diff calculation, local
 * database queries, draft storage, music file deletion and listing, the detail back view, mini app
 * init, tip persistence, aweme cache recording, and login and dislike panel requests. A caller
 * builds an instance with a kind and usually a captured value; invoke then calls create to copy it
 * onto a new continuation and runs invokeSuspend on the copy. Kind 13 differs: create stores the
 * coroutine argument as the captured value. No body calls a suspend function, so each returns its
 * result directly.
 */
package kotlin.coroutines.jvm.internal

import common.AwemeCache
import common.AwemeCacheSwitch
import common.AwemeRecorder
import common.DislikeApiProvider
import common.DislikePanelConsumer
import common.DislikePanelPresenter
import common.DraftHolder
import common.DraftStorage
import common.FileCleaner
import common.ImageItemsHolder
import common.LocalDatabase
import common.LocalMusicFile
import common.LocalMusicFileComparator
import common.LppConfigRegistry
import common.LppPanelContext
import common.LppTipsStore
import common.MixChecker
import common.PathChecker
import common.PlayletServiceLocator
import common.PublishLoginCallback
import common.PublishLoginHelper

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.bytedance.ies.abmock.ABManager
import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.ad.feed.detailfeed.v2.extension.AbsDrawAdDataExtension
import com.ss.android.ugc.aweme.choosemusic.fragment.ChooseMusicDataModel
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailView
import com.ss.android.ugc.aweme.draft.model.AwemeDraft
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.log.ToolsLogBusiness
import com.ss.android.ugc.aweme.miniapp_api.MiniAppLaunchSpUtil
import com.ss.android.ugc.aweme.miniapp_api.services.InitType
import com.ss.android.ugc.aweme.miniapp_api.services.MiniAppServiceProxy
import com.ss.android.ugc.aweme.music.new_model.MusicBuzModel
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil
import com.ss.android.ugc.aweme.sidebar.component.playlet.SideBarPlayletEntranceComponent
import com.ss.android.ugc.aweme.utils.BundleBuilder
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.toJSONString
import com.ss.android.ugc.aweme.video.FileHelper
import com.ss.android.ugc.music_legacy.MusicProviderConfig
import com.ss.ugc.aweme.DislikeStructOpt

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.ALambdaS260S0100000_3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

open class ASLambdaS197S0100000_3 : SuspendLambda, Function2<Any?, Any?, Any?> {

    // Selects which of the task bodies below this instance runs.
    @JvmField
    val kind: Int

    /**
     * Object the selected task acts on. invokeSuspend casts it to the type its kind expects, so a
     * value that does not match the kind throws ClassCastException at run time.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Leaves captured null; create uses this for kind 13 and fills captured right after. The arity
     * of 2 matches Function2.
     */
    constructor(continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
    }

    /**
     * create uses this for every kind from 0 to 21 except 13, carrying the same captured object
     * over to the new instance.
     */
    constructor(captured: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.captured = captured
    }

    fun calculateDiff(callback: DiffUtil.Callback) = DiffUtil.calculateDiff(callback)

    /**
     * Kinds 1 to 4 each make one dao call on the captured database and return its result. Go by
     * the calls rather than the names: loadMixState calls queryCount and mixStateCount calls
     * queryLatest.
     */
    fun queryMixStates(loader: LocalDatabase) = loader.dao().queryAll()

    fun loadMixState(loader: LocalDatabase) = loader.dao().queryCount()

    fun clearMixState(loader: LocalDatabase) {
        loader.dao().deleteAll()
    }

    fun mixStateCount(loader: LocalDatabase) = loader.dao().queryLatest()

    fun resetDraftStage(draft: AwemeDraft) = draft.setPublishStage(0)

    fun saveDraftHolder(holder: DraftHolder) {
        DraftStorage.store(holder.draft)
    }

    /**
     * The three removals run in order; if one throws, the later ones do not run.
     */
    fun removeDraftHolder(holder: DraftHolder): Unit {
        DraftStorage.removeEntry(holder.draft)
        DraftStorage.removeIndex(holder.draft)
        DraftStorage.removeCache(holder.draft)
    }

    fun findDraftHolder(holder: DraftHolder) = DraftStorage.lookup(holder.draft)

    fun initMiniAppIfNeeded(context: Context) {
        // Reads a day count from an AB experiment value.
        val days = ABManager.getInstance().getIntValue(
            true, "mini_app_preload_process_day_used", 31744, 7
        )


        // Initializes when that count is zero or negative, or when the last launch is more recent
        // than that many days. For example, with 7 days, a launch 3 days ago triggers init and one
        // 10 days ago does not.
        if (days <= 0 ||
            System.currentTimeMillis() - MiniAppLaunchSpUtil.getLastLaunchTime(context) <
            TimeUnit.DAYS.toMillis(days.toLong())) {

            MiniAppServiceProxy.inst().getService().initMiniApp(InitType.MINI_APP, "highEnd_boot_finish")
        }
    }

    /**
     * Gives true only when the file existed and removal finished without a SecurityException. For
     * a missing file takeIf yields null, and == true turns that into false. The !! throws a
     * NullPointerException, not caught here, when the model has no local path.
     */
    fun deleteMusicFile(music: MusicBuzModel) = try {
        File(music.getLocalPath()!!).takeIf { it.exists() }?.let { FileCleaner.remove(it); true }
    } catch (e: SecurityException) {
        ToolsLogUtil.d(ToolsLogBusiness.Music.INSTANCE, e.message)
        false
    } == true

    /**
     * Marks the detail as exited manually, then shows the left back view; the safe call skips the
     * visibility change when that view is absent.
     */
    fun showDetailBack(extension: AbsDrawAdDataExtension) {
        extension.getDetailFeedContext().uiContext().manuallyExitDetail(true)
        extension.getDetailFeedContext().uiContext().getDetailView(DetailView.LeftBack)?.visibility = View.VISIBLE
    }

    fun hideDetailBack(extension: AbsDrawAdDataExtension) {
        extension.getDetailFeedContext().uiContext().getDetailView(DetailView.LeftBack)?.visibility = View.GONE
    }

    /**
     * Same result rule as deleteMusicFile, but the path comes from filePath with no null
     * assertion.
     */
    fun deleteMusicPath(music: LocalMusicFile) = try {
        File(music.filePath()).takeIf { it.exists() }?.let { FileCleaner.remove(it); true }
    } catch (e: SecurityException) {
        ToolsLogUtil.d(ToolsLogBusiness.Music.INSTANCE, e.message)
        false
    } == true

    /**
     * Writes a copy of the current tip values as a JSON list under lpp_tips_list. A serialization
     * failure is swallowed by runCatching and leaves the stored string unchanged; the Keva
     * instance is returned either way.
     */
    fun saveLppTips(store: LppTipsStore): Keva {
        val keva = store.keva()
        val json = runCatching {
            GsonUtil.getGson().toJson(ArrayList(store.tips.values), List::class.java) }.getOrNull()
        json?.let { keva.storeString("lpp_tips_list", it) }
        return keva
    }

    fun PublishLoginHelper.requestLogin() {
        // Loads the login title from resources first, then passes it in the bundle along with a
        // callback bound to this helper.
        val string = currentActivity().getString(2131837224)
        AccountProxyService.showLogin(currentActivity(), "publish_video", "schema",
            BundleBuilder.newBuilder().run { putString("login_title", string); builder() }, PublishLoginCallback(this))
    }

    fun DislikePanelPresenter.requestDislikePanel() {
        // Without a view model no request is made.
        if (mViewModel == null) return
        // A missing aid becomes an empty string and a missing dislike list an empty list, so the
        // request is still sent.
        val id = aweme.aid ?: ""; val dislikeOptions: List<DislikeStructOpt> = aweme.dislikeDimensionListV2 ?: ArrayList()
        val onPanelInfo = ALambdaS260S0100000_3(this, 59)
        // Runs the request on the io scheduler, fails it if nothing arrives within one second, and
        // delivers the result on the main thread to a consumer that wraps onPanelInfo.
        DislikeApiProvider.api.value
            .getDislikePanelInfoWithKeyword(id, dislikeOptions.toJSONString())
            .subscribeOn(Schedulers.io()).timeout(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(DislikePanelConsumer(onPanelInfo))
    }

    /**
     * Returns an empty list when the configured path is not a directory or listFiles returns null;
     * otherwise one entry per file, in comparator order.
     */
    fun listLocalMusic(model: ChooseMusicDataModel) = ArrayList<Any?>().apply {
        val directory = File(MusicProviderConfig.localMusicDirectory.value)
        if (directory.isDirectory) {
            directory.listFiles()?.let { files ->
                if (files.size > 1) files.sortWith(LocalMusicFileComparator())
                files.forEach { add(model.createLocalMusic(it)) }
            }
        }
    }

    fun LppPanelContext.registerLppModules() {
        // Only factories the registry reports as available for this context add an entry, keyed by
        // the id of the config each one builds.
        LppConfigRegistry.factories.value.forEach {
            if (LppConfigRegistry.isAvailable(it, this)) {
                LppConfigRegistry.modules.value.put(it.buildConfig(this).id, it.moduleType())
            }
        }
    }

    // Clears the key of every item whose local file no longer exists.
    fun ImageItemsHolder.removeUnreachableImages() {
        // Items whose key fails PathChecker are left untouched. associateBy keeps the last item
        // for each key, so when two valid items share a key only that last one can have its key
        // cleared.
        val validItems = items.filter { PathChecker.isValid(it.resourceKey) }
        val itemsByKey = validItems.associateBy { it.resourceKey }
        validItems.map { Pair(it.resourceKey, FileHelper.checkFileExists(it.filePath)) }
            .forEach { if (!it.second) itemsByKey[it.first]?.resourceKey = null }
    }

    // Records the aweme (1), then its author (0) and its mix (2) unless another aweme
    // with the same author or mix is already known.
    @Suppress("UNCHECKED_CAST")
    fun updateAwemeCaches(aweme: Aweme) {
        AwemeRecorder.record(1, aweme)
        if (!aweme.author?.secUid.isNullOrEmpty()) {
            // With the store switch on, the check runs ASLambdaS0S2001000_1 with kind 0 under
            // runBlocking, which blocks the calling thread until it finishes. A missing
            // secAuthorUid or aid counts as unknown, so the author is recorded.
            val authorKnown = if (AwemeCacheSwitch.useStore) {
                val secAuthorUid = aweme.secAuthorUid
                val aid = aweme.aid
                !secAuthorUid.isNullOrEmpty() && !aid.isNullOrEmpty() &&
                    runBlocking(block = ASLambdaS0S2001000_1(secAuthorUid, aid, null, 0)
                        as suspend CoroutineScope.() -> Boolean)
            } else {
                // Otherwise the author counts as known when any pending, shown or loaded aweme
                // with a different aid has the same secUid. For example, a second video by that
                // author in the shown list skips the author record.
                val secUid = aweme.author?.secUid
                !secUid.isNullOrEmpty() &&
                    (AwemeCache.pendingAwemes.any { it.author?.secUid == secUid && it.aid != aweme.aid } ||
                        AwemeCache.shownAwemes.any { it.author?.secUid == secUid && it.aid != aweme.aid } ||
                        AwemeCache.loadedAwemes.any { it.author?.secUid == secUid && it.aid != aweme.aid })
            }
            if (!authorKnown) AwemeRecorder.record(0, aweme)
        }
        // Mix handling runs whether or not the author was recorded.
        val mixId = aweme.mixInfo?.mixId
        if (!mixId.isNullOrEmpty()) {
            if (AwemeCacheSwitch.useStore) {
                val awemeMixId = aweme.getMixId()
                val aid = aweme.aid
                // Returns early when the store reports the mix, so no mix record is made. A
                // missing mix id or aid falls through to recording.
                if (!awemeMixId.isNullOrEmpty() && !aid.isNullOrEmpty() &&
                    runBlocking(block = ASLambdaS0S2001000_1(awemeMixId, aid, null, 1)
                        as suspend CoroutineScope.() -> Boolean)) return
            } else if (MixChecker.isMixAweme(aweme)) {
                // This check runs only for awemes that MixChecker accepts; any other aweme with a
                // mix id goes straight to recording.
                if (AwemeCache.pendingAwemes.any { it.getMixId() == aweme.getMixId() && it.aid != aweme.aid } ||
                    AwemeCache.shownAwemes.any { it.getMixId() == aweme.getMixId() && it.aid != aweme.aid } ||
                    AwemeCache.loadedAwemes.any { it.getMixId() == aweme.getMixId() && it.aid != aweme.aid }) return
            }
            AwemeRecorder.record(2, aweme)
        }
    }

    fun SideBarPlayletEntranceComponent.publishPlaylet() {
        val service = PlayletServiceLocator.helperService()
        // Reading the value initializes the lazy entrance state.
        entranceState.value
        service.handleSideBarEntrance()
    }

    /**
     * Builds the instance that invoke runs. For kinds 0 to 21 other than 13, the argument value is
     * ignored and the current captured object is reused; kinds outside that range fall back to the
     * base class.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        // This task gets its target as the coroutine argument instead of capturing it.
        13 -> ASLambdaS197S0100000_3(completion as Continuation<Any?>, 13)
            .also { it.captured = value } as Continuation<Unit>
        in 0..21 -> ASLambdaS197S0100000_3(captured, completion as Continuation<Any?>, kind) as Continuation<Unit>
        else -> super.create(value, completion)
    }

    /**
     * p2 must be the completion continuation. Each call runs a fresh instance, so the receiver's
     * state is unchanged. Kinds outside 0 to 21 return null and run nothing.
     */
    final override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        in 0..21 -> (create(p1, p2 as Continuation<*>) as ASLambdaS197S0100000_3).invokeSuspend(Result.success(Unit))
        else -> null
    }

    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result passed in on resume is rethrown here, before any task runs.
        result.getOrThrow()
        // Tasks that return Unit give Unit as the coroutine value; the others give their own
        // result, such as a DiffResult for kind 0 or a Boolean for kinds 7 and 17.
        return when (kind) {
            0 -> calculateDiff(captured as DiffUtil.Callback)
            1 -> queryMixStates(captured as LocalDatabase)
            2 -> loadMixState(captured as LocalDatabase)
            3 -> clearMixState(captured as LocalDatabase)
            4 -> mixStateCount(captured as LocalDatabase)
            5 -> showDetailBack(captured as AbsDrawAdDataExtension)
            6 -> hideDetailBack(captured as AbsDrawAdDataExtension)
            7 -> deleteMusicPath(captured as LocalMusicFile)
            8 -> saveDraftHolder(captured as DraftHolder)
            9 -> removeDraftHolder(captured as DraftHolder)
            10 -> initMiniAppIfNeeded(captured as Context)
            11 -> (captured as ImageItemsHolder).removeUnreachableImages()
            12 -> (captured as SideBarPlayletEntranceComponent).publishPlaylet()
            13 -> resetDraftStage(captured as AwemeDraft)
            14 -> saveLppTips(captured as LppTipsStore)
            15 -> updateAwemeCaches(captured as Aweme)
            16 -> (captured as PublishLoginHelper).requestLogin()
            17 -> deleteMusicFile(captured as MusicBuzModel)
            18 -> (captured as DislikePanelPresenter).requestDislikePanel()
            19 -> findDraftHolder(captured as DraftHolder)
            20 -> listLocalMusic(captured as ChooseMusicDataModel)
            21 -> (captured as LppPanelContext).registerLppModules()
            else -> throw AbstractMethodError()
        }
    }

}
