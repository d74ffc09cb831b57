/*
 * Builds a share-to-story video setup from a ShareVideoToStoryModel, as a one-argument function
 * whose behaviour is picked by the tag `$t`. Tag 0 fills in a Creation and tag 1 configures a
 * VideoComposer, and any other tag returns null. The constructor values sit in untyped fields and
 * are cast back on every use, so for tags 0 and 1 the model, canvas config and background data
 * must be non-null. Both branches first log through the story service. Then they copy layout and
 * canvas style from the model onto the canvas config, and only after that pass the same objects to
 * nested function objects that build each section.
 */
package kotlin.jvm.internal

import X.BackgroundData
import X.StickerUtils
import android.text.TextUtils
import com.ss.android.ugc.aweme.familiar.LayoutVersion
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.services.composer.common.Creation
import com.ss.android.ugc.aweme.services.composer.common.bizData
import com.ss.android.ugc.aweme.services.composer.common.infiniEditor
import com.ss.android.ugc.aweme.services.composer.common.publish
import com.ss.android.ugc.aweme.services.external.ui.BlackAreaDetectResultWrapper
import com.ss.android.ugc.aweme.services.external.ui.CanvasNewStyleConfig
import com.ss.android.ugc.aweme.services.social.composer.VideoComposer
import com.ss.android.ugc.aweme.services.social.composer.slabs.Subtitle
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.toJSONString
import com.ss.ugc.aweme.sharetostory.ShareVideoToStoryModel
import com.ss.ugc.aweme.sticker.TextStickerConfig

