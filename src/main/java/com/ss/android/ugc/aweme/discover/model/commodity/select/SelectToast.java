package com.ss.android.ugc.aweme.discover.model.commodity.select;

/** The text a filter entry shows as a toast when it is selected. */
public class SelectToast {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
