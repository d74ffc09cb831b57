/*
 * Carries one share item through the panel and across processes. A Builder gathers the fields, and
 * build() hands itself to the constructor, which copies them and puts a new Bundle in place of
 * missing extras, so extras is never null. writeToParcel writes the five strings and then the
 * bundle, and the Parcel constructor reads them back in that same order. CREATOR is what Android
 * calls to rebuild a package from a parcel. Title, description and url have setters; type and
 * identifier change only through their public fields.
 */
package com.ss.android.ugc.aweme.sharer.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a share panel shares: the kind of item, its id, title, description and link, plus extras that
 * the channels and events read.
 */
public class SharePackage implements Parcelable {
    /**
     * Android finds this static field by name to recreate packages; newArray only allocates an
     * empty array of the size asked.
     */
    public static final Parcelable.Creator<SharePackage> CREATOR = new Parcelable.Creator<SharePackage>() {
        @Override
        public SharePackage createFromParcel(Parcel in) {
            return new SharePackage(in);
        }

        @Override
        public SharePackage[] newArray(int size) {
            return new SharePackage[size];
        }
    };

    public String itemType;
    public String identifier;
    public String title;
    public String description;
    public String url;
    public final Bundle extras;

    /**
     * The builder's Bundle is kept by reference, not copied, so later changes to it also reach
     * this package.
     */
    public SharePackage(Builder builder) {
        this.itemType = builder.itemType;
        this.identifier = builder.identifier;
        this.title = builder.title;
        this.description = builder.desc;
        this.url = builder.url;
        this.extras = builder.extras != null ? builder.extras : new Bundle();
    }

    /**
     * Reads in the order writeToParcel writes; changing one order without the other shifts every
     * field.
     */
    protected SharePackage(Parcel in) {
        itemType = in.readString();
        identifier = in.readString();
        title = in.readString();
        description = in.readString();
        url = in.readString();
        // Loaded with this class's class loader so that the bundle's custom values can be
        // unparcelled; a null bundle falls back to an empty one, as in the builder path.
        Bundle b = in.readBundle(getClass().getClassLoader());
        extras = b != null ? b : new Bundle();
    }

    public String getItemType() {
        return itemType;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Bundle getExtras() {
        return extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemType);
        dest.writeString(identifier);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(url);
        dest.writeBundle(extras);
    }

    public static class Builder {
        public String itemType = "";
        public String identifier = "";
        public String title = "";
        public String desc = "";
        public String url = "";
        public Bundle extras;

        public Builder() {
        }

        public Builder itemType(String itemType) {
            this.itemType = itemType;
            return this;
        }

        public Builder identifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder extras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public SharePackage build() {
            return new SharePackage(this);
        }
    }
}
