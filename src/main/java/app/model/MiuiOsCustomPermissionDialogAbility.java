/*
 * Checks whether a target package exposes the dialog and button resources this code needs and, if
 * so, caches corner radii, paddings, colors, button height and a dialog style id on the instance
 * and its dialogStyle. buildView then stacks a given content view above a row or column of two
 * styled buttons separated by an invisible gap. isAvailable must have returned "1" before
 * buildView runs, because buildView reads contentBackground, buttonBackground, buttonHeight and
 * dialogStyleId without checking them. Every result of isAvailable is also stored in available,
 * and any other value is a short reason for the failure.
 */
package app.model;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bytedance.timon.scenecontext.util.SceneContextHookUtil;

public final class MiuiOsCustomPermissionDialogAbility extends DialogAbility {

    /**
     * Style resource id looked up in isAvailable, which accepts only a positive value; buildView
     * reads its buttonBarButtonStyle attribute to style both buttons.
     */
    public int dialogStyleId;

    /**
     * Button height in pixels from the target package; isAvailable rejects zero or negative, and
     * buildView uses it for button heights and the horizontal gap height.
     */
    public int buttonHeight;
    /**
     * One drawable instance, rebuilt on each successful isAvailable call, is set as the background
     * of both buttons.
     */
    public GradientDrawable buttonBackground;
    /**
     * obtainStyledAttributes returns the values at indexes in the order of this array, and the
     * same array goes to applyTextStyle with that TypedArray, so the two must stay together.
     */
    public final int[] themeAttrs;

    /**
     * Gap between the buttons in dp, converted to pixels in buildView with dp2px.
     */
    public final int defaultWidth;

    @Override
    public final String getName() {
        return "MiuiOsCustomPermissionDialogAbility";
    }

    public MiuiOsCustomPermissionDialogAbility() {
        this.defaultWidth = 12;
        this.themeAttrs = new int[]{android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.fontFamily};
        // Resource names looked up later resolve against this package.
        targetPackage = "com.lbe.security.miui";
    }

