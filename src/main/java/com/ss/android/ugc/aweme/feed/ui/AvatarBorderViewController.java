/*
 * Controls a live-status ring around an author avatar: it decides whether the ring should show,
 * switches the ring, live avatar and non-live avatar views, and runs a looping animator set on the
 * ring. Callers bind a user, aweme and callback. That computes liveShowing through shouldShowLive,
 * sets the ring colors and visibility, and may start the animation. startAnimation checks
 * shouldShowLive again and builds the animators lazily. It then asks for the live status in the
 * background and continues on the UI thread with the callback. The running flag and the static
 * sAnimating flag track whether a set is playing and are cleared by cancelAnimation, which
 * resetBorder and an activity ON_DESTROY observer call. failStartTime and shownGroupId record when
 * the ring was visible without animating, so that a late start can be reported through
 * logPerformance.
 */
package com.ss.android.ugc.aweme.feed.ui;

import X.AvatarAnimPauseSwitch;
import X.AvatarViewUtils;
import X.LiveStatusContinuation;
import X.UserLiveStatus;
import X.LiveRingHelper;
import X.AnimatorSetListener;
import X.AvatarAttachListener;
import X.BorderAnimatorListener;
import X.LivePerfLogConfigHolder;
import X.LiveRingOptSetting;
import X.SearchPlayContext;
import X.ViewUtils2;
import X.AdEligibilityHelper;
import X.HandlerUtils;

