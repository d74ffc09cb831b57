// Stand-in for the maker's design-kit basic bottom panel (outside SDK, not served by a registry):
// a plain dialog fragment, which is how its callers show and dismiss it. Its builder stacks the
// header over the content; a touch outside the panel goes to the outside-click listener and the
// panel callback, then closes it.
package com.bytedance.dux.panel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

public class DuxBasicPanel extends DialogFragment {
    private View panelHeader;
    private View content;
    private View.OnClickListener outsideClickListener;
    private PanelCallback panelCallback;

    /** Hears the panel's outside clicks. */
    public interface PanelCallback {
        void onOutsideClick();
    }

    public View getPanelHeader() {
        return panelHeader;
    }

    public void setOutsideClickListener(View.OnClickListener listener) {
        this.outsideClickListener = listener;
    }

    public PanelCallback getPanelCallback() {
        return panelCallback;
    }

    public void setPanelCallback(PanelCallback callback) {
        this.panelCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (panelHeader == null && content == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        for (View child : new View[]{panelHeader, content}) {
            if (child != null) {
                if (child.getParent() instanceof ViewGroup) {
                    ((ViewGroup) child.getParent()).removeView(child);
                }
                root.addView(child);
            }
        }
        return root;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        View root = getView();
        if (outsideClickListener != null && root != null) {
            outsideClickListener.onClick(root);
        }
        if (panelCallback != null) {
            panelCallback.onOutsideClick();
        }
    }

    /** A bottom panel spans the screen's width at its bottom edge. */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public static class Builder {
        private View header;
        private View content;
        public boolean draggable = true;

        public Builder header(View header) {
            this.header = header;
            return this;
        }

        public Builder content(View content) {
            this.content = content;
            return this;
        }

        /** The stand-in has no minimum height to remove. */
        public Builder removeMinHeight(boolean remove) {
            return this;
        }

        /** The stand-in lays the header out above the content either way. */
        public Builder allowHeaderFloating(boolean allow) {
            return this;
        }

        public DuxBasicPanel build() {
            DuxBasicPanel panel = new DuxBasicPanel();
            panel.panelHeader = header;
            panel.content = content;
            return panel;
        }
    }
}
