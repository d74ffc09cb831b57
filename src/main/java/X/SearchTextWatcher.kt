package X

import android.text.Editable
import android.text.TextWatcher
import com.ss.android.ugc.aweme.localize.debug.LocalizeDebugTableFragment

/** Narrows a debug table to the rows with a value that holds the typed text (any case); empty text shows all. */
class SearchTextWatcher(private val fragment: LocalizeDebugTableFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString()?.trim().orEmpty()
        val adapter = fragment.rowAdapter ?: return
        val all = fragment.viewModel.rows
        adapter.rows.clear()
        adapter.rows.addAll(
            if (query.isEmpty()) all
            else all.filter { row -> row.values.values.any { it?.contains(query, ignoreCase = true) == true } }
        )
        adapter.notifyDataSetChanged()
    }
}
