package com.ss.android.ugc.aweme.services

import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt
import com.ss.android.ugc.aweme.aigc.IAIGCDraftService
import com.ss.android.ugc.aweme.aigc.IAIGCStickerService
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.port.`in`.ICommerceService
import com.ss.android.ugc.aweme.services.download.DuetResourceDownloadListener
import com.ss.android.ugc.aweme.services.external.IAVDraftService
import com.ss.android.ugc.aweme.services.external.ILegacyService
import com.ss.android.ugc.aweme.services.external.ISingleCreationService
import com.ss.android.ugc.aweme.services.model.IAVModelService
import com.ss.android.ugc.aweme.services.model.IVideoPublishEditModelService
import com.ss.android.ugc.aweme.services.monitor.IAVMonitorService
import com.ss.android.ugc.aweme.services.publish.IAVPublishService
import com.ss.android.ugc.aweme.services.story.IAVStoryService
import com.ss.android.ugc.aweme.shortvideo.model.MusicModel
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper
import java.util.concurrent.Executor

/**
 * The creation tools' (camera, editing, publishing) service, as the rest of the app reaches it. The
 * tools register their implementation as a service; without one, the default offers nothing.
 */
interface IExternalService {
    /** Whether the creation tools are present (an implementation is registered). */
    fun isAvailable(): Boolean = true

    /** The publishing side; without the tools it downloads nothing (listeners get "") and keeps no music. */
    fun publishService(): IAVPublishService = NoPublishService

    /** The tools' models; without the tools no publish was made by them. */
    fun modelService(): IAVModelService = NoModelService

    /** The monitoring side; its events go to the app's event log. */
    fun monitorService(): IAVMonitorService = AppMonitorService

    /** The tools' commerce port: the registered ICommerceService, or null. */
    fun commerceService(): ICommerceService? = ServiceManagerExt.getOrNull(ICommerceService::class.java)

    /** The tools' older calls; without the tools no shoot comes from a commerce challenge. */
    fun legacyService(): ILegacyService = NoLegacyService

    /** The story side; without the tools no publish landed on the familiar tab. */
    fun storyService(): IAVStoryService = NoStoryService

    /** The stored drafts; without the tools there is none. */
    fun draftService(): IAVDraftService = NoDraftService

    /** The AIGC sticker tasks; null without the tools. */
    fun aigcStickerService(): IAIGCStickerService? = null

    /** The drafts made by AIGC tasks; null without the tools. */
    fun aigcDraftService(): IAIGCDraftService? = null

    /** The tools' one-per-screen objects (view models shared on an activity). */
    fun singleCreationService(): ISingleCreationService = SingleCreationService

    companion object {
        private val default = object : IExternalService {
            override fun isAvailable(): Boolean = false
        }

        /** The registered implementation, or null. */
        @JvmStatic
        fun getOrNull(): IExternalService? = ServiceManagerExt.getOrNull(IExternalService::class.java)

        /** The registered implementation, or the default that offers nothing. */
        @JvmStatic
        fun getOrDefault(): IExternalService = getOrNull() ?: default

        /** Where the tools' asynchronous calls run. */
        @JvmStatic
        fun asyncSpi(): Executor = ThreadPoolHelper.getBackgroundExecutor()
    }
}

private object NoPublishService : IAVPublishService {
    override fun downloadDuetResource(taskId: String, key: String?, url: String?, listener: DuetResourceDownloadListener) =
        listener.onDownload("")

    override fun setMusicModel(music: MusicModel?) {}
}

private object NoLegacyService : ILegacyService {
    override fun isFromCommerceChallengeWithNationalTask(): Boolean = false
}

private object NoDraftService : IAVDraftService

private object SingleCreationService : ISingleCreationService

private object NoStoryService : IAVStoryService

private object NoModelService : IAVModelService, IVideoPublishEditModelService {
    override fun videoPublishEditModelService(): IVideoPublishEditModelService = this
}

private object AppMonitorService : IAVMonitorService, IAVMonitorService.IAVMobService {
    override fun provideMobService(): IAVMonitorService.IAVMobService = this

    override fun onEventV3(event: String, params: Map<String, String>) = MobClickHelper.onEventV3(event, params)
}
