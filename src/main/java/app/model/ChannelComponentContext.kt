package app.model

import androidx.lifecycle.LifecycleOwner
import com.ss.android.ugc.aweme.xtab.newtab.component.LiveTabChannelViewModel

/**
 * What a live-tab feed channel hands its components: the owner their observers live by and the
 * channel's view model, which a component reads as its vm.
 */
class ChannelComponentContext(val lifecycleOwner: LifecycleOwner, val vm: LiveTabChannelViewModel?)
