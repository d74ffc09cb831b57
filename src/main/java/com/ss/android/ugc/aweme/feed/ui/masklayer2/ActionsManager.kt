package com.ss.android.ugc.aweme.feed.ui.masklayer2

import X.OptionItem
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * The options a feed item's long-press sheet offers, by kind of item, and the activity's item
 * actions state (ActionsViewModel). The option actions themselves (share, not interested, report,
 * ...) are in no file of the first commit, so each list is empty.
 */
class ActionsManager(
    val dialog: IOptionsDialog,
    val aweme: Aweme?,
    val enterFrom: String,
    val previousPage: String?,
    val enterMethod: String,
    val context: Context,
    val scene: String,
) {
    companion object {
        /** Adds the items (none when null) to the list. */
        @JvmStatic
        fun appendOptions(target: MutableList<OptionItem?>, items: List<OptionItem?>?) {
            if (items != null) target.addAll(items)
        }
    }

    /** The activity's item actions state; null when the context is no FragmentActivity. */
    fun getViewModel(): ActionsViewModel? =
        (context as? FragmentActivity)?.let { ViewModelProviders.of(it).get(ActionsViewModel::class.java) }

    fun getNormalOptions(): MutableList<OptionItem?> = mutableListOf()

    fun getHotSpotRankCardOptions(): MutableList<OptionItem?> = mutableListOf()

    fun getHotSpotRankCardExtraOptions(): MutableList<OptionItem?> = mutableListOf()

    fun getXiGuaOptions(): MutableList<OptionItem?> = mutableListOf()

    fun getMsgFakeAwemeOptions(): MutableList<OptionItem?> = mutableListOf()

    fun getLiveOptions(liveRoomCallback: (Room, String, String) -> Unit): MutableList<OptionItem?> = mutableListOf()
}
