/*
 * Holds one anchor as a Gson bean: each private field is read and written under the JSON key in
 * its annotation, so a Java field can be renamed without changing the JSON, while changing a key
 * does change what is parsed and sent. The getters and setters only copy values, with no checks.
 */
package com.ss.ugc.aweme.commerce;

import com.google.gson.annotations.SerializedName;

/**
 * The anchor a published item carries: its business type, what it shows and where it opens, and
 * where it was added from ({@code source}, {@code from}).
 */
public class Anchor {
    @SerializedName("id")
    private String id;
    /**
     * A missing type or source key leaves the int at 0, so 0 cannot be told apart from an absent
     * value.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("content")
    private String content;
    @SerializedName("title")
    private String title;
    @SerializedName("icon")
    private String icon;
    @SerializedName("tag")
    private String tag;
    /**
     * The three URL keys use snake case (mp_url, open_url, web_url) while the fields are camel
     * case, so the annotations are what link them.
     */
    @SerializedName("mp_url")
    private String mpUrl;
    @SerializedName("open_url")
    private String openUrl;
    @SerializedName("web_url")
    private String webUrl;
    @SerializedName("source")
    private int source;
    @SerializedName("from")
    private String from;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getMpUrl() { return mpUrl; }
    public void setMpUrl(String mpUrl) { this.mpUrl = mpUrl; }
    public String getOpenUrl() { return openUrl; }
    public void setOpenUrl(String openUrl) { this.openUrl = openUrl; }
    public String getWebUrl() { return webUrl; }
    public void setWebUrl(String webUrl) { this.webUrl = webUrl; }
    public int getSource() { return source; }
    public void setSource(int source) { this.source = source; }
    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }
}
