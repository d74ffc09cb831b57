/*
 * Stand-in for the mini-app platform's launch schema (outside code): the fields of a mini-app
 * schema's query (app_id, version_type, scene, launch_from, location, entrance_form,
 * enter_from_merge, start_page).
 */
package com.bytedance.bdp.bdpbase.schema;

import android.net.Uri;

public final class SchemaInfo {
    public enum VersionType {
        current, latest, audit, preview, local_dev
    }

    private String appId;
    private VersionType versionType = VersionType.current;
    private String scene;
    private String launchFrom;
    private String location;
    private String entranceForm;
    private String enterFromMerge;
    private String startPagePath;

    /** Reads a schema such as {@code sslocal://microapp?app_id=tt1&scene=011004}; null when it has no app id. */
    public static SchemaInfo parse(String schema) {
        if (schema == null) {
            return null;
        }
        Uri uri = Uri.parse(schema);
        String appId = uri.getQueryParameter("app_id");
        if (appId == null || appId.isEmpty()) {
            return null;
        }
        SchemaInfo info = new SchemaInfo();
        info.appId = appId;
        String version = uri.getQueryParameter("version_type");
        if (version != null) {
            for (VersionType type : VersionType.values()) {
                if (type.name().equals(version)) {
                    info.versionType = type;
                }
            }
        }
        info.scene = uri.getQueryParameter("scene");
        info.launchFrom = uri.getQueryParameter("launch_from");
        info.location = uri.getQueryParameter("location");
        info.entranceForm = uri.getQueryParameter("entrance_form");
        info.enterFromMerge = uri.getQueryParameter("enter_from_merge");
        info.startPagePath = uri.getQueryParameter("start_page");
        return info;
    }

    public String getAppId() {
        return appId;
    }

    public VersionType getVersionType() {
        return versionType;
    }

    public String getScene() {
        return scene;
    }

    public String getLaunchFrom() {
        return launchFrom;
    }

    public String getLocation() {
        return location;
    }

    public String getEntranceForm() {
        return entranceForm;
    }

    public String getEnterFromMerge() {
        return enterFromMerge;
    }

    public String getStartPagePath() {
        return startPagePath;
    }
}
