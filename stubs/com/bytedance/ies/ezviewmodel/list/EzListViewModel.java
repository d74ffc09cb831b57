// Stand-in for the maker's EzViewModel list kit (com.bytedance.ies.ezviewmodel), which no registry
// serves: a ViewModel of a paged list, keyed by K and holding items V, whose paging (page sizes and
// fetcher) the subclass makes, once, when the list is first asked for it. Its items (zK0: the list state,
// read by the danmaku list as X.DanmakuListState), the list and error collectors it is given (CK0, BK0)
// and its pager (AK0: refresh and retry). The stand-in's pager loads nothing, so the list stays empty.
package com.bytedance.ies.ezviewmodel.list;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class EzListViewModel<K, V> extends ViewModel {
    private Object pagingConfig;
    private final List<V> items = new ArrayList<>();
    private final List<Object> collectors = new ArrayList<>();
    private final Pager pager = new Pager();

    /** Refreshes and retries the list's loading. */
    public static final class Pager {
        public void refresh(boolean showLoading) {
        }

        public void retry() {
        }
    }

    public final List<V> getItems() {
        return items;
    }

    /** The list's state: its items now. */
    public Object zK0() {
        return new X.DanmakuListState(new ArrayList<Object>(items));
    }

    /** Adds a collector of the list's events. */
    public void CK0(Object collector) {
        collectors.add(collector);
    }

    /** Adds a collector of the list's errors. */
    public void BK0(Object collector) {
        collectors.add(collector);
    }

    public Pager AK0() {
        return pager;
    }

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
