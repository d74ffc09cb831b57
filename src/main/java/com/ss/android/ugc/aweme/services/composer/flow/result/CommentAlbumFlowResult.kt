/*
 * Returns the picked media list, plus optional extra strings, as an IFlowResult; shootPicCmt and
 * liveVideoPath can still change after construction.
 */
package com.ss.android.ugc.aweme.services.composer.flow.result

import com.ss.android.ugc.aweme.mediachoose.helper.MediaModel
import com.ss.android.ugc.aweme.services.composer.IFlowResult

class CommentAlbumFlowResult(
    val result: List<MediaModel>,
    val functions: String? = null,
    var shootPicCmt: String? = null,
    var liveVideoPath: String? = null
) : IFlowResult {

}
