/*
 * Resamples wave amplitudes to a requested point count, preferring the music service's resampler
 * and otherwise interpolating linearly. A negative count returns the input unchanged, and zero
 * yields an empty array because the loop never runs.
 */
package app.model

import android.animation.FloatEvaluator
import com.ss.android.ugc.aweme.music.uipack.panel.cut.view.CutMusicScrollTrimView
import kotlin.math.ceil
import kotlin.math.floor

object MusicWaveResampler {
    @JvmStatic
    fun resample(points: Int, musicWavePointArray: FloatArray): FloatArray {
        if (points < 0) {
            IllegalArgumentException("getResampleMusicWaveDataVE: points < 0")
            return musicWavePointArray
        }
        var resample = CutMusicScrollTrimView.musicDependService
            ?.resampleMusicWave(musicWavePointArray, points)
            ?.musicWavePointArray
        if (resample != null) {
            return resample
        }
        // Fall back to linear interpolation between neighbouring points
        val evaluator = FloatEvaluator()
        // With 5 source points and 3 requested, step is 4/3; output 1 sits at 1.33, blending a
        // third of the way from source 1 to source 2.
        val step = musicWavePointArray.lastIndex.toFloat() / points
        val array = FloatArray(points)
        for (i in 0 until points) {
            val resampledPosition = i * step
            val index = floor(resampledPosition).toInt()

            array[i] = evaluator.evaluate(
                resampledPosition - index,
                musicWavePointArray[index],
                musicWavePointArray[ceil(resampledPosition).toInt()]
            )
        }
        return array
    }
}
