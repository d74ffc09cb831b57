/*
 * Builds a share-to-story callback chain in which each step re-wraps the same captured model,
 * enter-from string, two timing values and listener in a new instance with a different kind. Kind
 * 2 registers a kind 1 instance through CallbackDsl.editCallback. Kind 1 registers a kind 0
 * instance through EditCallbackDsl.onIntentTransient. Kind 0 writes share extras onto the Intent
 * it receives, logs the allReady stage and tells the listener. Kind 3 runs the same intent-filling
 * steps as kind 0 through a separate, identical method, and unknown kinds return null.
 */
package kotlin.jvm.internal;

import X.DurationCalculator;
import X.ShareToStoryLogger;

import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.services.composer.common.CallbackDsl;
import com.ss.android.ugc.aweme.services.composer.edit.EditCallbackDsl;
import com.ss.android.ugc.aweme.services.share_story.VideoShareToDailyListener;
import com.ss.android.ugc.aweme.shortvideo.PublishNoLandingStack;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.creation.Activity;
import com.ss.ugc.aweme.creation.LandingStrategy;
import com.ss.ugc.aweme.music.Music;
import com.ss.ugc.aweme.sharetostory.ShareImageToStoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ShareToStoryLambda extends Lambda implements Function1 {
    /**
     * Selects which of the four static methods invoke runs; it is fixed per instance, so moving
     * along the chain means building a new instance.
     */
    public final int kind;
    /**
     * Stored as Object and cast back to ShareImageToStoryModel at each use; the constructor only
     * accepts that type.
     */
    public Object model;
    public String enterFrom;
    /**
     * Passed through unchanged into the extra_start_forward and extra_real_forward intent extras.
     */
    public long startForward;
    public long realForward;

    /**
     * Cast to VideoShareToDailyListener and sent onAllReady after the intent extras are written.
     */
    public Object listener;

    public ShareToStoryLambda(ShareImageToStoryModel model, String enterFrom, long startForward, long realForward, VideoShareToDailyListener listener, int kind) {
        super(1);
        this.kind = kind;
        this.model = model;
        this.enterFrom = enterFrom;
        this.startForward = startForward;
        this.realForward = realForward;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object arg) {
        // Unknown kinds return null instead of Unit.INSTANCE and ignore the argument.
        switch (this.kind) {
            case 0:
                return fillShareIntent(this, arg);
            case 1:
                return dispatchTransientIntent(this, arg);
            case 2:
                return dispatchEditCallback(this, arg);
            case 3:
                return fillShareIntentCopy(this, arg);
            default:
                return null;
        }
    }

    /**
     * Runs for kind 1. It casts the argument to EditCallbackDsl and hands it a kind 0 copy of the
     * captured state, so the intent extras are written whenever that DSL invokes the registered
     * function with an Intent. A wrong argument type throws ClassCastException.
     */
    public static final Object dispatchTransientIntent(ShareToStoryLambda shareToStoryLambda, Object dslObject) {
        EditCallbackDsl editCallbackDsl = (EditCallbackDsl) dslObject;
        CheckNpeV2.throwNpe1(editCallbackDsl, 0);
        editCallbackDsl.onIntentTransient(new ShareToStoryLambda((ShareImageToStoryModel) shareToStoryLambda.model, shareToStoryLambda.enterFrom, shareToStoryLambda.startForward, shareToStoryLambda.realForward, (VideoShareToDailyListener) shareToStoryLambda.listener, 0));
        return Unit.INSTANCE;
    }

    /**
     * Runs for kind 2, the start of the chain: it registers a kind 1 copy as the edit callback,
     * and that copy in turn registers the kind 0 intent filler.
     */
    public static final Object dispatchEditCallback(ShareToStoryLambda shareToStoryLambda, Object dslObject) {
        CallbackDsl callbackDsl = (CallbackDsl) dslObject;
        CheckNpeV2.throwNpe1(callbackDsl, 0);
        callbackDsl.editCallback(new ShareToStoryLambda((ShareImageToStoryModel) shareToStoryLambda.model, shareToStoryLambda.enterFrom, shareToStoryLambda.startForward, shareToStoryLambda.realForward, (VideoShareToDailyListener) shareToStoryLambda.listener, 1));
        return Unit.INSTANCE;
    }

    /**
     * Runs for kind 0. It fills the Intent extras from the model in a fixed order and notifies the
     * listener last, after every extra is in place. Several extras are conditional: the no-landing
     * pair, the room id, the first-living flag, the music-scene flag and the enter method appear
     * only when their checks pass, so readers of the intent must treat them as optional.
     */
    public static final Object fillShareIntent(ShareToStoryLambda shareToStoryLambda, Object intentObject) {
        Activity activity;
        Intent intent = (Intent) intentObject;
        String activityVideoType;
        int noLanding = 0;
        // The default -1 is kept when the model has no activity or the activity has no video type.
        int videoType = -1;
        CheckNpeV2.throwNpe1(intent, 0);
        String ownVideoKey = "is_own_video";
        // Intrinsics.areEqual is null-safe, so a missing authorUid gives false unless the current
        // user id is also null.
        boolean areEqual = Intrinsics.areEqual(((ShareImageToStoryModel) shareToStoryLambda.model).getExtras().get("authorUid"), AccountProxyService.userService().getCurUserId());
        String enterFromKey = "enter_from";
        intent.putExtra(ownVideoKey, areEqual);
        intent.putExtra(enterFromKey, shareToStoryLambda.enterFrom);
        intent.putExtra("extra_start_forward", shareToStoryLambda.startForward);
        intent.putExtra("extra_real_forward", shareToStoryLambda.realForward);
        // Example: a video type of "3" stores 3. A non-numeric string makes Integer.parseInt throw
        // NumberFormatException, which ends the method before the later extras are written and
        // before the listener is called.
        if ((activity = ((ShareImageToStoryModel) shareToStoryLambda.model).getActivity()) != null && (activityVideoType = activity.getActivityVideoType()) != null) {
            videoType = Integer.parseInt(activityVideoType);
        }
        intent.putExtra("activity_video_type", videoType);
        ShareImageToStoryModel shareImageToStoryModel2 = (ShareImageToStoryModel) shareToStoryLambda.model;
        if (shareImageToStoryModel2 != null) {
            LandingStrategy landingStrategy = shareImageToStoryModel2.getLandingStrategy();
            // The strategy must exist and its no-landing flag must be true for the no-landing
            // extras to be added.
            if (landingStrategy != null && landingStrategy.getNoLanding()) {
                noLanding = 1;
            }
        }
        Boolean bool;
        if (noLanding != 0) {
            intent.putExtra("extra_publish_no_landing", true);
            PublishNoLandingStack.Companion companion = PublishNoLandingStack.Companion;
            String noLandingStackKey = "extra_publish_no_landing_stack";
            // Adds the no-landing stack alongside the flag, taken from getPublishNoLandingStack
            // called with null.
            intent.putExtra(noLandingStackKey, companion.getPublishNoLandingStack(null));
        }
        long roomId = DurationCalculator.getRoomId((ShareImageToStoryModel) shareToStoryLambda.model);
        // A room id of -1001 writes no extra. Example: 42 is stored under key_room_id as a long,
        // while -1001 adds nothing.
        if (roomId != -1001) {
            String roomIdKey = "key_room_id";
            intent.putExtra(roomIdKey, roomId);
        }
        if (DurationCalculator.isFirstLiving((ShareImageToStoryModel) shareToStoryLambda.model)) {
            intent.putExtra("is_first_living", true);
        }
        ShareImageToStoryModel shareImageToStoryModel4 = (ShareImageToStoryModel) shareToStoryLambda.model;
        // Written even when the model is null, in which case the extra holds null.
        intent.putExtra("key_share_from_key", shareImageToStoryModel4 != null ? shareImageToStoryModel4.getShareFromType() : null);
        Music music = ((ShareImageToStoryModel) shareToStoryLambda.model).getMusic();
        if (music != null) {
            bool = music.getShowMusicCapsule();
        } else {
            bool = null;
        }
        // Comparing against Boolean true treats null and false alike, so the music-scene extra is
        // only ever written with the value true.
        if (Intrinsics.areEqual(bool, Boolean.valueOf(true))) {
            String musicSceneKey = "key_show_music_choose_scene";
            intent.putExtra(musicSceneKey, bool.booleanValue());
        }
        // TextUtils.isEmpty is true for both null and an empty string, so neither adds
        // enter_method.
        if (!TextUtils.isEmpty(((ShareImageToStoryModel) shareToStoryLambda.model).getEnterMethod())) {
            intent.putExtra("enter_method", ((ShareImageToStoryModel) shareToStoryLambda.model).getEnterMethod());
        }
        // Logs stage 1 with the enter-from value; this comes after all extras are set and just
        // before the listener is notified.
        ShareToStoryLogger.logStage(1, "allReady", shareToStoryLambda.enterFrom);
        ((VideoShareToDailyListener) shareToStoryLambda.listener).onAllReady();
        return Unit.INSTANCE;
    }

    /**
     * Runs for kind 3 with the same steps, keys and order as fillShareIntent; the two must be kept
     * in step by hand when either changes.
     */
    public static final Object fillShareIntentCopy(ShareToStoryLambda shareToStoryLambda, Object intentObject) {
        Activity activity;
        Intent intent = (Intent) intentObject;
        String activityVideoType;
        int noLanding = 0;
        int videoType = -1;
        CheckNpeV2.throwNpe1(intent, 0);
        String ownVideoKey = "is_own_video";
        boolean areEqual = Intrinsics.areEqual(((ShareImageToStoryModel) shareToStoryLambda.model).getExtras().get("authorUid"), AccountProxyService.userService().getCurUserId());
        String enterFromKey = "enter_from";
        intent.putExtra(ownVideoKey, areEqual);
        intent.putExtra(enterFromKey, shareToStoryLambda.enterFrom);
        intent.putExtra("extra_start_forward", shareToStoryLambda.startForward);
        intent.putExtra("extra_real_forward", shareToStoryLambda.realForward);
        if ((activity = ((ShareImageToStoryModel) shareToStoryLambda.model).getActivity()) != null && (activityVideoType = activity.getActivityVideoType()) != null) {
            videoType = Integer.parseInt(activityVideoType);
        }
        intent.putExtra("activity_video_type", videoType);
        ShareImageToStoryModel shareImageToStoryModel2 = (ShareImageToStoryModel) shareToStoryLambda.model;
        if (shareImageToStoryModel2 != null) {
            LandingStrategy landingStrategy = shareImageToStoryModel2.getLandingStrategy();
            if (landingStrategy != null && landingStrategy.getNoLanding()) {
                noLanding = 1;
            }
        }
        Boolean bool;
        if (noLanding != 0) {
            intent.putExtra("extra_publish_no_landing", true);
            PublishNoLandingStack.Companion companion = PublishNoLandingStack.Companion;
            String noLandingStackKey = "extra_publish_no_landing_stack";
            intent.putExtra(noLandingStackKey, companion.getPublishNoLandingStack(null));
        }
        long roomId = DurationCalculator.getRoomId((ShareImageToStoryModel) shareToStoryLambda.model);
        if (roomId != -1001) {
            String roomIdKey = "key_room_id";
            intent.putExtra(roomIdKey, roomId);
        }
        if (DurationCalculator.isFirstLiving((ShareImageToStoryModel) shareToStoryLambda.model)) {
            intent.putExtra("is_first_living", true);
        }
        ShareImageToStoryModel shareImageToStoryModel4 = (ShareImageToStoryModel) shareToStoryLambda.model;
        intent.putExtra("key_share_from_key", shareImageToStoryModel4 != null ? shareImageToStoryModel4.getShareFromType() : null);
        Music music = ((ShareImageToStoryModel) shareToStoryLambda.model).getMusic();
        if (music != null) {
            bool = music.getShowMusicCapsule();
        } else {
            bool = null;
        }
        if (Intrinsics.areEqual(bool, Boolean.valueOf(true))) {
            String musicSceneKey = "key_show_music_choose_scene";
            intent.putExtra(musicSceneKey, bool.booleanValue());
        }
        if (!TextUtils.isEmpty(((ShareImageToStoryModel) shareToStoryLambda.model).getEnterMethod())) {
            intent.putExtra("enter_method", ((ShareImageToStoryModel) shareToStoryLambda.model).getEnterMethod());
        }
        // Ends the same way as the kind 0 path: log allReady, then notify the listener.
        ShareToStoryLogger.logStage(1, "allReady", shareToStoryLambda.enterFrom);
        ((VideoShareToDailyListener) shareToStoryLambda.listener).onAllReady();
        return Unit.INSTANCE;
    }
}
