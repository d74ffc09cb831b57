/*
 * Holds one reusable single-argument callback that does many different jobs, picked by an integer
 * kind fixed at construction and acting on one captured string. Most kinds fill a builder or model
 * object with that string, for example as a creation id, URL, title or hashtag. Many kinds build a
 * new ComposerLambda with a related kind and pass it to a nested builder, forming chains such as 6
 * → 5 → 4 or 47 → 46 → 44 → 43. Because each step passes the same string on, one value given at
 * the top of a chain reaches the innermost object. Unknown kinds return null, and most other kinds
 * return Unit.
 */
package kotlin.jvm.internal

import shared.ActivityLifecycleBridge
import shared.FeatureFlagHolder2
import shared.PoiStatusProvider

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.bytedance.ies.bullet.base.BulletSdk
import com.bytedance.ies.bullet.service.base.router.config.RouterOpenConfig
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.crossplatform.business.ImageItem
import com.ss.android.ugc.aweme.familiar.EditUiConfig
import com.ss.android.ugc.aweme.services.composer.camera.CameraComposerDsl
import com.ss.android.ugc.aweme.services.composer.common.Creation
import com.ss.android.ugc.aweme.services.composer.common.album
import com.ss.android.ugc.aweme.services.composer.common.bizData
import com.ss.android.ugc.aweme.services.composer.common.callback
import com.ss.android.ugc.aweme.services.composer.common.featureConfig
import com.ss.android.ugc.aweme.services.composer.common.TextDsl
import com.ss.android.ugc.aweme.services.composer.edit.EditorInstanceDSL
import com.ss.android.ugc.aweme.services.composer.edit.ImageAlbumDsl
import com.ss.android.ugc.aweme.services.composer.edit.InfiniComposerDSL
import com.ss.android.ugc.aweme.services.composer.edit.MusicCompat
import com.ss.android.ugc.aweme.services.composer.edit.QuickFlashStickerConfigDSL
import com.ss.android.ugc.aweme.services.composer.feature.FeatureConfigDSL
import com.ss.android.ugc.aweme.services.composer.feature.camera.PageCameraDSL
import com.ss.android.ugc.aweme.services.composer.feature.camera.PageCameraFeatureDSL
import com.ss.android.ugc.aweme.services.composer.feature.camera.features.FeatureCameraFilter
import com.ss.android.ugc.aweme.services.composer.flow.FlowAlbumDSL
import com.ss.android.ugc.aweme.services.composer.flow.FlowControl
import com.ss.android.ugc.aweme.services.composer.flow.FlowEditorDSL
import com.ss.android.ugc.aweme.services.composer.publish.PublishComposerDsl
import com.ss.android.ugc.aweme.string.isNotNullOrEmpty
import com.ss.ugc.aweme.EditComposerBasicInfo
import com.ss.ugc.aweme.EditorResource
import com.ss.ugc.aweme.EditorResourceFileType
import com.ss.ugc.aweme.creation.BizData
import com.ss.ugc.aweme.creation.base.Text
import com.ss.ugc.aweme.creation.base.TextExtra
import com.ss.ugc.aweme.creation.camera.CameraSticker
import com.ss.ugc.aweme.creation.camera.Mode
import com.ss.ugc.aweme.images.Image
import com.ss.ugc.aweme.music.Music
import com.ss.ugc.aweme.music.MusicConfigStrategy
import com.ss.ugc.aweme.sticker.QuickFlashStickerConfig

import java.io.File

import kotlin.jvm.functions.Function1

/**
 * Single-argument function whose body is selected by [kind];
 * [arg] is the captured string the selected body works with.
 */
