/*
 * Vertical LinearLayout that inflates item_lifestyle_forum_root into itself and exposes its
 * ll_container and divider views to callers.
 */
package app.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ss.android.ugc.lifeservices.R

class BusinessContainerLayout(context: Context) : LinearLayout(context, null, 0) {

    val businessContainer: ViewGroup
    val divider: View

    /**
     * Inflation must come first, because both lookups search the children it attaches. A
     * non-LinearLayout ll_container makes the cast throw.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_lifestyle_forum_root, this);
        orientation = VERTICAL
        businessContainer = ViewUtils.findViewById(R.id.ll_container, this) as LinearLayout
        divider = ViewUtils.findViewById(R.id.divider, this)
    }
}
