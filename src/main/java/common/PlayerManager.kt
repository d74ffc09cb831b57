/*
 * Keeps one Channel of live data per video key, made on first use by channel(). Play, pause,
 * resume and stop all go through report, which files the state under whichever key play last set.
 * Observers attached through the add methods are listed in their channel so removeAllObservers can
 * drop them together. The observe methods attach observers without listing them. Call play first,
 * because pause, resume and stop report nothing while no key is set.
 */
package common

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.bytedance.android.horizon.base.viewmodel.HLiveData
import com.ss.android.ugc.playerkit.model.MediaError

/**
 * The player manager of a horizon view: plays one request at a time and reports each video's play
 * state (2 buffering, 3 playing, 4 paused, 5 stopped) to the observers of its key. The video
 * engine under it is outside code; this one decodes nothing, so no first frame is ever rendered and
 * a play goes straight to playing.
 */
class PlayerManager(val host: Any) {
    /** The engine's player: whether it is playing now. */
    class Player {
        /**
         * Set at once by report, before the posted state reaches observers. It is true only for
         * state 3.
         */
        var isPlaying = false
    }

    /** The events of one video key. */
    class Channel {
        val playState = HLiveData<Int>()
        val renderFirstFrame = HLiveData<Boolean>()
        val playComplete = HLiveData<Boolean>()
        val playCompleteFirstTime = HLiveData<Boolean>()
        val playError = HLiveData<MediaError>()
        /**
         * Each live data paired with an observer attached through add, so removeAllObservers can
         * detach them later.
         */
        val added = ArrayList<Pair<HLiveData<*>, Observer<*>>>()
    }

    val player = Player()
    /**
     * Entries are made on demand and never removed, even by release or removeAllObservers.
     */
    private val channels = HashMap<String, Channel>()
    private val callbacks = ArrayList<PlayerCallback>()
    private val stateCallbacks = ArrayList<X.PlayerStateCallback>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by play and cleared by release.
     */
    private var currentKey: String? = null
    /**
     * -1 until attachPlayerHost is called, and again after release.
     */
    private var attachedHostHashCode = -1
    var muted = false
        private set
    var speed = 1f
        private set
    var seekProgress = 0f
        private set

    /**
     * getOrPut makes a channel for an unknown key, so a key can be observed before it ever plays.
     */
    private fun channel(key: String): Channel = channels.getOrPut(key) { Channel() }

    fun addPlayerCallback(callback: PlayerCallback) {
        // A callback that is already registered is not added again.
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    fun removePlayerCallback(callback: PlayerCallback) {
        callbacks.remove(callback)
    }

    /** A controller's state callback, attached while its player is bound. */
    fun attach(callback: X.PlayerStateCallback) {
        if (!stateCallbacks.contains(callback)) stateCallbacks.add(callback)
    }

    fun detach(callback: X.PlayerStateCallback) {
        stateCallbacks.remove(callback)
    }

    fun isAttached(callback: X.PlayerStateCallback): Boolean = stateCallbacks.contains(callback)

    fun setMute(mute: Boolean) {
        muted = mute
    }

    fun setSpeed(speed: Float) {
        this.speed = speed
    }

    /** -1 while no host is attached. */
    fun getAttachedHostHashCode(): Int? = attachedHostHashCode

    fun attachPlayerHost() {
        attachedHostHashCode = host.hashCode()
    }

    fun getCurrentKey(): String? = currentKey

    /**
     * Null for a null key, an unseen key, or a channel with no posted state. Because report posts,
     * this can lag behind a call just made.
     */
    fun getPlayState(key: String?): Int? = key?.let { channels[it]?.playState?.value }

    fun isFirstFrameRendered(key: String): Boolean = false

    /** The engine reports the new state on the main thread, after the caller has registered. */
    private fun report(state: Int) {
        // The key is read here, not inside the post. A stop reported by release therefore still
        // reaches the old key's channel after currentKey is cleared.
        val key = currentKey ?: return
        player.isPlaying = state == 3
        // Main-looper posts arrive in call order. For example, play followed by pause yields 3 and
        // then 4 for that key.
        handler.post { channel(key).playState.value = state }
    }

    fun play(request: PlayRequest?) {
        if (request == null) return
        // Switching to a new key reports no stop to the old key, whose channel keeps its last
        // state.
        currentKey = request.key
        report(3)
    }

    fun pause() = report(4)

    fun resume() = report(3)

    fun stop() = report(5)

    fun seek(progress: Float) {
        // The value is only stored. Nothing is reported and no observer is told.
        seekProgress = progress
    }

    fun release() {
        stop()
        currentKey = null
        attachedHostHashCode = -1
        // State callbacks from attach, and every channel with its observers, stay in place.
        callbacks.clear()
    }

    private fun <T> add(key: String, data: HLiveData<T>, observer: Observer<T>) {
        // observeForever keeps the observer until it is removed.
        data.observeForever(observer)
        channel(key).added.add(data to observer)
    }

    fun addPlayStateObserver(key: String, observer: Observer<Int>) = add(key, channel(key).playState, observer)
    fun addRenderFirstFrameObserver(key: String, observer: Observer<Boolean>) = add(key, channel(key).renderFirstFrame, observer)
    fun addPlayCompleteObserver(key: String, observer: Observer<Boolean>) = add(key, channel(key).playComplete, observer)
    fun addPlayCompleteFirstTimeObserver(key: String, observer: Observer<Boolean>) = add(key, channel(key).playCompleteFirstTime, observer)
    fun addPlayErrorObserver(key: String, observer: Observer<MediaError>) = add(key, channel(key).playError, observer)

    @Suppress("UNCHECKED_CAST")
    fun removeAllObservers(key: String) {
        // A key with no channel has nothing to remove, and no channel is made for it.
        val ch = channels[key] ?: return
        // The casts are needed because one list mixes value types. Each pair was stored with
        // matching types in add.
        for ((data, observer) in ch.added) (data as HLiveData<Any?>).removeObserver(observer as Observer<Any?>)
        ch.added.clear()
    }

    /**
     * These observers are not recorded in added, so removeAllObservers leaves them. Detach them
     * with the matching remove method.
     */
    fun observePlayState(key: String, observer: Observer<Int>) = channel(key).playState.observeForever(observer)
    fun observeRenderFirstFrame(key: String, observer: Observer<Boolean>) = channel(key).renderFirstFrame.observeForever(observer)
    fun observePlayComplete(key: String, observer: Observer<Boolean>) = channel(key).playComplete.observeForever(observer)
    fun observePlayCompleteFirstTime(key: String, observer: Observer<Boolean>) = channel(key).playCompleteFirstTime.observeForever(observer)
    fun observePlayError(key: String, observer: Observer<MediaError>) = channel(key).playError.observeForever(observer)

    fun removePlayStateObserver(key: String, observer: Observer<Int>) = channel(key).playState.removeObserver(observer)
    fun removeRenderFirstFrameObserver(key: String, observer: Observer<Boolean>) = channel(key).renderFirstFrame.removeObserver(observer)
    fun removePlayCompleteObserver(key: String, observer: Observer<Boolean>) = channel(key).playComplete.removeObserver(observer)
    fun removeCompleteFirstTimeObserver(key: String, observer: Observer<Boolean>) = channel(key).playCompleteFirstTime.removeObserver(observer)
    fun removePlayErrorObserver(key: String, observer: Observer<MediaError>) = channel(key).playError.removeObserver(observer)
}
