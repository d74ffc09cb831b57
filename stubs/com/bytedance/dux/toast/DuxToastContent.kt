package com.bytedance.dux.toast

/** Stand-in for the design kit's custom toast contents. */
sealed class DuxToastContent {
    /** A toast of plain text. */
    class DuxToastTextContent(val text: CharSequence?) : DuxToastContent()
}
