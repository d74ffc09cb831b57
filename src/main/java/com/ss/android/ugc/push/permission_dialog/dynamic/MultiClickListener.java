/*
 * Sends one click to several listeners. addListener checks each listener with CheckNpeV2 and
 * appends it, duplicates included. onClick calls every listener in the order it was added.
 */
package com.ss.android.ugc.push.permission_dialog.dynamic;

import android.view.View;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.route_monitor.impl.ViewEventTracker;

import java.util.ArrayList;
import java.util.List;

public final class MultiClickListener implements View.OnClickListener {
    public final List<View.OnClickListener> listeners = new ArrayList();

    public final void addListener(View.OnClickListener onClickListener) {
        CheckNpeV2.throwNpe1(onClickListener, 0);
        this.listeners.add(onClickListener);
    }

    @Override
    public final void onClick(View view) {
        // The tracker runs before any listener, so the click is recorded even if a listener
        // throws.
        ViewEventTracker.onViewClick(view);
        for (View.OnClickListener onClickListener : this.listeners) {
            onClickListener.onClick(view);
        }
    }
}
