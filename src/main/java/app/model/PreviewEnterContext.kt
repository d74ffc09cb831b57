package app.model

import com.ss.android.ugc.aweme.feed.model.Aweme

/** What a live preview's enter processors work from: the live item and the extend areas' enter handlers. */
class PreviewEnterContext(
    @JvmField val aweme: Aweme?,
    @JvmField val extendHandlers: List<ExtendEnterHandler>,
)