    @Override
    public final String isAvailable(android.content.Context context) {
        // Logs the value left by the previous check before it is overwritten.
        java.lang.String superAvailable = "[isAvailable]mAvailable:" + this.available;
        AbilityLogger.info("MiuiOsCustomPermissionDialogAbility", superAvailable);
        try {
            // Anything other than "1" from the base check is returned unchanged and also stored as
            // the reason.
            superAvailable = checkBaseAvailable(context);
            if (!TextUtils.equals(superAvailable, "1")) {
                AbilityLogger.info("MiuiOsCustomPermissionDialogAbility", "[isAvailable]return false because superAvailable:" + superAvailable);
                available = superAvailable;
                return superAvailable;
            }

            // A negative size counts as a failed lookup; zero is still accepted here.
            this.dialogStyle.dialogRadius = ResourceUtils.getDimensionPixelSize(targetContext, "miuix_appcompat_dialog_bg_corner_radius", targetPackage);
            if (this.dialogStyle.dialogRadius < 0) {
                AbilityLogger.info("MiuiOsCustomPermissionDialogAbility", "[isAvailable]return false because mDialogRadius<0");
                available = "mDialogRadius<0";
                return available;
            }

            Resources resources = this.targetContext.getResources();

            // This color id is not checked, unlike the button color id further down.
            int dialogBgColorId = ViewUtils.getIdentifier(resources, "miuix_appcompat_dialog_default_bg_color_light", "color", this.targetPackage);
            int dialogBgColor = ViewUtils.getColor(resources, dialogBgColorId);

            int dialogVerticalPadding = ResourceUtils.getDimensionPixelSize(this.targetContext, "miuix_appcompat_dialog_panel_vertical_padding", this.targetPackage);

            if (dialogVerticalPadding < 0) {
                AbilityLogger.info("MiuiOsCustomPermissionDialogAbility", "[isAvailable]return false because dialogVerticalPadding<0");
                available = "dialogVerticalPadding<0";
                return available;
            }

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(dialogBgColor);
            gradientDrawable.setCornerRadius((float) this.dialogStyle.dialogRadius);
            // GradientDrawable.setPadding exists only from API 29, so on older devices the
            // background carries no vertical padding.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                gradientDrawable.setPadding(0, dialogVerticalPadding, 0, dialogVerticalPadding);
            }
            this.dialogStyle.contentBackground = gradientDrawable;

            this.dialogStyle.sysDialogButtonBottomY = (float) ResourceUtils.getDimensionPixelSize(this.targetContext, "miuix_appcompat_dialog_content_margin_bottom", this.targetPackage);

            if (this.dialogStyle.sysDialogButtonBottomY < 0) {
                AbilityLogger.info("MiuiOsCustomPermissionDialogAbility", "[isAvailable]return false because mSysDialogButtonBottomY<0");
                available = "mSysDialogButtonBottomY<0";
                return available;
            }

            // The same size is kept both as a float and truncated to an int for the button layout.
            this.dialogStyle.buttonBottomY = (int) this.dialogStyle.sysDialogButtonBottomY;
            int buttonGroupHorizontalPadding = ResourceUtils.getDimensionPixelSize(this.targetContext, "miuix_appcompat_dialog_button_panel_horizontal_margin", this.targetPackage);

            if (buttonGroupHorizontalPadding < 0) {
                AbilityLogger.info("MiuiOsCustomPermissionDialogAbility", "[isAvailable]return false because buttonGroupHorizontalPadding<0");
                available = "buttonGroupHorizontalPadding<0";
                return available;
            }

            // One horizontal margin is used for both sides of the button group.
            this.dialogStyle.buttonGroupPaddingLeft = buttonGroupHorizontalPadding;
            this.dialogStyle.buttonGroupPaddingRight = buttonGroupHorizontalPadding;

            // The check below treats a non-positive id as a missing style.
            this.dialogStyleId = ViewUtils.getIdentifier(this.targetContext.getResources(), "AlertDialog.Theme.DayNight", "style", this.targetPackage);

            if (this.dialogStyleId <= 0) {
                AbilityLogger.info("MiuiOsCustomPermissionDialogAbility", "[isAvailable]return false because mDialogStyleId<=0");
                available = "mDialogStyleId<=0";
                return available;
            }

            // Unlike the radius checks, a height of zero is rejected, since zero-height buttons
            // would be unusable.
            this.buttonHeight = ResourceUtils.getDimensionPixelSize(this.targetContext, "miuix_appcompat_button_height", this.targetPackage);

            if (this.buttonHeight <= 0) {
                AbilityLogger.info("MiuiOsCustomPermissionDialogAbility", "[isAvailable]return false because mButtonHeight<=0");
                available = "mButtonHeight<=0";
                return available;
            }
            int buttonBackgroundColorId = ViewUtils.getIdentifier(resources, "miuix_appcompat_btn_bg_color_light", "color", this.targetPackage);
            if (buttonBackgroundColorId <= 0) {
                AbilityLogger.info("MiuiOsCustomPermissionDialogAbility", "[isAvailable]return false because buttonBackgroundColorId<=0");
                available = "buttonBackgroundColorId<=0";
                return available;
            }
            int buttonBackgroundColor = ViewUtils.getColor(resources, buttonBackgroundColorId);
            int buttonBackgroundRadius = ResourceUtils.getDimensionPixelSize(this.targetContext, "miuix_appcompat_button_bg_corner_radius", this.targetPackage);
            if (buttonBackgroundRadius < 0) {
                AbilityLogger.info("MiuiOsCustomPermissionDialogAbility", "[isAvailable]return false because buttonBackgroundRadius<0");
                available = "buttonBackgroundRadius<0";
                return available;
            }
            // Built only after every lookup has passed, so a failed check leaves the previous
            // drawable in place.
            this.buttonBackground = new GradientDrawable();
            this.buttonBackground.setShape(GradientDrawable.RECTANGLE);
            this.buttonBackground.setColor(buttonBackgroundColor);
            this.buttonBackground.setCornerRadius((float) buttonBackgroundRadius);
            // Reached only when every lookup above succeeded.
            this.available = "1";
            return this.available;
        } catch (Throwable e) {
            String str = "[isAvailable]return false because exception:" + e.getLocalizedMessage();
            AbilityLogger.info("MiuiOsCustomPermissionDialogAbility", str);
            str = "exception:" + e.getLocalizedMessage();
            this.available = str;
            return str;
        }
    }

    @Override
    public final View buildView(Context context, View view) {

        LinearLayout.LayoutParams layoutParams;
        Resources resources;
        Context context2;
        TypedArray typedArray;

        // Keeps the side and bottom padding and zeroes only the top one. This mutates the drawable
        // shared through dialogStyle, so later calls see the zero top padding already applied.
        if (!config.keepContentTopPadding) {
            GradientDrawable baseContentBgDrawable = (GradientDrawable) this.dialogStyle.contentBackground;
            Rect rect = new Rect();

            baseContentBgDrawable.getPadding(rect);

            if (android.os.Build.VERSION.SDK_INT >= 29) {
                baseContentBgDrawable.setPadding(rect.left, 0, rect.right, rect.bottom);
            }
        }
        // Buttons are laid out horizontally (0) on the first show, vertically (1) otherwise
        int showHorizontal;
        // The show mode read here decides the button orientation for this build only.
        ConfigState configState = (ConfigState) ConfigHolder.getConfig();
        if (configState.showMode == ShowMode.FIRST_SHOW) {
            showHorizontal = 0;
        } else {
            showHorizontal = 1;
        }

        // Vertical column: the caller's content first, then the button container.
        LinearLayout finalLayout = new LinearLayout(context);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(-1, -2);
        ViewUtils.setLayoutParams(finalLayout, p2);
        finalLayout.setOrientation(LinearLayout.VERTICAL);

        finalLayout.addView(view);
        LinearLayout buttonParentView = new LinearLayout(context);
        // Ids 4, 3 and 2 tag the container, confirm button and decline button.
        buttonParentView.setId(4);
        SceneContextHookUtil.setViewInvokePoint(buttonParentView, "com.bytedance.android.push.permission.boot.custom.dialog.google.MiuiOsCustomPermissionDialogAbility.addButtonToFinalView()");
        LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(-1, -2);
        buttonParentView.setPadding(this.dialogStyle.buttonGroupPaddingLeft, this.dialogStyle.buttonGroupPaddingTop, this.dialogStyle.buttonGroupPaddingRight, this.dialogStyle.buttonGroupPaddingBottom);
        ViewUtils.setLayoutParams(buttonParentView, p3);
        // The 0/1 value is passed directly as the LinearLayout orientation.
        buttonParentView.setOrientation(showHorizontal);
        // Vertical stacking gives each button the full width. In a row, width 0 with weight 1
        // makes the two buttons split the width left after the fixed gap equally.
        if (showHorizontal == LinearLayout.VERTICAL) {
            layoutParams = new LinearLayout.LayoutParams(-1, this.buttonHeight);
        } else {
            layoutParams = new LinearLayout.LayoutParams(0, this.buttonHeight, 1.0f);
        }

        int[] attrsId = new int[]{android.R.attr.buttonBarButtonStyle};
        resources = this.targetContext.getResources();
        context2 = this.targetContext;
        // Reads which button style the dialog style points at.
        TypedArray typedArray3 = context2.obtainStyledAttributes(this.dialogStyleId, attrsId);

        // The attribute holds a style reference such as "@123456"; strip the leading '@'
        CharSequence value = typedArray3.getString(0);
        // Integer.parseInt throws NumberFormatException if the rest is not a decimal number, and
        // nothing in this method catches it.
        String valueStr = value.subSequence(1, value.length()).toString();
        int style = Integer.parseInt(valueStr);
        // This TypedArray stays open until both buttons are styled and is recycled only after the
        // decline button.
        typedArray = this.targetContext.obtainStyledAttributes(style, this.themeAttrs);
        // The reference array is no longer needed once its value has been parsed.
        typedArray3.recycle();
        Button sureButton = new Button(context);
        sureButton.setId(3);
        SceneContextHookUtil.setViewInvokePoint(sureButton, "com.bytedance.android.push.permission.boot.custom.dialog.google.MiuiOsCustomPermissionDialogAbility.addButtonToFinalView()");
        ViewUtils.setLayoutParams(sureButton, layoutParams);
        sureButton.setBackground(this.buttonBackground);
        // The confirm button is added first, so it sits left in a row or on top in a column.
        sureButton.setText(getSureText());
        ResourceUtils.applyTextStyle(sureButton, this.targetContext, resources, typedArray, this.themeAttrs, this.dialogStyleId);
        buttonParentView.addView(sureButton);
        View spacerView = new View(context);
        // Gap width: MATCH_PARENT in vertical mode. In horizontal mode this value is unused
        // because the width comes from the converted dp.
        int i = 0;
        if (showHorizontal == 1) {
            i = -1;
        }
        LinearLayout.LayoutParams layoutParams3;
        // Vertical mode gives a full-width gap of 12 dp height. Horizontal mode gives a 12 dp wide
        // gap as tall as a button.
        if (showHorizontal == 1) {
            int spacing = DensityUtils.dp2px(context, this.defaultWidth);
            layoutParams3 = new LinearLayout.LayoutParams(i, spacing);
        } else {
            int spacing = DensityUtils.dp2px(context, this.defaultWidth);
            layoutParams3 = new LinearLayout.LayoutParams(spacing, this.buttonHeight);
        }
        layoutParams3.gravity = Gravity.BOTTOM;
        ViewUtils.setLayoutParams(spacerView, layoutParams3);
        // INVISIBLE (4) keeps the gap's space in the layout without drawing anything.
        spacerView.setVisibility(4);
        buttonParentView.addView(spacerView);

        Button noButton = new Button(context);
        noButton.setId(2);
        SceneContextHookUtil.setViewInvokePoint(noButton, "com.bytedance.android.push.permission.boot.custom.dialog.google.MiuiOsCustomPermissionDialogAbility.addButtonToFinalView()");

        noButton.setBackground(this.buttonBackground);
        noButton.setText(getNoText());
        ResourceUtils.applyTextStyle(noButton, this.targetContext, resources, typedArray, this.themeAttrs, this.dialogStyleId);
        // Recycled here because both applyTextStyle calls have now used it.
        typedArray.recycle();
        // Zeroed after applyTextStyle, so this padding is what remains and text centers within the
        // fixed button height.
        noButton.setPadding(0, 0, 0, 0);
        sureButton.setPadding(0, 0, 0, 0);
        // Shares the confirm button's params object, so both buttons get identical sizing.
        ViewUtils.setLayoutParams(noButton, layoutParams);
        buttonParentView.addView(noButton);
        finalLayout.addView(buttonParentView);
        // The base class receives the assembled layout, and this method returns that same layout
        // whatever the base call returns.
        super.buildView(context, finalLayout);
        return finalLayout;
    }
}
