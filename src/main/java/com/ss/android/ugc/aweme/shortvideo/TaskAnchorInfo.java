/*
 * Holds a task's anchor as Gson maps it from JSON: fields bind to the keys named in their
 * SerializedName annotations, and the accessors pass values through unchanged.
 */
package com.ss.android.ugc.aweme.shortvideo;

import com.google.gson.annotations.SerializedName;

/** The anchor a national task attaches to the works made for it. */
public class TaskAnchorInfo {
    @SerializedName("id")
    private String id;
    /**
     * A primitive, so a missing type key leaves 0 rather than null, while the string fields stay
     * null.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("icon")
    private String icon;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
}
