// Stand-in for the maker's design-kit basic bottom panel fragment (outside SDK, not served by a
// registry): a plain dialog fragment, shown and dismissed the way its callers do (show(manager,
// tag)), its window the screen's width at the bottom. A subclass makes the content in onCreateView; the panel header set on it stands above that
// content once the panel starts. The navigation bar colour is applied only when the panel adapts
// it, and the background behind the panel is dimmed only when dimming is on. A touch outside the
// panel goes to its outside-click listener where one is set; its dismiss listener hears it close.
// The remaining settings (minimum and maximum height, expandable, tone background, the single-letter fields f, k and G) are kept
// and not applied; q follows the day/night switch.
package com.bytedance.dux.panel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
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
    private boolean useToneBg;
    private boolean removeMinHeight;
    private boolean expandable;
    private int maxPanelHeight;
    private View.OnClickListener outsideClickListener;
    private DialogInterface.OnDismissListener dismissListener;
    public boolean f;
    public Object k;
    public Object G;
    /** Whether the panel switches day/night with the app (set by setAutoSwitchDayNight). */
    public boolean q;

    public void setRemoveMinHeight(boolean remove) {
        this.removeMinHeight = remove;
    }

    public void setMaxPanelHeight(int height) {
        this.maxPanelHeight = height;
    }

    public void setAutoSwitchDayNight(boolean autoSwitch) {
        this.q = autoSwitch;
    }

    public void setOutsideClickListener(View.OnClickListener listener) {
        this.outsideClickListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme()) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                View decor = getWindow() == null ? null : getWindow().getDecorView();
                boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE || (decor != null
                        && event.getAction() == MotionEvent.ACTION_DOWN
                        && (event.getX() < 0 || event.getY() < 0 || event.getX() > decor.getWidth()
                        || event.getY() > decor.getHeight()));
                if (outside && outsideClickListener != null) {
                    outsideClickListener.onClick(decor);
                    return true;
                }
                return super.onTouchEvent(event);
            }
        };
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public void setPanelHeader(BasicPanelHeader header) {
        this.panelHeader = header;
    }

    public BasicPanelHeader getPanelHeader() {
        return panelHeader;
    }

    /** The panel header, as the panels that hide it on a pad read it. */
    public BasicPanelHeader getBasicPanelHeader() {
        return panelHeader;
    }

    /** Whether the panel may be dragged up to full height; kept, not applied. */
    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public void setAdaptNavBarColor(boolean adapt) {
        this.adaptNavBarColor = adapt;
    }

    public void setNavBarColor(int color) {
        this.navBarColor = color;
    }

    /** Whether the panel takes the design kit's tone background; kept, not applied. */
    public void setUseToneBg(boolean useToneBg) {
        this.useToneBg = useToneBg;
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
        // The panel's background is the theme's, edge to edge (no dialog insets).
        TypedArray background = window.getContext().obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        window.setBackgroundDrawable(new ColorDrawable(background.getColor(0, Color.WHITE)));
        background.recycle();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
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
