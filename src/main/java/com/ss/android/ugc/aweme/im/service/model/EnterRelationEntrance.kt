package com.ss.android.ugc.aweme.im.service.model

import android.content.Context
import android.view.View
import java.io.Serializable

/**
 * 分享面板关系入口
 */
abstract class EnterRelationEntrance(
    val mobExt: Map<String, String>? = null,
    val tips: String? = null
) : Serializable {

    /**
     * 返回切换列表View
     */
    abstract fun getContentView(context: Context, back: EntranceCallBack): View

    /**
     * 点击切换按钮
     */
    open fun clickEntrance(context: Context, view: View, back: EntranceCallBack) {

    }
}
