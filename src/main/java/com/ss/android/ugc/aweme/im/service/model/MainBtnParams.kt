/*
 * Configures the share panel's main button: whether a tap creates a group, shares or enters chat,
 * with matching parameters, a title and an interceptor. Builder mutates one MainBtnParams through
 * chained setters, and build returns that same instance, so setters called after build still
 * change it. share, enterChat and the createGroup methods each set a flag together with its
 * parameters.
 */
package com.ss.android.ugc.aweme.im.service.model

import com.google.android.material.bottomsheet.BottomSheetDialog

class MainBtnParams {
    // 分享按钮会在分享面板左下角，和分享面板soft bound一起出现
    var shouldCreateGroup = false // 是否需要创建群聊
    var createGroupParams: CreateGroupParams? = null // 建群参数，如果shouldCreateGroup是true则必须传
    var createGroupCallback: ((status: CallbackStatus, panel: BottomSheetDialog) -> Unit)? = null // 建群回调
    /**
     * Variant callback that receives an EntranceCallBack instead of the dialog; only createGroup2
     * sets it, while createGroup sets createGroupCallback.
     */
    var createGroupCallback2: ((status: CallbackStatus, panel: EntranceCallBack) -> Unit)? = null // 建群回调
    var shouldShare = false // 是否需要分享
    var shareParams: ShareParams? = null // 分享参数，如果shouldShare是true则必须传
    var shouldEnterChatAtLast = false // 是否跳转聊天界面，例如点建群或分享之后跳到聊天界面
    var chatEnterParams: ChatEnterParams? = null // 跳转聊天界面参数，如果shouldEnterChatAtLast是true则必须传
    var title: String? = null // 主按钮显示文案，不传则使用默认文案
    var justCheckSelected = false // 是否只检测用户是否选中，点击主按钮并不触发其他动作，例如创建群或分享
    var clickInterceptor: IMainBtnInterceptorPanelEventListener? = null // 点击主按钮的interceptor
    /**
     * These three are val with fixed defaults and have no builder setter, so they always stay
     * null, false and null.
     */
    val bgColor: Int? = null
    val forceEnable: Boolean = false
    val sideMargin: MarginModel? = null

    class Builder {
        private val params = MainBtnParams()
        fun build(): MainBtnParams {
            return params
        }

        /**
         * 只要求选中至少一项
         */
        fun justCheckSelected(): Builder {
            params.justCheckSelected = true
            return this
        }

        fun withSelectedCount(): Builder {
            return this
        }

        /**
         * 设置按钮显示文案
         */
        fun title(title: String?): Builder {
            params.title = title
            return this
        }

        /**
         * 设置按钮点击时的交互
         */
        fun clickInterceptor(listener: IMainBtnInterceptorPanelEventListener): Builder {
            params.clickInterceptor = listener
            return this
        }

        /**
         * 设置点击按钮后是否进入聊天界面
         */
        fun enterChat(
            shouldEnterChat: Boolean,
            chatEnterParams: ChatEnterParams? = null
        ): Builder {
            params.shouldEnterChatAtLast = shouldEnterChat
            // Overwritten even when null, so enterChat(false) with no params clears chat params
            // set by an earlier call.
            params.chatEnterParams = chatEnterParams
            return this
        }

        /**
         * 设置点击按钮后是否触发分享动作
         */
        fun share(shouldShare: Boolean, shareParams: ShareParams?): Builder {
            params.shouldShare = shouldShare
            params.shareParams = shareParams
            return this
        }

        /**
         * 设置点击按钮后是否创建群聊
         */
        fun createGroup(
            shouldCreateGroup: Boolean,
            createGroupParams: CreateGroupParams,
            callback: ((status: CallbackStatus, panel: BottomSheetDialog) -> Unit)? = null
        ): Builder {
            // All three fields are overwritten, so a null callback clears one set by an earlier
            // createGroup call; createGroupCallback2 stays untouched.
            params.shouldCreateGroup = shouldCreateGroup
            params.createGroupParams = createGroupParams
            params.createGroupCallback = callback

            return this
        }

        fun createGroup2(
            shouldCreateGroup: Boolean,
            createGroupParams: CreateGroupParams,
            callback: ((status: CallbackStatus, panel: EntranceCallBack) -> Unit)?
        ): Builder {
            // Leaves createGroupCallback as it is, so calling both createGroup and createGroup2
            // keeps both callbacks, while createGroupParams holds the later call's value.
            params.shouldCreateGroup = shouldCreateGroup
            params.createGroupParams = createGroupParams
            params.createGroupCallback2 = callback

            return this
        }
    }
}
