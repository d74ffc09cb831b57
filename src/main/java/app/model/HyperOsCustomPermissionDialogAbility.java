/*
 * Builds a permission dialog styled from another package's dialog resources: `isAvailable` checks
 * that the package and its resources can be used, and `createContentView` lays out the dialog.
 * `isAvailable` reads dimensions, colors and animation durations from the package named in the
 * constructor, fills the shared `dialogConfig` and `dialogSettings`, and stores the button height
 * and button background in this object. It returns "1" on success, or else a short reason string,
 * which is also kept in `availableResult`. `createContentView` relies on those stored values, so
 * it should only run after `isAvailable` has returned "1". Otherwise `buttonHeight` is still 0 and
 * `buttonBackground` is still null.
 */
package app.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.timon.scenecontext.util.SceneContextHookUtil;

public final class HyperOsCustomPermissionDialogAbility extends DialogAbility {

    /**
     * Gap between the two buttons in dp, converted to pixels only when the spacer view is built.
     */
    public final int spacerWidth = 12;
    /**
     * Button height in pixels, read from the package's dimension resource, which `isAvailable`
     * requires to be positive.
     */
    public int buttonHeight;
    /**
     * One drawable object, built in `isAvailable`, that is handed to both buttons.
     */
    public GradientDrawable buttonBackground;

    public HyperOsCustomPermissionDialogAbility() {
        // Every resource lookup in `isAvailable` is resolved against this package name.
        this.packageName = "com.lbe.security.miui";
    }

    @Override
    public String getAbilityName() {
        return "HyperOsCustomPermissionDialogAbility";
    }

