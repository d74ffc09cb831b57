/*
 * Stand-in for the maker's FMP SDK's frame-diff mode (outside code, not served by a registry):
 * whether frames are compared to decide that a page has settled; CLOSE compares none.
 */
package com.bytedance.ies.ugc.aweme.fmp.core.diff

enum class DiffCalMode {
    CLOSE
}
