/*
 * Shows a non-cancelable dialog built entirely from a JSON payload. showDialog wraps the payload
 * and callback in SecAccountSealDialog and hands it to ViewUtils2 for display. onCreate then fills
 * the title and message and turns the options array into tappable text rows separated by dividers.
 * The hide, onStop and onStart overrides keep DialogVisibilityHelper informed of whether the
 * dialog is on screen, and each tap goes to a listener object that is given the dialog and the
 * tapped option's JSON.
 */
package com.ss.android.ugc.aweme.sec.accountseal;

import X.SealDialogHandler;
import X.SealDialogCallback;
import X.SealDialogListener;
import X.DialogVisibilityHelper;
import X.FeatureFlags5;
import X.ViewUtils2;

import Y.ACListenerS6S0200000_7;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.ss.android.ugc.aweme.legoImp.task.uiaction.UIActionUtil;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SecAccountSealDialogInterceptor implements SealDialogHandler {
    @Override // X.SealDialogHandler
    public final void showDialog(Context context, JSONObject data, SealDialogCallback callback) {
        CheckNpeV2.throwNpe3(context, data, callback, 0, 0, 0);
        ViewUtils2.showDialog(new SecAccountSealDialog(context, data, callback));
    }

    public static final class SecAccountSealDialog extends Dialog {
        /**
         * Payload read in onCreate for the title, message and options keys.
         */
        public final JSONObject dialogData;
        /**
         * Holds the callback passed to the constructor; it is declared as SealDialogListener, so a
         * SealDialogCallback must be assignable to that type.
         */
        public final SealDialogListener dialogListener;

        public SecAccountSealDialog(Context context, JSONObject data, SealDialogCallback callback) {
            super(context);
            CheckNpeV2.throwNpe3(context, data, callback, 0, 0, 0);
            this.dialogData = data;
            this.dialogListener = callback;
        }

        @Override // android.app.Dialog
        public final void hide() {
            // Both hide and onStop clear the visibility flag, because a dialog can leave the
            // screen by being hidden without being stopped.
            DialogVisibilityHelper.setShowing(this, false);
            super.hide();
        }

        @Override // android.app.Dialog
        public final void onStop() {
            DialogVisibilityHelper.setShowing(this, false);
            super.onStop();
        }

        @Override // android.app.Dialog
        public final void onStart() {
            // The dialog is marked visible before the UIActionUtil hook, which runs only while
            // FeatureFlags5.enabled is true, and before super.onStart.
            DialogVisibilityHelper.setShowing(this, true);
            if (FeatureFlags5.enabled) {
                UIActionUtil util = UIActionUtil.INSTANCE;
                UIActionUtil.onDialogStart(this);
            }
            super.onStart();
        }

        @Override // android.app.Dialog
        public final void onCreate(Bundle bundle) {
            boolean vertical;
            ViewGroup.MarginLayoutParams layoutParams;
            super.onCreate(bundle);
            setContentView(2131560441);
            // Back presses and touches outside the dialog do not dismiss it.
            setCancelable(false);
            TextView titleView = (TextView) findViewById(R.id.cc);
            TextView messageView = (TextView) findViewById(R.id.ca);
            // optString returns an empty string for a missing key, so the length test is what
            // catches an absent message. For example, a payload of {"title":"T"} hides the title
            // view and puts T in the message view.
            String message = this.dialogData.optString("message");
            // Without a message, the title is shown in the message view
            if (message == null || message.length() == 0) {
                // The hidden title takes no space.
                titleView.setVisibility(View.GONE);
                messageView.setText(this.dialogData.optString("title"));
            } else {
                titleView.setText(this.dialogData.optString("title"));
                messageView.setText(message);
            }
            // A missing or non-array options value gives null, and the dialog then shows text
            // only, with no rows.
            JSONArray options = this.dialogData.optJSONArray("options");
            if (options != null) {
                LinearLayout optionsLayout = (LinearLayout) findViewById(2131361922);
                // More than two options are stacked vertically in reverse order
                if (options.length() > 2) {
                    vertical = true;
                    optionsLayout.setOrientation(LinearLayout.VERTICAL);
                    JSONArray reversed = new JSONArray();
                    // Walks from the last index down to 0, so options [a, b, c] become [c, b, a].
                    for (int length = options.length() - 1; -1 < length; length--) {
                        reversed.put(options.optJSONObject(length));
                    }
                    options = reversed;
                } else {
                    vertical = false;
                }
                int count = options.length();
                for (int i = 0; i < count; i++) {
                    final JSONObject option = options.optJSONObject(i);
                    // A non-object entry ends onCreate here: rows already added stay, and later
                    // entries are not built.
                    if (option == null) {
                        return;
                    }
                    if (vertical) {
                        // Vertical rows span the full width and have side
                        // margins. Horizontal options get width 0 and weight 1, so they split the
                        // row evenly; with two options, each gets half.
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getContext().getResources().getDimension(2131165271));
                        layoutParams.setMargins((int) getContext().getResources().getDimension(2131165273), 0, (int) getContext().getResources().getDimension(2131165273), 0);
                    } else {
                        layoutParams = new LinearLayout.LayoutParams(0, (int) getContext().getResources().getDimension(2131165271), 1.0f);
                    }
                    TextView optionView = new TextView(getContext());
                    ViewUtils2.setLayoutParams(optionView, layoutParams);
                    optionView.setGravity(Gravity.CENTER);
                    TextViewCompat.setTextAppearance(optionView, 2131887181);
                    optionView.setText(option.optString("title"));
                    // The listener object is given this dialog and this row's option JSON.
                    ViewUtils2.setOnClickListener(optionView, new ACListenerS6S0200000_7(this, option, 26));
                    optionsLayout.addView(optionView);
                    // A divider follows every row except the last, so three options get two
                    // dividers. In vertical mode it is a thin full-width line; between horizontal
                    // rows it is a thin full-height bar.
                    if (i != options.length() - 1) {
                        View divider = null;
                        if (vertical) {
                            divider = new View(getContext());
                            ViewUtils2.setLayoutParams(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) divider.getContext().getResources().getDimension(2131165272)));
                            divider.setBackgroundColor(ViewUtils2.getColor(R.color.LineReverse2, divider.getContext()));
                        } else {
                            divider = new View(getContext());
                            ViewUtils2.setLayoutParams(divider, new LinearLayout.LayoutParams((int) divider.getContext().getResources().getDimension(2131165272), ViewGroup.LayoutParams.MATCH_PARENT));
                            divider.setBackgroundColor(ViewUtils2.getColor(R.color.LineReverse2, divider.getContext()));
                        }
                        optionsLayout.addView(divider);
                    }
                    // optInt gives 0 for a missing id, so only an explicit id of 4 matches. That
                    // row is restyled after its divider is added, with the default typeface and
                    // the TextReverse3 color replacing the text appearance set above.
                    if (option.optInt("id") == 4) {
                        optionView.setTypeface(Typeface.DEFAULT);
                        optionView.setTextColor(ViewUtils2.getColor(R.color.TextReverse3, getContext()));
                    }
                }
            }
        }
    }
}
