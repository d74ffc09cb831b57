/*
 * Declares how a player binds a feed view holder to its data and controller params, adds or
 * removes holders as callbacks, and takes a render callback.
 */
package X

import com.bytedance.android.horizon.base.model.IHorizonStruct

/** A player that takes page holders' callbacks. */
interface CallbackHost {
    fun bindCallback(holder: FeedViewHolder, data: IHorizonStruct, controllerParams: ControllerParams)
    fun addCallback(holder: FeedViewHolder)
    fun removeCallback(holder: FeedViewHolder)
    fun addCallbackLast(holder: FeedViewHolder)
    fun removeCallbackFirst(holder: FeedViewHolder)
    fun setRenderCallback(callback: RenderCallback)
}
