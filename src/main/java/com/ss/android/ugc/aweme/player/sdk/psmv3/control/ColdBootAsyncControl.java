/*
 * Runs a one-time cold-boot speed-up for playback. A pre-create or pre-render request moves a
 * forward-only state counter and posts work to an AcceleratePlayHandler, which runs it on the
 * accelerated session's looper. A later startSession hands that prepared session back to the
 * caller when it fits; otherwise it releases the session. The counter moves only under the lock
 * object and can't go back, so each request type succeeds at most once. release posts a message
 * that stops and destroys the session. startSession refuses to run until preCreate, or preRender
 * with pre-render enabled, has been called.
 */
package com.ss.android.ugc.aweme.player.sdk.psmv3.control;

import common.AcceleratedPlaySession;
import common.AsyncPlayControl;
import common.BasePlaySession;
import common.ColdBootConfig;
import common.ControlListener;
import common.ControlResult;
import common.ControlResults;
import common.HandlerInitializer;
import common.HandlerUnavailableReason;
import common.InvalidStateReason;
import common.MissingRenderTargetReason;
import common.PlayHandlerFactory;
import common.PlayerLogger;
import common.PreCreateCallback;
import common.PreCreateListener;
import common.PreCreatePostMessage;
import common.PreCreateRequestMessage;
import common.PreCreateSkippedMessage;
import common.PreCreatedSessionStarter;
import common.PreRenderDisabledReason;
import common.PreRenderMissedReason;
import common.PreRenderPostMessage;
import common.PreRenderRequestMessage;
import common.PreRenderSkippedMessage;
import common.PreRenderedSessionStarter;
import common.PreSessionReusedReason;
import common.StartAction;
import common.TransitionRejectedMessage;