    /**
     * Reads the MIUIX dialog styling from the security package; returns "1" when usable,
     * otherwise the reason it is not.
     */
    @Override
    public String isAvailable(Context context) {
        // Logs the result cached from the previous call, before this call recomputes it.
        AbilityLogger.log("HyperOsCustomPermissionDialogAbility", StringBuilderCache.release(StringBuilderCache.get().append("[isAvailable]mAvailable:").append(availableResult)));
        try {
            // Base-class checks run first, and any result other than "1" is cached and returned
            // unchanged, so none of the resources below are read.
            String superAvailable = checkSuperAvailable(context);
            if (!TextUtils.equals(superAvailable, "1")) {
                AbilityLogger.log("HyperOsCustomPermissionDialogAbility", StringBuilderCache.release(StringBuilderCache.get().append("[isAvailable]return false because superAvailable:").append(superAvailable)));
                return availableResult = superAvailable;
            }
            // Every later failure returns a distinct reason string, so the cached result shows
            // which resource failed, for example "mDialogRadius<0".
            dialogConfig.dialogRadius = ResourceUtils.getDimensionOffset(appContext, "miuix_appcompat_dialog_bg_corner_radius", packageName);
            if (dialogConfig.dialogRadius < 0) {
                AbilityLogger.log("HyperOsCustomPermissionDialogAbility", "[isAvailable]return false because mDialogRadius<0");
                return availableResult = "mDialogRadius<0";
            }

            // Resources come from `appContext`, not from the `context` argument, so the lookups
            // below do not depend on the caller's context.
            Resources resources = appContext.getResources();
            int color = ViewUtils.getResourceId(resources, "miuix_appcompat_dialog_default_bg_color_light", "color", packageName);
            int dialogBackgroundColor = ViewUtils.getColor(resources, color);
            int dialogVerticalPadding = ResourceUtils.getDimensionOffset(appContext, "miuix_appcompat_dialog_panel_vertical_padding", packageName);
            if (dialogVerticalPadding < 0) {
                AbilityLogger.log("HyperOsCustomPermissionDialogAbility", "[isAvailable]return false because dialogVerticalPadding<0");
                return availableResult = "dialogVerticalPadding<0";
            }
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(dialogBackgroundColor);
            gradientDrawable.setCornerRadius(dialogConfig.dialogRadius);
            // `GradientDrawable.setPadding` exists only from API 29. On older devices the
            // background has no vertical padding and the value read above has no effect.
            if (Build.VERSION.SDK_INT >= 29) {
                gradientDrawable.setPadding(0, dialogVerticalPadding, 0, dialogVerticalPadding);
            }
            dialogConfig.dialogBackground = gradientDrawable;
            dialogConfig.sysDialogButtonBottomY = ResourceUtils.getDimensionOffset(appContext, "miuix_appcompat_dialog_btn_margin_horizontal", packageName);
            if (dialogConfig.sysDialogButtonBottomY < 0) {
                AbilityLogger.log("HyperOsCustomPermissionDialogAbility", "[isAvailable]return false because mSysDialogButtonBottomY<0");
                return availableResult = "mSysDialogButtonBottomY<0";
            }
            // The same resource value is stored both as the button bottom position and as the
            // horizontal button margin.
            dialogConfig.buttonMarginHorizontal = (int) dialogConfig.sysDialogButtonBottomY;
            int buttonGroupHorizontalPadding = ResourceUtils.getDimensionOffset(appContext, "miuix_appcompat_dialog_button_panel_horizontal_margin", packageName);
            if (buttonGroupHorizontalPadding < 0) {
                AbilityLogger.log("HyperOsCustomPermissionDialogAbility", "[isAvailable]return false because buttonGroupHorizontalPadding<0");
                return availableResult = "buttonGroupHorizontalPadding<0";
            }
            // One horizontal margin is used for both the left and the right padding of the button
            // row.
            dialogConfig.buttonGroupHorizontalPadding = buttonGroupHorizontalPadding;
            dialogConfig.buttonGroupPaddingRight = buttonGroupHorizontalPadding;
            int contentPanelPaddingBottom = ResourceUtils.getDimensionOffset(appContext, "miuix_appcompat_dialog_panel_horizontal_small_padding", packageName);
            if (contentPanelPaddingBottom < 0) {
                AbilityLogger.log("HyperOsCustomPermissionDialogAbility", "[isAvailable]return false because contentPanelPaddingBottom<0");
                return availableResult = "contentPanelPaddingBottom<0";
            }
            dialogConfig.contentPanelPaddingBottom = contentPanelPaddingBottom;
            buttonHeight = ResourceUtils.getDimensionOffset(appContext, "miuix_appcompat_button_height", packageName);
            // Zero is rejected here because a zero-height button would be invisible. The other
            // dimensions only reject negative values.
            if (buttonHeight <= 0) {
                AbilityLogger.log("HyperOsCustomPermissionDialogAbility", "[isAvailable]return false because mButtonHeight<=0");
                return availableResult = "mButtonHeight<=0";
            }
            int buttonBackgroundColorId = ViewUtils.getResourceId(resources, "miuix_appcompat_btn_bg_color_light", "color", packageName);
            // This color id must be positive, while the two animation ids below are rejected only
            // when negative.
            if (buttonBackgroundColorId <= 0) {
                AbilityLogger.log("HyperOsCustomPermissionDialogAbility", "[isAvailable]return false because buttonBackgroundColorId<=0");
                return availableResult = "buttonBackgroundColorId<=0";
            }
            int buttonBackgroundColor = ViewUtils.getColor(resources, buttonBackgroundColorId);
            int buttonBackgroundRadius = ResourceUtils.getDimensionOffset(appContext, "miuix_appcompat_button_bg_corner_radius", packageName);
            if (buttonBackgroundRadius < 0) {
                AbilityLogger.log("HyperOsCustomPermissionDialogAbility", "[isAvailable]return false because buttonBackgroundRadius<0");
                return availableResult = "buttonBackgroundRadius<0";
            }
            int buttonHorPadding = ResourceUtils.getDimensionOffset(appContext, "miuix_appcompat_button_content_safe_padding", packageName);
            if (buttonHorPadding < 0) {
                AbilityLogger.log("HyperOsCustomPermissionDialogAbility", "[isAvailable]return false because buttonHorPadding<0");
                return availableResult = "buttonHorPadding<0";
            }
            this.buttonBackground = new GradientDrawable();
            buttonBackground.setShape(GradientDrawable.RECTANGLE);
            buttonBackground.setColor(buttonBackgroundColor);
            this.buttonBackground.setCornerRadius(buttonBackgroundRadius);
            // The horizontal button padding needs API 29 for the same reason as the dialog padding
            // above.
            if (Build.VERSION.SDK_INT >= 29) {
                this.buttonBackground.setPadding(buttonHorPadding, 0, buttonHorPadding, 0);
            }
            int dialogEnterDurationId = ViewUtils.getResourceId(resources, "dialog_enter_duration", "integer", packageName);
            if (dialogEnterDurationId < 0) {
                AbilityLogger.log("HyperOsCustomPermissionDialogAbility", "[isAvailable]return false because dialogEnterDurationId<0");
                return availableResult = "dialogEnterDurationId<0";
            }
            // `getInteger` throws if the id does not resolve, and the catch below turns that into
            // an "exception:" result.
            int dialogEnterDuration = appContext.getResources().getInteger(dialogEnterDurationId);
            int dialogExitDurationId = ViewUtils.getResourceId(resources, "dialog_exit_duration", "integer", packageName);
            if (dialogExitDurationId < 0) {
                AbilityLogger.log("HyperOsCustomPermissionDialogAbility", "[isAvailable]return false because dialogExitDurationId<0");
                return availableResult = "dialogExitDurationId<0";
            }
            // The exit duration is only read and logged; no configuration field is set from it.
            int dialogExitDuration = appContext.getResources().getInteger(dialogExitDurationId);
            AbilityLogger.log("HyperOsCustomPermissionDialogAbility", StringBuilderCache.release(StringBuilderCache.get().append("[isAvailable]dialogEnterDuration:").append(dialogEnterDuration).append(" dialogExitDuration:").append(dialogExitDuration)));
            // A nonzero enter duration that is already set is kept, so the resource value only
            // fills in a missing one.
            if (dialogSettings.sysDialogEnterAnimDuration == 0L) {
                AbilityLogger.log("HyperOsCustomPermissionDialogAbility", StringBuilderCache.release(StringBuilderCache.get().append("[isAvailable]update sysDialogEnterAnimDuration to ").append(dialogEnterDuration)));
                dialogSettings.sysDialogEnterAnimDuration = dialogEnterDuration;
            }
            // The result becomes "1" only after every resource above has been read and checked.
            availableResult = "1";
            return availableResult;
        } catch (Throwable throwable) {
            AbilityLogger.log("HyperOsCustomPermissionDialogAbility", StringBuilderCache.release(StringBuilderCache.get().append("[isAvailable]return false because exception:").append(throwable.getLocalizedMessage())));
            return availableResult = StringBuilderCache.release(StringBuilderCache.get().append("exception:").append(throwable.getLocalizedMessage()));
        }
    }

