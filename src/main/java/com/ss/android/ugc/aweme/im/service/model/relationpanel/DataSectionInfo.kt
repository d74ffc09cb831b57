package com.ss.android.ugc.aweme.im.service.model.relationpanel

import com.ss.android.ugc.aweme.im.service.model.IMContact

/** 数据section */
data class DataSectionInfo(
    val sectionInfoParam: ContactSectionInfoParam?,
    val position: Int,
    val list: List<IMContact> = ArrayList<IMContact>()
)
