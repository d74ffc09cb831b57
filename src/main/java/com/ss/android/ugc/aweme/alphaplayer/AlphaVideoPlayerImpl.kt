/*
 * Adapts a TTMediaPlayer to the AbsPlayer contract for alpha-video playback. initMediaPlayer
 * creates the player, sets engine options and registers five listener objects, each built with
 * this adapter. Every control call then forwards to that player. Before initMediaPlayer runs, most
 * calls do nothing and queries return zero or false, except setSurface, which needs the player.
 * setDataSource stops any current playback and resets the player before loading a new Uri.
 */
package com.ss.android.ugc.aweme.alphaplayer

import listener.CompletionListener
import listener.ErrorListener
import listener.InfoListener
import listener.PreparedListener
import listener.SeekCompleteListener

import android.content.Context
import android.net.Uri
import android.view.Surface

import com.ss.android.ugc.aweme.live.alphaplayer.model.VideoInfo
import com.ss.android.ugc.aweme.live.alphaplayer.player.AbsPlayer
import com.ss.ttm.player.MediaPlayer
import com.ss.ttm.player.TTMediaPlayer
import com.ss.ttm.player.TTPlayerConfiger

import java.io.IOException

class AlphaVideoPlayerImpl(context: Context) : AbsPlayer<AlphaVideoPlayerImpl>(context) {

    /**
     * Stays null until initMediaPlayer assigns it, which is why almost every forwarding call below
     * uses a null-safe call.
     */
    var player: TTMediaPlayer? = null
    var seekCompleteListener: MediaPlayer.OnSeekCompleteListener? = null

    /**
     * These are created once per adapter and attached in initMediaPlayer, so every player created
     * there reports to the same instances.
     */
    val preparedListener = PreparedListener(this)
    val errorListener = ErrorListener(this)
    val completionListener = CompletionListener(this)
    val infoListener = InfoListener(this)
    val seekCompleteCallback = SeekCompleteListener(this)

    override fun getPlayerSimpleName(): String {
        return "AlphaVideoPlayerImpl"
    }

    override fun pause() {
        player?.pause()
    }

    override fun release() {
        player?.release()
    }

    override fun reset() {
        player?.reset()
    }

    override fun start() {
        player?.start()
    }

    override fun stop() {
        player?.stop()
    }

    /**
     * With no player, the position reads as 0.
     */
    override fun getCurrentPosition() = player?.currentPosition ?: 0

    override fun isPlaying() = player?.isPlaying ?: false

    /**
     * The base class is notified first; with no player, only that base step runs.
     */
    override fun prepareAsync() {
        super.prepareAsync()
        player?.prepareAsync()
    }

    override fun getVideoInfo(): VideoInfo {

        // With no player, this yields VideoInfo(0, 0, 0).
        val width = player?.videoWidth ?: 0
        val height = player?.videoHeight ?: 0
        val duration = player?.duration ?: 0
        return VideoInfo(
            width,
            height,
            duration
        )
    }

    override fun initMediaPlayer() {

        // Engine-wide configuration values are set before TTMediaPlayer.create, and the new
        // instance is stored in player before the listeners are attached to it.
        TTPlayerConfiger.setValue(2, true)
        TTPlayerConfiger.setValue(1, true)
        TTPlayerConfiger.setValue(11, true)

        val mediaPlayer: TTMediaPlayer = TTMediaPlayer.create(context)
        player = mediaPlayer

        mediaPlayer.setIntOption(36, 1)
        player?.setOnPreparedListener(preparedListener)
        player?.setOnErrorListener(errorListener)
        player?.setOnCompletionListener(completionListener)
        player?.setOnInfoListener(infoListener)
        player?.setOnSeekCompleteListener(seekCompleteCallback)
    }

    override fun seekTo(mesc: Int) {
        player?.seekTo(mesc)
    }

    override fun setLooping(looping: Boolean) {
        player?.isLooping = looping
    }

    override fun setScreenOnWhilePlaying(screenOn: Boolean) {

        super.setScreenOnWhilePlaying(screenOn)
        player?.setScreenOnWhilePlaying(screenOn)
    }

    /**
     * Unlike the other calls, this one requires initMediaPlayer to have run; otherwise it throws
     * NullPointerException.
     */
    override fun setSurface(surface: Surface) {
        player!!.setSurface(surface)
    }

    /**
     * The IOException can come from the player's own setDataSource.
     */
    @Throws(IOException::class)
    override fun setDataSource(path: String) {
        super.setDataSource(path)
        // Stopping only while playing, and then resetting, clears the previous source before the
        // path is parsed into a Uri and handed to the player.
        if (isPlaying) {
            player?.stop()
        }
        player?.reset()
        player?.setDataSource(context, Uri.parse(path))
    }
}
