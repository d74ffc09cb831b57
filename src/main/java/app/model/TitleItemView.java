/*
 * Contract for a title row with an icon; title returns the view, so calls can be chained.
 */
package app.model;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ss.android.ugc.aweme.base.model.UrlModel;

public interface TitleItemView {

    TitleItemView title(String text);

    void setAvatarUrl(UrlModel url);

    /**
     * clearColorFilter is a plain boolean here; TitleModelBinder turns a null into false.
     */
    void setIconRes(int res, boolean clearColorFilter);

    void setIconDrawable(Drawable drawable, boolean clearColorFilter);

    View getIconView();

    View asView();

    int getHeightValue();

}
