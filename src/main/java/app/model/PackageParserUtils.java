/*
 * Saves a PackageParser.Package to a file and loads it back, serializing with PackageParserModern
 * on Android O and higher and with PackageParserLegacy below that. Writing deletes any existing
 * file first and, on any failure, deletes the file again so that no partial copy stays behind.
 * Reading returns null for a missing file or for any read or parse failure. Only the legacy branch
 * logs errors.
 */
package app.model;

import android.content.pm.PackageParser;

import com.bytedance.mira.util.OSUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public abstract class PackageParserUtils {

    public static void writePackage(PackageParser.Package pkg, String path) {
        if (OSUtil.isAndroidOHigher()) {
            boolean enabled = PackageParserModern.enabled;
            try {
                File file = new File(path);
                if (file.exists()) {
                    ViewUtils.deleteFile(file);
                }
                file.createNewFile();
                FileOutputStream stream = new FileOutputStream(file);
                try {
                    // The whole package is serialized to bytes before anything is written.
                    stream.write(PackageParserModern.toBytes(pkg));
                } finally {
                    stream.close();
                }
            } catch (Throwable e) {
                // Failures from serialization, file creation or writing all end here; removing the
                // file makes a later readPackage return null instead of parsing partial data.
                ViewUtils.deleteFile(new File(path));
            }
            return;
        }
        boolean enabled = PackageParserLegacy.enabled;
        try {
            File file = new File(path);
            if (file.exists()) {
                ViewUtils.deleteFile(file);
            }
            file.createNewFile();
            FileOutputStream stream = new FileOutputStream(file);
            try {
                stream.write(PackageParserLegacy.toBytes(pkg));
            } finally {
                stream.close();
            }
        } catch (Throwable e) {
            ViewUtils.deleteFile(new File(path));
            MiraLogger.error("mira/resolve", "PackageParserComponentUtils writePackageWithFile error", e);
        }
    }

    public static PackageParser.Package readPackage(String path) {
        if (OSUtil.isAndroidOHigher()) {
            boolean enabled = PackageParserModern.enabled;
            File file;
            try {
                file = new File(path);
                if (!file.exists()) {
                    return null;
                }
            } catch (Throwable e) {
                return null;
            }
            FileInputStream stream = null;
            try {
                try {
                    stream = new FileInputStream(file);
                    // The file is read with one call into a buffer sized by available(), and the
                    // bytes go to the fromBytes of the branch that matches the OS version.
                    byte[] bytes = new byte[stream.available()];
                    stream.read(bytes);
                    return PackageParserModern.fromBytes(bytes);
                } finally {
                    if (stream != null) {
                        stream.close();
                    }
                }
            } catch (Throwable e) {
                // Any failure while reading or parsing gives null, the same as a missing file.
                return null;
            }
        }
        boolean enabled = PackageParserLegacy.enabled;
        File file;
        try {
            file = new File(path);
            if (!file.exists()) {
                return null;
            }
        } catch (Throwable e) {
            MiraLogger.error("mira/resolve", "PackageParserComponentUtils readPackageWithFile error", e);
            return null;
        }
        FileInputStream stream = null;
        try {
            try {
                stream = new FileInputStream(file);
                byte[] bytes = new byte[stream.available()];
                stream.read(bytes);
                return PackageParserLegacy.fromBytes(bytes);
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
        } catch (Throwable e) {
            MiraLogger.error("mira/resolve", "PackageParserComponentUtils readPackageWithFile error", e);
        }
        // Reached only after a failure that has already been logged.
        return null;
    }
}
