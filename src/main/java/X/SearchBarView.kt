package X

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * The related-search bar under a feed item (its root view, with the title row c55 and its texts,
 * icons and arrow): [findElement] hands out one of its views to fill, [setOnSearchBarClickListener]
 * hears a click on the bar's title row. Trending words show only when [isTrendingEnabled].
 */
class SearchBarView @JvmOverloads constructor(@JvmField val root: View, private val trendingEnabled: Boolean = true) {
    /** Hears a click on the search bar's title row. */
    fun interface OnSearchBarClickListener {
        fun onSearchBarClick(view: View?)
    }

    fun findElement(id: Int): Element = Element(root.findViewById(id))

    fun setOnSearchBarClickListener(listener: OnSearchBarClickListener?) {
        val bar = root.findViewById<View>(com.ss.android.ugc.lifeservices.R.id.c55) ?: root
        bar.setOnClickListener(if (listener == null) null else View.OnClickListener { listener.onSearchBarClick(it) })
    }

    fun setOnClickListener(listener: View.OnClickListener?) {
        root.setOnClickListener(listener)
    }

    fun isTrendingEnabled(): Boolean = trendingEnabled

    /** One view of the bar; a view the bar lacks takes every call without effect. */
    class Element(private val view: View?) {
        fun getView(): View? = view

        fun setVisibility(visibility: Int) {
            view?.visibility = visibility
        }

        fun setBackgroundColor(color: Int) {
            view?.setBackgroundColor(color)
        }

        fun setText(text: CharSequence?) {
            (view as? TextView)?.text = text
        }

        fun setTextColor(color: Int) {
            (view as? TextView)?.setTextColor(color)
        }

        /** The text size in the given unit (a TypedValue unit: 0 is pixels). */
        fun setTextSize(size: Float, unit: Int) {
            (view as? TextView)?.setTextSize(unit, size)
        }

        fun setImageResource(resId: Int) {
            (view as? ImageView)?.setImageResource(resId)
        }

        fun setOnClickListener(listener: View.OnClickListener?) {
            view?.setOnClickListener(listener)
        }
    }
}
