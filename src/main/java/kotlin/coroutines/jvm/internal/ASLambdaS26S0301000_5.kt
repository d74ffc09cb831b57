/*
 * Groups single-step suspend helpers that each do one piece of work and hand the outcome to
 * something the caller supplies: a cancellable continuation, a completion callback or a single
 * emitter. The KYC helpers run an interceptor check and resume the waiting coroutine with its
 * Boolean result. The two creation helpers unpack a creation's editor, publish and config parts
 * and pass them to the composer service. The message helper reads stored messages under a lock and
 * starts an upload task. The slides builder picks sources by clip type and derives temp target
 * paths from an MD5 hash, and the share flow prepares, optionally rewrites the anchor info, then
 * signals the emitter.
 */
package kotlin.coroutines.jvm.internal

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.common.utility.DigestUtils
import com.bytedance.ies.xbridge.model.idl.CompletionBlock
import com.bytedance.ies.xbridge.utils.createXModel
import com.bytedance.locallife.aweme.groupon.basicmodule.bytesync.msgupload.MsgUploadStorage
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.account.saas.impl.biz.intercept.AccountSaasKycHeaderInterceptor
import com.ss.android.ugc.aweme.account.saas.legacy.impl.biz.intercept.AccountSaasKycHeaderInterceptor as LegacyAccountSaasKycHeaderInterceptor
import com.ss.android.ugc.aweme.openplatform.serviceimpl.OpenPlatformServiceImpl
import com.ss.android.ugc.aweme.openplatform.webjsb.xbridge.JoinGroupMethod
import com.ss.android.ugc.aweme.services.composer.IComposerService
import com.ss.android.ugc.aweme.services.composer.common.Creation
import com.ss.android.ugc.aweme.services.external.ui.SlidesConfig
import com.ss.android.ugc.aweme.tools.external.changeban.ChangeBanMusicHelper
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.ugc.aweme.ImageUrlStruct
import io.reactivex.SingleEmitter
import kotlin.jvm.internal.ALambdaS284S0100000_5
import kotlinx.coroutines.CancellableContinuation
import shared.AuthLogger
import shared.CanvasScaleConfig
import shared.ComposerStickerContext
import shared.CreationHolder
import shared.EmitterUtils
import shared.JoinGroupRequest
import shared.JoinGroupResultModel
import shared.KycHeaderRequest
import shared.LegacyKycHeaderRequest
import shared.MsgUploadTask
import shared.MsgUploader
import shared.ShareHandler

/**
 * Both helpers resume the continuation only with a success that carries the interceptor's Boolean,
 * so the awaiting caller gets exactly that value.
 */
object AsyncSaveKycHeader {
    /**
     * 调用 KYC (Know Your Customer) Header 拦截器，并以其结果恢复等待中的协程
     */
    suspend fun saveKycHeader(
        interceptor: AccountSaasKycHeaderInterceptor,
        request: KycHeaderRequest,
        continuation: CancellableContinuation<Boolean>,
    ) {
        val result = interceptor.checkKycHeader(request)
        // A CancellableContinuation can be resumed only once, so each continuation must be passed
        // to one of these calls a single time.
        continuation.resumeWith(Result.success(result))
    }

    /**
     * Legacy KYC Header 拦截器，结果同样用于恢复等待中的协程
     */
    suspend fun saveLegacyKycHeader(
        interceptor: LegacyAccountSaasKycHeaderInterceptor,
        request: LegacyKycHeaderRequest,
        continuation: CancellableContinuation<Boolean>,
    ) {
        val result = interceptor.checkKycHeader(request)
        continuation.resumeWith(Result.success(result))
    }
}

object AsyncComposeSlidesCreation {
    /**
     * Composer 创作流程
     */
    suspend fun composeSlides(
        publishService: IComposerService,
        activity: Activity,
        creation: CreationHolder,
    ) {
        // The !! checks throw NullPointerException when the editor or publish part is absent, so
        // startCreation is never reached with them null; bizData and both configs are passed on
        // unchecked.
        val editor = creation.creation.infiniEditor!!
        val publish = creation.creation.publish!!
        val bizData = creation.creation.bizData
        val dataConfig = creation.creation.dataConfig
        val featureConfig = creation.creation.featureConfig
        publishService.startCreation(activity, editor, publish, bizData, dataConfig, featureConfig)
    }
}

