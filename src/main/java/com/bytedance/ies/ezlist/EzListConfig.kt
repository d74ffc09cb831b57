package com.bytedance.ies.ezlist

import com.bytedance.ies.ezlist.adapter.footer.EzFooterViewHolder

/** An ez list's layout and decoration factories and the class of its footer (status) holder. */
class EzListConfig(
    val layoutFactory: Any,
    val decorationFactory: Any,
    val footerHolderClass: Class<out EzFooterViewHolder>,
)
