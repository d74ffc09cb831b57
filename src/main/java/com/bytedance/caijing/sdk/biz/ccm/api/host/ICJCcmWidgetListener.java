/*
 * Host callback contract for a CCM widget. It reports when the widget becomes unavailable and
 * forwards widget clicks as a Uri. It also requests remote-view data, which comes back through
 * IRequestRemoteViewsDataCallback as a RemoteViewsData pair of strings.
 */
package com.bytedance.caijing.sdk.biz.ccm.api.host;

import android.net.Uri;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public interface ICJCcmWidgetListener {

    public interface IRequestRemoteViewsDataCallback {
        void onResponse(RemoteViewsData remoteViewsData);
    }

    /**
     * Two-string value type whose equals, hashCode and toString all use getValues, so first and
     * second are always compared and printed in that order.
     */
    public static final class RemoteViewsData {
        public final String first;
        public final String second;

        public RemoteViewsData(String first, String second) {
            // Both strings go through one CheckNpeV2 check before being stored.
            CheckNpeV2.throwNpe2(first, second, 0, 0);
            this.first = first;
            this.second = second;
        }

        public final Object[] getValues() {
            return new Object[]{this.first, this.second};
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof RemoteViewsData) {
                return CheckNpe.checkEqual(((RemoteViewsData) obj).getValues(), getValues());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(getValues());
        }

        @Override
        public final String toString() {
            // The label uses the nested-class name with a dollar sign, followed by first and
            // second separated by a comma.
            return CheckNpe.toStringFormat("ICJCcmWidgetListener$RemoteViewsData:%s,%s", getValues());
        }
    }

    void onChangeWidgetUnavailable();

    void onClickWidget(Uri uri);

    void requestRemoteViewsData(IRequestRemoteViewsDataCallback callback);
}
