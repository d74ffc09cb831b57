/*
 * Button colours, corner and disabled alpha for the theme, preset to defaults that getThemeInfo
 * overwrites field by field whenever button_info is present.
 */
package app.model;

public final class CJPayButtonThemeInfo
{
    public String startBgColor;
    public String endBgColor;
    public String highlightStartColor;
    public String highlightEndColor;
    public String disableStartColor;
    public String disableEndColor;
    public String textColor;
    public String corner;
    public double disableAlpha;

    public CJPayButtonThemeInfo()
    {
        this.startBgColor = "#FE2C55";
        this.endBgColor = "#FE2C55";
        this.highlightStartColor = "";
        this.highlightEndColor = "";
        // The disabled colours use eight-digit hex with a leading alpha byte; corner is kept as a
        // string, not a number.
        this.disableStartColor = "#4D8F8E8F";
        this.disableEndColor = "#4D8F8E8F";
        this.textColor = "#FFFFFF";
        this.corner = "2";
        this.disableAlpha = 0.5;
    }
}
