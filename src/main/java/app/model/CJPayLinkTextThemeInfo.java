/*
 * Link text colour for the theme, replaced by link_text_info.text_color when that section is
 * parsed.
 */
package app.model;

public final class CJPayLinkTextThemeInfo
{
    public String textColor;

    public CJPayLinkTextThemeInfo()
    {
        this.textColor = "#FE2C55";
    }
}
