package com.ss.android.ugc.aweme.im.service.model

import android.content.Context
import com.ss.android.ugc.aweme.im.service.model.relationpanel.ClickTitleType

/**
 * 控制左上角按钮
 * @param onShowIndicator 展示按钮的View回调 点击按钮可以触发切换内部提供的三个面板
 * @param onClickIndicator 控制按钮的外部CallBack  请在onClickIndicator中调用onClickIndicator上的CallBack
 *
 */
data class IndicatorConfig(
        val onShowIndicator: ((currentClickTitle: ClickTitleType, openCallBack: EntranceCallBack) -> Unit)? = null,
        val onClickIndicator: ((context: Context, currentClickTitle: ClickTitleType, closeCallBack: EntranceCallBack) -> Unit)? = null
)