    @Override
    public View createContentView(Context context, View inflate) {
        // This changes the shared `dialogConfig` background itself, so the top padding stays
        // removed for later uses too. Running it again leaves it at 0, and below API 29 nothing
        // changes.
        if (!dialogSettings.isMiuix) {
            // Drop the top padding of the dialog background
            GradientDrawable background = (GradientDrawable) dialogConfig.dialogBackground;
            Rect padding = new Rect();
            background.getPadding(padding);
            if (Build.VERSION.SDK_INT >= 29) {
                background.setPadding(padding.left, 0, padding.right, padding.bottom);
            }
        }
        // `-1` and `-2` are `MATCH_PARENT` and `WRAP_CONTENT`: the column fills the width and
        // wraps its height, with the given content first and the button row below it.
        LinearLayout container = new LinearLayout(context);
        ViewUtils.setLayoutParams(container, new LinearLayout.LayoutParams(-1, -2));
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(inflate);
        LinearLayout buttonLayout = new LinearLayout(context);
        buttonLayout.setId(4);
        // The same label string is attached to the button row and to both buttons.
        SceneContextHookUtil.setViewInvokePoint(buttonLayout, "com.bytedance.android.push.permission.boot.custom.dialog.google.HyperOsCustomPermissionDialogAbility.addButtonToFinalView()");
        LinearLayout.LayoutParams scrollLayoutParams = new LinearLayout.LayoutParams(-1, -2);
        // The top of the button row is padded with the value read from the resource named
        // `..._horizontal_small_padding`, which separates the buttons from the content above.
        buttonLayout.setPadding(dialogConfig.buttonGroupHorizontalPadding, dialogConfig.contentPanelPaddingBottom, dialogConfig.buttonGroupPaddingRight, dialogConfig.buttonGroupPaddingBottom);
        ViewUtils.setLayoutParams(buttonLayout, scrollLayoutParams);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Zero width with weight 1, an object shared by both buttons, splits the row width left
        // after the spacer evenly. For example, a 1000 px row with a 36 px spacer (12 dp at
        // density 3) and no padding gives each button (1000 - 36) / 2 = 482 px.
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(0, buttonHeight, 1);
        Button positiveButton = new Button(context);
        positiveButton.setId(3);
        SceneContextHookUtil.setViewInvokePoint(positiveButton, "com.bytedance.android.push.permission.boot.custom.dialog.google.HyperOsCustomPermissionDialogAbility.addButtonToFinalView()");
        ViewUtils.setLayoutParams(positiveButton, buttonLayoutParams);
        positiveButton.setBackground(buttonBackground);
        positiveButton.setText(getButtonText());
        buttonLayout.addView(positiveButton);
        // Invisible gap between the two buttons
        View space = new View(context);
        // The spacer has a fixed width and the same height as the buttons, and it takes no weight,
        // so only the buttons share the remaining width.
        LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, spacerWidth), buttonHeight);
        spacerParams.gravity = Gravity.BOTTOM;
        ViewUtils.setLayoutParams(space, spacerParams);
        // `INVISIBLE` rather than `GONE`, so the spacer still takes up its width in the layout.
        space.setVisibility(View.INVISIBLE);
        buttonLayout.addView(space);
        Button negativeButton = new Button(context);
        negativeButton.setId(2);
        SceneContextHookUtil.setViewInvokePoint(negativeButton, "com.bytedance.android.push.permission.boot.custom.dialog.google.HyperOsCustomPermissionDialogAbility.addButtonToFinalView()");
        negativeButton.setBackground(buttonBackground);
        negativeButton.setText(getSecondaryButtonText());
        ViewUtils.setLayoutParams(negativeButton, buttonLayoutParams);
        buttonLayout.addView(negativeButton);
        container.addView(buttonLayout);
        // The base class receives the finished column, and this method returns that same view.
        super.createContentView(context, container);
        return container;
    }
}
