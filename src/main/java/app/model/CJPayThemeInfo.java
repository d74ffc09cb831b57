/*
 * Parsed theme settings for the payment UI, filled by CJPayThemeManager.getThemeInfo; the
 * constructor gives every field a usable default so absent JSON sections leave no nulls.
 */
package app.model;

import java.util.List;

public final class CJPayThemeInfo
{
    public String themeType;
    public CJPayCheckboxThemeInfo checkboxInfo;
    public CJPayButtonThemeInfo buttonInfo;
    public CJPayLinkTextThemeInfo linkTextInfo;
    public CJPayAgreementThemeInfo agreementTextInfo;
    public CJPayCursorThemeInfo cursorInfo;
    public List h5Paths;

    public CJPayThemeInfo()
    {
        this.themeType = "dark";
        this.checkboxInfo = new CJPayCheckboxThemeInfo();
        this.buttonInfo = new CJPayButtonThemeInfo();
        this.linkTextInfo = new CJPayLinkTextThemeInfo();
        this.agreementTextInfo = new CJPayAgreementThemeInfo();
        this.cursorInfo = new CJPayCursorThemeInfo();
        // Shares the manager's fallback list object rather than a copy; themeType starts as "dark"
        // and becomes "light" only for app id "6589".
        this.h5Paths = CJPayThemeManager.allowedPaths;

        if ("6589".equals(CJPayDeviceUtils.getAppId()))
        {
            this.themeType = "light";
        }
    }
}
