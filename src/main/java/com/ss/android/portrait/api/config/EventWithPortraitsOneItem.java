/*
 * A Gson-mapped config item that pairs a name and a list of names with two string lists, portraits
 * and video portraits, all read through plain getters. toString renders the four fields in a
 * parenthesized name=value form.
 */
package com.ss.android.portrait.api.config;

import com.bytedance.memoryx.StringBuilderCache;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EventWithPortraitsOneItem {
    @SerializedName("name")
    public String name;
    @SerializedName("names")
    public List<String> names;
    @SerializedName("portraits")
    public List<String> portraits;
    @SerializedName("video_portraits")
    public List<String> videoPortraits;

    public final String getName() {
        return this.name;
    }

    public final List<String> getNames() {
        return this.names;
    }

    public final List<String> getPortraits() {
        return this.portraits;
    }

    public final List<String> getVideoPortraits() {
        return this.videoPortraits;
    }

    @Override
    public final String toString() {
        // The builder is taken from StringBuilderCache and passed back through release, whose
        // result is the returned string, so get and release stay paired.
        StringBuilder builder = StringBuilderCache.get();
        // For example, name "a", names [x, y] and both lists null give (name=a, names=[x, y],
        // portraits=null, videoPortraits=null).
        builder.append("(");
        builder.append("name=");
        builder.append(this.name);
        builder.append(", ");
        builder.append("names=");
        builder.append(this.names);
        builder.append(", ");
        builder.append("portraits=");
        builder.append(this.portraits);
        builder.append(", ");
        builder.append("videoPortraits=");
        builder.append(this.videoPortraits);
        builder.append(')');
        return StringBuilderCache.release(builder);
    }
}
