package com.ss.android.ugc.aweme.im.picker.params

import com.ss.android.ugc.aweme.im.picker.PickerListUIModel
import com.ss.android.ugc.aweme.im.picker.data.datasource.IPickerInjectSource
import com.ss.android.ugc.aweme.im.picker.data.processor.IPickerDataConverter
import com.ss.android.ugc.aweme.im.picker.data.processor.IPickerDataFilter
import com.ss.android.ugc.aweme.im.picker.data.processor.IPickerDataSorter

/**
 * 注入数据源，和[DataSourceParam]不同，该数据源由外部注入。用于外部注入已选择/禁选项
 * 和普通DataSourceParam一样，也可以带有过滤器、排序器、转换器
 */
class InjectSourceParam<DataType>(
    val injectSource: IPickerInjectSource<DataType>,
    val filter: IPickerDataFilter<DataType>? = null,
    val sorter: IPickerDataSorter<DataType>? = null,
    val converter: IPickerDataConverter<DataType, PickerListUIModel>
)
