/*
 * Pairs a ROM type key with a display string and pulls a numeric version out of it for the MIUI,
 * EMUI and COLOROS keys. Every other key, and any exception, gives an empty string.
 */
package app.model;

import android.text.TextUtils;

public final class RomInfo {
    // 厂商类型
    public final String romType;
    // 厂商版本
    public final String display;

    public RomInfo(String romtype , String display) {
        this.romType = romtype;
        this.display = display;
    }

    /***
     * 针对特定的rom类型 , 特定解析版本号。
     *
     * @return version or ''
     */
    public String parseVersion() {
        String version = "";
        try {
            // A null romType makes the switch throw, and the catch below turns that into "".
            switch (this.romType) {
                case RomUtils.MIUI:
                    // Example: "miuiV12__V12.5.1" matches "V12" first, which becomes "12"; the
                    // unescaped dot matches any character.
                    version = RomUtils.findMatch(this.display , "V\\d+(.\\d+)*");
                    if (!TextUtils.isEmpty(version)) {
                        version = version.substring(1); // cut out the first char V
                    }
                    break;
                case RomUtils.EMUI:
                    version = RomUtils.findMatch(this.display , "EmotionUI_\\d+(.\\d+)*");
                    if (!TextUtils.isEmpty(version)) {
                        // The prefix is 10 characters, so "EmotionUI_10.1.0__X" matches
                        // "EmotionUI_10.1.0" and yields "10.1.0".
                        version = version.length() > 10 ? version.substring(10) : ""; // cut out the prefix EmotionUI_
                    }
                    break;
                case RomUtils.COLOROS:
                    // This needs exactly three dot-separated numbers: "coloros__V11.1.0__X" yields
                    // "11.1.0", while a value like "V7.1" gives "".
                    version = RomUtils.findMatch(this.display , "V\\d+\\.\\d+\\.\\d+");
                    if (!TextUtils.isEmpty(version)) {
                        version = version.substring(1); // cut out the first char V
                    }
                    break;
                default:
                    version = "";
                    break;
            }
        } catch (Exception e) {
            version = "";
        }
        return version;
    }
}
