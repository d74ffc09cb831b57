package com.ss.android.ugc.aweme.common.presenter;

import com.ss.android.ugc.aweme.common.INotifyListener;

/** A list model's listener that is also told which item was deleted (its former index and aid). */
public interface IListNotifyListener extends INotifyListener {
    void onItemDeletedNew(int index, String aid);
}
