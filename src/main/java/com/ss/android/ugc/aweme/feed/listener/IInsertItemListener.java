package com.ss.android.ugc.aweme.feed.listener;

import X.InsertRequest;

import java.util.List;

/** A feed list that takes items put in among its own: it checks a request, then the items come in at an index. */
public interface IInsertItemListener<T> {
    /** Looks at the items before they are put in. */
    void prepareInsert(InsertRequest<T> request);

    /** The items were put in at this index. */
    void onItemInserted(List<T> list, int index);
}
