/*
 * Identifies the device ROM family from Build fields and getprop output and builds a RomInfo with
 * a type key and a version string. getRomInfo tries the families in a fixed order: MIUI, EMUI,
 * COLOROS, FUNTOUCH, FLYME, AMIGO, QIKU, then PRIMARY, ORIGIN_OS and Magic, and finally OTHER with
 * Build.DISPLAY. The first match wins, so this order decides the type on a device that passes
 * several checks. Most version strings are built so that RomInfo.parseVersion can find its pattern
 * in them.
 */
package app.model;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

public abstract class RomUtils {

    /**
     * These keys are package-visible so RomInfo.parseVersion can switch on the same values that
     * getRomInfo stores.
     */
    static final String MIUI = "miui";
    static final String EMUI = "emui";
    static final String FUNTOUCH = "funtouch";
    static final String COLOROS = "coloros";
    static final String FLYME = "flyme";
    private static final String AMIGO = "amigo";
    private static final String QIKU = "360s";
    private static final String OTHER = "other";
    private static final String PRIMARY = "primary";
    private static final String Magic = "Magic";
    private static final String ORIGIN_OS = "origin_os";
    private static final String TAG = "RomUtil";

    // 基础手机品牌，没有操作系统版本号
    public static final String[] PRIMARY_BRANDS = {"samsung", "nexus", "pixel"};

