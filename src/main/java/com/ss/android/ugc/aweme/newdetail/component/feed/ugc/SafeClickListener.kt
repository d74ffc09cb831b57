package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import android.view.View

/** A click listener of the POI feed's views; each subclass gives its own onClick. */
abstract class SafeClickListener : View.OnClickListener
