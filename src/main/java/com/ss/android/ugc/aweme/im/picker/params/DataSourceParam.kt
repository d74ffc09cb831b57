package com.ss.android.ugc.aweme.im.picker.params

import com.ss.android.ugc.aweme.im.picker.PickerListUIModel
import com.ss.android.ugc.aweme.im.picker.data.datasource.IPickerDataSource
import com.ss.android.ugc.aweme.im.picker.data.processor.IPickerDataConverter
import com.ss.android.ugc.aweme.im.picker.data.processor.IPickerDataFilter
import com.ss.android.ugc.aweme.im.picker.data.processor.IPickerDataSorter

/**
 * 数据源
 * [dataSource] 用于请求数据
 * [filter] 数据过滤器
 * [sorter] 数据排序器
 * [converter] 数据转换器，把实际的数据类型转为界面可显示
 * [loadLimit] 分页加载数量限制，默认 -1
 * [searchLimit] 搜索数量限制，默认与 [loadLimit] 相同
 * [searchCache] 是否开启搜索缓存
 */
open class DataSourceParam<DataType>(
    val dataSource: IPickerDataSource<DataType>,
    val filter: IPickerDataFilter<DataType>? = null,
    val sorter: IPickerDataSorter<in DataType>? = null,
    val converter: IPickerDataConverter<DataType, PickerListUIModel>,
    val loadLimit: Int = -1,
    val searchLimit: Int = loadLimit,
    val searchCache: Boolean = false
)
