/*
 * Bundles optional relation entrances, custom views paired with Int role types, and a
 * show-when-empty flag.
 */
package com.ss.android.ugc.aweme.im.service.model

import android.view.View

class EntranceParams(
        val entranceList: List<EnterRelationEntrance>? = null,
        //游离在entranceList之外，自定义role type的入口
        val customizeEntranceList: List<Pair<View, Int>>? = null,
        //是否在maincountView为空时展示
        val showWhenEmpty: Boolean = false
)
