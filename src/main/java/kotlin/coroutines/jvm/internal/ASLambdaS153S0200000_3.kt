package kotlin.coroutines.jvm.internal

import common.AccessibilityAnnouncer
import common.LongPressPanelEventHelper
import common.MusicItem
import common.OfflineDownloadManager
import common.PanelHeightConfig
import common.PanelHeightUtils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View

import androidx.core.app.AccessibilityUtil

import com.bytedance.dux.panel.BottomSheetDialog
import com.bytedance.dux.panel.DuxBasePanelDialog
import com.bytedance.sdk.xbridge.cn.media.utils.BdFileUtils
import com.ss.android.ugc.aweme.choosemusic.fragment.ChooseMusicDataModel
import com.ss.android.ugc.aweme.feed.cache.offlinemode.download_center.managerv2.OfflineDownloadItemEntity
import com.ss.android.ugc.aweme.feed.cocreate.panel.BaseCoCreatorItem
import com.ss.android.ugc.aweme.feed.desc.utils.roundToIntSafely
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.LongPressPanelAbsModule
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.business.homepage.LPPFeedShareBgPlayModule
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.framework.LPPDynamicHeightModule
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.panelconfig.LongPressPanelHeaderTipsModule
import com.ss.android.ugc.aweme.feed.long_press_panel.utils.getPanelScene
import com.ss.android.ugc.aweme.feed.long_press_panel.utils.LongPressPanelItemDetector
import com.ss.android.ugc.aweme.log.ToolsLogBusiness
import com.ss.android.ugc.aweme.music.new_model.MusicBuzModel
import com.ss.android.ugc.aweme.poi.smartalbum.AlbumItemInfo
import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil
import com.ss.android.ugc.aweme.video.FileHelper
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2

import java.io.File

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AFLambdaS161S0000000_3
import kotlin.jvm.internal.Ref

