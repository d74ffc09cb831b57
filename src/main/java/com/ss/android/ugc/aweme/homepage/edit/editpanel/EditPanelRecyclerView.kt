package com.ss.android.ugc.aweme.homepage.edit.editpanel

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView

/** The edit panel's list; each entry is [itemHeight] px high (its 44dp handle). */
class EditPanelRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    val itemHeight: Float
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, resources.displayMetrics)
}
