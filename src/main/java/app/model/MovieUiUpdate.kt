/*
 * The main-thread step after DuetResourceLoadTask has prepared a duet's resources: it logs how long
 * the preparation took since startMillis and which image and audio files the composition got.
 */
package app.model

import com.ss.android.ugc.aweme.log.ToolsLogBusiness
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil

class MovieUiUpdate(
    private val startMillis: Long,
    private val externalService: IExternalService,
    private val movieContext: MovieContext
) : () -> Unit {

    override fun invoke() {
        ToolsLogUtil.i(
            ToolsLogBusiness.Duet,
            "DuetWithMovieComposerHelper",
            "resources ready, total time: ${System.currentTimeMillis() - startMillis}, " +
                    "image: ${movieContext.imageTargetPath}, audio: ${movieContext.audioTargetPath}, " +
                    "tools available: ${externalService.isAvailable()}"
        )
    }
}
