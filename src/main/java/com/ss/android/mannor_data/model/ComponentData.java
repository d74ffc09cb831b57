package com.ss.android.mannor_data.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.mannor_data.model.styletemplatemodel.IData;

import java.io.Serializable;

/** One component of an ad's style template: its raw JSON data, whether it shows, and its parsed data once read. */
public class ComponentData implements Serializable {
    @SerializedName("data")
    public String data;
    @SerializedName("visible")
    public boolean visible;
    private transient IData dataModel;

    public String getData() {
        return data;
    }

    public boolean isVisible() {
        return visible;
    }

    public IData getDataModel() {
        return dataModel;
    }

    public void setDataModel(IData dataModel) {
        this.dataModel = dataModel;
    }
}
