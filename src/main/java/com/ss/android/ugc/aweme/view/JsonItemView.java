/*
 * A vertical LinearLayout for one row of a JSON viewer. It holds a left text, a right text and an
 * icon, all found in a layout it inflates into itself. Callers show or hide each part, set texts
 * and colours, and nest child rows through addItemView. The text size lives in a static field
 * shared by all instances, and setting it also resizes the icon.
 */
package com.ss.android.ugc.aweme.view;

import common.ViewUtils2;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.ugc.lifeservices.R;

public class JsonItemView extends LinearLayout {
    /**
     * Holds the last size set by any instance's setTextSize. The constructor does not apply it.
     */
    public static int textSize = 12;
    public Context mContext;
    public ImageView mIcon;
    public TextView mLeftText;
    public TextView mRightText;

    public final void hideIcon() {
        this.mIcon.setVisibility(8);
    }

    public final void hideLeftText() {
        this.mLeftText.setVisibility(8);
    }

    public CharSequence getRightText() {
        return this.mRightText.getText();
    }

    public void setIconClickListener(View.OnClickListener onClickListener) {
        ViewUtils2.setClickListener(this.mIcon, onClickListener);
    }

    public void setRightColor(int c) {
        this.mRightText.setTextColor(c);
    }

    /**
     * Showing the view here undoes an earlier hideLeftText.
     */
    public final void setLeftText(CharSequence charSequence) {
        this.mLeftText.setVisibility(0);
        this.mLeftText.setText(charSequence);
    }

    public final void setRightText(CharSequence charSequence) {
        this.mRightText.setVisibility(0);
        // A null argument keeps the previous text but still makes the view visible.
        if (charSequence != null) {
            this.mRightText.setText(charSequence);
        }
    }

    // Clamps the size to 12..30 and scales the icon to match.
    public void setTextSize(float f) {
        // For example, 40 becomes 30, 5 becomes 12, and 12.7 stays in range and is cut to 12 by
        // the int cast below.
        if (f < 12.0f) {
            f = 12.0f;
        } else if (f > 30.0f) {
            f = 30.0f;
        }
        textSize = (int) f;
        this.mLeftText.setTextSize(textSize);
        this.mRightText.setTextSize(textSize);
        // This resets the right text colour, replacing any earlier setRightColor, so call
        // setRightColor after this method.
        this.mRightText.setTextColor(-11905697);
        // Unit 1 is dp. A size of 12 on a density-2 screen gives a 24 px square icon with a top
        // margin of 24/5 = 4 px.
        int applyDimension = (int) TypedValue.applyDimension(1, (float) textSize, getResources().getDisplayMetrics());
        LayoutParams layoutParams = (LayoutParams) this.mIcon.getLayoutParams();
        layoutParams.height = applyDimension;
        layoutParams.width = applyDimension;
        layoutParams.topMargin = applyDimension / 5;
        ViewUtils2.setLayoutParams(this.mIcon, layoutParams);
    }

    public final void addItemView(JsonItemView jsonItemView) {
        ViewGroup.LayoutParams layoutParams = jsonItemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = generateDefaultLayoutParams();
            if (layoutParams == null) {
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
            }
        }
        // addViewInLayout appends the child (index -1) without requesting a layout pass, so the
        // caller must trigger relayout.
        addViewInLayout(jsonItemView, -1, layoutParams);
    }

    public final void showIcon(boolean z) {
        this.mIcon.setVisibility(0);
        // The flag chooses between two drawable resources.
        this.mIcon.setImageResource(z ? 2131235165 : 2131240095);
    }

    public JsonItemView(Context context) {
        super(context, null, 0);
        this.mContext = context;
        setOrientation(1);
        // The inflated layout is attached to this view, so the findView lookups below search
        // inside it.
        ViewUtils2.inflate(2131561396, LayoutInflater.from(this.mContext), this, true);
        this.mLeftText = (TextView) ViewUtils2.findView(R.id.tv_left, this);
        this.mRightText = (TextView) ViewUtils2.findView(R.id.tv_right, this);
        this.mIcon = (ImageView) ViewUtils2.findView(R.id.iv_icon, this);
    }
}
