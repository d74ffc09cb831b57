/*
 * Interface for a card container: callers load it with card params and a lifecycle, attach more
 * lifecycles, and drive it through show and hide. It also exposes its view and container ID,
 * receives events and global props, and can be released.
 */
package com.bytedance.caijing.sdk.infra.base.api.container.annieXCard;

import X.AnnieCardParams;
import X.Releasable;

import android.view.View;

import com.bytedance.caijing.sdk.infra.base.api.container.dependency.ICJContextProvider;

import java.util.Map;

public interface ICJAnnieCard extends ICJContextProvider, Releasable {
    void addLifeCycle(ICJAnnieLifeCycle iCJAnnieLifeCycle);

    String getContainerID();

    View getView();

    void load(AnnieCardParams annieCardParams, ICJAnnieLifeCycle iCJAnnieLifeCycle);

    void onHide();

    void onShow();

    void sendEvent(String str, Object obj);

    void updateGlobalProps(Map<String, ? extends Object> map);
}
