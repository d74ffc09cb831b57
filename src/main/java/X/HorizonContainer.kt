/*
 * An interface only, so each answer comes from the implementing horizon view; getInteractor and
 * getPageView are the only nullable results, so callers must check those two for null.
 */
package X

import kotlin.jvm.functions.Function0
import android.view.View
import com.bytedance.android.horizon.HorizonView
import com.bytedance.android.horizon.view.HorizonViewPager
import com.bytedance.android.horizon.viewmodel.HorizonItemViewModel
import com.bytedance.android.horizon.viewmodel.HorizonVideoItemVM

/** A horizon view as its host and parts see it: its pager, view models, presenter, pages and state. */
interface HorizonContainer {
    fun getTag(): String
    fun getReadyCallback(): Function0<Unit>
    fun getViewPager(): HorizonViewPager
    fun getVideoViewModel(): HorizonVideoItemVM
    fun getInteractor(): ClipState?
    fun getPlayerPresenter(): PlayerPresenter
    fun getItemViewModel(): HorizonItemViewModel
    fun getLogger(): HorizonLogger
    fun isItemReady(): Boolean
    fun getCurrentItem(): Int
    fun getCurrentPosition(): Int
    fun getPageView(): View?
    fun getPlayerState(): PlayerState
    fun getItemCount(): Int
    fun getUniqueKey(): String
    fun getDuration(): Long
    fun getHorizonView(): HorizonView
    fun setIsSelected(flag: Boolean)
    /**
     * Takes a page index, a delay and whether to scroll smoothly; the contract fixes no unit for
     * the delay.
     */
    fun scrollToPage(page: Int, delay: Long, smooth: Boolean)
}
