/*
 * Inflates a title layout into this linear layout and lets callers set its title text. A string
 * resource fills in when the title given is null.
 */
package app.model

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.ss.android.ugc.lifeservices.R

class TitleTextLayout(context: Context) : LinearLayout(context) {
    init {
        LayoutInflater.from(context)
            .inflate(2131562834, this)
    }

    fun setTitleText(title: String?) {
        var finTitle = title
        val text_title: TextView? = ViewUtils.findViewById(R.id.title, this) as TextView?
        if (text_title != null) {
            if (finTitle == null) {
                finTitle = context.resources.getString(2131839884)
            }

            text_title.text = finTitle
        }
    }
}
