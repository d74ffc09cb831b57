/*
 * Central theme state for the payment screens: it lazily builds one CJPayThemeInfo from a JSON
 * string in local storage and uses it to choose activity styles, status bar appearance, a status
 * bar colour and which H5 paths are allowed. applyTheme and setLightTheme call setTheme on an
 * activity and record the chosen mode under the activity's class name in activityThemes, which
 * isDarkContext and isLightContext read back later. The status bar methods weigh an explicit mode
 * setting first, then the AppCompat night mode, then the parsed theme type. All instance state
 * lives on the single object returned by getInstance.
 */
package app.model;

import util.DefaultH5PathList;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.mt.protector.impl.JSONArrayProtectorUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CJPayThemeManager
{
    /**
     * Shared fallback path list; CJPayThemeInfo also uses this same list object as its default
     * h5Paths, so a theme without its own path array allows exactly these paths.
     */
    public static final DefaultH5PathList allowedPaths;
    public static CJPayThemeManager instance;
    public boolean initialized;
    /**
     * Maps an activity class name to the mode string last applied to it ("dark", "lark" or
     * "light"); every instance of one activity class shares a single entry, so the latest call
     * wins.
     */
    public final HashMap activityThemes;
    /**
     * Cached parse result; it is left null after a parse failure, so the next getThemeInfo call
     * reads and parses storage again.
     */
    public CJPayThemeInfo themeInfo;

    public static int getThemeIndex()
    {
        return isThemeSwitchEnabled() ? 1 : 2;
    }

    public static boolean isThemeSwitchEnabled()
    {
        // Any value other than the literal "1", including null, counts as disabled, because
        // "1".equals(null) is false.
        return "1".equals(CJPayConfigHolder.themeSwitch.get(true));
    }

    public static boolean isPathAllowed(String path)
    {
        String urlPath = Uri.parse(path).getPath();
        // With no theme info or no theme path list, only the shared fallback list decides.
        if (getInstance().getThemeInfo() == null || getInstance().getThemeInfo().h5Paths == null)
            return allowedPaths.contains(urlPath);
        // A path passes if either the theme's list or the fallback list contains it, so theme data
        // can add allowed paths but never remove fallback ones.
        boolean inThemePaths = getInstance().getThemeInfo().h5Paths.contains(urlPath);
        return inThemePaths ? true : allowedPaths.contains(urlPath);
    }

    public static CJPayThemeManager getInstance()
    {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from creating two managers.
        if (instance == null)
        {
            synchronized (CJPayThemeManager.class)
            {
                if (instance == null)
                {
                    instance = new CJPayThemeManager();
                }
            }
        }
        return instance;
    }

    static
    {
        allowedPaths = new DefaultH5PathList(2);
    }

    public CJPayThemeManager()
    {
        activityThemes = new HashMap();
    }

    public static boolean isTargetChannel()
    {
        String appId = CJPayDeviceUtils.getAppId();
        // True only for the two listed app ids; a null or empty id is rejected first.
        // applyStatusBarStyle uses this when no theme info exists.
        return !TextUtils.isEmpty(appId) && ("1128".equals(appId) || "2329".equals(appId));
    }

    public final int getStatusBarColor()
    {
        // Starts from a fixed default colour and switches to the agreement text colour only when
        // the theme has a non-empty one; e.g. stored agreement_text_info {"text_color":"#000000"}
        // yields black.
        int color = ViewUtils.parseColor("#155494");
        if (getThemeInfo() != null && getThemeInfo().agreementTextInfo != null && !TextUtils.isEmpty(getThemeInfo().agreementTextInfo.textColor))
        {
            color = ViewUtils.parseColor(getThemeInfo().agreementTextInfo.textColor);
        }
        return color;
    }

    public final CJPayThemeInfo getThemeInfo()
    {
        if (themeInfo == null)
        {
            // A null or empty stored string yields a default CJPayThemeInfo that is cached, so
            // storage is not read again after that.
            String themeJson = CJPayLocalStorage.getInstance().getString("new_cjpay_theme_info");
            if (themeJson != null && !themeJson.isEmpty())
            {
                CJPayThemeInfo info = null;
                try {
                    // Each section below builds a default sub-object but attaches it only when its
                    // JSON object is present, so absent sections keep the defaults set by the
                    // CJPayThemeInfo constructor.
                    info = new CJPayThemeInfo();
                    JSONObject jsonThemeInfo = new JSONObject(JSONTokenerGetter.get(themeJson));
                    // A missing theme_type replaces the constructor's default with optString's
                    // empty result, which matches none of the named types used by the status bar
                    // methods.
                    info.themeType = jsonThemeInfo.optString("theme_type");
                    JSONObject buttonInfo = jsonThemeInfo.optJSONObject("button_info");
                    CJPayButtonThemeInfo buttonThemeInfo = new CJPayButtonThemeInfo();
                    if (buttonInfo != null)
                    {
                        // Within a present button_info every field is overwritten, so a missing
                        // key replaces its default: without "corner" the corner becomes an empty
                        // string instead of "2", and a missing disable_alpha becomes NaN from
                        // optDouble.
                        buttonThemeInfo.startBgColor = buttonInfo.optString("start_bg_color");
                        buttonThemeInfo.endBgColor = buttonInfo.optString("end_bg_color");
                        buttonThemeInfo.highlightStartColor = buttonInfo.optString("highlight_start_color");
                        buttonThemeInfo.highlightEndColor = buttonInfo.optString("highlight_end_color");
                        buttonThemeInfo.disableStartColor = buttonInfo.optString("disable_start_color");
                        buttonThemeInfo.disableEndColor = buttonInfo.optString("disable_end_color");
                        buttonThemeInfo.textColor = buttonInfo.optString("text_color");
                        buttonThemeInfo.corner = buttonInfo.optString("corner");
                        buttonThemeInfo.disableAlpha = buttonInfo.optDouble("disable_alpha");
                        info.buttonInfo = buttonThemeInfo;
                    }
                    JSONObject checkboxInfo = jsonThemeInfo.optJSONObject("checkbox_info");
                    CJPayCheckboxThemeInfo checkboxThemeInfo = new CJPayCheckboxThemeInfo();
                    if (checkboxInfo != null)
                    {
                        checkboxThemeInfo.bgColor = checkboxInfo.optString("bg_color");
                        info.checkboxInfo = checkboxThemeInfo;
                    }
                    JSONObject linkTextInfo = jsonThemeInfo.optJSONObject("link_text_info");
                    CJPayLinkTextThemeInfo linkTextThemeInfo = new CJPayLinkTextThemeInfo();
                    if (linkTextInfo != null)
                    {
                        linkTextThemeInfo.textColor = linkTextInfo.optString("text_color");
                        info.linkTextInfo = linkTextThemeInfo;
                    }
                    JSONObject cursorInfo = jsonThemeInfo.optJSONObject("cursor_info");
                    CJPayCursorThemeInfo cursorThemeInfo = new CJPayCursorThemeInfo();
                    if (cursorInfo != null)
                    {
                        cursorThemeInfo.cursorColor = cursorInfo.optString("cursor_color");
                        info.cursorInfo = cursorThemeInfo;
                    }
                    JSONObject agreementTextInfo = jsonThemeInfo.optJSONObject("agreement_text_info");
                    CJPayAgreementThemeInfo agreementThemeInfo = new CJPayAgreementThemeInfo();
                    if (agreementTextInfo != null)
                    {
                        agreementThemeInfo.textColor = agreementTextInfo.optString("text_color");
                        info.agreementTextInfo = agreementThemeInfo;
                    }
                    JSONArray jsonArray = jsonThemeInfo.optJSONArray("is_support_multiple_h5_path");
                    // An absent or empty array keeps the default h5Paths, the shared fallback
                    // list; otherwise the parsed list replaces it entirely.
                    if (jsonArray != null && jsonArray.length() > 0)
                    {
                        ArrayList arr = new ArrayList();
                        for (int i = 0; i < jsonArray.length(); i++)
                        {
                            // Each element is read through JSONArrayProtectorUtils.LJI and stored
                            // as returned.
                            arr.add(JSONArrayProtectorUtils.LJI(jsonArray, i));
                        }
                        info.h5Paths = arr;
                    }
                }
                catch (Exception e)
                {
                    // Any failure, including malformed JSON, is logged and reported, and the
                    // partly filled object is discarded so no half-parsed theme is cached.
                    CJPayLogger.logException("CJPayThemeManager#getThemeInfoForSp", e);
                    CJPayLogger.reportCatch("CJCatch", "CJPayThemeManager#getThemeInfoForSp", e);
                    info = null;
                }
                // Null after a failure, so callers receive null and the next call retries the
                // parse.
                themeInfo = info;
            }
            else
            {
                themeInfo = new CJPayThemeInfo();
            }
        }
        return themeInfo;
    }

    public final boolean isDarkContext(Context context)
    {
        try {
            // True only when this context's class was last themed "dark"; any exception during the
            // lookup yields false.
            return TextUtils.equals((CharSequence) ViewUtils.getFromMap(activityThemes, context.getClass().getName()), "dark");
        }
        catch (Throwable ignored)
        {
            return false;
        }
    }

    public final boolean isLightContext(Context context)
    {
        try {
            // True only when the class was last themed "light", so a class themed "lark" is
            // neither dark nor light; unlike isDarkContext, an exception here yields true.
            return TextUtils.equals((CharSequence) ViewUtils.getFromMap(activityThemes, context.getClass().getName()), "light");
        }
        catch (Throwable ignored)
        {
            return true;
        }
    }

    /**
     * setTheme affects only views inflated afterwards, so callers must run this before the
     * activity sets its content view.
     */
    public final void setLightTheme(Activity activity, boolean isTransparent, boolean switchEnabled)
    {
        // Transparent and opaque activities use separate style pairs; within each pair the first
        // style is used only when both the caller's switchEnabled and the global theme switch are
        // on.
        if (isTransparent)
        {
            activity.setTheme(switchEnabled && isThemeSwitchEnabled() ? 2131886363 : 2131886364);
        }
        else
        {
            activity.setTheme(switchEnabled && isThemeSwitchEnabled() ? 2131886374 : 2131886375);
        }
        // Recorded after setTheme so isLightContext later reports this activity class as light.
        ViewUtils.putToMap(activityThemes, activity.getClass().getName(), "light");
    }

    public final void applyStatusBarStyle(Activity activity, View statusBar, boolean darkMode)
    {
        // A false darkMode skips every check below and always passes true.
        if (darkMode)
        {
            // First priority is an explicit mode setting; a non-empty value other than "light" or
            // "dark" leaves the status bar untouched, though the background colour below is still
            // applied.
            String themeMode = CJPayThemeSettings.themeMode;
            if (!TextUtils.isEmpty(themeMode))
            {
                if ("light".equals(themeMode))
                {
                    CJPayStatusBarUtils.setStatusBarLight(activity, true);
                }
                else if ("dark".equals(themeMode))
                {
                    CJPayStatusBarUtils.setStatusBarLight(activity, false);
                }
            }
            else if (CJPayDeviceUtils.followsSystemNightMode())
            {
                // Second priority, when the device follows system night mode: AppCompat's
                // MODE_NIGHT_YES (2) passes false, while MODE_NIGHT_NO (1) and every other mode
                // pass true.
                int defaultNightMode = AppCompatDelegate.getDefaultNightMode();
                if (defaultNightMode == 2)
                {
                    CJPayStatusBarUtils.setStatusBarLight(activity, false);
                }
                else if (defaultNightMode == 1)
                {
                    CJPayStatusBarUtils.setStatusBarLight(activity, true);
                }
                else CJPayStatusBarUtils.setStatusBarLight(activity, true);
            }
            else
            {
                // Third priority is the parsed theme type: only "dark" passes false, while
                // "light", "lark" and any other value pass true; e.g. a stored theme_type "lark"
                // with no mode setting and no night-mode following gives true.
                CJPayThemeInfo info = getThemeInfo();
                if (info != null)
                {
                    String themeType = info.themeType;
                    if ("light".equals(themeType))
                    {
                        CJPayStatusBarUtils.setStatusBarLight(activity, true);
                    }
                    else if ("dark".equals(themeType))
                    {
                        CJPayStatusBarUtils.setStatusBarLight(activity, false);
                    }
                    else if ("lark".equals(themeType))
                    {
                        CJPayStatusBarUtils.setStatusBarLight(activity, true);
                    }
                    else
                    {
                        CJPayStatusBarUtils.setStatusBarLight(activity, true);
                    }
                }
                else if (CJPayThemeManager.isTargetChannel())
                {
                    // getThemeInfo returns null only after a parse failure; then the two app ids
                    // accepted by isTargetChannel get false and all others true.
                    CJPayStatusBarUtils.setStatusBarLight(activity, false);
                }
                else
                {
                    CJPayStatusBarUtils.setStatusBarLight(activity, true);
                }
            }
        }
        else
        {
            CJPayStatusBarUtils.setStatusBarLight(activity, true);
        }

        if (statusBar != null)
        {
            // Applied on every path whenever a view is given, independent of which branch set the
            // status bar flag.
            statusBar.setBackgroundColor(CJPayResourceUtils.getAttrColor(activity, 2130969169));
        }
    }

    /**
     * Same decision order as applyStatusBarStyle but through setViewStatusBarLight with the given
     * view; the one difference is that a null theme info always passes true here, with no
     * isTargetChannel check.
     */
    public final void applyViewStatusBarStyle(AppCompatActivity activity, View statusBar, boolean darkMode)
    {
        if (darkMode)
        {
            String themeMode = CJPayThemeSettings.themeMode;
            if (!TextUtils.isEmpty(themeMode))
            {
                if ("light".equals(themeMode))
                {
                    CJPayStatusBarUtils.setViewStatusBarLight(activity, statusBar, true);
                }
                else if ("dark".equals(themeMode))
                {
                    CJPayStatusBarUtils.setViewStatusBarLight(activity, statusBar, false);
                }
            }
            else if (CJPayDeviceUtils.followsSystemNightMode())
            {
                int defaultNightMode = AppCompatDelegate.getDefaultNightMode();
                if (defaultNightMode == 2)
                {
                    CJPayStatusBarUtils.setViewStatusBarLight(activity, statusBar, false);
                }
                else if (defaultNightMode == 1)
                {
                    CJPayStatusBarUtils.setViewStatusBarLight(activity, statusBar, true);
                }
                else CJPayStatusBarUtils.setViewStatusBarLight(activity, statusBar, true);
            }
            else
            {
                CJPayThemeInfo info = getThemeInfo();
                if (info != null)
                {
                    String themeType = info.themeType;
                    if ("light".equals(themeType))
                    {
                        CJPayStatusBarUtils.setViewStatusBarLight(activity, statusBar, true);
                    }
                    else if ("dark".equals(themeType))
                    {
                        CJPayStatusBarUtils.setViewStatusBarLight(activity, statusBar, false);
                    }
                    else if ("lark".equals(themeType))
                    {
                        CJPayStatusBarUtils.setViewStatusBarLight(activity, statusBar, true);
                    }
                    else
                    {
                        CJPayStatusBarUtils.setViewStatusBarLight(activity, statusBar, true);
                    }
                }
                else
                {
                    CJPayStatusBarUtils.setViewStatusBarLight(activity, statusBar, true);
                }
            }
        }
        else
        {
            CJPayStatusBarUtils.setViewStatusBarLight(activity, statusBar, true);
        }

        if (statusBar != null)
        {
            statusBar.setBackgroundColor(CJPayResourceUtils.getAttrColor(activity, 2130969169));
        }
    }

    /**
     * themeType must not be null, since a Java string switch throws NullPointerException on null;
     * "light" and any unknown value, e.g. "blue", go through setLightTheme and are recorded as
     * light.
     */
    public final void applyTheme(Activity activity, String themeType, boolean isTransparent, boolean switchEnabled)
    {
        switch (themeType)
        {
            case "dark":
                if (isTransparent)
                {
                    // As in setLightTheme, the first style of each pair is chosen only when
                    // switchEnabled and the global switch are both on; the mode name is recorded
                    // after setTheme.
                    activity.setTheme(switchEnabled && isThemeSwitchEnabled() ? 2131886357 : 2131886358);
                }
                else
                {
                    activity.setTheme(switchEnabled && isThemeSwitchEnabled() ? 2131886368 : 2131886369);
                }
                ViewUtils.putToMap(activityThemes, activity.getClass().getName(), "dark");
                break;
            case "lark":
                if (isTransparent)
                {
                    activity.setTheme(switchEnabled && isThemeSwitchEnabled() ? 2131886360 : 2131886361);
                }
                else
                {
                    activity.setTheme(switchEnabled && isThemeSwitchEnabled() ? 2131886371 : 2131886372);
                }
                ViewUtils.putToMap(activityThemes, activity.getClass().getName(), "lark");
                break;
            case "light":
                setLightTheme(activity, isTransparent, switchEnabled);
                break;
            default:
                setLightTheme(activity, isTransparent, switchEnabled);
                break;
        }
    }
}
