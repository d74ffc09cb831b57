// Stand-in for the maker's dux UI kit (outside code no registry serves): its alert dialog, a
// column of the top image, the title, the message (up to its line count) and the button row, with a
// close icon when asked. Made by DuxAlertDialogBuilder.
package com.bytedance.dux.dialog.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DuxAlertDialog extends Dialog {
    CharSequence title;
    CharSequence message;
    int messageMaxLine = Integer.MAX_VALUE;
    boolean showCloseIcon;
    View.OnClickListener closeListener;
    private ImageStyleController topImage;
    private ButtonStyleController buttons;

    public DuxAlertDialog(Context context) {
        super(context);
    }

    public void setTopImageStyleController(ImageStyleController controller) {
        this.topImage = controller;
    }

    public void setButtonStyleController(ButtonStyleController controller) {
        this.buttons = controller;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        if (showCloseIcon) {
            ImageView close = new ImageView(context);
            close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            close.setOnClickListener(v -> {
                if (closeListener != null) {
                    closeListener.onClick(v);
                }
                dismiss();
            });
            column.addView(close);
        }
        if (topImage != null) {
            column.addView(topImage.createImageView());
        }
        TextView titleView = new TextView(context);
        titleView.setText(title);
        column.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setMaxLines(messageMaxLine);
        messageView.setEllipsize(TextUtils.TruncateAt.END);
        column.addView(messageView);
        if (buttons != null) {
            column.addView(buttons.createButtonView(context));
        }
        setContentView(column);
        // A plain dialog width, so the column does not take the top image's width.
        getWindow().setLayout(X.DimenUtils.dp2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getMessage() {
        return message;
    }
}
