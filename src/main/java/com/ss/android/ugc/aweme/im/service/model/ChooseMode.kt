/*
 * Sealed set of selection modes, each carrying a fixed integer mode code.
 */
package com.ss.android.ugc.aweme.im.service.model

sealed class ChooseMode(val mode: Int) {
    /**
     * 左选
     */
    object LeftSingle : ChooseMode(1)
    /**
     * These singletons use fixed codes 2 through 5.
     */
    object LeftMulti: ChooseMode(2)
    object RightSingle: ChooseMode(3)
    object RightMulti: ChooseMode(4)
    object BlankCell: ChooseMode(5)
    /**
     * Button takes code 0 and carries its own label text.
     */
    class Button(val text: String = "分享"): ChooseMode(0)
    class CommonButtonCell: ChooseMode(6){
        val config : CommonButtonCellConfig? = null
    }
}
