/*
 * Span of text from start to end, with a tag and a mutable selected flag that starts false.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SelectableItem {
    public final int start;
    public final int end;
    public final String text;
    public final String tag;
    public boolean selected;

    public SelectableItem(String text, int start, int end, String str) {
        CheckNpeV2.throwNpe2(text, (Object) str, 0, 0);
        // start and end are stored unchecked, so nothing here ensures start <= end.
        this.start = start;
        this.end = end;
        this.text = text;
        this.tag = str;
        this.selected = false;
    }

}
