// Stand-in for the maker's EzViewModel list kit (com.bytedance.ies.ezviewmodel), which no registry
// serves: a ViewModel of a paged list, keyed by K and holding items V, whose paging (page sizes and
// fetcher) the subclass makes, once, when the list is first asked for it.
package com.bytedance.ies.ezviewmodel.list;

import androidx.lifecycle.ViewModel;

public abstract class EzListViewModel<K, V> extends ViewModel {
    private Object pagingConfig;

    /** The list's paging: page sizes and the fetcher of its pages. */
    public abstract Object createPagingConfig();

    /** The paging config, made on first use. */
    public final Object getPagingConfig() {
        if (pagingConfig == null) {
            pagingConfig = createPagingConfig();
        }
        return pagingConfig;
    }
}