open class ALambdaS0S0520000_5(
    wrapper: BlackAreaDetectResultWrapper?,
    config: CanvasNewStyleConfig?,
    backgroundData: BackgroundData?,
    model: ShareVideoToStoryModel?,
    integer: Int?,
    firstFlag: Boolean,
    secondFlag: Boolean,
    tag: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Chooses the branch in invoke. It is fixed at construction, while the captured values below
     * stay mutable.
     */
    @JvmField
    val `$t`: Int = tag

    /**
     * Holds the model. Every branch casts it to a non-null ShareVideoToStoryModel.
     */
    @JvmField
    var l0: Any? = model

    @JvmField
    var l1: Any? = config

    @JvmField
    var l2: Any? = backgroundData

    /**
     * Is forwarded as a nullable wrapper, so it may be null.
     */
    @JvmField
    var l3: Any? = wrapper

    /**
     * Is forwarded as a nullable Int.
     */
    @JvmField
    var l4: Any? = integer

    /**
     * z5 goes to the bizData builders and to mob; z6 goes only to the bizData builders.
     */
    @JvmField
    var z5: Boolean = firstFlag

    @JvmField
    var z6: Boolean = secondFlag

    final override fun invoke(obj: Any?): Any? {
        return when (`$t`) {
            0 -> {
                // With tag 0, the argument must be a Creation, or this cast throws.
                val creation = obj as Creation
                val companion = IExternalService.Companion
                companion.getOrDefault().storyService().avPerformanceLog(1, "share_video_to_story", "begin assemble composer")
                companion.getOrDefault().storyService()
                // A non-empty layout JSON switches the canvas config to dynamic layout. The JSON
                // is parsed into a generic object, wrapped in a one-element list, and that list is
                // serialized back as the layout list JSON.
                if (!TextUtils.isEmpty((l0 as ShareVideoToStoryModel).getLayoutJson())) {
                    (l1 as CanvasNewStyleConfig).setLayoutVersion(LayoutVersion.DYNAMIC_LAYOUT)
                    val shareVideoToStoryModel = l0 as ShareVideoToStoryModel
                    shareVideoToStoryModel.setLayoutListJson(toJSONString(listOf(GsonUtil.fromJson(shareVideoToStoryModel.getLayoutJson(), Any::class.java))))
                }
                // The style is copied only when the model has one, so an empty value leaves the
                // config's own style in place.
                if (!TextUtils.isEmpty((l0 as ShareVideoToStoryModel).getCanvasStyle())) {
                    (l1 as CanvasNewStyleConfig).setCanvasStyle((l0 as ShareVideoToStoryModel).getCanvasStyle())
                }
                val shareVideoToStoryModel2 = l0 as ShareVideoToStoryModel
                val backgroundData = l2 as BackgroundData
                // The config was changed above before it is handed to the infiniEditor builder, so
                // that builder sees the dynamic layout and the copied style.
                creation.bizData = bizData(ALambdaS0S0220000_5(shareVideoToStoryModel2, z5, z6, backgroundData, 0))
                val backgroundData2 = l2 as BackgroundData
                val shareVideoToStoryModel3 = l0 as ShareVideoToStoryModel
                creation.infiniEditor = infiniEditor(ALambdaS31S0500000_5(l3 as BlackAreaDetectResultWrapper?, l1 as CanvasNewStyleConfig, backgroundData2, shareVideoToStoryModel3, l4 as Int?, 6))
                creation.publish = publish(ALambdaS240S0100000_5(l0 as ShareVideoToStoryModel, 145))
                Unit
            }
            1 -> {
                val videoComposer = obj as VideoComposer
                val companion2 = IExternalService.Companion
                companion2.getOrDefault().storyService().avPerformanceLog(1, "share_video_to_story", "begin assemble composer")
                // A null story flag on the model counts as true.
                videoComposer.story = (l0 as ShareVideoToStoryModel).isStory() ?: true
                if (!TextUtils.isEmpty((l0 as ShareVideoToStoryModel).getLayoutJson())) {
                    (l1 as CanvasNewStyleConfig).setLayoutVersion(LayoutVersion.DYNAMIC_LAYOUT)
                    val shareVideoToStoryModel4 = l0 as ShareVideoToStoryModel
                    shareVideoToStoryModel4.setLayoutListJson(toJSONString(listOf(GsonUtil.fromJson(shareVideoToStoryModel4.getLayoutJson(), Any::class.java))))
                }
                if (!TextUtils.isEmpty((l0 as ShareVideoToStoryModel).getCanvasStyle())) {
                    (l1 as CanvasNewStyleConfig).setCanvasStyle((l0 as ShareVideoToStoryModel).getCanvasStyle())
                }
                // The canvas builder is set up only after the layout and style copies, for the
                // same reason as in tag 0.
                videoComposer.canvas(ALambdaS31S0500000_5(l3 as BlackAreaDetectResultWrapper?, l1 as CanvasNewStyleConfig, l2 as BackgroundData, l0 as ShareVideoToStoryModel, l4 as Int?, 4))
                // A null hashtag list adds nothing, and each entry gets its own sticker builder.
                val hashtagStickers = (l0 as ShareVideoToStoryModel).getHashtagStickers()
                if (hashtagStickers != null) {
                    val it2 = hashtagStickers.iterator()
                    while (it2.hasNext()) {
                        videoComposer.hashTagSticker(ALambdaS240S0100000_5(it2.next(), 139))
                    }
                }
                val textStickers = (l0 as ShareVideoToStoryModel).getTextStickers()
                if (textStickers != null) {
                    val shareVideoToStoryModel5 = l0 as ShareVideoToStoryModel
                    val it3 = textStickers.iterator()
                    while (it3.hasNext()) {
                        val textStickerConfig = it3.next() as TextStickerConfig
                        // Text stickers with empty text are skipped. Styled and plain stickers are
                        // routed to different builder tags.
                        if (textStickerConfig.text.length != 0) {
                            if (StickerUtils.isStyled(textStickerConfig)) {
                                videoComposer.textSticker(ALambdaS197S0200000_5(shareVideoToStoryModel5, textStickerConfig, 63))
                            } else {
                                videoComposer.textSticker(ALambdaS197S0200000_5(shareVideoToStoryModel5, textStickerConfig, 65))
                            }
                        }
                    }
                }
                val backgroundData3 = l2 as BackgroundData
                // The background's own text sticker is added after all of the model's text
                // stickers.
                if (backgroundData3.hasTextSticker) {
                    videoComposer.textSticker(ALambdaS197S0200000_5(backgroundData3, l0 as ShareVideoToStoryModel, 66))
                }
                videoComposer.slab(Subtitle(), ALambdaS240S0100000_5(l2 as BackgroundData, 141))
                videoComposer.music(ALambdaS240S0100000_5(l0 as ShareVideoToStoryModel, 142))
                videoComposer.mob(ALambdaS55S0110000_5(l0 as ShareVideoToStoryModel, z5, 2))
                videoComposer.publishConfig(ALambdaS240S0100000_5(l0 as ShareVideoToStoryModel, 147))
                // TextUtils.isEmpty treats null as empty, so the creation id is set only when it
                // has text. Otherwise the composer keeps its current id.
                if (!TextUtils.isEmpty((l0 as ShareVideoToStoryModel).bizdata?.creationId)) {
                    val str = (l0 as ShareVideoToStoryModel).bizdata?.creationId
                    videoComposer.creationId = str!!
                }
                // The biz data for the composer is built from the background data, the model and
                // z6.
                videoComposer.bizData(ALambdaS33S0210000_5(l2 as BackgroundData, l0 as ShareVideoToStoryModel, z6, 2))
                Unit
            }
            else -> null
        }
    }
}
