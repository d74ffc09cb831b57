/*
 * Binds one feed video to an entrance into a cloud game player: it shows either a general button
 * or, when the game has a sticker not yet seen, a bobbing sticker, then opens the player through a
 * router URI. bind sets the button choice, reports the start and calls refresh. refresh draws
 * whichever entrance applies once the state is LOADED or later. openPlayer moves the state to
 * SHOWING, and unbind, also run on the activity's ON_DESTROY, reports the exit and resets every
 * flag so the entrance can be bound again.
 */
package com.ss.android.ugc.aweme.plugin.xground.ground

import X.CommonExtensions
import X.EmptyClickListener
import X.GroundContext
import X.GroundEntranceBinder
import X.GroundEventTracker
import X.GroundPrefs
import X.GroundState
import X.PlayerManager2
import X.ShowStickerRunnable
import Y.EntranceClickListener

import android.animation.ObjectAnimator
import android.net.Uri
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.router.SmartRouter
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import com.ss.android.ugc.aweme.utils.atLeastFalse
import com.ss.android.ugc.lifeservices.R

import org.json.JSONObject

/**
 * Event timing lives in tracker: bind sets startTime and openPlayer sets enterTime, and the
 * durations reported elsewhere are measured from them.
 */
class XGroundEntrance(val aweme: Aweme, val context: GroundContext) : GroundEntranceBinder {
    var buttonRendered = false
    /**
     * Never cleared in unbind, so show_enter_button is reported at most once for each instance.
     */
    var enterButtonReported: Boolean = false
    var stickerEnabled = false
    var useGeneralButton: Boolean = true //当前是否使用通用按钮
    val tracker: GroundEventTracker = GroundEventTracker(aweme)

    /**
     * Goes INIT to LOADED in bind, to SHOWING in openPlayer, and back to INIT in unbind; refresh
     * acts only from LOADED on.
     */
    var state = GroundState.INIT

    /**
     * True until the first openPlayer after a bind or unbind, so only that first open asks the
     * player to reset the game.
     */
    var resetOnOpen = true

    /**
     * Kept so that a second refresh or an unbind can stop the endless sticker animation.
     */
    private var stickerAnimator: ObjectAnimator? = null

