package com.ss.android.ugc.aweme.feed.older_guide

import androidx.lifecycle.ViewModel

/** The hot-comment guide's model on the activity, made when the guide component's view is created. */
class GuideCommentVM : ViewModel()
