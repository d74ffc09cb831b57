// Stand-in for the maker's design-kit basic bottom panel fragment (outside SDK, not served by a
// registry): a plain dialog fragment, shown and dismissed the way its callers do (show(manager,
// tag)). A subclass makes the content in onCreateView; the panel header set on it stands above that
// content once the panel starts. The navigation bar colour is applied only when the panel adapts
// it, and the background behind the panel is dimmed only when dimming is on.
package com.bytedance.dux.panel;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.bytedance.dux.panel.header.BasicPanelHeader;

public class DuxBasicPanelFragment extends DialogFragment {
    private BasicPanelHeader panelHeader;
    private boolean adaptNavBarColor;
    private int navBarColor;
    private boolean backgroundDimEnable;

    public void setPanelHeader(BasicPanelHeader header) {
        this.panelHeader = header;
    }

    public BasicPanelHeader getPanelHeader() {
        return panelHeader;
    }

    public void setAdaptNavBarColor(boolean adapt) {
        this.adaptNavBarColor = adapt;
    }

    public void setNavBarColor(int color) {
        this.navBarColor = color;
    }

    public void setBackgroundDimEnable(boolean enable) {
        this.backgroundDimEnable = enable;
    }

    @Override
    public void onStart() {
        super.onStart();
        View content = getView();
        if (panelHeader != null && panelHeader.getParent() == null && content != null
                && content.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) content.getParent();
            int index = parent.indexOfChild(content);
            parent.removeView(content);
            LinearLayout column = new LinearLayout(content.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(panelHeader);
            column.addView(content);
            parent.addView(column, index);
        }
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        if (adaptNavBarColor) {
            window.setNavigationBarColor(navBarColor);
        }
        if (backgroundDimEnable) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