    /**
     * Returns the first output line, which is null when there is no output, or "" when starting or
     * reading throws. Both paths destroy the process and close the reader, and a close failure is
     * only logged. Callers test the result with TextUtils.isEmpty, so null and "" both count as
     * absent.
     */
    public static String getProp(String key) {
        Process process = null;
        BufferedReader bufferedReader = null;
        String readLine;
        try {
            process = ViewUtils.exec(Runtime.getRuntime(), StringBuilderCache.release(StringBuilderCache.get().append("getprop ").append(key)));
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()) , 1024);
            readLine = bufferedReader.readLine();
        } catch (Throwable e) {
            if (process != null) {
                process.destroy();
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e2) {
                    ALog.e(TAG, e2);
                }
            }
            return "";
        }
        process.destroy();
        try {
            bufferedReader.close();
            return readLine;
        } catch (Exception e) {
            ALog.e(TAG, e);
            return readLine;
        }
    }

    /**
     * True when Build.DISPLAY contains "flyme" in any case; otherwise true only when the
     * lower-cased Build.USER equals FLYME exactly.
     */
    public static boolean isFlyme() {
        if (TextUtils.isEmpty(Build.DISPLAY)
                || !Build.DISPLAY.toLowerCase(Locale.US)
                .contains("flyme")) {
            return !TextUtils.isEmpty(Build
                    .USER)
                    && Build.USER.toLowerCase(Locale.US)
                    .equals(FLYME);
        } else {
            return true;
        }
    }

    public static boolean is360() {
        // Manufacturer and brand are joined with no separator, so a match can span the joint: "A3"
        // plus "60" gives "a360", which matches. This check lower-cases with the default locale,
        // unlike the US locale used elsewhere.
        String manufacturerAndBrand = StringBuilderCache.release(StringBuilderCache.get().append(Build.MANUFACTURER) .append(Build.BRAND));
        boolean matches = false;
        if (TextUtils.isEmpty(manufacturerAndBrand)) {
            return false;
        }
        String lowerCase = manufacturerAndBrand.toLowerCase
                (Locale.getDefault());
        if (lowerCase.contains("360")
                || lowerCase.contains("qiku")) {
            matches = true;
        }
        return matches;
    }

    /**
     * This needs "funtouch" in the property, so a device whose property holds "OriginOS" fails
     * here; getRomInfo reaches its ORIGIN_OS branch that way.
     */
    public static boolean isVivo() {
        String prop = getProp("ro.vivo.os.build.display.id");

        return !TextUtils.isEmpty(prop) && prop.toLowerCase(Locale.US).contains("funtouch");
    }

    public static boolean isOppo() {
        return !TextUtils.isEmpty(Build.MANUFACTURER) &&
                (Build.MANUFACTURER.toLowerCase().contains("oppo") || Build.MANUFACTURER.toLowerCase().contains("realme"));
    }

    /**
     * Tries the opporom property and then oplusrom. Example: "V11.1.0" with display "X" gives
     * "coloros__V11.1.0__X", and parseVersion turns that into "11.1.0". An empty property leaves
     * "".
     */
    public static String getOppoVersion() {
        if (!isOppo()) {
            return "";
        }

        String oppoVersion = "";
        try {
            String prop = getProp("ro.build.version.opporom");
            if (TextUtils.isEmpty(prop)) {
                prop = getProp("ro.build.version.oplusrom");
            }

            if (!TextUtils.isEmpty(prop)) {
                oppoVersion = StringBuilderCache.release(StringBuilderCache.get().append(COLOROS).append("__").append(prop).append( "__") .append(Build.DISPLAY));
            }

        } catch (Exception e) {
            oppoVersion = "";
        }
        return oppoVersion;
    }

    /**
     * A non-empty property returns true at once. Otherwise the class lookup decides, and a lookup
     * that throws is logged and leaves false.
     */
    public static boolean isMiui() {
        boolean isMIUI = false;
        try {
            String version =
                    getProp("ro.miui.ui.version.name");
            isMIUI = !TextUtils
                    .isEmpty(version);
            if (isMIUI) {
                return isMIUI;
            }
        } catch (Exception e) {
            ALog.e(TAG, e);
        }

        try {
            ViewUtils.forName("miui.os.Build");
            isMIUI = true;
        } catch (Exception e) {
            ALog.e(TAG, e);
        }
        return isMIUI;
    }

    /**
     * Returns group 0 of the first match of regex in input. It returns "" when nothing matches
     * or when compiling or matching throws.
     */
    public static String findMatch(String input , String regex) {
        String group = "";
        try {
            Matcher matcher = ViewUtils.compilePattern(regex).matcher(input);
            if (matcher.find()) {
                return matcher.group(0);
            }
            return group;
        } catch (Exception e) {
            ALog.e(TAG, e);
            return group;
        }
    }

    public static RomInfo getRomInfo() {
        String version = "";


        // Despite its name this holds Build.DISPLAY; the AMIGO, QIKU and FLYME branches below test
        // it.
        String romType = Build.DISPLAY;

        // Each isMiui call may start its own getprop process, so this branch can run the command
        // up to three times.
        if (RomUtils.isMiui()) { // miui

            if (RomUtils.isMiui()) {
                String version2 = getProp("ro.miui.ui.version.name");
                if (!TextUtils.isEmpty(version2)) {
                    // Example: version name "V12" and incremental "V12.5.1" give
                    // "miuiV12__V12.5.1".
                    version = StringBuilderCache.release(StringBuilderCache.get().append(MIUI).append(version2).append("__") .append(Build.VERSION.INCREMENTAL));
                }
            }
            return new RomInfo(MIUI , version);
        } else {

            String manufactuer = Build.MANUFACTURER;

            // The match is case-sensitive, so a manufacturer written in lower case skips this
            // branch.
            if (!TextUtils.isEmpty(manufactuer) && manufactuer.contains("HUAWEI")) { // huawei rom

                if (!TextUtils.isEmpty(manufactuer) && manufactuer.contains("HUAWEI")) {
                    String version2 = getProp("ro.build.version.emui");
                    if (!TextUtils.isEmpty(version2)) {
                        // The property comes first so parseVersion can find its "EmotionUI_"
                        // prefix. Example: "EmotionUI_10.1.0" with display "X" gives
                        // "EmotionUI_10.1.0__X".
                        version = StringBuilderCache.release(StringBuilderCache.get().append(version2) .append("__") .append(Build.DISPLAY));
                    }
                }
                return new RomInfo(EMUI , version);
            } else if (RomUtils.isOppo()) { //oppo rom

                version = getOppoVersion();
                return new RomInfo(COLOROS , version);
            } else if (!RomUtils.isVivo()) {
                if (!RomUtils.isFlyme()) {
                    if (!TextUtils.isEmpty(romType) && romType.toLowerCase(Locale.US).contains
                            ("amigo")) {

                        if (!TextUtils.isEmpty(romType) && romType.toLowerCase((Locale.US)).contains
                                ("amigo")) {
                            String version2 = getProp("ro.gn.sv.version");
                            if (!TextUtils.isEmpty(version2)) {
                                version = version2;
                            }
                        }

                        return new RomInfo(AMIGO , version);
                    } else if (RomUtils.is360()) {

                        if (RomUtils.is360()) {
                            String version2 = getProp("ro.build.uiversion");
                            // This is built even when the property is missing: "" gives "__D" for
                            // display "D", and a null result is appended as "null".
                            version = StringBuilderCache.release(StringBuilderCache.get().append(version2) .append("__").append(romType));
                        }
                        return new RomInfo(QIKU , version);
                        // 系统版本号作为rom
                    } else {
                        try {
                            List<String> brands = Arrays.asList(PRIMARY_BRANDS);
                            // A null Build.BRAND throws here; the catch skips the brand check and
                            // detection moves on to the OriginOS test.
                            String changdu = Build.BRAND.toLowerCase(Locale.US);
                            if (brands.contains(changdu)) {
                                // This branch, ORIGIN_OS and Magic store the Android release
                                // instead of a ROM version, and parseVersion returns "" for these
                                // keys.
                                return new RomInfo(PRIMARY , Build.VERSION.RELEASE);
                            }
                        } catch (Exception ignored) {
                        }

                        try {
                            String originOsProp = getProp("ro.vivo.os.build.display.id");
                            // This test is case-sensitive, unlike isVivo.
                            if (!TextUtils.isEmpty(originOsProp) && originOsProp.contains("OriginOS")) {
                                return new RomInfo(ORIGIN_OS , Build.VERSION.RELEASE);
                            }
                        } catch (Exception ignored) {
                        }

                        try {
                            String emui = getProp("ro.build.version.emui");
                            if (!TextUtils.isEmpty(emui) && emui.contains("Magic")) {
                                return new RomInfo(Magic , Build.VERSION.RELEASE);
                            }
                        } catch (Exception e) {
                            ALog.e(TAG, e);
                        }

                        // OTHER keeps the whole display string, but parseVersion returns "" for
                        // it.
                        return new RomInfo(OTHER , Build.DISPLAY);
                    }

                } else {

                    if (RomUtils.isFlyme()) {
                        if (!TextUtils.isEmpty(romType) && romType.toLowerCase (Locale.US).contains
                                ("flyme")) {
                            // When isFlyme matched only through Build.USER, the display lacks
                            // "flyme", so the version stays "".
                            version = romType;
                        }
                    }
                    return new RomInfo(FLYME , version);
                }

            } else {
                if (RomUtils.isVivo()) {
                    String version2 = getProp("ro.vivo.os.build.display.id");
                    if (!TextUtils.isEmpty(version2)) {
                        // Example: property "P" and product version "Q" give "funtouch__P__Q". A
                        // null product version is appended as "null".
                        version = StringBuilderCache.release(StringBuilderCache.get().append(FUNTOUCH).append("__").append(version2).append("__").append(getProp("ro.vivo.product.version")));
                    }
                }
                return new RomInfo(FUNTOUCH , version);
            }

        }
    }
}
