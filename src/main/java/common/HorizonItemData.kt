package common

import com.bytedance.android.horizon.base.model.IHorizonStruct

/** The item a horizon presenter is bound to: its struct, whether it is a dynamic clip, its position. */
class HorizonItemData {
    @JvmField
    var struct: IHorizonStruct? = null
    var isDynamicClip: (() -> Boolean)? = null
    var position = 0

    fun getStruct(): IHorizonStruct? = struct
}
