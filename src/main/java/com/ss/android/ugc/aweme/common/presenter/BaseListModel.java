package com.ss.android.ugc.aweme.common.presenter;

import com.ss.android.ugc.aweme.common.BaseModel;

import java.util.List;

/**
 * A model of a paged list: {@link #refresh} asks for the first page, {@link #loadMore} for the next;
 * the subclass says how to read the items and whether more follow from its response {@code T}.
 */
public abstract class BaseListModel<ITEM, T> extends BaseModel<T> {
    public static final int LIST_TYPE_REFRESH = 1;
    public static final int LIST_TYPE_LOAD_MORE = 4;

    protected int mListQueryType = LIST_TYPE_REFRESH;
    /** Whether the last page that came in held no items. */
    protected boolean mIsNewDataEmpty;
    /** How many items a page asks for. */
    protected int pageCount;

    public List<ITEM> getItems() {
        return null;
    }

    /** Replaces the loaded items. */
    public void setItems(List<ITEM> items) {
    }

    /** Removes the item from the loaded ones; whether it was handled. */
    public boolean deleteItem(ITEM item) {
        return false;
    }

    public boolean isHasMore() {
        return false;
    }

    public boolean isDataEmpty() {
        List<ITEM> items = getItems();
        return items == null || items.isEmpty();
    }

    public int getListQueryType() {
        return mListQueryType;
    }

    /**
     * Sends the request of the list type that the first param names, as the presenters send it
     * (1 the first page, 2 newer items, 4 the next page; else the type set last).
     */
    @Override
    public boolean sendRequest(Object... params) {
        return send(params.length > 0 && params[0] instanceof Integer ? (Integer) params[0] : mListQueryType, params);
    }

    public boolean refresh(Object... params) {
        return send(LIST_TYPE_REFRESH, params);
    }

    public boolean loadMore(Object... params) {
        if (!isHasMore()) {
            return false;
        }
        return send(LIST_TYPE_LOAD_MORE, params);
    }

    /** Marks the model loading and starts the list type's load; false when the request must not go. */
    private boolean send(int listQueryType, Object... params) {
        if (!super.sendRequest(params)) {
            return false;
        }
        mListQueryType = listQueryType;
        if (listQueryType == LIST_TYPE_REFRESH) {
            refreshList(params);
        } else if (listQueryType == LIST_TYPE_LOAD_MORE) {
            loadMoreList(params);
        } else {
            loadLatestList(params);
        }
        return true;
    }

    /** Starts the request for the first page (called from the subclass's sendRequest). */
    protected void refreshList(Object... params) {
    }

    /** Starts the request for items newer than the loaded ones. */
    protected void loadLatestList(Object... params) {
    }

    /** Starts the request for the next page. */
    protected void loadMoreList(Object... params) {
    }
}