import Y.ACallableS70S0000000_10;
import Y.AObjectS95S0100000_10;
import Y.LiveRingUpdateListener;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import bolts.Task;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions;
import com.ss.android.ugc.aweme.live.LiveOuterService;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.search.SearchService;
import com.ss.android.ugc.aweme.userservice.api.UserNameUtils;
import com.ss.android.ugc.aweme.utils.UserUtils;
import com.ss.aweme.paas.AwemePaasTargetUtilsKt;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AvatarBorderViewController {
    /**
     * Shared by every instance: it is set by whichever controller last started its set and cleared
     * by whichever last cancelled, so it is not a count of running rings.
     */
    public static boolean sAnimating = false;
    public View avatarView;
    public boolean enabled;
    /**
     * logPerformance only sends events when this is one of allowedEnterFroms, so a null or
     * unlisted value suppresses every report.
     */
    public String enterFrom;
    /**
     * Time in ms when the ring was seen visible without the animation starting; -1 means no such
     * moment is pending.
     */
    public long failStartTime;
    /**
     * Time of the last report that passed the throttle in logPerformance; -1 means nothing has
     * been sent yet, so the first report is never throttled.
     */
    public long lastLogTime;
    public boolean liveShowing;
    /**
     * Per-instance guard that stops startAnimation from starting the set again while it plays;
     * only cancelAnimation clears it.
     */
    public boolean running;
    /**
     * Group id of the bound aweme, refreshed on each startAnimation and compared with shownGroupId
     * to match a late start with its earlier failed attempt.
     */
    public String groupId = "";
    /**
     * The two animators and the set are created once on the first live startAnimation and reused
     * on later calls.
     */
    public ValueAnimator repeatAnimator;
    public ValueAnimator borderAnimator;
    public AnimatorSet animatorSet;
    public Consumer<UserLiveStatus> callback;
    /**
     * Empty when no failed attempt is pending; otherwise it holds the groupId that was on screen
     * when failStartTime was recorded.
     */
    public String shownGroupId = "";
    public Aweme aweme;
    public View unliveAvatarView;
    public LiveCircleView circleView;
    /**
     * startAnimation only starts the set while this is true; otherwise it may record a failed
     * attempt instead.
     */
    public boolean canPlay = true;
    public final AvatarAttachListener attachListener;
    /**
     * Used both as the end of the 0..800 int range of each animator and as the duration in ms of
     * the border animator and the set.
     */
    public int animDuration = 800;
    public int unliveDuration = 640;
    /**
     * Cleared on pause and set again on resume by AnimationEndObserver, but only while
     * AvatarAnimPauseSwitch is enabled.
     */
    public boolean resumed = true;
    public User user;
    // enter_from values for which the animation performance event is reported
    public static final Set<String> allowedEnterFroms;

    /** The avatar shown while the author is live (the same view as avatarView). */
    public View getLiveAvatarView() {
        return avatarView;
    }

    public void setLiveAvatarView(View liveAvatarView) {
        this.avatarView = liveAvatarView;
    }

    /**
     * Leaves every view null, so setupViews must run before bind, which dereferences avatarView at
     * once and circleView when the author is live.
     */
    public AvatarBorderViewController() {
        this.failStartTime = -1L;
        this.lastLogTime = -1L;
        this.attachListener = new AvatarAttachListener(this);
    }

    public AvatarBorderViewController(boolean isLiving, View liveAvatarView, View unliveAvatarView, LiveCircleView circleView) {
        this.failStartTime = -1L;
        this.lastLogTime = -1L;
        this.attachListener = new AvatarAttachListener(this);
        this.avatarView = liveAvatarView;
        this.unliveAvatarView = unliveAvatarView;
        this.circleView = circleView;
        // The ring counts as showing only when live is available and the caller says the author is
        // live; 0 and 8 below are View.VISIBLE and View.GONE.
        this.liveShowing = LiveOuterService.get().isLiveAvailable() && isLiving;
        circleView.setVisibility(this.liveShowing ? 0 : 8);
        liveAvatarView.addOnAttachStateChangeListener(this.attachListener);
        Context context = liveAvatarView.getContext();
        if (context instanceof FragmentActivity) {
            // The lifecycle observer is added only for a FragmentActivity that is also a
            // SearchPlayContext and when the search service flag allows it.
            if ((context instanceof SearchPlayContext) && SearchService.INSTANCE.enableAddAnimationEndObserver()) {
                ((FragmentActivity) context).getLifecycle().addObserver(new AnimationEndObserver(this));
            }
        }
    }

    /**
     * Lifecycle observer that holds the controller only weakly, so the activity does not keep it
     * alive; it cancels the animation on destroy and toggles resumed on pause and resume.
     */
    public static class AnimationEndObserver implements ByteXGenericLifecycleObserver {
        public final WeakReference<AvatarBorderViewController> controllerRef;
        public AnimationEndObserver(AvatarBorderViewController avatarBorderViewController) {
            this.controllerRef = new WeakReference<>(avatarBorderViewController);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            AvatarBorderViewController controller;
            WeakReference<AvatarBorderViewController> weakReference = this.controllerRef;
            if (weakReference != null) {
                controller = weakReference.get();
                if (controller != null) {
                    controller.cancelAnimation();
                    return;
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            AvatarBorderViewController controller;
            if (this.controllerRef != null && AvatarAnimPauseSwitch.isEnabled()) {
                controller = this.controllerRef.get();
                if (controller != null) {
                    controller.resumed = false;
                    return;
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            AvatarBorderViewController controller;
            if (this.controllerRef != null && AvatarAnimPauseSwitch.isEnabled()) {
                controller = this.controllerRef.get();
                if (controller != null) {
                    controller.resumed = true;
                    return;
                }
            }
        }

        @Override
        public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                onResume();
                return;
            }
            if (event == Lifecycle.Event.ON_PAUSE) {
                onPause();
                return;
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                onDestroy();
            }
        }
    }

    static {
        // Builds the allowed set once at class load; a null or duplicate entry would fail class
        // initialization, and the result is wrapped so it cannot be changed.
        HashSet<String> hashSet = new HashSet<>(6);
        String[] strings = new String[6];
        strings[0] = "homepage_hot";
        strings[1] = "homepage_follow";
        strings[2] = "homepage_fresh";
        strings[3] = "others_homepage";
        strings[4] = "homepage_familiar";
        strings[5] = "chat";
        for (int i = 0; i < 6; i++) {
            String elem = strings[i];
            Objects.requireNonNull(elem);
            if (!hashSet.add(elem)) {
                throw new IllegalArgumentException("duplicate element: " + elem);
            }
        }
        allowedEnterFroms = Collections.unmodifiableSet(hashSet);
    }

    /**
     * Stores the item, user and callback, then recomputes liveShowing. shouldShowLive reads
     * this.aweme, so the aweme must be assigned before that call.
     */
    public final void bind(User user, Consumer consumer, Aweme aweme) {
        this.aweme = aweme;
        this.user = user;
        this.callback = consumer;
        this.liveShowing = shouldShowLive(user);
        // Removing before adding keeps repeated binds of the same view from registering the attach
        // listener twice.
        this.avatarView.removeOnAttachStateChangeListener(this.attachListener);
        this.avatarView.addOnAttachStateChangeListener(this.attachListener);
        // The ring is prepared for the user only when the LiveRingOptSetting value is false.
        if (!LiveRingOptSetting.VALUE.getValue().booleanValue()) {
            LiveRingHelper.prepareRing(this.user);
        }
        if (this.liveShowing) {
            // A user with liveStatus 3, or a blue-ring user or aweme, gets a fixed two-color blue
            // ring. In every other case a call object built with this controller is passed to
            // AwemePaasTargetUtilsKt.call.
            if ((this.user != null && this.user.liveStatus == 3) || LiveRingHelper.isBlueRingUser(user) || LiveRingHelper.isBlueRingAweme(aweme)) {
                this.circleView.setColors(ViewUtils2.parseColor("#0075FF"), ViewUtils2.parseColor("#15B1F4"));
            } else {
                AwemePaasTargetUtilsKt.call(new AObjectS95S0100000_10(this, 45));
            }
            // Requests a redraw so that the new colors take effect.
            this.circleView.postInvalidate();
            updateVisibility(0);
            // With the default value of 1, bind does not start the animation itself, and
            // startAnimation has to be called from elsewhere.
            if (SettingsManager.getInstance().getIntValue("aweme_comment_fluency_opt_live_avatar_setting", 1) != 1) {
                startAnimation();
            }
            Context context = this.avatarView.getContext();
            // With no context the method returns before the content description is set, so the one
            // from the previous bind remains.
            if (context == null) {
                return;
            }

            // The accessibility text is the live room title when there is a room. Otherwise it is
            // a formatted string holding the user's display name, and with no user at all it stays
            // unchanged.
            if (aweme == null || aweme.getLiveRoom() == null) {
                if (user != null) {
                    avatarView.setContentDescription(context.getString(2131831748, UserNameUtils.getUserDisplayName(user)));
                }
                return;
            }
            this.avatarView.setContentDescription(aweme.getLiveRoom().getTitle());
            return;
        }
        // Not live: the animation stops, the ring is hidden, the non-live avatar is shown and the
        // description is cleared.
        resetBorder();
        this.avatarView.setContentDescription(null);
    }

    /**
     * The checks run in a fixed order, and the first one that matches decides the result. Ads with
     * the live ring disabled give false first, so even a forced ad or a live user cannot show the
     * ring.
     */
    public final boolean shouldShowLive(User user) {
        AwemeRawAd ad = AwemeRawAdExtensions.getRawAd(this.aweme);
        if (ad != null && ad.isLiveAd() && ad.getLiveAdType() == 102 && ad.isLiveRingDisabled()) {
            return false;
        }
        if (this.aweme != null && this.aweme.getAd() && AwemeRawAdExtensions.getRawAd(this.aweme).isLiveRingDisabled()) {
            return false;
        }
        // With no user, the current liveShowing value is kept unchanged rather than reset.
        if (user == null) {
            return this.liveShowing;
        }
        if (AdEligibilityHelper.forcesLiveRing(this.aweme)) {
            return true;
        }
        // Any other ad is excluded unless it is a live-room ad or a live-preview ad.
        if (AdEligibilityHelper.isAdAweme(this.aweme) && !AdEligibilityHelper.isLiveRoomAd(this.aweme) && !AdEligibilityHelper.isLivePreviewAd(this.aweme)) {
            return false;
        }
        // Example: a secret user who is live and has followStatus 0 or 4 gets false. The same user
        // with followStatus 1 gets true, provided children mode is off and the user is not
        // blocked.
        if (user.isLive() || user.liveStatus == 2) {
            // private accounts only show the ring to followers
            return !UserUtils.isChildrenMode() && (!user.isSecret() || (user.getFollowStatus() != 0 && user.getFollowStatus() != 4)) && !user.isBlock();
        }
        return false;
    }

    /**
     * Requires a non-empty, numeric uid. For example, "abc" throws on parsing and the method
     * returns without doing anything, and a live-room ad also skips the check.
     */
    public final void checkLiveStatus(final User user, final Consumer<UserLiveStatus> consumer) {
        long parseLong;
        if (user != null) {
            if (!TextUtils.isEmpty(user.getUid())) {
                try {
                    parseLong = Long.parseLong(user.getUid());
                } catch (Exception e) {
                    return;
                }
                if (AdEligibilityHelper.isLiveRoomAd(this.aweme)) {
                    return;
                }
                // The callable runs on a background thread, and its continuation runs on the UI
                // thread with this controller, the user, the consumer and the parsed uid.
                Task.callInBackground(new ACallableS70S0000000_10(2))
                        .continueWith(new LiveStatusContinuation(this, user, consumer, parseLong), Task.UI_THREAD_EXECUTOR);
            }
        }
    }

    /**
     * Re-targets the controller at new views. imageView has its visibility set in every case, but
     * it becomes circleView only when it is a LiveCircleView.
     */
    public final void setupViews(View liveAvatarView, View imageView, boolean isLive) {
        this.liveShowing = LiveOuterService.get().isLiveAvailable() && isLive;
        this.avatarView = liveAvatarView;
        liveAvatarView.removeOnAttachStateChangeListener(this.attachListener);
        liveAvatarView.addOnAttachStateChangeListener(this.attachListener);
        if (imageView instanceof LiveCircleView) {
            this.circleView = (LiveCircleView) imageView;
        }
        imageView.setVisibility(this.liveShowing ? 0 : 8);
    }

    /**
     * Runs only as far as the live state allows. The not-live and already-running cases log and
     * return early, and neither of them reaches checkLiveStatus at the end.
     */
    public final void startAnimation() {
        Context context;
        long currentTimeMillis = System.currentTimeMillis();
        this.liveShowing = shouldShowLive(this.user);
        if (!this.liveShowing) {
            resetBorder();
            // Reports status 0 for the user's uid to the callback. A uid that will not parse, or
            // an exception from the callback, is swallowed.
            if (this.callback != null) {
                User user = this.user;
                if (!(user == null || TextUtils.isEmpty(user.getUid()))) {
                    try {
                        this.callback.accept(new UserLiveStatus(Long.parseLong(this.user.getUid()), 0L));
                    } catch (Exception unused) {
                    }
                }
            }
            logPerformance(System.currentTimeMillis() - currentTimeMillis, true, "shouldShowLiveEffect");
            return;
        } else if (this.running) {
            logPerformance(System.currentTimeMillis() - currentTimeMillis, true, "isRunning");
            return;
        } else {
            if (this.repeatAnimator == null) {
                this.repeatAnimator = ValueAnimator.ofInt(0, this.animDuration);
                // A repeat count of -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so each
                // animator loops from 0 to 800 without end until the set is cancelled.
                this.repeatAnimator.setRepeatCount(-1);
                this.repeatAnimator.setRepeatMode(1);
                this.repeatAnimator.addUpdateListener(new LiveRingUpdateListener(this, 2));
            }
            if (this.borderAnimator == null) {
                this.borderAnimator = ValueAnimator.ofInt(0, this.animDuration);
                this.borderAnimator.setRepeatCount(-1);
                this.borderAnimator.setRepeatMode(1);
                this.borderAnimator.setDuration(this.animDuration);
                this.borderAnimator.addUpdateListener(new LiveRingUpdateListener(this, 3));
                HandlerUtils.addListener(this.borderAnimator, new BorderAnimatorListener(this));
            }
            if (this.animatorSet == null) {
                this.animatorSet = new AnimatorSet();
                // A duration set on an AnimatorSet applies to its child animators, which gives
                // repeatAnimator its 800 ms as well.
                this.animatorSet.setDuration(this.animDuration);
                HandlerUtils.addListener(this.animatorSet, new AnimatorSetListener(this));
            }
            Aweme aweme = this.aweme;
            if (aweme != null) {
                this.groupId = aweme.getGroupIdForMob();
            }
            boolean started = false;
            if (this.canPlay && this.animatorSet != null) {
                View view = this.circleView;
                if (view != null) {
                    context = view.getContext();
                } else {
                    context = null;
                }
                // The context comes from the ring view. A null context or one that is not a
                // SearchPlayContext always plays, while a search context plays only when the
                // search service allows it.
                if (!(context instanceof SearchPlayContext) || SearchService.INSTANCE.enablePlay(context)) {
                    // Each play call adds an animator with no order relative to the other, so both
                    // start together when the set starts.
                    this.animatorSet.play(this.repeatAnimator);
                    this.animatorSet.play(this.borderAnimator);
                    this.animatorSet.start();
                    this.running = true;
                    sAnimating = true;
                    logPerformance(System.currentTimeMillis() - currentTimeMillis, true, "success");
                    // the ring was shown earlier for the same item without animating; report a late start
                    if (!(TextUtils.isEmpty(this.shownGroupId) || !TextUtils.equals(this.shownGroupId, this.groupId))) {
                        // Example: the ring was seen unanimated at t=1000 and the set starts at
                        // t=3500, so 2500 ms is sent with trace "fail". A wait of 2000 ms or less
                        // is dropped, and in both cases the pending record is cleared.
                        if (System.currentTimeMillis() - this.failStartTime > 2000L) {
                            logPerformance(System.currentTimeMillis() - this.failStartTime, false, "fail");
                        }
                        this.failStartTime = -1;
                        this.shownGroupId = "";
                    }
                    started = true;
                }
            }
            // remember when the ring became visible without the animation being started
            if (!started && this.circleView.getVisibility() == View.VISIBLE && this.failStartTime < 0 && TextUtils.isEmpty(this.shownGroupId)) {
                // Only the first unstarted attempt is recorded. Later ones keep the earlier time
                // because failStartTime is no longer negative and shownGroupId is no longer empty.
                this.failStartTime = System.currentTimeMillis();
                this.shownGroupId = this.groupId;
            }
        }
        // Reached only when the ring should show and was not already running; the status arrives
        // later through checkLiveStatus.
        if (this.callback != null) {
            checkLiveStatus(this.user, this.callback);
        }
    }

    /**
     * View.VISIBLE shows the ring and live avatar and hides a separate non-live avatar. Any other value hides
     * the ring and shows the non-live avatar. When both avatars are the same view, that view stays
     * visible.
     */
    public final void updateVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            LiveCircleView liveCircleView = this.circleView;
            if (liveCircleView != null) {
                liveCircleView.setVisibility(View.VISIBLE);
            }
            View avatar = this.avatarView;
            if (avatar != null) {
                avatar.setVisibility(View.VISIBLE);
                AvatarViewUtils.applyDimension(this.avatarView, (int) UIUtils.dip2Px(this.avatarView.getContext(), 10.0f));
                View unlive = this.unliveAvatarView;
                // When the live and non-live avatars are separate views, the non-live one is
                // hidden.
                if (unlive != null && this.avatarView != unlive) {
                    unlive.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            return;
        }
        LiveCircleView circle = this.circleView;
        if (circle != null) {
            circle.setVisibility(View.GONE);
        }
        View avatar = this.avatarView;
        // In the hidden case a shared avatar view is left visible, because it also serves as the
        // non-live avatar.
        if (avatar != null && avatar != this.unliveAvatarView) {
            avatar.setVisibility(View.GONE);
        }
        View unlive = this.unliveAvatarView;
        if (unlive != null) {
            unlive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends an animation performance event with its cost in ms, result and trace, but only when
     * the live perf log config is enabled.
     */
    public final void logPerformance(long costTime, Boolean succeeded, String trace) {
        if (LivePerfLogConfigHolder.CONFIG.getValue().isEnabled()) {
            // successful reports are sent at most once every two seconds
            if (!succeeded.booleanValue() || this.lastLogTime <= 0 || System.currentTimeMillis() - this.lastLogTime >= 2000L) {
                // The throttle time is updated before the enterFrom check, so a report from an
                // unlisted source still uses up the two-second window. Example: a success at
                // t=10000 passes, one at t=11500 is dropped and one at t=12000 passes, while a
                // failure passes at any time.
                this.lastLogTime = System.currentTimeMillis();
                try {
                    if (allowedEnterFroms.contains(this.enterFrom)) {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("enter_from_merge", this.enterFrom);
                        jSONObject.put("enter_method", "video_head");
                        jSONObject.put("succeeded", succeeded.booleanValue() ? "1" : "0");
                        jSONObject.put("cost_time", costTime);
                        String identifyKey;
                        if (this.aweme != null) {
                            identifyKey = this.aweme.getGroupIdForMob();
                        } else {
                            identifyKey = "";
                        }
                        jSONObject.put("identifyKey", identifyKey);
                        jSONObject.put("trace", trace);
                        AppLogNewUtils.onEventV3("livesdk_live_head_anim_performance", jSONObject);
                    }
                } catch (JSONException unused) {
                }
            }
        }
    }

    /**
     * Unlike the View-based constructor, this one neither sets the ring's visibility nor adds the
     * lifecycle observer.
     */
    public AvatarBorderViewController(boolean isLiving, AvatarImageWithLive liveAvatarView, SmartImageView unliveAvatarView, LiveCircleView circleView) {
        this.failStartTime = -1L;
        this.lastLogTime = -1L;
        this.attachListener = new AvatarAttachListener(this);
        this.avatarView = liveAvatarView;
        this.unliveAvatarView = unliveAvatarView;
        this.circleView = circleView;
        this.liveShowing = LiveOuterService.get().isLiveAvailable() && isLiving;
        liveAvatarView.addOnAttachStateChangeListener(this.attachListener);
    }

    /**
     * Cancels first and then passes 8 (View.GONE), which updateVisibility treats as the hidden
     * case.
     */
    public final void resetBorder() {
        cancelAnimation();
        updateVisibility(8);
    }

    /**
     * The flags are cleared only when a set exists. Clearing sAnimating also affects its value as
     * seen by every other controller.
     */
    public final void cancelAnimation() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
            this.running = false;
            sAnimating = false;
        }
    }
}
