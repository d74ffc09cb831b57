package com.ss.android.ugc.aweme.feed.ui.seekbar

import androidx.lifecycle.ViewModel

/** The main screen's ban zone of the feed seek bar on a tablet, shared by the feed's seek bars. */
class SeekBarBanZoneVM : ViewModel()
