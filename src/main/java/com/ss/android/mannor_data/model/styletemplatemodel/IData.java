package com.ss.android.mannor_data.model.styletemplatemodel;

/** A component's data as parsed from its JSON, kept on the component once parsed. */
public interface IData {
}
