/*
 * Contract for inflating a view for an activity and for preloading entries named by strings.
 */
package com.ss.android.ugc.aweme.nita.inflate;

import android.app.Activity;
import android.view.View;

import java.util.List;

public interface IDynamicInflate {
    View inflateView(Activity activity);

    void preload(List<String> list);
}