    /**
     * Registered in bind and removed in unbind, so a destroyed activity still gets the exit report
     * and the reset.
     */
    val lifecycleObserver = GenericLifecycleObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) unbind()
    }

    init {
        context.enterFrom
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onPageUnselected() {

    }

    override fun onPageSelected() {
        // The contains check keeps each page in tracker.pages only once.
        if(!tracker.pages.contains(tracker.page)){
            tracker.pages.add(tracker.page)
        }
    }

    fun reportButtonShown() {
        if (!enterButtonReported) {
            // Milliseconds since bind set tracker.startTime.
            val duration = System.currentTimeMillis() - tracker.startTime
            val params = EventMapBuilder.newBuilder().apply {
                appendParam("duration", duration)
            }.builder()
            tracker.report("show_enter_button", params)
            enterButtonReported = true
        }
    }

    fun showButton() {
        // Guards against reattaching the listener and restarting the fade; unbind clears it
        // through resetEntrance.
        if (buttonRendered) return
        val entranceStruct = aweme.cloudGame?.entranceStruct
        val groundEntrance = context.getButtonView() ?: return
        CommonExtensions.setClickListener(groundEntrance, EntranceClickListener(this, 38))
        // Starting from zero alpha makes the button fade in over 300 ms.
        groundEntrance.alpha = 0f
        groundEntrance.animate().alpha(1f).setDuration(300L).start()

        val buttonColor = entranceStruct?.buttonColor.atLeastEmptyString()
        if (buttonColor.isNotEmpty()) {
            // A color that fails to parse is ignored and the button keeps its default background
            // tint.
            try {
                groundEntrance.background.setTint(CommonExtensions.parseColor(buttonColor))
            } catch (e: Exception) {
            }
        }

        val tvEntrance =
            CommonExtensions.findView(R.id.bnk, groundEntrance) as TextView
        tvEntrance.text = entranceStruct?.buttonTitle
        buttonRendered = true
    }

    override fun unbind() {
        // Only a bound entrance has anything to undo; if the player was open, it is reported as
        // exited with the time since openPlayer.
        if (state != GroundState.INIT) {
            if (state == GroundState.SHOWING) {
                state = GroundState.LOADED
                context.onExitPlayer()

                val duration = System.currentTimeMillis() - tracker.enterTime
                val params = EventMapBuilder.newBuilder().apply {
                    appendParam("duration", duration)
                }.builder()
                tracker.report("exit", params)
            }
            useGeneralButton = true
            state = GroundState.INIT
        }
        state = GroundState.INIT
        stickerAnimator?.cancel()
        stickerAnimator = null
        context.resetEntrance()
        buttonRendered = false
        resetOnOpen = true
        // Matches the addObserver in bind; this only works when the activity is a LifecycleOwner.
        if (context.getActivity() is LifecycleOwner) (context.getActivity()!! as LifecycleOwner).lifecycle.removeObserver(
            lifecycleObserver
        );
    }

    override fun bind() {
        // The general button is used when there is no sticker, or when the sticker of this game was already shown
        useGeneralButton =
            this.aweme.cloudGame?.let { cloudGame ->
                cloudGame.entranceStruct?.stickerInfoUrl.isNullOrEmpty() || (cloudGame.cloudGameId?.let {
                    // The same show_mask_gameids list that refresh writes to after it shows a
                    // sticker, so each game's sticker appears only once.
                    it in GroundPrefs.prefs.value.getStringArray(
                        "show_mask_gameids",
                        emptyArray()
                    )
                } ?: false)
            }.atLeastFalse()

        //当前不为通用按钮且配置里开启了显示时长逻辑，则开启定时器（如果显示时长为0，则直接显示）
        if (!useGeneralButton) {
            // stickerTime is in seconds, so 3 schedules ShowStickerRunnable after 3000 ms; a null
            // stickerTime schedules nothing.
            aweme.cloudGame?.entranceStruct?.stickerTime?.let {
                ThreadUtils.runOnUiThreadDelayed(
                    ShowStickerRunnable(this),
                    it.toLong() * 1000
                )
            }
        }

        tracker.generalButton = useGeneralButton
        tracker.startTime = System.currentTimeMillis()
        tracker.report("show_video", HashMap())

        // Must come before refresh, which returns early while the state is before LOADED.
        state = GroundState.LOADED
        tracker.report("send_request", HashMap())

        refresh()
        if (context.getActivity() is LifecycleOwner) (context.getActivity()!! as LifecycleOwner).lifecycle.addObserver(
            lifecycleObserver
        );
    }

    fun refresh() {
        // Until bind has run, neither entrance is drawn.
        if (state < GroundState.LOADED) return
        if (useGeneralButton) {
            showButton()
            reportButtonShown()
        } else if (stickerEnabled) {
            val cloudGame = aweme.cloudGame;
            val entrance = cloudGame?.entranceStruct;
            val stickerLayout = context.getStickerView();
            if (stickerLayout != null) {

                // An empty listener on the layout itself stops taps from falling through to the
                // views behind it.
                CommonExtensions.setClickListener(stickerLayout, EmptyClickListener.INSTANCE);
                val sticker = CommonExtensions.findView(R.id.bnh, stickerLayout) as SimpleDraweeView
                sticker.setImageURI(entrance?.stickerInfoUrl);

                // Moves the sticker up by 20 dp and back, 600 ms each way, with no end.
                val animation =
                    ObjectAnimator.ofFloat(
                        sticker,
                        "translationY",
                        0f,
                        UnitUtils.dp2px(-20.0) * 1.0f
                    )
                animation.repeatMode = ObjectAnimator.REVERSE
                animation.repeatCount = ObjectAnimator.INFINITE
                animation.interpolator = LinearInterpolator()
                animation.duration = 600
                // Cancelling the old animator first keeps only one animation on the sticker.
                stickerAnimator?.cancel()
                animation.start()
                stickerAnimator = animation

                val tvEntrance =
                    CommonExtensions.findView(R.id.bnj, stickerLayout) as TextView
                tvEntrance.text = entrance?.stickerTitle

                CommonExtensions.setClickListener(
                    CommonExtensions.findView(R.id.bne, stickerLayout),
                    EntranceClickListener(
                        this, 39
                    )
                )

                CommonExtensions.setClickListener(
                    CommonExtensions.findView(R.id.bnf, stickerLayout),
                    EntranceClickListener(
                        this, 40
                    )
                )

                // Remember the game ids whose sticker was shown, keeping at most the latest 50
                val id = cloudGame?.cloudGameId.atLeastEmptyString()
                val history = GroundPrefs.prefs.value.getStringArray(
                    "show_mask_gameids",
                    emptyArray()
                )
                // An id is added only if it is absent, so the list holds no duplicates.
                if (id !in history) {
                    // When the list holds fewer than 50 ids, it grows by one slot; otherwise the
                    // newest 49 are kept. For 50 ids, startIndex is 1, so entries 1 to 49 fill
                    // slots 0 to 48 and the new id takes slot 49.
                    GroundPrefs.prefs.value.storeStringArray(
                        "show_mask_gameids",
                        (if (history.size < 50) history.copyInto(
                            arrayOfNulls<String>(
                                history.size + 1
                            )
                        ) else history.copyInto(
                            arrayOfNulls(50),
                            0,
                            history.size - 50 + 1
                        ))
                            .apply {
                                set(size - 1, id)
                            }
                    );
                }

                buttonRendered = false
            }
            reportButtonShown()
        }
    }

    fun openPlayer() {
        state = GroundState.SHOWING

        // The game's extra string is parsed as a JSON object, and a string that is not a JSON
        // object throws; with no extra, an empty object is used. The fields below are then added
        // to it.
        val extra = aweme.cloudGame?.extra?.let { JSONObject(JSONTokenerGetter.get(it)) } ?: JSONObject()
        extra.put("enter_from", "video");
        extra.put("video_enter_from", context.enterFrom);
        extra.put("aweme_id", aweme.aid);
        extra.put("aweme_author_id", aweme.author?.uid.atLeastEmptyString());
        // Tells the player which entrance was tapped, matching the choice made in bind.
        extra.put("button_pattern", if (useGeneralButton) "general" else "customize");
        val extraStr = CommonExtensions.toJsonString(extra)


        val params = JSONObject()
        params.put("id", aweme.cloudGame?.cloudGameId);
        // The extra is nested as a JSON string inside params, so the URI carries it encoded twice.
        params.put("extra", extraStr);
        val paramsStr = CommonExtensions.toJsonString(params)


        val activity = context.getActivity()
        val uri =
            Uri.parse("//xground_player/play")
                .buildUpon().appendQueryParameter(
                    "cloud_game_info",
                    paramsStr
                )
                .appendQueryParameter(
                    "game_reset", resetOnOpen.toString(),
                )
                .appendQueryParameter(
                    "game_keep", "true",
                )
                .appendQueryParameter(
                    "cloud_game_is_boe",
                    false.toString()
                )
                .build().toString()

        SmartRouter.buildRoute(
            activity, uri
        ).open()
        // Set after the route opens, so later opens in this binding pass game_reset=false.
        resetOnOpen = false;
        context.onEnterPlayer()

        // unbind measures the exit duration from this time, while the enter duration below runs
        // from bind's startTime.
        tracker.enterTime = System.currentTimeMillis()
        val duration = System.currentTimeMillis() - tracker.startTime
        val params1 = EventMapBuilder.newBuilder().apply {
            appendParam("cur_speed", PlayerManager2.getInstance().speed.toLong())
            appendParam("duration", duration)
        }.builder()
        tracker.report("enter", params1)
    }

}
