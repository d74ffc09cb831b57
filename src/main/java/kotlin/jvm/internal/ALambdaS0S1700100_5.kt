/*
 * Acts as a one-argument callback that holds values captured for sharing a video to a story, and
 * opens either a preview or the editor depending on the variant. Both paths read a shared
 * AtomicBoolean cancel flag first. When the flag is unset, they log an "end assemble composer"
 * mark, stamp the captured start time on the composer, and pass the Activity, the composer and a
 * follow-up callback built from the captured fields to the service. The fields are untyped and
 * cast where used, so the variant, the argument and the fields must agree: VideoComposer with
 * IVideoComposerService, or Creation with IComposerService.
 */
package kotlin.jvm.internal

import android.app.Activity
import android.content.Context
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.log.ToolsLogBusiness
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.services.composer.IComposerService
import com.ss.android.ugc.aweme.services.composer.common.Creation
import com.ss.android.ugc.aweme.services.composer.common.callback
import com.ss.android.ugc.aweme.services.composer.editor.EditorComposerCompat
import com.ss.android.ugc.aweme.services.share_story.VideoShareToDailyListener
import com.ss.android.ugc.aweme.services.social.IVideoComposerService
import com.ss.android.ugc.aweme.services.social.composer.VideoComposer
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil
import com.ss.ugc.aweme.EditorComposer
import com.ss.ugc.aweme.sharetostory.ShareVideoToStoryModel
import java.util.concurrent.atomic.AtomicBoolean

public open class ALambdaS0S1700100_5(
  @JvmField public var `$cancelled`: Any?,
  @JvmField public var `$startTime`: Long,
  @JvmField public var `$service`: Any?,
  @JvmField public var `$context`: Any?,
  @JvmField public var `$aweme`: Any?,
  @JvmField public var `$model`: Any?,
  @JvmField public var `$source`: Any?,
  @JvmField public var `$videoPath`: String?,
  @JvmField public var `$listener`: Any?,
  @JvmField public val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

  // Selects which of the merged lambda bodies runs
  public final override fun invoke(p1: Any?): Any? {
    // Any variant other than 0 or 1 does nothing and returns null.
    return when (variant) {
      0 -> openEditor(this, p1)
      1 -> openPreview(this, p1)
      else -> null
    }
  }

  public companion object {
    @JvmStatic
    public fun openPreview(lambda: ALambdaS0S1700100_5, p1: Any?): Any? {
      val composer = p1 as VideoComposer
      // The flag is read once, so a cancel set after this check does not stop the preview.
      if (!(lambda.`$cancelled` as AtomicBoolean).get()) {
        // Taken after composer assembly and passed with the captured start time into the follow-up
        // callback.
        val currentTimeMillis = System.currentTimeMillis()
        IExternalService.getOrDefault().storyService()
            .avPerformanceLog(1, "share_video_to_story", "end assemble composer")
        composer.setStartTime(lambda.`$startTime`)
        val service = lambda.`$service` as IVideoComposerService
        // The context must be a non-null Activity. A null context throws NullPointerException, and
        // a context that is not an Activity throws ClassCastException.
        val context = lambda.`$context` as Context?
        service.preview(
            context!! as Activity,
            composer,
            ALambdaS0S1500200_5(
                lambda.`$aweme` as Aweme?,
                lambda.`$model` as ShareVideoToStoryModel?,
                lambda.`$source` as ShareVideoToStoryModel?,
                lambda.`$startTime`,
                currentTimeMillis,
                composer,
                lambda.`$videoPath`,
                lambda.`$listener` as VideoShareToDailyListener?,
                3))
      } else {
        // Only the preview path logs a cancel. The editor path returns silently.
        ToolsLogUtil.d(ToolsLogBusiness.StoryOptimize, "canceled share")
      }
      // Returns Unit whether or not the share was cancelled.
      return Unit
    }

    @JvmStatic
    public fun openEditor(lambda: ALambdaS0S1700100_5, p1: Any?): Any? {
      val creation = p1 as Creation
      if (!(lambda.`$cancelled` as AtomicBoolean).get()) {
        val currentTimeMillis = System.currentTimeMillis()
        IExternalService.getOrDefault().storyService()
            .avPerformanceLog(1, "share_video_to_story", "end assemble composer")
        // A null infiniEditor throws here, before the editor is started.
        val infiniEditor: EditorComposer = creation.infiniEditor!!
        // Only EditorComposerCompat editors receive the start time. Other EditorComposer
        // implementations are passed on unchanged.
        if (infiniEditor is EditorComposerCompat) {
          infiniEditor.setStartTime(lambda.`$startTime`)
        }
        val service = lambda.`$service` as IComposerService
        val context = lambda.`$context` as Context?
        val activity = context!! as Activity
        // Reads infiniEditor again rather than reusing the value checked above.
        val editor: EditorComposer = creation.infiniEditor!!
        service.startEditor(
            activity,
            editor,
            creation.publish,
            creation.bizData,
            null,
            extra = null,
            callback = callback(
                ALambdaS0S1500200_5(
                    lambda.`$aweme` as Aweme?,
                    lambda.`$model` as ShareVideoToStoryModel?,
                    lambda.`$source` as ShareVideoToStoryModel?,
                    lambda.`$startTime`,
                    currentTimeMillis,
                    creation,
                    lambda.`$videoPath`,
                    lambda.`$listener` as VideoShareToDailyListener?,
                    2)))
      }
      return Unit
    }
  }
}
