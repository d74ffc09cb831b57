/*
 * Reports POI anchor comment analytics events and classifies the comment scene from a first-window
 * flag and the number of type-0 comments.
 */
package com.ss.android.ugc.aweme.poi.anchor.comment

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.model.EtKitProvider
import com.ss.android.ugc.aweme.comment.services.CommentService
import com.ss.android.ugc.aweme.poi.anchor.ICommentPoiCpViewHolder

class CommentPoiCpViewHolder(view: View) : ICommentPoiCpViewHolder(view) {

  var text = ""
  var shown = false

  companion object {

    @JvmStatic
    fun reportCommentEvent(
      event: String?,
      poiId: String?,
      fromGroupId: String?,
      commentSceneType: String?,
      commentNum: String?
    ) {
      // Each event is tagged enter_from video_comment; null arguments are put in the map as null
      // values.
      EtKitProvider().create().onEvent(
        event,
        mutableMapOf(
          "enter_from" to "video_comment",
          "poi_id" to poiId,
          "from_group_id" to fromGroupId,
          "comment_scene_type" to commentSceneType,
          "comment_num" to commentNum
        ),
      )
    }

    @JvmStatic
    fun resolveCommentState(
      isFirstWindow: Boolean?,
      owner: LifecycleOwner?
    ): Int {
      val commentNum =
        CommentService.get().getComments(owner)?.filter { it.getCommentType() == 0 }?.size

      // First window always gives 2; otherwise zero type-0 comments gives 0, and any other count,
      // or a null list from the service, gives 1.
      val commentSceneType =
        when {
          isFirstWindow == true -> 2
          isFirstWindow != true && commentNum == 0 ->
            0

          else -> 1
        }

      return commentSceneType
    }
  }
}
