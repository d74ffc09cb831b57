/*
 * Builder that pairs an optional icon resource with the title model from the base builder.
 */
package app.model;

public final class IconTitleBuilder extends ItemBuilderBase {

    public Integer iconRes;

    public final IconTitleItem build() {
        // iconRes may be null and is passed to the item as is.
        return new IconTitleItem(this.iconRes, super.buildModel());
    }

    @Override
    public final TitleModel buildModel() {
        throw null;
    }

}
