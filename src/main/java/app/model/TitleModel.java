/*
 * Immutable title text plus an optional icon, with a merge that lays the non-null parts of another
 * model over this one.
 */
package app.model;

public class TitleModel {

    public final String title;

    public final IconSpec icon;

    /**
     * The new title wins unless it is null. If this model has no icon, the new icon is taken as
     * is. Otherwise the icon is replaced only when the new one has a resource, drawable or avatar,
     * and a null clearColorFilter falls back to the old value. For example, old {res 1, filter
     * true} merged with new {res 2, filter null} gives {res 2, filter true}, while a new icon with
     * only {filter false} keeps the old icon.
     */
    public final TitleModel merge(TitleModel newModel) {
        if (newModel == null) {
            return this;
        }

        String newTitle = newModel.title;
        newTitle = newTitle == null ? this.title : newTitle;

        IconSpec mergedIcon = this.icon;
        if (mergedIcon != null) {
            IconSpec newIcon = newModel.icon;
            if (newIcon != null) {
                Integer newIconRes = newIcon.iconRes;
                if (newIconRes != null || newIcon.iconDrawable != null || newIcon.avatarUrl != null) {
                    Boolean clearColorFilter = newIcon.clearColorFilter;
                    mergedIcon = new IconSpec(newIconRes, newIcon.iconDrawable, newIcon.avatarUrl,
                            clearColorFilter == null ? mergedIcon.clearColorFilter : clearColorFilter);
                }
            }
        } else {
            mergedIcon = newModel.icon;
        }

        return new TitleModel(newTitle, mergedIcon);
    }

    public TitleModel(TitleModel originModel) {
        // A null origin or origin icon gives an IconSpec whose fields are all null (flags 15
        // clears the drawable, avatar and filter), so the copy's icon is never null.
        this(originModel != null ? originModel.title : null,
                originModel != null && originModel.icon != null
                        ? originModel.icon
                        : new IconSpec(null, null, null, 15));
    }

    public TitleModel(String title, IconSpec icon) {
        this.title = title;
        this.icon = icon;
    }

}