/**
 * Does the same as composeSlides, but takes the Creation directly and an AppCompatActivity instead
 * of a holder and a plain Activity.
 */
object AsyncComposeComposerCreation {
    /**
     * Composer 创作流程
     */
    suspend fun composeCreation(
        publishService: IComposerService,
        fragmentActivity: AppCompatActivity,
        creation: Creation,
    ) {
        val editor = creation.infiniEditor!!
        val publish = creation.publish!!
        val bizData = creation.bizData
        val dataConfig = creation.dataConfig
        val featureConfig = creation.featureConfig
        publishService.startCreation(fragmentActivity, editor, publish, bizData, dataConfig, featureConfig)
    }
}

object AsyncUploadPendingMessages {
    suspend fun uploadPendingMessages(
        storageLock: Any,
        msgUploader: MsgUploader,
        context: Context,
    ) {
        // Loading under storageLock keeps this read from interleaving with any other code that
        // synchronizes on the same lock object.
        val msgData = synchronized(storageLock) {
            MsgUploadStorage.loadMessages()
        }
        // A null or empty result means nothing is pending, and no task is created.
        if (msgData != null && msgData.isNotEmpty()) {
            // The task is registered in uploadTasks before upload starts, so the uploader holds a
            // reference to it for the whole upload.
            val task = MsgUploadTask(msgUploader, context, true).also { msgUploader.uploadTasks.add(it) }
            task.upload(msgData, null)
        }
    }
}

object AsyncJoinGroupValidator {
    /**
     * 加入群组前验证邀请人有效性
     */
    suspend fun joinGroupIfInviterValid(
        joinGroupMethod: JoinGroupMethod,
        request: JoinGroupRequest,
        callback: CompletionBlock,
    ) {
        // 验证邀请人是否有效
        if (!joinGroupMethod.isInviterCurrentUser(request.clientKey, request.openID)) {
            // Fails with code 21001 and an empty JoinGroupResultModel, and the return below means
            // the join is never attempted.
            callback.onFailure(
                21001,
                "The inviter is not the current login user",
                createXModel(JoinGroupResultModel::class.java),
            )
            return
        }

        // 邀请人有效，执行加入群组操作
        val openPlatformService = OpenPlatformServiceImpl.getInstance()
        // The outcome reaches callback only through the wrapper passed last; the two Boolean flags
        // are passed as they stand.
        openPlatformService.joinGroup(
            false,
            request.clientKey,
            request.openID,
            request.groupID,
            true,
            ALambdaS284S0100000_5(callback, 8),
        )
    }
}

object AsyncBuildSlidesConfig {
    /**
     * 构建幻灯片配置
     */
    suspend fun buildSlidesConfig(
        createService: ChangeBanMusicHelper,
        imgInfo: ImageUrlStruct,
    ): SlidesConfig? {
        // The clip type decides which sources are prepared: 1, 3 and 4 take video only, 2 takes
        // image only, 5 takes both, and any other value yields null.
        val clipType = imgInfo.clipType
        val imagePath: String?
        val srcMuxerPath: String?
        when (clipType) {
            1, 3, 4 -> {
                imagePath = null
                srcMuxerPath = createService.prepareVideoSource(imgInfo.video, createService.tempDir)
            }

            // Returns early, without a hash or temp paths; for example, clip type 2 with a
            // non-empty image path gives a config whose three remaining fields are null.
            2 -> {
                // 仅图片来源，不需要临时音视频文件
                val path = createService.prepareImageSource(imgInfo)
                if (path.isNullOrEmpty()) {
                    return null
                }
                return SlidesConfig(imgInfo.clipType, path, null, null, null)
            }

            5 -> {
                imagePath = createService.prepareImageSource(imgInfo)
                srcMuxerPath = createService.prepareVideoSource(imgInfo.video, createService.tempDir)
            }

            else -> {
                return null
            }
        }

        // The hash comes from the video's bit-rated URI, so every call for the same URI produces
        // the same temp file names.
        val md5Hex = DigestUtils.md5Hex(imgInfo.video?.playAddrH264?.bitRatedRatioUri)

        // Only clip type 5 requires an image path; types 1, 3 and 4 keep imagePath null on
        // purpose.
        if (clipType == 5 && imagePath.isNullOrEmpty()) {
            return null
        }
        // Every type that gets past the when needs a prepared video source, or no config is built.
        if (srcMuxerPath.isNullOrEmpty()) {
            return null
        }

        val dirPath = createService.tempDir
        // dirPath is appended with no separator, so tempDir must already end with one; for
        // example, "/cache/" and hash "ab12" give "/cache/temp_ab12.mp4" here and
        // "/cache/temp_ab12.wav" below.
        val targetVideo = StringBuilderCache.release(
            StringBuilderCache.get()
                .append(dirPath)
                .append("temp_").append(md5Hex).append(".mp4"),
        )
        val targetAudio = StringBuilderCache.release(
            StringBuilderCache.get()
                .append(dirPath)
                .append("temp_").append(md5Hex).append(".wav"),
        )

        val slidesConfig = SlidesConfig(
            imgInfo.clipType,
            imagePath,
            srcMuxerPath,
            targetVideo,
            targetAudio,
        )

        return slidesConfig
    }
}

