package X

import android.view.View
import com.ss.android.ugc.aweme.feed.ui.masklayer2.IOptionsDialog

/** An item of a feed item's options sheet: its action and what it shows. */
abstract class OptionItem(val action: OptionAction?, val info: OptionInfo)

/** An option shown as an icon with its name. */
class NormalOptionItem(action: OptionAction?, info: OptionInfo) : OptionItem(action, info)

/** An option shown with a description. */
class DescOptionItem(action: OptionAction?, info: OptionInfo) : OptionItem(action, info)

/** What an option shows: its icon, its name (text, or the string resource when the text is blank). */
class OptionInfo(val iconRes: Int, val text: String = "", val textRes: Int = 0)

/** What an option does when clicked; it holds the sheet it stands in so that it can close it. */
open class OptionAction {
    var dialog: IOptionsDialog? = null

    open fun onClick(view: View) {}
}

/** The ad's own option (the ad feedback); the sheet drops it while the ad header shows. */
open class AdOptionAction : OptionAction()
