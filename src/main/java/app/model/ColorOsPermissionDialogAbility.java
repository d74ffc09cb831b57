/*
 * Decides whether a custom permission dialog can copy the look of the system permission dialog on
 * this device, and if so builds and restyles its button area. isAvailable runs a chain of device,
 * screen-width and system-style checks. It returns "1" on success or a reason string, and caches
 * that result in mAvailable. Along the way it copies the system dialog's corner radius,
 * background, button margins and list padding into mSysDialogAttrs, and keeps the allow and deny
 * style ids. addButtonToFinalView reads those values, so isAvailable must succeed first.
 * styleRejectButton later finds the button row and deny button by the ids 4 and 3 that
 * addButtonToFinalView assigns.
 */
package app.model;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.timon.scenecontext.util.SceneContextHookUtil;

public final class ColorOsPermissionDialogAbility extends DialogAbility {
    /**
     * Attributes read from the system button styles, in a fixed order. isAvailable reads indices 5
     * to 8 as the left, top, right and bottom margins, so reordering this array changes which
     * margin each index returns. The whole array is also passed to applyButtonStyle.
     */
    public final int[] styleAttrs = new int[]{
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.background,
            android.R.attr.layout_width,
            android.R.attr.layout_height,
            android.R.attr.layout_marginLeft,
            android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight,
            android.R.attr.layout_marginBottom,
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            android.R.attr.fontFamily};
    /**
     * Unless the default style is active, turns the deny button into a blue rounded bubble that
     * shows the hint text, and returns true. It returns false when the default style leaves the
     * button as built.
     */
    @Override
    public boolean styleRejectButton(View v) {
        // The parent's styling runs first, including in the default style, before this method
        // decides whether to add its own.
        super.styleRejectButton(v);
        if (DialogAbility.isDefaultStyle()) {
            return false;
        }
        final Context context = v.getContext();
        // Ids 4 and 3 are the ones addButtonToFinalView gives to the button row and the deny
        // button, so this only works on a view tree that method built.
        final ViewGroup allowDenyButtonContainer = (ViewGroup) ViewUtils.findViewById(4, v);
        final TextView denyButton = (TextView) ViewUtils.findViewById(3, v);
        // getHeight is 0 until the view has been laid out, and the wrapper container below takes
        // whatever value is read here as its fixed height.
        final int originHeight = denyButton.getHeight();
        AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[onFinalDialogViewFinishShow]originRejectButtonHeight:" + originHeight);
        final int buttonMargin5dp = DensityUtils.dp2px(context, 5.0F);
        // The button's existing params object is changed in place: it now wraps its content and
        // sits at the bottom centre of its new wrapper.
        LinearLayout.LayoutParams clpDeny = (LinearLayout.LayoutParams) denyButton.getLayoutParams();
        clpDeny.width = -2;
        clpDeny.height = -2;
        clpDeny.leftMargin = 0;
        clpDeny.rightMargin = 0;
        clpDeny.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        final LinearLayout container = new LinearLayout(v.getContext());
        // The wrapper keeps the button's original height. The bubble can then wrap its text while
        // the row around it does not change height.
        LinearLayout.LayoutParams clpContainer = new LinearLayout.LayoutParams(-2, originHeight);
        clpContainer.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The vertical margins move from the button to the wrapper and are then zeroed on the
        // button, so the spacing is kept but not doubled.
        clpContainer.topMargin = clpDeny.topMargin;
        clpContainer.bottomMargin = clpDeny.bottomMargin;
        clpDeny.topMargin = 0;
        clpDeny.bottomMargin = 0;
        ViewUtils.setLayoutParams(denyButton, clpDeny);
        ViewUtils.setLayoutParams(container, clpContainer);
        final int colorBlue = ViewUtils.parseColor("#0066FF");
        // 8 dp is passed to the drawable's constructor. Each of the next two fields is followed by
        // invalidateSelf so the drawable is redrawn with the new value.
        final RoundedBackgroundDrawable drawableBg = new RoundedBackgroundDrawable(DensityUtils.dp2px(context, 8.0F));
        drawableBg.shadowSize = DensityUtils.dp2px(context, 3.0F);
        drawableBg.invalidateSelf();
        drawableBg.shadowOffset = buttonMargin5dp;
        drawableBg.invalidateSelf();
        drawableBg.arrowWidth = DensityUtils.dp2px(context, 12.0F);
        drawableBg.arrowHeight = DensityUtils.dp2px(context, 10.0F);
        int paddingLeft = DensityUtils.dp2px(context, 10.0F);
        int paddingTop = DensityUtils.dp2px(context, 8.0F);
        int paddingRight = DensityUtils.dp2px(context, 10.0F);
        int paddingBottom = DensityUtils.dp2px(context, 8.0F);
        drawableBg.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        drawableBg.setColor(colorBlue);
        denyButton.setText(mConfig.hintText);
        // Shrinks the current pixel size by a tenth, e.g. 40 px becomes 36 px. COMPLEX_UNIT_PX
        // keeps the value from being scaled again as sp.
        denyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, denyButton.getTextSize() * 0.9f);
        // -1 as a colour int is opaque white.
        denyButton.setTextColor(-1);
        denyButton.setBackground(drawableBg);
        denyButton.setVisibility(View.VISIBLE);
        // The button must be detached from the row before it is added to the wrapper, since a view
        // can have only one parent. The wrapper is then appended at the end of the row.
        ViewUtils.removeView(denyButton, allowDenyButtonContainer);
        container.addView(denyButton);
        allowDenyButtonContainer.addView(container);
        return true;
    }

    /**
     * Runs each check in turn and stops at the first failure, storing and returning its reason.
     * Only a full pass stores "1". Every result, including a thrown error, also lands in
     * mAvailable.
     */
    @Override
    public final String isAvailable(Context context) {
        AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]mAvailable:" + mAvailable);
        try {
            // The base class checks come first. Anything other than "1" is passed through
            // unchanged as the result.
            String superAvailable = checkBaseAvailable(context);
            if (!TextUtils.equals("1", superAvailable)) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because superAvailable:" + superAvailable);
                return mAvailable = superAvailable;
            }
            // Only the exact string "false" lets the check continue; any other value, or none,
            // ends it.
            String permissionEnable = HarmonyVersion.getSystemProperty("persist.sys.permission.enable");
            if (!TextUtils.equals("false", permissionEnable)) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because permissionEnable is true:" + permissionEnable);
                return mAvailable = "invalid PermissionEnable:" + permissionEnable;
            }
            String validOpDevice = DeviceUtils.checkValidOpDevice(context);
            if (!TextUtils.equals("1", validOpDevice)) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because validOpDevice:" + validOpDevice);
                return mAvailable = "validOpDevice:" + validOpDevice;
            }
            Resources resources = mSysContext.getResources();
            // Wide layouts are excluded: 599 dp passes, 600 dp and above fail.
            if (resources.getConfiguration().screenWidthDp >= 600) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because screenWidthDp>=BP_MEDIUM_WINDOW_BASE_WIDTH");
                return mAvailable = "screenWidthDp>=BP_MEDIUM_WINDOW_BASE_WIDTH";
            }
            // The style is looked up by name in the system package and resolved through
            // mSysContext. The values read below therefore come from the system dialog rather than
            // this app's theme.
            int styleId = ViewUtils.getIdentifier(resources, "PermissionGrantDialog", "style", mSysPackageName);
            int[] attrs = new int[]{
                    android.R.attr.colorBackground,
                    android.R.attr.dialogCornerRadius
            };
            TypedArray a = mSysContext.obtainStyledAttributes(styleId, attrs);
            // Index 1 is dialogCornerRadius, matching the order of attrs. -1 is the default
            // returned when the attribute is missing, and it marks failure.
            mSysDialogAttrs.mDialogCornerRadius = a.getDimensionPixelSize(1, -1);
            AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]dialogCornerRadius:" + mSysDialogAttrs.mDialogCornerRadius);
            if (mSysDialogAttrs.mDialogCornerRadius == -1) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because dialogCornerRadius is -1");
                a.recycle();
                return mAvailable = "dialogCornerRadius is -1";
            }
            // Index 0 is colorBackground, again with -1 as the missing-value marker. The array is
            // recycled before the check, so both branches release it.
            int backGroundColor = a.getColor(0, -1);
            a.recycle();
            AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]colorBackground:" + backGroundColor);
            if (backGroundColor == -1) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because colorBackground is -1");
                return mAvailable = "colorBackground is -1";
            }
            final GradientDrawable generatedBg = new GradientDrawable();
            generatedBg.setShape(GradientDrawable.RECTANGLE);
            generatedBg.setColor(backGroundColor);

            // 只有上方两个角是圆角
            float[] radiusArray = new float[8];
            // GradientDrawable takes radii as x/y pairs in the order top-left, top-right,
            // bottom-right, bottom-left.
            radiusArray[0] = mSysDialogAttrs.mDialogCornerRadius;
            radiusArray[1] = mSysDialogAttrs.mDialogCornerRadius;
            radiusArray[2] = mSysDialogAttrs.mDialogCornerRadius;
            radiusArray[3] = mSysDialogAttrs.mDialogCornerRadius;
            radiusArray[4] = 0;
            radiusArray[5] = 0;
            radiusArray[6] = 0;
            radiusArray[7] = 0;
            generatedBg.setCornerRadii(radiusArray);
            mSysDialogAttrs.mDialogBackground = generatedBg;

            int sw = resources.getDisplayMetrics().widthPixels;
            float marginSide = ResourceUtils.getDimension(mSysContext, "oplus_grant_permissions_dialog_margin_side", mSysPackageName);
            if (marginSide < 0.0f) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because oPlusGrantPermissionsDialogMarginSide<0");
                return mAvailable = "oPlusGrantPermissionsDialogMarginSide<0";
            }
            float permissionDialogMaxWidth = ResourceUtils.getDimension(mSysContext, "permission_dialog_max_width", mSysPackageName);
            if (permissionDialogMaxWidth < 0.0f) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because permissionDialogMaxWidth<0");
                return mAvailable = "permissionDialogMaxWidth<0";
            }
            // Example: a 1080 px screen with a 24 px side margin and a 1000 px maximum gives
            // maybeDialogWidth 1032 and finalDialogWidth 1000. The margin below is then (1080 -
            // 1000) / 2 = 40 px plus dp2px(16).
            float maybeDialogWidth = sw - 2 * marginSide;
            float finalDialogWidth = Math.min(permissionDialogMaxWidth, maybeDialogWidth);
            AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]permissionDialogMaxWidth:" + permissionDialogMaxWidth + " maybeDialogWidth:" + maybeDialogWidth + " finalDialogWidth:" + finalDialogWidth);
            // Half the space left beside the dialog, truncated to int, plus a further 16 dp inset.
            mSysDialogAttrs.mDialogHorizontalMargin = ((int) ((sw - finalDialogWidth) / 2f)) + DensityUtils.dp2px(context, 16.0f);
            AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]dialogHorizontalMargin:" + mSysDialogAttrs.mDialogHorizontalMargin);
            if (mSysDialogAttrs.mDialogHorizontalMargin < 0) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because dialogHorizontalMargin<0");
                return mAvailable = "dialogHorizontalMargin<0";
            }
            // Kept in a field because addButtonToFinalView styles buttons from this id later.
            mDenyButtonStyleId = ViewUtils.getIdentifier(resources, "PermissionGrantButtonDenyMaterial3", "style", mSysPackageName);

            // Indices 5 to 8 of styleAttrs are the four layout margins. -1 for any of them means
            // the style did not define it, and each is checked separately so the reason names the
            // missing side.
            TypedArray a3 = mSysContext.obtainStyledAttributes(mDenyButtonStyleId, styleAttrs);
            mSysDialogAttrs.mRejectButtonMarginLeft = a3.getDimensionPixelSize(5, -1);
            mSysDialogAttrs.mRejectButtonMarginTop = a3.getDimensionPixelSize(6, -1);
            mSysDialogAttrs.mRejectButtonMarginRight = a3.getDimensionPixelSize(7, -1);
            mSysDialogAttrs.mRejectButtonMarginBottom = a3.getDimensionPixelSize(8, -1);
            a3.recycle();
            if (mSysDialogAttrs.mRejectButtonMarginLeft == -1) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because mSysDialogAttrs.mRejectButtonMarginLeft=-1");
                return mAvailable = "mSysDialogAttrs.mRejectButtonMarginLeft=-1";
            }

            if (mSysDialogAttrs.mRejectButtonMarginTop == -1) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because denyButtonMarginTop=-1");
                return mAvailable = "denyButtonMarginTop=-1";
            }

            if (mSysDialogAttrs.mRejectButtonMarginRight == -1) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because mSysDialogAttrs.mRejectButtonMarginRight=-1");
                return mAvailable = "mSysDialogAttrs.mRejectButtonMarginRight=-1";
            }

            if (mSysDialogAttrs.mRejectButtonMarginBottom == -1) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because mSysDialogAttrs.mRejectButtonMarginBottom=-1");
                return mAvailable = "mSysDialogAttrs.mRejectButtonMarginBottom=-1";
            }

            // The allow style is read and checked the same way as the deny style, and its id is
            // kept for addButtonToFinalView.
            mAllowButtonStyleId = ViewUtils.getIdentifier(resources, "PermissionGrantButtonAllowMaterial3", "style", mSysPackageName);

            TypedArray a4 = mSysContext.obtainStyledAttributes(mAllowButtonStyleId, styleAttrs);
            mSysDialogAttrs.mAllowButtonMarginLeft = a4.getDimensionPixelSize(5, -1);
            mSysDialogAttrs.mAllowButtonMarginTop = a4.getDimensionPixelSize(6, -1);
            mSysDialogAttrs.mAllowButtonMarginRight = a4.getDimensionPixelSize(7, -1);
            mSysDialogAttrs.mAllowButtonMarginBottom = a4.getDimensionPixelSize(8, -1);
            a4.recycle();

            if (mSysDialogAttrs.mAllowButtonMarginLeft == -1) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because mSysDialogAttrs.mAllowButtonMarginLeft=-1");
                return mAvailable = "mSysDialogAttrs.mAllowButtonMarginLeft=-1";
            }

            if (mSysDialogAttrs.mAllowButtonMarginTop == -1) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because mSysDialogAttrs.mAllowButtonMarginTop=-1");
                return mAvailable = "mSysDialogAttrs.mAllowButtonMarginTop=-1";
            }

            if (mSysDialogAttrs.mAllowButtonMarginRight == -1) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because mSysDialogAttrs.mAllowButtonMarginRight=-1");
                return mAvailable = "mSysDialogAttrs.mAllowButtonMarginRight=-1";
            }

            if (mSysDialogAttrs.mAllowButtonMarginBottom == -1) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because mSysDialogAttrs.mAllowButtonMarginBottom=-1");
                return mAvailable = "mSysDialogAttrs.mAllowButtonMarginBottom=-1";
            }

            // addButtonToFinalView uses this extra padding once and then clears it.
            mSysDialogAttrs.mExtraBottomPadding = DensityUtils.dp2px(context, 16.0f);

            // Only paddingBottom is requested, so it is read at index 0. It becomes the bottom
            // padding of the allow/deny row.
            int buttonListPxId = ViewUtils.getIdentifier(resources, "PermissionGrantButtonListMaterial3", "style", mSysPackageName);
            TypedArray a7 = mSysContext.obtainStyledAttributes(buttonListPxId, new int[]{android.R.attr.paddingBottom});
            mSysDialogAttrs.mButtonListPaddingBottom = a7.getDimensionPixelSize(0, -1);
            a7.recycle();
            AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]buttonListPaddingBottom:" + mSysDialogAttrs.mButtonListPaddingBottom);
            if (mSysDialogAttrs.mButtonListPaddingBottom == -1) {
                AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because buttonListPaddingBottom is -1");
                return mAvailable = "buttonListPaddingBottom is -1";
            }
            return mAvailable = "1";
        } catch (Throwable throwable) {
            // Any Throwable from the lookups above becomes an "exception:" reason instead of
            // propagating, so callers always get a string back.
            AbilityLogger.info("ColorOsCustomPermissionDialogAbility", "[isAvailable]return false because exception:" + throwable.getLocalizedMessage());
            return mAvailable = "exception:" + throwable.getLocalizedMessage();
        }
    }

    /**
     * Wraps finalView and a new allow/deny row in a vertical layout, hands that layout to the
     * parent, and returns it. It relies on the style ids and sizes that a successful isAvailable
     * stored.
     */
    @Override
    public View addButtonToFinalView(Context context, View finalView) {
        /* 1.将contentView放入contentAndButtonLayout中 */
        final LinearLayout contentAndButtonLayout = new LinearLayout(context);
        // LayoutParams constants: -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        final int match = -1;
        final int wrap = -2;
        ViewUtils.setLayoutParams(contentAndButtonLayout, new LinearLayout.LayoutParams(match, wrap));
        contentAndButtonLayout.setOrientation(LinearLayout.VERTICAL);
        // With the flag on, the top padding equals the corner radius, which keeps content out of
        // the rounded top corners.
        if (mConfig.padTopWithCornerRadius && mSysDialogAttrs.mDialogCornerRadius > 0) {
            contentAndButtonLayout.setPadding(0, mSysDialogAttrs.mDialogCornerRadius, 0, 0);
        }
        // The second setPadding keeps the top padding set above and only replaces the bottom.
        // Clearing the field afterwards means a later call adds no extra bottom padding.
        if (mSysDialogAttrs.mExtraBottomPadding > 0.0f) {
            contentAndButtonLayout.setPadding(contentAndButtonLayout.getPaddingLeft(), contentAndButtonLayout.getPaddingTop(), contentAndButtonLayout.getPaddingRight(), (int) mSysDialogAttrs.mExtraBottomPadding);
            mSysDialogAttrs.mExtraBottomPadding = 0.0f;
        }
        // Index 0 puts the content above the button row that is appended later.
        contentAndButtonLayout.addView(finalView, 0);
        /* 2.创建按钮View,添加到contentAndButtonLayout里 */
        LinearLayout allowDenyButtonLayout = new LinearLayout(context);
        // 用于后面定位
        allowDenyButtonLayout.setId(4);
        SceneContextHookUtil.setViewInvokePoint(allowDenyButtonLayout, "com.bytedance.android.push.permission.boot.custom.dialog.google.ColorOsCustomPermissionDialogAbility.addButtonToFinalView()");
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(match, wrap);
        // The bottom padding comes from the system button-list style read in isAvailable.
        allowDenyButtonLayout.setPadding(0, 0, 0, mSysDialogAttrs.mButtonListPaddingBottom);
        allowDenyButtonLayout.setGravity(Gravity.CENTER);
        ViewUtils.setLayoutParams(allowDenyButtonLayout, layoutParams2);
        allowDenyButtonLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // All three text views are inflated from the same layout with no parent, so none has
        // layout params until something sets them.
        final TextView denyButton = (TextView) inflater.inflate(2131560004, null);
        denyButton.setId(3);
        SceneContextHookUtil.setViewInvokePoint(denyButton, "com.bytedance.android.push.permission.boot.custom.dialog.google.ColorOsCustomPermissionDialogAbility.addButtonToFinalView()");
        denyButton.setText(getDenyText());

        final TextView allowButton = (TextView) inflater.inflate(2131560004, null);
        allowButton.setId(2);
        SceneContextHookUtil.setViewInvokePoint(allowButton, "com.bytedance.android.push.permission.boot.custom.dialog.google.ColorOsCustomPermissionDialogAbility.addButtonToFinalView()");
        // Both visible buttons are styled from the allow style's attributes. Only the hidden
        // placeholder below uses the deny style.
        TypedArray a = mSysContext.obtainStyledAttributes(mAllowButtonStyleId, styleAttrs);
        allowButton.setText(getAllowText());
        ResourceUtils.applyButtonStyle(allowButton, context, mSysContext.getResources(), a, styleAttrs);
        ResourceUtils.applyButtonStyle(denyButton, context, mSysContext.getResources(), a, styleAttrs);
        a.recycle();
        int[] styleable = new int[]{android.R.attr.gravity};
        TypedArray ta = mSysContext.obtainStyledAttributes(mAllowButtonStyleId, styleable);
        // -1 means the style sets no gravity, in which case the inflated gravity is left alone.
        int gravity = ta.getInt(0, -1);
        if (gravity != -1) {
            allowButton.setGravity(gravity);
        }
        ta.recycle();

        // 不可见的拒绝按钮只用于撑开提示文字所在布局的尺寸
        final TextView hiddenTextView = (TextView) inflater.inflate(2131560004, null);
        // The placeholder takes its size attributes from the deny style but its gravity from the
        // allow style.
        a = mSysContext.obtainStyledAttributes(mDenyButtonStyleId, styleAttrs);
        hiddenTextView.setText(getDenyText());
        ResourceUtils.applyButtonStyle(hiddenTextView, context, mSysContext.getResources(), a, styleAttrs);
        a.recycle();
        ta = mSysContext.obtainStyledAttributes(mAllowButtonStyleId, styleable);
        gravity = ta.getInt(0, -1);
        if (gravity != -1) {
            hiddenTextView.setGravity(gravity);
        }
        ta.recycle();


        // INVISIBLE still takes part in measuring, unlike GONE, so the frame keeps the deny
        // button's size.
        hiddenTextView.setVisibility(View.INVISIBLE);

        // The frame stacks the invisible placeholder and the hint text, with the text centred over
        // it.
        FrameLayout textoutLayout = new FrameLayout(context);
        ViewUtils.setLayoutParams(textoutLayout, new LinearLayout.LayoutParams(wrap, wrap));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(wrap, wrap);
        layoutParams.gravity = Gravity.CENTER;


        final TextView textView = new TextView(context);
        ViewUtils.setLayoutParams(textView, layoutParams);
        textView.setText(mConfig.hintText);
        // Colour and text size come from this app's own resources through context, not from
        // mSysContext.
        int windowDarkColor = ViewUtils.getColor(context.getResources(), 2131101281);
        textView.setTextColor(windowDarkColor);
        int textSize = context.getResources().getDimensionPixelSize(2131165729);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setGravity(Gravity.CENTER);


        textoutLayout.addView(hiddenTextView);
        textoutLayout.addView(textView);


        // Default style: deny, allow and hint text are stacked top to bottom. Otherwise only a new
        // outlined allow button and an invisible deny button are added; styleRejectButton later
        // makes that deny button visible as the hint bubble.
        if (DialogAbility.isDefaultStyle()) {
            allowDenyButtonLayout.addView(denyButton);
            allowDenyButtonLayout.addView(allowButton);
            allowDenyButtonLayout.addView(textoutLayout);
        } else {
            // The shared background built in isAvailable is recoloured white (-1) in place, so
            // anything else holding it changes too.
            Drawable backgroundDrawable = mSysDialogAttrs.mDialogBackground;
            if (backgroundDrawable instanceof GradientDrawable) {
                ((GradientDrawable) backgroundDrawable).setColor(-1);
            }
            int colorBlue = ViewUtils.parseColor("#0066FF");
            // 54% of the dialog width, truncated, e.g. 900 px gives 486 px.
            final int allowButtonWidth = (int) (mSysDialogAttrs.mDialogWidth * 0.54);
            LinearLayout.LayoutParams clpAllowButton = new LinearLayout.LayoutParams(allowButtonWidth, wrap);
            clpAllowButton.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
            // The cast needs allowButton to have LinearLayout params by this point, since
            // inflating with a null parent leaves it without any.
            clpAllowButton.topMargin = ((LinearLayout.LayoutParams) allowButton.getLayoutParams()).topMargin;
            clpAllowButton.bottomMargin = ((LinearLayout.LayoutParams) allowButton.getLayoutParams()).bottomMargin;

            // A plain Button replaces the styled allow button on screen but reuses id 2. The
            // original allowButton only supplies margins, padding and text size here.
            Button allowButton2 = new Button(context);
            ViewUtils.setLayoutParams(allowButton2, clpAllowButton);
            allowButton2.setId(2);
            SceneContextHookUtil.setViewInvokePoint(allowButton2, "com.bytedance.android.push.permission.boot.custom.dialog.google.ColorOsCustomPermissionDialogAbility.addButtonToFinalView()");
            allowButton2.setText(getAllowText());
            allowButton2.setTextColor(colorBlue);
            allowButton2.setPadding(allowButton.getPaddingLeft(), allowButton.getPaddingTop(), allowButton.getPaddingRight(), allowButton.getPaddingTop());
            // 1.2 times the styled size, e.g. 30 px becomes 36 px.
            allowButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (allowButton.getTextSize() * 1.2));
            allowButton.setTextColor(colorBlue);

            GradientDrawable bG1 = new GradientDrawable();
            bG1.setShape(GradientDrawable.RECTANGLE);
            bG1.setColor(Color.TRANSPARENT);
            bG1.setCornerRadius(mSysDialogAttrs.mDialogCornerRadius);
            // A transparent fill with a 5 px blue stroke draws an outline that uses the dialog's
            // corner radius.
            bG1.setStroke(5, colorBlue);
            allowButton2.setBackground(bG1);

            allowDenyButtonLayout.addView(allowButton2);
            // The deny button is kept in the row but hidden. styleRejectButton finds it by id 3
            // and makes it visible again.
            denyButton.setVisibility(View.INVISIBLE);
            allowDenyButtonLayout.addView(denyButton);
        }


        contentAndButtonLayout.addView(allowDenyButtonLayout);
        /* 3.设置最终的dialogcontentview */
        super.addButtonToFinalView(context, contentAndButtonLayout);
        // The same wrapper that was passed to the parent is returned.
        return contentAndButtonLayout;
    }


    /**
     * The fixed name used to identify this ability; it matches the tag on every log line above.
     */
    @Override
    public String getAbilityName() {
        return "ColorOsCustomPermissionDialogAbility";
    }
}
