/*
 * Accepts exactly none, preview and edit, case-sensitively; null is invalid.
 */
package app.model

object EditorModeUtils {
    fun isValidEditorMode(editorMode: String?): Boolean {
        return when (editorMode) {
            "none", "preview", "edit" -> true
            else -> false
        }
    }
}
