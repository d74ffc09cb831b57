package com.bytedance.android.horizon.base.model

import common.HorizonVideoModel

/** The data of one horizon item; a video item has a video model. */
interface IHorizonStruct {
    val videoModel: HorizonVideoModel?
}
