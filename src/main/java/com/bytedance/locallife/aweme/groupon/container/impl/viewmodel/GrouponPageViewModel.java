/*
 * Cleans the request parameters of a GrouponPageArgs when the view model is built. The constructor
 * looks at "has_more" and then "feed_start_position" in the map returned by
 * getRequestParams().getParams(). Each key whose value converts to the int -1 is removed. Any
 * other value, a value that cannot be converted, or a missing key leaves the map as it was. The
 * lifecycle callback ignores every event.
 */
package com.bytedance.locallife.aweme.groupon.container.impl.viewmodel;

import X.GrouponPageArgs;
import X.GrouponRequestParams;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.util.NumberOperationKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class GrouponPageViewModel implements ByteXGenericLifecycleObserver {
    public GrouponPageViewModel(GrouponPageArgs pageArgs) {
        Map<String, Object> hasMoreParams;
        Map<String, Object> hasMoreTarget;
        Map<String, Object> positionParams;
        Map<String, Object> positionTarget;
        CheckNpeV2.throwNpe1(pageArgs, 0);
        // Entries holding -1 are removed from the request params.
        GrouponRequestParams requestParams = pageArgs.getRequestParams();
        // Null request params or a null params map skip this check without error.
        if(requestParams != null && (hasMoreParams = requestParams.getParams()) != null) {
            Object hasMore = hasMoreParams.get("has_more");
            if(hasMore != null) {
                Integer hasMoreValue = NumberOperationKt.toInt(hasMore);
                // A null result from toInt means the value could not be read as an int, so the key
                // stays. For example, "has_more" holding 1 is kept.
                if(hasMoreValue != null) {
                    int value = (int)hasMoreValue;
                    // Only exactly -1 triggers removal. A map of {"has_more": -1,
                    // "feed_start_position": 3} leaves this step as {"feed_start_position": 3}.
                    if(value == -1) {
                        GrouponRequestParams hasMoreRequest = pageArgs.getRequestParams();
                        if(hasMoreRequest != null && (hasMoreTarget = hasMoreRequest.getParams()) != null) {
                            hasMoreTarget.remove("has_more");
                        }
                    }
                }
            }
        }
        // This check does not depend on the first one and runs even when "has_more" was absent or
        // kept.
        GrouponRequestParams positionRequest = pageArgs.getRequestParams();
        if(positionRequest != null && (positionParams = positionRequest.getParams()) != null) {
            Object startPosition = positionParams.get("feed_start_position");
            if(startPosition != null) {
                Integer startPositionValue = NumberOperationKt.toInt(startPosition);
                if(startPositionValue != null) {
                    int position = (int)startPositionValue;
                    // Same rule as above: {"feed_start_position": -1} ends up without the key,
                    // while 0 or any other int is kept.
                    if(position == -1) {
                        GrouponRequestParams positionTargetRequest = pageArgs.getRequestParams();
                        if(positionTargetRequest != null && (positionTarget = positionTargetRequest.getParams()) != null) {
                            positionTarget.remove("feed_start_position");
                        }
                    }
                }
            }
        }
    }

    /**
     * Every lifecycle event is ignored, so this object does nothing after its constructor.
     */
    @Override  // com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    }
}
