package common

import com.bytedance.ies.ugc.aweme.dito.plugin.DitoImagePrefetchPlugin
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource

/**
 * Lets go of one preload image's fetch once it ended (the decoded image stays in the memory cache):
 * the plug-in no longer tracks it and it is closed.
 */
class DataSourceSubscriber<T>(
    private val plugin: DitoImagePrefetchPlugin,
    private val source: DataSource<*>
) : BaseDataSubscriber<T>() {

    override fun onNewResultImpl(dataSource: DataSource<T>) {
        if (dataSource.isFinished) release()
    }

    override fun onFailureImpl(dataSource: DataSource<T>) {
        release()
    }

    override fun onCancellation(dataSource: DataSource<T>) {
        release()
    }

    private fun release() {
        plugin.dataSources.remove(source)
        source.close()
    }
}
