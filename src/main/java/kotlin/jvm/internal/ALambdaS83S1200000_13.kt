/*
 * Defines one one-argument callback class whose switchId picks one of four actions, and the same
 * three captured fields are cast to a different type in each case. Cases 0 and 1 take a snapshot
 * bitmap and either store a fixed colour value or start a coroutine on the captured
 * HorizontalVideoLocalColouring. Case 2 sends an ad show log after an IM result, and case 3 shows
 * or hides anchors and cancels a pending task. Any other switchId makes invoke return null instead
 * of Unit.
 */
package kotlin.jvm.internal

import android.graphics.Bitmap
import com.ss.android.ugc.aweme.base.ui.anchor.AnchorsServiceImpl
import com.ss.android.ugc.aweme.commercialize.log.AdLogService
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.ui.colouring.HorizontalVideoLocalColouring
import com.ss.android.ugc.aweme.im.service.model.IMError2
import com.ss.android.ugc.aweme.o.videocolouring.utils.DVideoColouring
import common.AsyncTaskHandle
import common.HorizontalColourLaunch
import common.HorizontalColourLaunchDvc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1

open class ALambdaS83S1200000_13(
    var `this$0`: Any?,
    var `$aweme`: Any?,
    var `$awemeId`: String,
    val switchId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The argument's type depends on switchId: a Bitmap for 0 and 1, a nullable IMError2 for 2 and
     * a Boolean for 3, and a mismatch fails at the cast.
     */
    final override fun invoke(viewObj: Any?): Any? {
        return when (this.switchId) {
            0 -> {
                val snapshotBitmap = viewObj as Bitmap
                if ((this.`this$0` as HorizontalVideoLocalColouring).isColouringSkipped()) {
                    // When colouring is skipped, no coroutine starts and the value 255 shl 24 is
                    // written directly for this id, here into both colourCache and
                    // DVideoColouring.colourMap.
                    HorizontalVideoLocalColouring.colourCache.put(this.`$awemeId`, 255 shl 24)
                    DVideoColouring.colourMap.put(this.`$awemeId`, 255 shl 24)
                } else {
                    val colouring = this.`this$0` as HorizontalVideoLocalColouring
                    // The launch block gets the snapshot, the colouring object, the id and the
                    // aweme, and runs on the colouring object's scope, so invoke returns without
                    // waiting for it.
                    colouring.launch(block = HorizontalColourLaunch(snapshotBitmap, colouring, this.`$awemeId`, this.`$aweme` as Aweme, null) as (suspend CoroutineScope.() -> Unit))
                }
                Unit
            }
            1 -> {
                val snapshotBitmap2 = viewObj as Bitmap
                if ((this.`this$0` as HorizontalVideoLocalColouring).isColouringSkipped()) {
                    // Unlike case 0, the skip path writes only colourCache, and the launched block
                    // is HorizontalColourLaunchDvc.
                    HorizontalVideoLocalColouring.colourCache.put(this.`$awemeId`, 255 shl 24)
                } else {
                    val colouring2 = this.`this$0` as HorizontalVideoLocalColouring
                    colouring2.launch(block = HorizontalColourLaunchDvc(snapshotBitmap2, colouring2, this.`$awemeId`, this.`$aweme` as Aweme, null) as (suspend CoroutineScope.() -> Unit))
                }
                Unit
            }
            2 -> {
                // A null error or an error with code 0 counts as success, and any non-zero code
                // ends the callback with nothing logged.
                val error2 = viewObj as IMError2?
                if (error2 != null && error2.code != 0) {
                    return Unit
                }
                val aweme = this.`$aweme` as Aweme
                val userId = this.`$awemeId`
                // No log is sent for an aweme without a raw ad, or for one whose adType() is 1.
                if (AwemeRawAdExtensions.getRawAd(aweme) == null) {
                    return Unit
                }
                val ad = AwemeRawAdExtensions.getRawAd(aweme)
                if (ad != null && ad.adType() == 1) {
                    return Unit
                }
                val service = AdLogService.service()
                val rawAd = AwemeRawAdExtensions.getRawAd(aweme)
                // The putParam calls below take the value first and the key second, and null ids
                // become empty strings so each key is still sent.
                val builder = service.buildLog(rawAd, "chat", "othershow", null)
                builder.appendParam("refer", "message_anchor")
                var str = aweme.getGroupIdForMob()
                if (str == null) {
                    str = ""
                }
                builder.putParam(str, "group_id")
                var str2 = aweme.authorUid
                if (str2 == null) {
                    str2 = ""
                }
                builder.putParam(str2, "author_id")
                val anchorInfo = aweme.anchorInfo
                var id = ""
                if (anchorInfo != null) {
                    var str3 = anchorInfo.id
                    if (str3 == null) {
                        str3 = ""
                    }
                    id = str3
                }
                builder.putParam(id, "anchor_id")
                builder.putParam("consult", "anchor_type")
                val rawAd2 = AwemeRawAdExtensions.getRawAd(aweme)
                val num = rawAd2?.stockType()
                builder.putParam(num, "stock_type")
                builder.putParam(userId, "enter_from")
                builder.send()
                Unit
            }
            3 -> {
                val booleanValue = viewObj as Boolean
                // Anchors are touched only for "draw_ad", and they are hidden only when both the
                // argument and the captured BooleanRef are false.
                if (this.`$awemeId` == "draw_ad") {
                    if (!booleanValue && !(this.`this$0` as Ref.BooleanRef).element) {
                        AnchorsServiceImpl.service().hideAnchors()
                    } else {
                        AnchorsServiceImpl.service().showAnchors("homepage_hot")
                    }
                }
                // The handle is cancelled only if it exists and has not finished yet.
                val asyncTaskHandle = this.`$aweme` as AsyncTaskHandle?
                if (asyncTaskHandle != null && !asyncTaskHandle.isFinished()) {
                    (this.`$aweme` as AsyncTaskHandle).cancel()
                }
                Unit
            }
            else -> null
        }
    }
}
