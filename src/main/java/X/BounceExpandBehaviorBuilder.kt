package X

import android.content.Context
import android.view.View
import com.bytedance.ies.ugc.aweme.dito.interact.BounceBehavior
import com.bytedance.ies.ugc.aweme.dito.interact.BounceExpandBehavior

/** Builds the behavior of a bouncing Dito page that can stay pulled open ([BounceExpandBehavior]). */
class BounceExpandBehaviorBuilder(context: Context) : BounceBehaviorBuilder(context) {
    override fun create(): BounceBehavior<View> = BounceExpandBehavior(context)
}
