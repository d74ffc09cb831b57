/*
 * Service contract for dismissing, querying and removing a live dialog.
 */
package com.bytedance.livesdk.api.base;

import com.bytedance.android.live.base.IService;

public interface ILiveDialogService extends IService {
    void dismissDialog();

    boolean isDialogShowing();

    void remove();
}
