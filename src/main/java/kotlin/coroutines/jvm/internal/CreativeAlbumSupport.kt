/*
 * Shows a loading state and refreshes a co-creator panel's list through DiffUtil, or builds album
 * query parameters from request params and passes them with an activity to an album service. The
 * two search helpers return whatever that service returns.
 */
package kotlin.coroutines.jvm.internal

import X.AlbumDiffItem
import X.AlbumItemInfoParams
import X.AlbumItemMapper
import X.AlbumKeyWordsParams
import X.LoadingViewBinding

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil

import com.ss.android.ugc.aweme.feed.cocreate.panel.CoCreatorPanel
import com.ss.android.ugc.aweme.poi.bridge.xbridge.LifePictureLocationInfoMethod
import com.ss.android.ugc.aweme.poi.bridge.xbridge.LifeSearchWithQueryMethod
import com.ss.android.ugc.aweme.poi.smartalbum.AlbumKeyWardsQueryParams
import com.ss.android.ugc.aweme.poi.smartalbum.AlbumQueryParams
import com.ss.android.ugc.aweme.poi.smartalbum.ScanAlbumTimeRange
import com.ss.android.ugc.aweme.port.`in`.common.ICreativeAlbumService

suspend fun updateCoCreatorItems(
    value: List<Any?>,
    view: LoadingViewBinding,
    source: CoCreatorPanel,
    helper: AlbumItemMapper,
) {
    // Loading is shown and content hidden, and nothing in this function switches them back.
    view.loadingView.visibility = View.VISIBLE
    view.contentView.visibility = View.GONE
    val adapter = source.adapter
    val items = helper.map(source.context, value)
    adapter.dataHolder.items = items
    // Both lists must be ArrayList at runtime or these casts throw; the old list is refilled from
    // the previous new list before the new list is replaced, so swapping the steps would lose the
    // previous items.
    val diffCallback = adapter.diffCallback
    // The current items become the old list, the mapped ones the new list
    (diffCallback.oldItems as ArrayList<AlbumDiffItem>).clear()
    (diffCallback.oldItems as ArrayList<AlbumDiffItem>).addAll(diffCallback.newItems)
    (diffCallback.newItems as ArrayList<AlbumDiffItem>).clear()
    (diffCallback.newItems as ArrayList<AlbumDiffItem>).addAll(items)
    // DiffUtil compares oldItems with newItems through the callback and sends the resulting change
    // notifications to the adapter.
    val result = DiffUtil.calculateDiff(diffCallback)
    result.dispatchUpdatesTo(adapter)
}

/**
 * A null service gives an empty list; for example page null and count 20 become
 * AlbumQueryParams(0, 20, …), and a time range is built only when present, with missing ends as 0.
 */
suspend fun searchAlbumItems(
    value: ICreativeAlbumService?,
    view: LifePictureLocationInfoMethod,
    source: AlbumItemInfoParams,
    helper: AppCompatActivity,
): List<*> =
    value?.searchAlbumItemInfo(
        AlbumQueryParams(
            source.page?.toInt() ?: 0,
            source.count.toInt(),
            if (source.timeRange != null) {
                ScanAlbumTimeRange(
                    source.timeRange?.start?.toLong() ?: 0L,
                    source.timeRange?.end?.toLong() ?: 0L,
                )
            } else {
                null
            },
            source.localIds,
            true,
            source.noTrans ?: false,
        ),
        helper,
    )
        ?: emptyList<Any>()

/**
 * Unlike searchAlbumItems, a time range is always built, (0, 0) when absent, null keyWords become
 * an empty list, and a null service yields null.
 */
suspend fun searchAlbumWithKeyWords(
    value: ICreativeAlbumService?,
    view: LifeSearchWithQueryMethod,
    source: AlbumKeyWordsParams,
    helper: AppCompatActivity,
) =
    value?.searchAlbumWithQuery(
        AlbumKeyWardsQueryParams(
            source.fileType.toInt(),
            source.unique,
            source.keyWords ?: emptyList(),
            ScanAlbumTimeRange(
                source.timeRange?.start?.toLong() ?: 0,
                source.timeRange?.end?.toLong() ?: 0,
            ),
            source.localIds,
        ),
        helper,
    )
