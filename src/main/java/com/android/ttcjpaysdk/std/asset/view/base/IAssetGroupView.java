/*
 * View contract for one asset group: binding group and item beans, checking an item, toggling and
 * querying a loading state, exposing a group key, and registering a group click listener.
 */
package com.android.ttcjpaysdk.std.asset.view.base;

import X.AssetGroupClickListener;

import com.android.ttcjpaysdk.std.asset.bean.StdAssetGroupBean;
import com.android.ttcjpaysdk.std.asset.bean.StdAssetItemBean;

public interface IAssetGroupView {
    void showLoading();

    void bindAssetGroup(StdAssetGroupBean stdAssetGroupBean);

    String getGroupKey();

    void bindAssetItem(StdAssetItemBean stdAssetItemBean);

    void hideLoading();

    boolean isLoading();

    void setItemChecked(StdAssetItemBean stdAssetItemBean);

    void setOnClickListener(AssetGroupClickListener assetGroupClickListener);
}
