package X;

/** One entry of the preload config: its kind (2: a Lynx embedded page), URL and priority. */
public final class PreloadItem {
    public int type;
    public String url;
    public Integer priority;

    public PreloadItem() {
    }

    public PreloadItem(int type, String url, Integer priority) {
        this.type = type;
        this.url = url;
        this.priority = priority;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Integer getPriority() {
        return priority;
    }
}
