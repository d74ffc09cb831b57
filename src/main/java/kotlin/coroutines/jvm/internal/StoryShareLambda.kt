package kotlin.coroutines.jvm.internal

import X.DurationCalculator
import X.StickerUtils

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.draft.model.AwemeDraft
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.services.external.IAVDraftService
import com.ss.android.ugc.aweme.services.external.draft.model.restore
import com.ss.android.ugc.aweme.services.share_story.VideoShareToDailyListener
import com.ss.android.ugc.aweme.services.video.IAVPublishService
import com.ss.android.ugc.aweme.social.camera.service.SocialCameraService
import com.ss.ugc.aweme.sharetostory.ShareImageToStoryModel

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AFLambdaS164S0000000_5
import kotlin.jvm.internal.Ref

class StoryShareLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Selects which of the two lambda bodies this instance runs
    @JvmField
    val switchId: Int
    @JvmField
    var model: Any? = null
    @JvmField
    var enterFrom: String? = null
    @JvmField
    var appContext: Any? = null
    @JvmField
    var listener: Any? = null
    @JvmField
    var payload: Any? = null

    constructor(
        model: ShareImageToStoryModel?,
        enterFrom: String?,
        context: Context?,
        listener: VideoShareToDailyListener?,
        continuation: Continuation<*>?,
        switchId: Int
    ) : super(2, continuation as Continuation<Any?>?) {
        this.switchId = switchId
        this.model = model
        this.enterFrom = enterFrom
        this.appContext = context
        this.listener = listener
    }

    constructor(
        enterFrom: String?,
        publishService: IAVPublishService?,
        draftRef: Ref.ObjectRef<AwemeDraft?>?,
        draftService: IAVDraftService?,
        editableRef: Ref.BooleanRef?,
        continuation: Continuation<*>?,
        switchId: Int
    ) : super(2, continuation as Continuation<Any?>?) {
        this.switchId = switchId
        this.enterFrom = enterFrom
        this.payload = publishService
        this.model = draftRef
        this.appContext = draftService
        this.listener = editableRef
    }

    fun restorePublishedDraft(): Any? {
        val publishService = payload as IAVPublishService?
        if (publishService != null) {
            val publishedDraftId = publishService.getPublishedDraftIdBy(enterFrom)
            if (publishedDraftId != null) {
                val draftRef = model as Ref.ObjectRef<AwemeDraft?>
                val draftService = appContext as IAVDraftService?
                draftRef.element = draftService?.queryService?.queryDraft(
                    publishedDraftId,
                    restore(AFLambdaS164S0000000_5.`get$arr$`(151) as AFLambdaS164S0000000_5)
                )
                if (publishService.getEditAction(draftRef.element, false, false) != null) {
                    (listener as Ref.BooleanRef).element = true
                }
            }
        }
        return Unit
    }

    fun fillShareIntent(): Any? {
        val intent = payload as Intent
        val shareModel = this.model as ShareImageToStoryModel
        val roomId = DurationCalculator.getRoomId(shareModel)
        if (roomId != -1001L) {
            intent.putExtra("key_room_id", roomId)
        }
        if (DurationCalculator.isFirstLiving(shareModel)) {
            intent.putExtra("is_first_living", true)
        }
        intent.putExtra("is_own_video", shareModel.getExtraParams()["authorUid"] == AccountProxyService.userService().curUserId)
        intent.putExtra("enter_from", enterFrom)
        if (!TextUtils.isEmpty(shareModel.getEnterMethod())) {
            intent.putExtra("enter_method", shareModel.getEnterMethod())
        }
        val activity = shareModel.getActivity()
        val videoType = activity?.activityVideoType
        val activityVideoType = if (videoType != null) {
            videoType.toInt()
        } else {
            -1
        }
        intent.putExtra("activity_video_type", activityVideoType)
        intent.putExtra("KEY_NEED_EXPAND_VIDEO_SIZE", true)
        intent.putExtra("key_is_quick_share_to_story_publish", true)
        var coverImgPath: String? = null
        val urlList = shareModel.urlList
        if (urlList != null) {
            coverImgPath = urlList.first() as String?
        }
        if (!TextUtils.isEmpty(coverImgPath) && IExternalService.Companion.getOrDefault().storyService().getFirstFrameBitmap() != null) {
            val copyCvr = StickerUtils.getCoverPath(appContext as Context?, coverImgPath!!)
            if (StickerUtils.saveBitmap(IExternalService.Companion.getOrDefault().storyService().getFirstFrameBitmap(), copyCvr)) {
                intent.putExtra("key_publish_model_publish_cover", copyCvr)
            }
        }
        if (SocialCameraService.expService().enableSocialStory2025()) {
            intent.putExtra("key_append_creation_group_info", true)
        }
        (listener as VideoShareToDailyListener).onAllReady()
        return true
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (this.switchId) {
            0 -> StoryShareLambda(
                enterFrom,
                payload as IAVPublishService?,
                model as Ref.ObjectRef<AwemeDraft?>?,
                appContext as IAVDraftService?,
                listener as Ref.BooleanRef?,
                completion,
                0
            )
            1 -> {
                val lambda = StoryShareLambda(
                    model as ShareImageToStoryModel?,
                    enterFrom,
                    appContext as Context?,
                    listener as VideoShareToDailyListener?,
                    completion,
                    1
                )
                lambda.payload = value
                lambda
            }
            else -> super.create(value, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.switchId) {
            0 -> {
                (create(p1, p2 as Continuation<*>) as StoryShareLambda).invokeSuspend(Result.success(Unit))
            }
            1 -> {
                (create(p1, p2 as Continuation<*>) as StoryShareLambda).invokeSuspend(Result.success(Unit))
            }
            else -> null
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (this.switchId) {
            0 -> {
                restorePublishedDraft()
            }
            1 -> {
                fillShareIntent()
            }
            else -> null
        }
    }
}