import android.os.Message;
import android.text.TextUtils;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.aweme.player.sdk.api.PlayerCommand;
import com.ss.android.ugc.aweme.player.sdk.psmv3.session.PlaySessionV3;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.model.PrepareData;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ColdBootAsyncControl implements AsyncPlayControl {
    public ControlListener listener;
    public final ColdBootConfig config;
    /**
     * State values in the order they must be reached; currentState starts at 0, meaning nothing
     * requested yet.
     */
    public final int statePreCreated;
    public final int statePreRendered;
    public final int stateSessionStarted;
    public final int stateStarted;
    /**
     * Guards every currentState transition made by preRender, preCreate, startSession and release.
     */
    public final Object lock;
    public final Lazy handlerLazy;
    /**
     * Builds the AcceleratePlayHandler the first time getPlayHandler is called.
     */
    public final Lazy playHandlerLazy;
    public int currentState;
    /**
     * Stays true until preCreate or an enabled preRender runs; while true, startSession fails with
     * code 19.
     */
    public boolean firstRun;

    public ColdBootAsyncControl(ColdBootConfig config) {
        CheckNpeV2.throwNpe1(config, 0);
        this.config = config;
        this.statePreCreated = 1;
        this.statePreRendered = 2;
        this.stateSessionStarted = 3;
        this.stateStarted = 4;
        this.lock = new Object();
        this.handlerLazy = LazyKt.lazy(new HandlerInitializer(this));
        this.playHandlerLazy = LazyKt.lazy(new PlayHandlerFactory(this));
        this.currentState = 0;
        this.firstRun = true;
    }

    /**
     * Moves to stateStarted, which tryTransition rejects from 0 or 4, so this posts at most one
     * release and only after a pre-create or pre-render request.
     */
    @Override
    public final void release() {
        AcceleratePlayHandler playHandler;
        synchronized (this.lock) {
            if ((!this.tryTransition(this.stateStarted))) {
                return;
            }
        }
        playHandler = this.getPlayHandler();
        if ((!playHandler.released)) {
            // Clearing the callback first stops doPreRender from calling onPreRender on the
            // listener once release has begun.
            playHandler.callback = null;
            playHandler.sendEmptyMessage(playHandler.releaseWhat);
        }
        this.handlerLazy.getValue();
    }

    /**
     * A disabled pre-render returns code 18 before firstRun is cleared, so it does not unlock
     * startSession.
     */
    @Override
    public final ControlResult preRender(PrepareData data) {
        CheckNpeV2.throwNpe1(data, 0);
        if ((!data.preRenderEnabled)) {
            return ControlResults.failure(new PreRenderDisabledReason(this), 18, 0, 4);
        }
        this.firstRun = false;
        PlayerLogger.logLazy("ColdBootAsyncControl", new PreRenderRequestMessage());
        synchronized (this.lock) {
            // Succeeds from state 0 or 1, so a pre-render may follow a pre-create; a second
            // pre-render (state already 2) falls through to code 22.
            if (this.tryTransition(this.statePreRendered)) {
                AcceleratePlayHandler playHandler = this.getPlayHandler();
                if (!playHandler.released) {
                    PlayerLogger.logLazy("ColdBootAsyncControl", new PreRenderPostMessage(data));
                    Message message = Message.obtain();
                    message.what = playHandler.preRenderWhat;
                    message.obj = data;
                    playHandler.sendMessage(message);
                }
                // Success is reported even when the handler is already released and nothing was
                // posted.
                return ControlResults.success(null, null);
            }
        }
        return ControlResults.failure(null, 22, this.currentState, 1);
    }

    /**
     * Only succeeds from state 0; a rejected call returns nothing and is only logged by
     * tryTransition.
     */
    @Override
    public final void preCreate(PreCreateListener preCreateListener) {
        PlayerLogger.logLazy("ColdBootAsyncControl", new PreCreateRequestMessage());
        this.firstRun = false;
        synchronized (this.lock) {
            if (this.tryTransition(this.statePreCreated)) {
                AcceleratePlayHandler playHandler = this.getPlayHandler();
                if (!playHandler.released) {
                    PlayerLogger.logLazy("ColdBootAsyncControl", new PreCreatePostMessage());
                    // Storing the listener on the handler lets a later pre-render message
                    // pre-create with the same callback and fire onPreRender on it.
                    playHandler.callback = preCreateListener;
                    Message message = Message.obtain();
                    message.what = playHandler.preCreateWhat;
                    message.obj = preCreateListener;
                    playHandler.sendMessage(message);
                }
            }
        }
    }

    @Override
    public final void setListener(ControlListener controlListener) {
        CheckNpeV2.throwNpe1(controlListener, 0);
        // Once released (state 4), a new listener is ignored; this check does not take the lock.
        if (this.currentState == this.stateStarted) {
            return;
        }

        this.listener = controlListener;
    }

    @Override
    public final void clean() {
    }

    /**
     * Runs the command straight away on the calling thread; the key is not used.
     */
    @Override
    public final <T> T execute(String key, PlayerCommand<T> command) {
        CheckNpeV2.throwNpe1(command, 0);
        return (T) command.execute();
    }

    public final AcceleratePlayHandler getPlayHandler() {
        return (AcceleratePlayHandler) this.playHandlerLazy.getValue();
    }

    @Override
    public final int queryState(String key) {
        return 0;
    }

    /**
     * Checks in order: no prior request gives 19; an already accelerated session is started,
     * marked 3 and released (20); then, under the lock, state must move from 1 or 2 to 3 (else 21
     * with the current state).
     */
    @Override
    public final ControlResult startSession(PlaySessionV3 session, PrepareData data, OnUIPlayListener uiListener,
            StartAction onStart) {
        ControlResult result;
        CheckNpeV2.throwNpe2(data, onStart, 0, 0);
        if (this.firstRun) {
            return ControlResults.failure(null, 19, 0, 5);
        }

        if ((session instanceof AcceleratedPlaySession)) {
            onStart.invoke();
            data.coldBootResult = 3;
            this.release();
            return ControlResults.failure(new PreSessionReusedReason(this), 20, 0, 4);
        }

        synchronized (this.lock) {
            if (this.tryTransition(this.stateSessionStarted)) {
                // The state has already moved to 3 here, so a retry after this failure hits code
                // 21.
                if (data.renderTarget == null) {
                    return ControlResults.failure(new MissingRenderTargetReason(this), 23, 0, 4);
                }
                AcceleratePlayHandler playHandler = this.getPlayHandler();
                // Setting sessionStarted makes the handler skip any pre-create or pre-render still
                // queued, so that work can't change the session after it is handed out.
                if (!playHandler.released && !playHandler.sessionStarted) {
                    playHandler.sessionStarted = true;
                    AcceleratedPlaySession preSession = playHandler.session;
                    // A pre-rendered session is reused only for the same id; TextUtils.equals also
                    // treats two null ids as equal.
                    if (preSession.preRendered && TextUtils.equals(data.id, preSession.sessionId)) {
                        PlayerLogger.log("ColdBootAsyncControl", "start session (preRendered)");
                        return ControlResults.success(preSession, new PreRenderedSessionStarter(data));
                    }

                    // A pre-created session is reused whatever its id, since prepare has not run
                    // on it yet.
                    if (preSession.preCreated) {
                        PlayerLogger.log("ColdBootAsyncControl", "start session (preCreated)");
                        return ControlResults.success(preSession, new PreCreatedSessionStarter(data));
                    }

                    PlayerLogger.log("ColdBootAsyncControl", "start session (release)");
                    data.coldBootResult = 4;
                    // release takes this.lock again, which a synchronized block allows on the same
                    // thread, and moves state 3 to 4.
                    this.release();
                    if (uiListener != null) {
                        uiListener.onPreRenderSessionMissed(preSession.sessionId);
                    }

                    return ControlResults.failure(new PreRenderMissedReason(this), 25, 0, 4);
                }
                return ControlResults.failure(new HandlerUnavailableReason(this), 24, 0, 4);
            }
            InvalidStateReason reason = new InvalidStateReason(this);
            result = new ControlResult(false, null, reason, 21, this.currentState);
        }
        return result;
    }

    // States only move forward; starting a session or releasing needs an earlier pre-create or pre-render.
    public final boolean tryTransition(int target) {
        // All callers shown hold the lock. Example: from state 1, target 3 sets currentState to 3
        // and returns true; from 0, target 3 returns false without logging.
        int state = this.currentState;
        if (state >= target) {
            PlayerLogger.logLazy("ColdBootAsyncControl", new TransitionRejectedMessage(this, target));
            return false;
        }

        if ((target == this.stateSessionStarted) && state == 0) {
            return false;
        }
        if (target == this.stateStarted && state == 0) {
            return false;
        }
        this.currentState = target;
        return true;
    }

    // Runs pre-create, pre-render and release on the session's looper.
    public static final class AcceleratePlayHandler extends TransmitHandler {
        public PreCreateCallback callback;
        /**
         * Set by startSession; read on the looper thread to skip late pre-work, hence volatile.
         */
        public volatile boolean sessionStarted;
        /**
         * Set only while processing the release message; checked by the control before posting and
         * here before pre-work.
         */
        public volatile boolean released;
        public final AcceleratedPlaySession session;
        public final Object lock;
        public final int preCreateWhat;
        public final int preRenderWhat;
        public final int releaseWhat;
        /**
         * Passed to doPreCreate: preCreateMode for a direct pre-create message, preRenderMode when
         * a pre-render message has to create the session first.
         */
        public final int preCreateMode;
        public final int preRenderMode;

        public AcceleratePlayHandler(AcceleratedPlaySession session, Object lock) {
            super(session.threadProvider.getLooper());
            CheckNpeV2.throwNpe2(session, lock, 0, 0);
            this.session = session;
            this.lock = lock;
            this.preCreateWhat = 1;
            this.preRenderWhat = 2;
            this.releaseWhat = 3;
            this.preCreateMode = 1;
            this.preRenderMode = 2;
        }

        /**
         * Does nothing for null data, a released or destroyed session, a session already
         * pre-rendered, or data whose id equals the session's current id. Otherwise it sets the
         * render target and prepares, then sets preRendered so startSession can reuse the session.
         */
        public final void doPreRender(PrepareData data) {
            if (data == null) {
                return;
            }
            AcceleratedPlaySession preSession = this.session;
            if (preSession != null && !preSession.released && !preSession.destroyed) {
                if (!preSession.preRendered && !TextUtils.equals(data.id, this.session.sessionId)) {
                    PlayerLogger.log("ColdBootAsyncControl",
                            StringBuilderCache.release(StringBuilderCache.get().append("doPreRender | ")
                                    .append(this.session).append('}')));
                    PreCreateCallback preCreateCallback = this.callback;
                    if (preCreateCallback != null) {
                        preCreateCallback.onPreRender();
                    }
                    data.isPreRender = true;
                    this.session.setRenderTarget(data.renderTarget);
                    this.session.prepare(data);
                    this.session.preRendered = true;
                }
            }
        }

        /**
         * Handles the three message codes. Pre-create and pre-render do their work under the
         * shared lock, and only while the session has not started.
         */
        public final void processMessage(Message message) {
            CheckNpeV2.throwNpe1(message, 0);
            int what = message.what;
            if (what == this.preCreateWhat) {
                if (this.released) {
                    PlayerLogger.logLazy("ColdBootAsyncControl", new PreCreateSkippedMessage());
                    return;
                }
                synchronized (this.lock) {
                    if (!this.sessionStarted) {
                        Object obj = message.obj;
                        doPreCreate(obj instanceof PreCreateCallback ? (PreCreateCallback) obj : null,
                                this.preCreateMode);
                    }
                }
                return;
            }
            if (what == this.preRenderWhat) {
                if (this.released) {
                    PlayerLogger.logLazy("ColdBootAsyncControl", new PreRenderSkippedMessage());
                    return;
                }
                synchronized (this.lock) {
                    if (this.sessionStarted || this.session.preRendered) {
                        return;
                    }
                    // A pre-render sent without an earlier pre-create creates the session itself
                    // first, so prepare never runs on an uncreated session.
                    if (!this.session.preCreated) {
                        doPreCreate(this.callback, this.preRenderMode);
                    }
                    Object obj = message.obj;
                    doPreRender(obj instanceof PrepareData ? (PrepareData) obj : null);
                }
            } else if (what == this.releaseWhat) {
                PlayerLogger.log("ColdBootAsyncControl",
                        StringBuilderCache.release(StringBuilderCache.get().append("doRelease | ")
                                .append(this.session).append('}')));
                // Set before teardown so that pre-create or pre-render messages handled later
                // return early.
                this.released = true;
                BasePlaySession baseSession = this.session;
                baseSession.stop();
                baseSession.runCommand(null, PlayerCommand.Setter.StopProgress.INSTANCE);
                baseSession.handler.sendEmptyMessage(17);
                this.session.destroy();
                QmiHandler.removeCallbacksAndMessages2(this, null);
            }
        }

        /**
         * Brackets session creation with onPreCreateStart and onPreCreateEnd when a callback is
         * given. The callback is attached to the session before create runs.
         */
        public final void doPreCreate(PreCreateCallback preCreateCallback, int mode) {
            PlayerLogger.log("ColdBootAsyncControl",
                    StringBuilderCache.release(StringBuilderCache.get().append("doPreCreate | ")
                            .append(this.session).append('}')));
            if (preCreateCallback != null) {
                preCreateCallback.onPreCreateStart();
            }
            this.session.setPreCreateCallback(preCreateCallback);
            this.session.create();
            // When the setting is on, posts an extra message to the session's own handler after
            // create.
            if (PlayerSettingCenter.isPreCreateInitDecoderEnabled()) {
                this.session.handler.sendEmptyMessage(20);
                PlayerLogger.log("ColdBootAsyncControl",
                        StringBuilderCache.release(StringBuilderCache.get().append("doPreCreate - initDecoder | ")
                                .append(this.session).append('}')));
            }
            if (preCreateCallback != null) {
                preCreateCallback.onPreCreateEnd();
            }
        }

        /**
         * Replays the stack carried with the message around processing; the finally block restores
         * it even if processing throws.
         */
        @Override
        public final void handleMessage(Message message) {
            try {
                StackCarrier.replay(message);
                processMessage(message);
            } finally {
                StackCarrier.restore();
            }
        }
    }
}
