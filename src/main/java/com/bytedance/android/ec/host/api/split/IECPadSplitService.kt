/*
 * Declares the split-screen contract for pads and foldables. It covers device queries (pad, fold
 * type and status, screen height, split width, landscape mode), orientation-change listeners, and
 * opening, backing out of and closing split pages for an activity. Apart from the deprecated
 * showOldSplitPage, every split-page action returns a Boolean.
 */
package com.bytedance.android.ec.host.api.split

import X.ChangeOrientationListener
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface IECPadSplitService {
    fun isPad(): Boolean
    fun getScreenHeight(): Int
    fun getFoldType(): Int
    fun isInPadLandscapeMode(): Boolean
    fun getSpiltWidth(): Int
    fun isFold(): Boolean
    fun getFoldStatus(context: Context): ECFoldStatus
    fun getSplitActivityScene(activity: Activity): ECFoldScene
    fun getSplitHybridWhiteList(): MutableList<ECSplitHybridWhiteData>
    /**
     * The fragment is optional and defaults to null, as it does in
     * removeChangeOrientationListener, so both calls can be made with the listener alone.
     */
    fun addChangeOrientationListener(listener: ChangeOrientationListener, fragment: Fragment? = null)
    fun removeChangeOrientationListener(listener: ChangeOrientationListener, fragment: Fragment? = null)
    fun getMultiScreenType(activity: FragmentActivity): String
    @Deprecated("业务判断")
    fun isCanSplit(): Boolean
    @Deprecated("业务判断")
    fun isMultiScreenInShopType(activity: FragmentActivity): Boolean
    fun showSplitPage(activity: Activity, fragment: Fragment, source: String): Boolean
    fun isActivityCanSplit(context: Context): Boolean
    /**
     * If omitted, source defaults to click_close and enterFrom to null; the callback is optional
     * and takes no arguments.
     */
    fun closeSplitScreen(activity: Activity, source: String = "click_close", enterFrom: String? = null, callback: (() -> Unit)? = null): Boolean
    fun isInternalSplitScreenOpen(activity: FragmentActivity): Boolean
    fun isPanelShowing(activity: Activity): Boolean
    fun onBackPressed(activity: FragmentActivity): Boolean
    fun backSplitScreen(activity: Activity, source: String? = null, callback: (() -> Unit)? = null): Boolean
    /**
     * Deprecated in favour of showSplitPage, which takes the same activity, fragment and source
     * but also returns a Boolean.
     */
    @Deprecated("请使用showSplitPage")
    fun showOldSplitPage(activity: Activity, fragment: Fragment, source: String)
    fun showLynxSplitPage(activity: Activity, schema: String, enterFrom: String? = null, enterMethod: String? = null): Boolean
    //直播间分屏购管控AB
    fun enableECLiveSplitExperiment(): Boolean
    fun mallEnableSplit(context: Context): Boolean
}
