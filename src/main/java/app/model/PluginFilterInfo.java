/*
 * Parcelable record of a plugin package name, its intent filters and an enabled flag, passed
 * across processes. writeToParcel and the Parcel constructor must keep the same order: string,
 * list, then int.
 */
package app.model;

import app.creator.MergedParcelableCreator;

import android.content.IntentFilter;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class PluginFilterInfo implements Parcelable {
    public String packageName = "";
    public List intentFilters = new ArrayList();
    public boolean enabled = false;

    public static final Creator<PluginFilterInfo> CREATOR = new MergedParcelableCreator(24);


    /**
     * An empty or null name keeps the empty default and an empty list keeps the default list; a
     * null list throws.
     */
    public PluginFilterInfo(String str, List<IntentFilter> list, boolean z) {
        if (!TextUtils.isEmpty(str)) {
            this.packageName = str;
        }
        if (list.size() > 0) {
            this.intentFilters = list;
        }
        this.enabled = z;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.packageName);
        List list = this.intentFilters;
        parcel.writeList(list);
        // Written as 1 or 0; the reader treats only 1 as true.
        parcel.writeInt(this.enabled ? 1 : 0);
    }

    public PluginFilterInfo(Parcel in) {
        this.packageName = "";
        this.intentFilters = new ArrayList();
        this.enabled = false;
        // A null string in the parcel replaces the empty default with null.
        this.packageName = in.readString();
        // IntentFilter's class loader is used to rebuild the list elements.
        in.readList(this.intentFilters, IntentFilter.class.getClassLoader());
        this.enabled = in.readInt() == 1;
    }
}
