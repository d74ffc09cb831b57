/*
 * Turns a loosely typed editor settings map into flags and limits, and turns quick-emoji and
 * rich-editor option lists into config objects. Every method stands alone, accepts null input and
 * applies its own default, and how strictly a value is parsed differs by key.
 */
package app.model

import com.ss.android.ugc.aweme.comment.api.bravo.config.FastEmojiConfig
import com.ss.android.ugc.aweme.comment.api.bravo.config.RichEditorConfig

object CommentEditorConfigParser {

    fun isMultiImageDisabled(editorConfig: Map<String, Any?>?): Boolean {
        // Only a real Boolean true enables multi-image; the string "true", a missing key or a null
        // map all mean disabled.
        return editorConfig?.get("enableMultiImage") as? Boolean != true
    }

    fun isAlbumCameraEnabled(editorConfig: Map<String, Any?>?): Boolean {
        // Only exactly "true" or "false" parse, so any other value or no value defaults to
        // enabled.
        return editorConfig?.get("enableAlbumCamera")?.toString()?.toBooleanStrictOrNull() ?: true
    }

    fun isLivePhotoEnabled(editorConfig: Map<String, Any?>?): Boolean {
        // Case-insensitive, so "TRUE" enables; anything else means false.
        return editorConfig?.get("enableLivePhoto")?.toString()?.toBoolean() ?: false
    }

    fun getTextMaxLength(editorConfig: Map<String, Any?>?): Int {
        // A missing key gives -1; a value that is not an integer string throws
        // NumberFormatException.
        return editorConfig?.get("textMaxLength")?.toString()?.toInt() ?: -1
    }

    fun getPlaceholder(editorConfig: Map<String, Any?>?): String? {
        return editorConfig?.get("placeholder")?.toString()
    }

    fun getSendButtonText(editorConfig: Map<String, Any?>?): String? {
        return editorConfig?.get("sendButtonText")?.toString()
    }

    fun getFastEmojiConfig(quickEmoji: List<String>?): FastEmojiConfig? {
        // Order matters, so "quick_emoji_none" beats triple: ["quick_emoji_triple",
        // "quick_emoji_none"] yields null, and null, empty or unknown lists get a default config.
        return if (quickEmoji.isNullOrEmpty()) {
            FastEmojiConfig()
        } else if (quickEmoji.contains("quick_emoji_none")) {
            null
        } else if (quickEmoji.contains("quick_emoji_single")) {
            FastEmojiConfig()
        } else if (quickEmoji.contains("quick_emoji_triple")) {
            FastEmojiConfig().apply {
                isTriple = true
            }
        } else {
            FastEmojiConfig()
        }
    }

    fun buildRichEditorConfig(
        richEditorMode: String?,
        richEditorContent: List<String>?,
        enableEmbedModal: Boolean
    ): RichEditorConfig {
        // Only "none" and "preview" are tested, so a null or unknown mode counts as enabled and
        // editable.
        val richEditorEnable = richEditorMode != "none"
        // "preview" shows the editor without allowing edits
        val richEditorCanEdit = richEditorMode != "none" && richEditorMode != "preview"

        // Empty or null content shows every tool and never passes enableEmbedModal on.
        if (richEditorContent.isNullOrEmpty()) {
            return RichEditorConfig(
                multi = true,
                audio = true,
                isShowShoot = true,
                isShowImage = true,
                isShowAt = true,
                isShowEmoji = true,
                isShowGif = true,
                enable = richEditorEnable,
                canEdit = richEditorCanEdit
            )
        } else {
            return RichEditorConfig(
                multi = richEditorContent.contains("multi"),
                audio = richEditorContent.contains("audio"),
                isShowShoot = richEditorContent.contains("shoot"),
                isShowImage = richEditorContent.contains("image"),
                isShowAt = richEditorContent.contains("at"),
                isShowEmoji = richEditorContent.contains("emoji"),
                isShowGif = richEditorContent.contains("gif"),
                enable = richEditorEnable,
                canEdit = richEditorCanEdit,
                enableEmbedModal = enableEmbedModal
            )
        }
    }
}
