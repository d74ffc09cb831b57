/*
 * A zero-argument function object whose invoke picks one of four actions by branch and runs it on
 * target, cast to the type that branch needs. The actions are: reading a GkFS file header, passing
 * window focus to an activity's lifecycle service, refreshing a game window, and re-animating a
 * tip view. The flag field feeds each action differently: it gates the settings lookup, gives the
 * focus state, is passed to update, or allows scheduling the hide task. If target is not the type
 * a branch casts to, the call throws ClassCastException.
 */
package kotlin.jvm.internal

import shared.AnimatorHelper
import shared.AppSettingsHolder
import shared.ChunkReader
import shared.GameWindowController
import shared.GkFSLogger
import shared.HeaderParser
import shared.HeaderReadResult
import shared.ReadError
import shared.ReadErrorType
import shared.ReadStatistics
import shared.TipAnimatorListener
import shared.TipView

import listeners.TipUpdateListener

import android.animation.AnimatorSet
import android.animation.ValueAnimator

import com.bytedance.android.anniex.utils.dp
import com.bytedance.gkfs.io.GkFSFileInputStream
import com.bytedance.interaction.game.container.InteractiveActivity

import java.io.FileInputStream
import java.io.IOException

import kotlin.jvm.functions.Function0

/**
 * Function object that runs one of several actions on the captured target, chosen by [branch].
 */
class GameActionLambda(
    @JvmField var target: Any?,
    @JvmField var flag: Boolean,
    @JvmField val branch: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Returns null if the stream is closed or its source is not a ".gkfsf" file. Otherwise it
     * parses the header and sets the stream's length, read count and statistics, installs a
     * ChunkReader, and returns a HeaderReadResult with an empty list.
     */
    private fun readHeader(): Any? {
        val stream = (target as GkFSFileInputStream)
        if (stream.isClosed.get()) {
            GkFSLogger.d(
                stream.logger,
                stream.logTag,
                "get meta after InputStream closed",
                0,
                true,
                12
            )
            return null
        }

        // Non-matching sources return here, before the stream's length, statistics or chunk reader
        // are touched.
        if (!stream.source.name.endsWith(".gkfsf")) return null

        GkFSLogger.v(
            stream.logger,
            stream.logTag,
            "start to read header from ${stream.source}",
            0,
            true,
            4
        )

        val startTime = System.currentTimeMillis()
        // The use block closes the FileInputStream even when parsing throws. The parser's pair is
        // split into the header and the chunk info that the ChunkReader needs.
        val (header, chunkInfo) = runCatching {
            val inputStream = FileInputStream(stream.source)
            inputStream.use {
                HeaderParser.read(it, stream.logger)
            }
        }.onFailure {
            stream.statistics = ReadStatistics(
                ReadError(
                    false,
                    IOException("Exception when read header", it),
                    ReadErrorType.HEADER_READ_ERROR
                )
            )
        }.getOrThrow()

        GkFSFileInputStream.applyLength(stream, header.dataSize)

        stream.totalReadCount = header.dataSize
        val headerReadTime = System.currentTimeMillis() - startTime
        // This replaces the statistics with timing only. For example, starting at 1000 ms and
        // finishing at 1015 ms gives a readHeaderTime of 15.
        stream.statistics = ReadStatistics(readHeaderTime = headerReadTime)

        stream.chunkReader = runCatching {
            // Only consult the app settings when the flag asks for it.
            val chunkReadEnabled = if (flag) {
                val manager = AppSettingsHolder.manager
                val settings = manager.getAppSettings()
                // If getAppSettings returns null, the manager keeps its earlier chunkReadEnabled
                // value, and that value is used.
                if (settings != null) {
                    manager.chunkReadEnabled = settings.isChunkReadEnabled()
                }
                manager.chunkReadEnabled
            } else {
                false
            }
            ChunkReader(
                stream.source,
                chunkInfo,
                chunkReadEnabled,
                stream.logger
            )
        }.onFailure {
            // A ChunkReader failure overwrites the timing statistics recorded above with an error
            // record. It uses the same HEADER_READ_ERROR type as a parse failure.
            stream.statistics = ReadStatistics(
                ReadError(
                    false,
                    IOException(
                        "Exception when init ChunkReader from ${stream.source}",
                        it
                    ),
                    ReadErrorType.HEADER_READ_ERROR
                )
            )
        }.getOrThrow()

        GkFSLogger.v(
            stream.logger,
            stream.logTag,
            "read header finish",
            0,
            true,
            4
        )
        return HeaderReadResult(stream.source, header, emptyList())
    }

    /**
     * Does nothing when lifecycleService is null, and returns Unit either way.
     */
    private fun dispatchWindowFocus(): Any? {
        (target as InteractiveActivity)
            .lifecycleService?.onWindowFocusChanged(flag)
        return Unit
    }

    /**
     * Calls refresh and then update(flag), in that order, on the same target.
     */
    private fun refreshGameWindow(): Any? {
        (target as GameWindowController).refresh()
        (target as GameWindowController).update(flag)
        return Unit
    }

    /**
     * Pending hide and scroll tasks and any running animator set are cancelled first, so a
     * repeated call restarts the animation instead of running alongside an older one.
     */
    private fun animateTip(): Any? {
        val view = target as TipView
        AnimatorHelper.cancelTask(view, view.hideTask)
        AnimatorHelper.cancelTask(view, view.scrollTask)
        view.animatorSet?.cancel()

        // The hide task is scheduled only when flag is true and tipDuration is positive. A zero or
        // negative duration leaves the tip without a scheduled hide.
        if (flag && view.tipDuration > 0) {
            AnimatorHelper.postTaskDelayed(view, view.hideTask, view.tipDuration)
        }

        if (view.longTextScrollingDisplay) {
            view.textView?.isSelected = false
        }

        view.animatorSet = AnimatorSet().apply {
            playTogether(
                ValueAnimator.ofInt(
                    32.dp.coerceAtLeast(view.textView?.width ?: 0),
                    view.blockWidth()
                ).apply {
                    addUpdateListener(TipUpdateListener(view, 8))
                },
                ValueAnimator.ofFloat(view.textView?.alpha ?: 0F, 1F).apply {
                    addUpdateListener(TipUpdateListener(view, 9))
                }
            )
            AnimatorHelper.addListener(this, TipAnimatorListener(view))
            duration = 300
        }
        view.animatorSet?.start()

        if (view.longTextScrollingDisplay) {
            // For long-text scrolling, the scroll task is posted again 2000 ms after the 300 ms
            // animation starts.
            AnimatorHelper.postTaskDelayed(view, view.scrollTask, 2000)
        }
        return Unit
    }

    override fun invoke(): Any? = when (branch) {
        0 -> readHeader()
        1 -> dispatchWindowFocus()
        2 -> refreshGameWindow()
        3 -> animateTip()
        else -> null
    }
}
