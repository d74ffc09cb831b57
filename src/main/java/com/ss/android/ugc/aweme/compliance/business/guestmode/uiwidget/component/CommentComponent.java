/*
 * Guest-mode UI component whose only work is in bind, which queues a CommentBindRunnable holding
 * this component on the inherited handler rather than doing the work inline; unbind, attach, show
 * and release do nothing.
 */
package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component;

import X.CommentBindRunnable;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.widget.BaseComponent;

public final class CommentComponent extends BaseComponent {
    /**
     * Starts as an empty string rather than null.
     */
    public String content = "";
    @Override
    public final void bind() {
        handler.post(new CommentBindRunnable(this));
    }

    @Override
    public final void unbind() {
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onRelease() {
    }

    public CommentComponent(View view, Fragment fragment) {
        super(view, fragment);
    }
}
