/*
 * Stand-in for the maker's design kit's banner item (outside code, not served by a registry): the
 * key of the view holder kind that shows it.
 */
package com.bytedance.dux.banner

interface BannerData {
    fun getHolderKey(): String
}