object AsyncShareFlow {
    /**
     * 分享流程
     */
    suspend fun shareAndReport(
        shareHandler: ShareHandler,
        composerContext: ComposerStickerContext,
        singleEmitter: SingleEmitter<ComposerStickerContext>,
    ) {
        // Any exception anywhere in the flow is sent to the emitter's onError instead of
        // propagating to the caller.
        try {
            shareHandler.prepareShare(composerContext)
            val canvasScaleConfig = CanvasScaleConfig.getInstance()
            // The anchor info is replaced only when the canvas mode is 1 and the anchor holder's
            // status is 0; a null status at any step of the chain skips the replacement.
            if (canvasScaleConfig.getMode() == 1) {
                val status = composerContext.shareInfo.getDataBundle()
                    ?.getContent()?.getAnchorHolder()?.getStatus()
                // 仅在状态为 0 时替换锚点信息
                if (status == 0) {
                    val anchorJsonObj = composerContext.shareInfo.getDataBundle()
                        ?.getContent()?.getAnchorHolder()?.getAnchorObject()

                    if (anchorJsonObj != null) {
                        // Failures while serializing, logging or storing are swallowed here, so a
                        // bad anchor never stops the share itself.
                        try {
                            val gson = GsonUtil.getGson()
                            // Serializes the anchor object to a JSON string, which becomes the
                            // share context's new mAnchorInfo; the log line below records the old
                            // and new values.
                            val deepCopyAnchorStr = gson.toJson(
                                composerContext.shareInfo.getDataBundle()
                                    ?.getContent()?.getAnchorHolder()?.getAnchorObject(),
                            )
                            AuthLogger.log(
                                "SHARE_ShareHandlerImpl",
                                StringBuilderCache.release(
                                    StringBuilderCache.get().append("replace anchor info\u3002before=")
                                        .append(
                                            composerContext.shareInfo.getShareContext()?.mAnchorInfo,
                                        )
                                        .append(" after=").append(
                                            composerContext.shareInfo.getDataBundle()
                                                ?.getContent()?.getAnchorHolder()?.getAnchorObject(),
                                        ),
                                ),
                            )
                            // With no share context nothing is stored, and the flow continues.
                            composerContext.shareInfo.getShareContext()?.let { baseShareContext ->
                                baseShareContext.mAnchorInfo = deepCopyAnchorStr
                            }
                        } catch (e: Exception) {
                            // ignore
                        }
                    }
                }
            }

            // Runs after the replacement, so handleShareInfo sees the rewritten anchor info.
            shareHandler.handleShareInfo(composerContext.shareInfo)
            // If resolve returns null, neither success nor error is signalled.
            EmitterUtils.resolve(singleEmitter)?.onSuccess(composerContext)
        } catch (e: Exception) {
            EmitterUtils.resolve(singleEmitter)?.onError(e)
        }
    }
}
