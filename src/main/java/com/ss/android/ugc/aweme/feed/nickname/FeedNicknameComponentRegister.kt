/*
 * Registers the nickname component with the flux framework. It creates a FeedNicknamePresenter,
 * builds its view off the main path through NicknameViewFactory, and mounts it inside a container
 * found in the parent layout. A switch check on the page's root module config decides whether the
 * component exists at all, and visibility() decides per model whether it shows. One shared
 * register instance is handed out through a lazily created singleton.
 */
package com.ss.android.ugc.aweme.feed.nickname

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.quick.common.FeedRootModuleConfig
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedNicknamePresenter
import com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
import com.ss.android.ugc.aweme.flux.core.data.FluxBusinessParams
import com.ss.android.ugc.aweme.flux.model.FluxPageParams
import com.ss.android.ugc.aweme.flux.register.FluxComponentId
import com.ss.android.ugc.aweme.kiwi.flux.IComponent
import com.ss.android.ugc.aweme.kiwi.model.QModel
import shared.FluxComponentConditions
import shared.NicknameViewFactory
import shared.VideoItemParamsUtils
import app.model.ViewUtils

class FeedNicknameComponentRegister : IFluxComponentRegister {
    override fun id() = FluxComponentId.NICKNAME
    override fun getComponent(params: FluxBusinessParams): IComponent = FeedNicknamePresenter()
    override fun meetCondition(params: FluxPageParams?): Boolean {
        // A null params or a missing rootModuleConfig returns false, so the component is not
        // registered without a config.
        val config: FeedRootModuleConfig = params?.rootModuleConfig ?: return false
        return FluxComponentConditions.isEnabled(FluxComponentId.NICKNAME, config)
    }

    /**
     * Looks up the container by id inside parent. The cast throws if the found view is not a
     * ViewGroup.
     */
    override fun parentView(parent: ViewGroup): ViewGroup =
        ViewUtils.findView(2131372548, parent) as ViewGroup

    /**
     * Models other than VideoItemParams always show the nickname. A VideoItemParams hides it only
     * when keepsNicknameVisible is false and hidesNickname is true.
     */
    override fun visibility(model: QModel): Boolean =
        model !is VideoItemParams || VideoItemParamsUtils.keepsNicknameVisible(model) ||
                !model.hidesNickname()

    override fun onCreateViewAsync(
        params: FluxPageParams,
        context: Context,
        parent: ViewGroup
    ): View = NicknameViewFactory.createView(context)

    override fun shouldPreload(params: FluxPageParams) = true

    override fun dependencyId(): FluxComponentId? = null

    companion object {
        @JvmField
        @Volatile
        var instance: FeedNicknameComponentRegister? = null

        @JvmStatic
        fun getInstance(): FeedNicknameComponentRegister {
            // Double-checked locking: the lock is taken only while instance is still null, and
            // @Volatile makes the assigned instance visible to other threads.
            if (instance == null) {
                synchronized(FeedNicknameComponentRegister::class.java) {
                    if (instance == null) {
                        instance = FeedNicknameComponentRegister()
                    }
                }
            }
            return instance!!
        }
    }
}
