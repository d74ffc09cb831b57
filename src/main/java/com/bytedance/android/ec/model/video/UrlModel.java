/*
 * Describes one media address as Gson reads it from JSON: a uri, a list of URLs, pixel size, data
 * size, a key, a file hash and a checksum. toString prints only the uri, the URL list and the key,
 * so size, hash and checksum stay out of any text built from it.
 */
package com.bytedance.android.ec.model.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UrlModel implements Serializable {

    @SerializedName("uri")
    public String uri;

    @SerializedName("url_list")
    public List<String> urlList;

    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;

    @SerializedName("data_size")
    public long dataSize;

    @SerializedName("url_key")
    public String urlKey;

    @SerializedName("file_hash")
    public String fileHash;

    @SerializedName("file_cs")
    public String fileCheckSum;

    public final long getDataSize() {
        return this.dataSize;
    }

    public final String getUri() {
        return this.uri;
    }

    public final String getUrlKey() {
        return this.urlKey;
    }

    public final List<String> getUrlList() {
        return this.urlList;
    }

    /**
     * The name differs from the field: it writes fileCheckSum, which Gson reads from file_cs.
     */
    public final void setFileCheckSumValue(String str) {
        this.fileCheckSum = str;
    }

    public final void setFileHash(String str) {
        this.fileHash = str;
    }

    /**
     * Writes dataSize, the value that getDataSize returns.
     */
    public final void setSize(long j) {
        this.dataSize = j;
    }

    @Override
    public final String toString() {
        return com.bytedance.memoryx.StringBuilderCache.release(com.bytedance.memoryx.StringBuilderCache.get().append("UrlModel {uri='").append(this.uri).append('\'').append(", urlList=").append(this.urlList).append(", urlKey=").append(this.urlKey).append('}'));
    }
}
