/*
 * Holds four boolean switches read from JSON by Gson, each mapped by SerializedName to a
 * snake_case key.
 */
package app.model;

public final class FeatureFlags4 {
    @com.google.gson.annotations.SerializedName(value = "lazy_request_params")
    public final boolean lazyRequestParams;
    @com.google.gson.annotations.SerializedName(value = "enable")
    public final boolean enabled;
    @com.google.gson.annotations.SerializedName(value = "enable_prerender_text")
    public final boolean enablePrerenderText;

    @com.google.gson.annotations.SerializedName(value = "enable_async_mob")
    public final boolean enableAsyncMob;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getLazyRequestParams() {
        return this.lazyRequestParams;
    }

    /**
     * Sets every flag to false, so when Gson builds the object through this constructor, any key
     * missing from the JSON keeps its false default.
     */
    public FeatureFlags4() {
        this.enabled = false;
        this.lazyRequestParams = false;
        this.enableAsyncMob = false;
        this.enablePrerenderText = false;
    }
}
