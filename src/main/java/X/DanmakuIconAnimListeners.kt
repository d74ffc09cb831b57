package X

import android.animation.AnimatorListenerAdapter
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuListItemViewHolder

/** Listens to the like icon's grow animation; no first-commit file shows an end action. */
class LikeAnimListener(val holder: DanmakuListItemViewHolder, val liked: Boolean) : AnimatorListenerAdapter()

/** Listens to the dislike icon's grow animation; no first-commit file shows an end action. */
class DislikeAnimListener(val holder: DanmakuListItemViewHolder, val disliked: Boolean) : AnimatorListenerAdapter()