open class ASLambdaS153S0200000_3 : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField
    val `$t`: Int
    @JvmField
    var l1: Any?
    @JvmField
    var l0: Any? = null

    @Suppress("UNCHECKED_CAST")
    constructor(item: BaseCoCreatorItem?, continuation: Continuation<*>?, i: Int) : super(2, continuation as Continuation<Any?>?) {
        `$t` = i
        l1 = item
    }

    @Suppress("UNCHECKED_CAST")
    constructor(o: Any?, o1: Any?, continuation: Continuation<*>?, i: Int) : super(2, continuation as Continuation<Any?>?) {
        `$t` = i
        l0 = o
        l1 = o1
    }

    final override fun invoke(value: Any?, completion: Any?): Any? {
        if (`$t` !in 0..8) {
            return null
        }
        return (create(value, completion as Continuation<*>) as ASLambdaS153S0200000_3).invokeSuspend(Result.success(Unit))
    }

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (`$t`) {
            2 -> {
                // This body receives its follow status as the lambda argument.
                val lambda = ASLambdaS153S0200000_3(l1 as BaseCoCreatorItem?, completion, 2)
                lambda.l0 = value
                lambda
            }
            0, 1, 3, 4, 5, 6, 7, 8 -> ASLambdaS153S0200000_3(l0, l1, completion, `$t`)
            else -> super.create(value, completion)
        }
    }

    private fun invokeSuspend0(): Any? {
        (l0 as OfflineDownloadManager).getStorage().saveItem(l1 as OfflineDownloadItemEntity)
        return Unit
    }

    private fun invokeSuspend1(): Any? {
        val chooseMusicDataModel = l0 as ChooseMusicDataModel
        val musicListState = chooseMusicDataModel.musicListState
        if (musicListState.musicList == null) {
            musicListState.musicList = ArrayList<MusicItem>()
        }
        val musicList = chooseMusicDataModel.musicListState.musicList!!
        musicList.add(0, l1 as MusicItem)
        chooseMusicDataModel.notifyMusicListChanged(false)
        return Unit
    }

    private fun invokeSuspend2(): Any? {
        val followStatus = l0 as FollowStatus
        val baseCoCreatorItem = l1 as BaseCoCreatorItem
        if (baseCoCreatorItem.coCreator?.uid == followStatus.userId) {
            baseCoCreatorItem.coCreator?.followStatus = followStatus.followStatus
            val coCreator = baseCoCreatorItem.coCreator
            if (coCreator != null) {
                baseCoCreatorItem.bindCoCreator(coCreator)
                if (AccessibilityUtil.LIZ(baseCoCreatorItem.getItemContext())) {
                    val i = coCreator.followStatus
                    if (i == 1 || i == 2) {
                        AccessibilityAnnouncer.announce(baseCoCreatorItem.itemView, "关注成功")
                    }
                }
            }
        }
        return Unit
    }

    private fun invokeSuspend3(): Any? {
        val bgPlayModule = l0 as LPPFeedShareBgPlayModule
        if (bgPlayModule.pendingBgPlayReset) {
            bgPlayModule.pendingBgPlayReset = false
            if (bgPlayModule.isBackgroundPlayOn()) {
                LPPFeedShareBgPlayModule.setBackgroundPlay(true)
            }
        }
        bgPlayModule.refreshBackgroundPlay(l1 as Context)
        return Unit
    }

    private fun invokeSuspend4(): Any? {
        val dynamicHeightModule = l0 as LPPDynamicHeightModule
        val view = l1 as View
        val contentHeight = view.measuredHeight + view.context.resources.getDimension(2131166217).roundToIntSafely()
        if (PanelHeightConfig.get().getMinRatio() == PanelHeightConfig.get().getMaxRatio()) {
            val defaultExpandHeight = dynamicHeightModule.getPanelConfig().defaultExpandHeight
            val heightDiff = contentHeight - defaultExpandHeight
            CheckNpeV2.throwNpe1("updatePanelFixedHeight, defaultExpandHeight: $defaultExpandHeight, heightDiff: $heightDiff", 0)
            if (heightDiff < 0) {
                val newHeight = heightDiff + defaultExpandHeight
                dynamicHeightModule.updatePanelHeight(newHeight)
                CheckNpeV2.throwNpe1("onRootViewLayoutChanged, case 0, $defaultExpandHeight -> $newHeight", 0)
            }
        } else {
            val defaultExpandHeight = dynamicHeightModule.getPanelConfig().defaultExpandHeight
            val heightDiff = contentHeight - defaultExpandHeight
            CheckNpeV2.throwNpe1("updatePanelExpandedHeight, collapsedHeight: " + dynamicHeightModule.getPanelConfig().collapsedHeight
                    + ", defaultExpandHeight: " + defaultExpandHeight + ", heightDiff: " + heightDiff, 0)
            val dialog = dynamicHeightModule.getPanelContext().dialog
            if (dialog is DuxBasePanelDialog) {
                val behavior = (dialog as BottomSheetDialog).behavior
                if (behavior != null) {
                    behavior.releaseThresholdConfig?.threshold = -1.0f
                    behavior.setYVelocityForExpandOnReleaseThreshold(0)
                    behavior.setLenientExpandOnDragUpRelease(true)
                }
            }
            if (heightDiff < 0) {
                val newHeight = heightDiff + defaultExpandHeight
                val activity = dynamicHeightModule.getPanelContext().getActivity()
                val expandRatio = PanelHeightConfig.get().getDefaultRatio()
                        .coerceAtMost(PanelHeightConfig.get().getMaxRatio().coerceAtMost(1.0f).coerceAtLeast(PanelHeightConfig.get().getMinRatio()))
                        .coerceAtLeast(PanelHeightConfig.get().getMinRatio().coerceAtMost(PanelHeightConfig.get().getMaxRatio()).coerceAtLeast(0.1f))
                if (newHeight < PanelHeightUtils.getHeightForRatio(expandRatio, activity)) {
                    dynamicHeightModule.updatePanelHeight(newHeight)
                    val currentDialog = dynamicHeightModule.getPanelContext().dialog
                    if (currentDialog is DuxBasePanelDialog) {
                        val behavior = (currentDialog as BottomSheetDialog).behavior
                        if (behavior != null) {
                            behavior.setState(3)
                        }
                    }
                    CheckNpeV2.throwNpe1("onRootViewLayoutChanged, case 0, $defaultExpandHeight -> $newHeight", 0)
                } else if (newHeight <= dynamicHeightModule.getPanelConfig().collapsedHeight) {
                    dynamicHeightModule.updatePanelHeight(dynamicHeightModule.getPanelConfig().collapsedHeight)
                    CheckNpeV2.throwNpe1("onRootViewLayoutChanged, case 1, " + defaultExpandHeight + " -> "
                            + dynamicHeightModule.getPanelConfig().collapsedHeight, 0)
                } else {
                    dynamicHeightModule.updatePanelHeight(newHeight)
                    CheckNpeV2.throwNpe1("onRootViewLayoutChanged, case 2, $defaultExpandHeight -> $newHeight", 0)
                }
            }
        }
        return Unit
    }

    private fun invokeSuspend5(): Any? {
        val list = l0 as List<*>
        val context = l1 as Context
        val arrayList = ArrayList<AlbumItemInfo>()
        for (element in list) {
            val albumItemInfo = element as AlbumItemInfo
            var z = false
            try {
                z = FileHelper.checkFileExists(BdFileUtils.convertUriToPath(context, Uri.parse(albumItemInfo.uri)))
            } catch (unused: Throwable) {
                // An entry whose file cannot be checked counts as missing.
            }
            if (z) {
                arrayList.add(albumItemInfo)
            }
        }
        return arrayList
    }

    private fun invokeSuspend6(): Any? {
        try {
            val musicBuzModel = l0 as MusicBuzModel
            val file = File(musicBuzModel.localPath ?: "")
            val objectRef = l1 as Ref.ObjectRef<*>
            if (!file.isFile) {
                return false
            }
            val file2 = File(file.parent, (objectRef.element as String) + '.' + file.extension)
            if (file2.exists()) {
                return false
            }
            if (!file.renameTo(file2)) {
                return false
            }
            musicBuzModel.music.musicName = file2.nameWithoutExtension
            musicBuzModel.localPath = file2.path
        } catch (e: Exception) {
            ToolsLogUtil.d(ToolsLogBusiness.Music, e.message)
            return false
        }
        return true
    }

    private fun invokeSuspend7(): Any? {
        LongPressPanelEventHelper.sendItemEvent((l0 as LongPressPanelAbsModule).getPanelConfig(), (l0 as LongPressPanelAbsModule).getPanelScene(), false,
                (l0 as LongPressPanelAbsModule).getEventParams((l1 as LongPressPanelItemDetector).data))
        val longPressPanelAbsModule = l0 as LongPressPanelAbsModule
        val moduleName = longPressPanelAbsModule.moduleName
        val moduleChecker = AFLambdaS161S0000000_3.`get$arr$`(197) as AFLambdaS161S0000000_3
        // The results below are not used; the calls are kept as they are.
        longPressPanelAbsModule.getPanelData().toString()
        moduleChecker.invoke(moduleName) as Boolean
        return Unit
    }

    private fun invokeSuspend8(): Any? {
        val tipsImageView = (l0 as LongPressPanelHeaderTipsModule).tipsImageView
        if (tipsImageView == null) {
            return Unit
        }
        tipsImageView.setImageBitmap(l1 as Bitmap)
        return Unit
    }

    final override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return when (`$t`) {
            0 -> invokeSuspend0()
            1 -> invokeSuspend1()
            2 -> invokeSuspend2()
            3 -> invokeSuspend3()
            4 -> invokeSuspend4()
            5 -> invokeSuspend5()
            6 -> invokeSuspend6()
            7 -> invokeSuspend7()
            8 -> invokeSuspend8()
            else -> throw AbstractMethodError()
        }
    }
}
