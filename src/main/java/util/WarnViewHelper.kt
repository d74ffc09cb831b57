package util

import android.view.Gravity
import android.widget.LinearLayout
import com.ss.android.ugc.aweme.feed.model.AwemeRiskModel

/** The guest-mode warning strip: a centred row that keeps the risk model it shows. */
object WarnViewHelper {
    @JvmStatic fun prepareView(layout: LinearLayout) {
        layout.gravity = Gravity.CENTER_VERTICAL
    }

    /** Keeps the risk model on the strip (its tag), shown or not. */
    @JvmStatic fun bindRiskModel(model: AwemeRiskModel?, layout: LinearLayout) {
        layout.tag = model
    }
}
