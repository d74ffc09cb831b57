/*
 * Models a JSON update response: code and message at the top, and Data describing a new package
 * with its URLs, MD5, size and force flag, plus an optional PatchInfo for a diff package.
 * PatchInfo can also be rebuilt from a Parcel, which it reads in a fixed order. Data and PatchInfo
 * both use the JSON names "md5", "size", "url" and "backup_urls", but each resolves them inside
 * its own object.
 */
package com.ss.android.ugc.aweme.download.component_api.utils;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class SicilyGreyDownloadBean {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public Data data;

    public static final class Data {

        @SerializedName("update_type")
        public int updateType;
        @SerializedName("package_type")
        public int packageType;
        @SerializedName("pkg_id")
        public int packageID;
        @SerializedName("app_id")
        public int appID;
        @SerializedName("package_name")
        public String packageName;
        @SerializedName("update_title")
        public String updateTitle;
        @SerializedName("update_tips")
        public String updateTips;
        @SerializedName("update_version_code")
        public int newApkUpdateVersionCode;
        /**
         * The primary address of the full package; newApkBackupDownloadUrls lists further
         * addresses for the same file.
         */
        @SerializedName("url")
        public String newApkDownloadUrl;
        @SerializedName("backup_urls")
        public List<String> newApkBackupDownloadUrls;
        @SerializedName("md5")
        public String newApkMD5;
        @SerializedName("size")
        public long length;
        @SerializedName("force_update")
        public boolean isForceUpgrade;
        @SerializedName("debug_info")
        public String debugInfo;
        /**
         * Stays null when the JSON has no "diff_package_info" object, so callers must check it
         * before using a patch.
         */
        @SerializedName("diff_package_info")
        public PatchInfo patchInfo;
    }

    public static final class PatchInfo {

        @SerializedName("alg")
        public String alg; // 差分算法
        @SerializedName("md5")
        public String patchMD5; // 差分包md5
        @SerializedName("size")
        public long length; // 差分包大小
        @SerializedName("old_pkg_id")
        public int oldPackageID; // 老版本pkg ID
        @SerializedName("old_pkg_update_version")
        public int oldPackageUpdateVersion; // 老版本update_version_code
        @SerializedName("url")
        public String patchDownloadUrl; // 差分包下载链接
        @SerializedName("backup_urls")
        public List<String> patchDownloadBackupUrls; // 差分包下载备用链接

        /**
         * Reads the fields in the order MD5, algorithm, URL, backup URLs, old package ID, old
         * update version, length. Whatever wrote the Parcel must use the same order and types, or
         * values land in the wrong fields.
         */
        public PatchInfo(Parcel parcel) {
            CheckNpeV2.throwNpe1(parcel, 0);
            this.patchMD5 = parcel.readString();
            this.alg = parcel.readString();
            this.patchDownloadUrl = parcel.readString();
            // createStringArrayList returns null if a null list was written, so
            // patchDownloadBackupUrls can be null here.
            this.patchDownloadBackupUrls = parcel.createStringArrayList();
            this.oldPackageID = parcel.readInt();
            this.oldPackageUpdateVersion = parcel.readInt();
            this.length = parcel.readLong();
        }
    }
}
