/*
 * A spacer view whose height follows the stick height. When the model's temporary flag is set,
 * binding sets it to zero and registers nothing. Otherwise, while heightSyncPending is true,
 * binding posts a StickSpaceAction, and then it observes state and scroll events. An API request
 * start resets the view to the full stick height and sets the flag again. Scroll events shrink it
 * to its visible part, but only once its height matches the stick height.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin

import X.DitoViewState
import X.StickSpaceAction
import X.ViewPostHelper
import X.ViewUtils
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.utils.DitoUIUtils

class DitoStickSpaceView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseDitoView<DitoViewState>(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    /**
     * True means the height must still equal the stick height before scroll events may shrink it.
     */
    @JvmField
    var heightSyncPending = true

    override fun onBindData() {
        super.onBindData()
        if (model?.getTemporary("force_set_height_to_zero") == true) {
            setStickHeight(0, forceMatch = false)
            return
        }

        if (heightSyncPending) {
            ViewPostHelper.post(this, StickSpaceAction(this))
        }

        dataCenter.getStateEvents().observe(this, Observer {
            if (it.name == "API_REQUEST_START") {
                setStickHeight(DitoUIUtils.getStickHeight(ditoViewModel), forceMatch = true)
            }
        })

        /** shrink to the visible height on scroll events **/
        dataCenter.getScrollEvents().observe(this, Observer { it ->
            if (it.offset >= 0) {
                // For example, with a stick height of 200, a pending view 150 high ignores the
                // event, and once it reaches 200 the flag is cleared.
                if (heightSyncPending && height != DitoUIUtils.getStickHeight(ditoViewModel)) {
                    return@Observer
                } else {
                    heightSyncPending = false
                }

                dataCenter.stickEvent.value?.let { stickEvent ->
                    if (stickEvent.isVisible) {
                        val rect = Rect()
                        getGlobalVisibleRect(rect)
                        // For example, with a height of 200 and a visible rect 120 high, the view
                        // is set to 120 without setting the flag again; this path only ever
                        // shrinks the view.
                        if (rect.bottom - rect.top < height) {
                            setStickHeight(rect.bottom - rect.top, forceMatch = false)
                        }
                    }
                }
            }
        })
    }

    fun setStickHeight(height: Int, forceMatch: Boolean) {
        // With null layout params nothing changes, and the flag is not set either.
        layoutParams?.let {
            it.height =
                if (model?.getTemporary("force_set_height_to_zero") == true)
                    0
                else
                    height
            ViewUtils.applyLayoutParams(this, it)
            if (forceMatch) {
                heightSyncPending = true
            }
        }
    }
}
