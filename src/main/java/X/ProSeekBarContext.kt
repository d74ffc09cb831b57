package X

import androidx.lifecycle.LifecycleOwner
import com.ss.android.ugc.aweme.pro.seekbar.viewmodel.ProSeekBarViewModel

/**
 * What the feed's pro seek bar shares with its components: the bar's state, the lifecycle its
 * observers follow, the data it shows, its views and its view model (null before the bar has one).
 * common.ProSeekBarContext is the same contract under its other name.
 */
interface ProSeekBarContext {
    fun getSeekBarState(): ProSeekBarState

    fun getLifecycleOwner(): LifecycleOwner

    fun getDataContext(): SeekBarDataContext

    fun getViewContext(): SeekBarViewContext

    fun getViewModel(): ProSeekBarViewModel?
}