class ComposerLambda : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * Chooses the branch that invoke runs. The value is never changed after construction, so one
     * instance always does the same job.
     */
    @JvmField
    val kind: Int
    /**
     * The captured string every branch reads. It is mutable and exposed as a plain field, so a
     * change made before invoke is what the branch sees.
     */
    @JvmField
    var arg: String?

    constructor(arg: String?, kind: Int) : super(1) {
        // Nested kinds are built through this constructor, so the parent's string is passed on
        // unchanged to the child branch.
        this.arg = arg
        this.kind = kind
    }

    /**
     * Builds an instance whose string defaults to a fixed asset path instead of taking one from
     * the caller.
     */
    constructor(kind: Int) : super(1) {
        this.kind = kind
        this.arg = "social/user_profile_coupon_bg.png"
    }

    /**
     * Casts p1 to the type the selected branch expects. Passing an object of another type throws
     * ClassCastException, except for kind 29, which ignores p1.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // A file predicate. It is true only for a regular file whose canonical path contains
            // arg and whose extension is "pb" or "parcel". With arg "cache", "/data/cache/a.pb"
            // matches, but "/data/cache/a.txt" does not.
            0 -> {
                val it = p1 as File
                val part = arg
                // Any failure while inspecting the file counts as "no match"
                runCatching {
                    // If arg is null, the non-null assertion throws, and a failure to resolve the
                    // canonical path also throws. Both are caught below and become false.
                    it.isFile && it.canonicalPath.contains(part!!) && (it.extension == "pb" || it.extension == "parcel")
                }.getOrElse { false }
            }
            // Tags a BizData with arg as its creation id and a fixed long-press shoot way.
            1 -> {
                val it = p1 as BizData
                val arg = arg
                it.creationId = arg
                it.shootWay = "direct_shoot_long_press"
            }
            2 -> {
                val it = p1 as BizData
                val arg = arg
                it.creationId = arg
                it.shootWay = "direct_shoot_long_press"
            }
            // Rebuilds a regex match as its first capture group followed by arg in double quotes.
            // With group 1 equal to "key=" and arg "v", it returns key="v". The pooled builder is
            // handed back by release, which also supplies the string.
            3 -> {
                val it = p1 as kotlin.text.MatchResult
                val arg = arg
                StringBuilderCache.release(
                    StringBuilderCache.get().append(it.groups[1]?.value).append('"').append(arg).append('"')
                )
            }
            // Marks an editor resource as a local video file at path arg.
            4 -> {
                val it = p1 as EditorResource
                val arg = arg
                it.fileType = EditorResourceFileType.EDITORRESOURCEFILETYPE_VIDEO
                it.isLocal = true
                it.url = arg
            }
            5 -> {
                val it = p1 as EditorInstanceDSL
                val arg = arg
                it.resource(ComposerLambda(arg, 4))
                Unit
            }
            // Top of a three-level chain: the composer instance is given an editor instance (kind
            // 5), whose resource comes from kind 4.
            6 -> {
                val it = p1 as InfiniComposerDSL
                val arg = arg
                it.instance(ComposerLambda(arg, 5))
                Unit
            }
            // Sets the sticker id extra only when arg is non-empty and the intent has none yet, so
            // an id already on the intent is kept.
            7 -> {
                val it = p1 as Intent
                val arg = arg
                if (isNotNullOrEmpty(arg) && !it.hasExtra("sticker_id")) {
                    it.putExtra("sticker_id", arg)
                }
                Unit
            }
            // Only the exact value "none" turns music off. Any other arg, including null, leaves
            // the MusicCompat settings as they were.
            8 -> {
                val it = p1 as MusicCompat
                if (arg == "none") {
                    it.isEnable = false
                    it.showMusicCapsule = false
                    it.isAuto = false
                    it.strategy = MusicConfigStrategy.NoneMusic
                    it.showMusicCapsule = false
                }
                Unit
            }
            // Music selection is enabled only when arg equals "random". The quick-publish setting
            // comes from an indexed entry in OrderSwitches.
            9 -> {
                val it = p1 as EditUiConfig
                val arg = arg
                it.quickPublishConfig(OrderSwitches.get(72) as OrderSwitches)
                it.enableMusicSelection = arg == "random"
            }
            // A remote resource: arg is used as a URL with isLocal false. Kinds 10 and 12 do the
            // same thing.
            10 -> {
                val it = p1 as EditorResource
                val arg = arg
                it.url = arg
                it.isLocal = false
            }
            11 -> {
                val it = p1 as EditorInstanceDSL
                val arg = arg
                it.resource(ComposerLambda(arg, 10))
                Unit
            }
            12 -> {
                val it = p1 as EditorResource
                val arg = arg
                it.url = arg
                it.isLocal = false
            }
            13 -> {
                val it = p1 as EditorInstanceDSL
                val arg = arg
                it.resource(ComposerLambda(arg, 12))
                Unit
            }
            // A local picture resource, set up the same way as kind 17 but with the picture file
            // type.
            14 -> {
                val it = p1 as Text
                val arg = arg
                it.body = arg
            }
            15 -> {
                val it = p1 as EditorResource
                val arg = arg
                it.isLocal = true
                it.url = arg
                it.fileType = EditorResourceFileType.EDITORRESOURCEFILETYPE_PIC
            }
            16 -> {
                val it = p1 as EditorInstanceDSL
                val arg = arg
                it.resource(ComposerLambda(arg, 15))
                Unit
            }
            17 -> {
                val it = p1 as EditorResource
                val arg = arg
                it.isLocal = true
                it.url = arg
                it.fileType = EditorResourceFileType.EDITORRESOURCEFILETYPE_VIDEO
            }
            18 -> {
                val it = p1 as EditorInstanceDSL
                val arg = arg
                it.resource(ComposerLambda(arg, 17))
                Unit
            }
            // Turns on flow control and uses arg as its action tag.
            19 -> {
                val it = p1 as FlowControl
                val arg = arg
                it.isEnable = true
                val status = PoiStatusProvider.getCurrent()
                // The POI album UI is chosen only when a current POI status exists, its type is 0
                // and the feature flag is true. If any of these fails, the IM album UI is used.
                it.uiTag = if (status == null || status.getType() != 0 || !(FeatureFlagHolder2.ENABLED.value as Boolean)) {
                    "IMFlowControlUIAlbum"
                } else {
                    "PoiFlowControlUIAlbum"
                }
                it.actionTag = arg
            }
            20 -> {
                val it = p1 as FlowAlbumDSL
                val arg = arg
                it.next(ComposerLambda(arg, 19))
                Unit
            }
            // Like kind 19, but sets no UI tag. Kind 22 uses it for the editor flow.
            21 -> {
                val it = p1 as FlowControl
                val arg = arg
                it.isEnable = true
                it.actionTag = arg
            }
            22 -> {
                val it = p1 as FlowEditorDSL
                val arg = arg
                it.next(ComposerLambda(arg, 21))
                Unit
            }
            23 -> {
                val it = p1 as Mode
                val arg = arg
                it.currentMode = arg
            }
            24 -> {
                val it = p1 as CameraComposerDsl
                val arg = arg
                it.mode(ComposerLambda(arg, 23))
                Unit
            }
            // Fills a whole creation. Album, feature config and callback come from indexed
            // OrderSwitches entries, while bizData is built by kind 26 from arg.
            25 -> {
                val it = p1 as Creation
                val arg = arg
                it.album = album(OrderSwitches.get(221) as OrderSwitches)
                it.bizData = bizData(ComposerLambda(arg, 26))
                it.featureConfig = featureConfig(OrderSwitches.get(227) as OrderSwitches)
                it.callback = callback(OrderSwitches.get(230) as OrderSwitches)
            }
            // The enter-from value is set to an empty string, not left unset.
            26 -> {
                val it = p1 as BizData
                val arg = arg
                it.creationId = arg
                it.enterFrom = ""
                it.shootWay = "ChooseMediaHelper"
            }
            27 -> {
                val it = p1 as Text
                val arg = arg
                it.title = arg
            }
            // Publish setup: the landing strategy comes from a switch entry, and kind 27 sets arg
            // as the text title.
            28 -> {
                val it = p1 as PublishComposerDsl
                val arg = arg
                it.landingStrategy = it.landingStrategy(OrderSwitches.get(231) as OrderSwitches)
                it.text = it.text(ComposerLambda(arg, 27))
            }
            // Logs arg inside a fixed message under the coupon dialog tag. p1 is not used.
            29 -> {
                ALog.d(
                    "UserCouponDialog",
                    StringBuilderCache.release(StringBuilderCache.get().append("\u52a0\u8f7dCDN\u56fe\u7247 ").append(arg).append(" \u5931\u8d25"))
                )
                Unit
            }
            // Path match that handles null: a null path and a null arg count as equal, which plain
            // equals on the path would not allow.
            30 -> {
                val it = p1 as ImageItem
                val arg = arg
                TextUtils.equals(it.path, arg)
            }
            // Marks the creation as coming from the camera app widget. arg becomes the
            // "widget_type" track parameter in a new mutable map.
            31 -> {
                val it = p1 as BizData
                val arg = arg
                it.shootWay = "camera_app_widget"
                it.enterFrom = "camera_app_widget"
                it.coreTrackParams = mutableMapOf("widget_type" to arg)
            }
            32 -> {
                val it = p1 as EditComposerBasicInfo
                val arg = arg
                it.creationId = arg
            }
            33 -> {
                val it = p1 as Image
                val arg = arg
                it.path = arg
            }
            // Puts the image built by kind 33 at index 0 of the album.
            34 -> {
                val it = p1 as ImageAlbumDsl
                val arg = arg
                it.index(0)
                it.image(ComposerLambda(arg, 33))
                Unit
            }
            // A local resource with no file type set, unlike kinds 4, 15 and 17.
            35 -> {
                val it = p1 as EditorResource
                val arg = arg
                it.url = arg
                it.isLocal = true
            }
            36 -> {
                val it = p1 as EditorInstanceDSL
                val arg = arg
                it.resource(ComposerLambda(arg, 35))
                Unit
            }
            37 -> {
                val it = p1 as InfiniComposerDSL
                val arg = arg
                it.instance(ComposerLambda(arg, 36))
                Unit
            }
            38 -> {
                val it = p1 as BizData
                val arg = arg
                it.creationId = arg
                it.enterFrom = "mini_app"
                it.shootWay = "album_upload"
            }
            39 -> {
                val it = p1 as Text
                val arg = arg
                it.body = arg
            }
            // Opens arg as a URI from the given activity, with a lifecycle listener tied to that
            // activity. A null arg skips the open, but the config and listener are still created.
            40 -> {
                val it = p1 as Activity
                val arg = arg
                val config = RouterOpenConfig()
                config.setUiLifecycleListener(ActivityLifecycleBridge(it))
                if (arg != null) {
                    BulletSdk.open(it, Uri.parse(arg), config)
                }
                Unit
            }
            // Marks the hashtag as covering the whole string, from 0 to its length. A null arg
            // throws here.
            41 -> {
                val it = p1 as TextExtra
                val arg = arg
                it.start = 0
                it.end = arg!!.length
                it.hashtag = arg
            }
            // With arg "abc", the hashtag is "#abc" and the body becomes "#abc " with a trailing
            // space. Kind 41 then marks characters 0 to 4, the hashtag without the space.
            42 -> {
                val it = p1 as TextDsl
                val arg = arg
                val hashtag = StringBuilderCache.release(StringBuilderCache.get().append('#').append(arg))
                it.body = StringBuilderCache.release(StringBuilderCache.get().append(hashtag).append(' '))
                it.hashtagMarker(ComposerLambda(hashtag, 41))
                Unit
            }
            43 -> {
                val it = p1 as FeatureCameraFilter
                val arg = arg
                it.applyFilter(arg)
                Unit
            }
            44 -> {
                val it = p1 as PageCameraFeatureDSL
                val arg = arg
                it.filter(ComposerLambda(arg, 43))
                Unit
            }
            45 -> {
                val it = p1 as Music
                val arg = arg
                it.setMusicId(arg)
            }
            46 -> {
                val it = p1 as PageCameraDSL
                val arg = arg
                it.feature(ComposerLambda(arg, 44))
                Unit
            }
            // TextUtils.isEmpty treats both null and "" as empty, so no camera config is added
            // when there is no filter value. Otherwise the chain 46 → 44 → 43 applies arg as the
            // filter.
            47 -> {
                val it = p1 as FeatureConfigDSL
                val arg = arg
                if (!android.text.TextUtils.isEmpty(arg)) {
                    it.camera(ComposerLambda(arg, 46))
                }
                Unit
            }
            48 -> {
                val it = p1 as QuickFlashStickerConfig
                val arg = arg
                it.setTextInfo(arg)
            }
            // Builds a QuickFlashStickerConfigDSL and runs kind 48 on it directly to set its text
            // info. Only then is the config applied to the sticker.
            49 -> {
                val it = p1 as CameraSticker
                val arg = arg
                it.applyQuickFlashStickerConfig(QuickFlashStickerConfigDSL().also {
                    ComposerLambda(arg, 48).invoke(it)
                })
                Unit
            }
            else -> null
        }
    }
}
