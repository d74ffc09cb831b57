package common

import com.bytedance.ies.popviewmanager.PopViewContext

/**
 * What a native dynamic pop view's handler is asked with before it shows: the screen, the pop's
 * data source and the caller's extra (none from the native task).
 */
class PopPreShowCallback(
    val context: PopViewContext,
    val dataSource: PopDataSource,
    val extra: Any?
)
