package X

import android.widget.ImageView
import com.ss.android.ugc.aweme.sharer.Channel

/** Puts a share channel's icon on its panel cell. */
object ChannelIconUtils {
    /**
     * small picks the channel's small icon over its regular one; a disabled channel's icon is
     * dimmed to its disableAlpha.
     */
    @JvmStatic
    fun apply(channel: Channel, iv: ImageView, small: Boolean) {
        iv.setImageResource(if (small) channel.smallIconRes() else channel.iconRes())
        iv.alpha = if (channel.isDisabled()) channel.disableAlpha() else 1f
    }
}
