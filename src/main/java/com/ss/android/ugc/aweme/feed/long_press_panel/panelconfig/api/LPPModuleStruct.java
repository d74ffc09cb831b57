package com.ss.android.ugc.aweme.feed.long_press_panel.panelconfig.api;

/**
 * One module of the long-press panel's configuration: its type (a ModuleType value), its id, its
 * title and tag, and extra settings as a JSON string (e.g. "tip_duration", "is_show_friends_avatars").
 */
public class LPPModuleStruct {
    private String type;
    private String id;
    private String title;
    private String tag;
    private String extra;

    public LPPModuleStruct(String type, String id, String title, String tag, String extra) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.tag = tag;
        this.extra = extra;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getExtra() {
        return extra;
    }
}
