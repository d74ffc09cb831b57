package X

import com.ss.android.ugc.aweme.feed.seekbar.component.FeedPadSeekBarComponent
import kotlin.jvm.internal.Ref

/** Takes the ban-zone index that a query answers: keeps it in the caller's holder and as the component's current index. */
class BanZoneCallback(
    private val component: FeedPadSeekBarComponent,
    private val holder: Ref.ObjectRef<Int>,
) : (Int?) -> Unit {
    override fun invoke(index: Int?) {
        holder.element = index
        component.currentIndex = index
    }
}
