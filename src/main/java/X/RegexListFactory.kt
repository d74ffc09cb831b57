package X

import com.bytedance.ies.abmock.SettingsManager

/**
 * The request paths that the Dito container may open, as the setting `dito_container_path_allow_list`
 * lists their patterns. Patterns that are not valid regular expressions are skipped; with no setting
 * the list is empty (every path is allowed).
 */
class RegexListFactory : () -> List<Regex> {
    override fun invoke(): List<Regex> {
        val patterns = SettingsManager.getInstance().getValueSafely(KEY, Array<String>::class.java, null)
            ?: return emptyList()
        return patterns.mapNotNull { runCatching { Regex(it) }.getOrNull() }
    }

    companion object {
        const val KEY = "dito_container_path_allow_list"
    }
}
