package lambdas;

import android.view.View;

/**
 * A star-atlas bar's click, chosen by kind, holding its presenter and the review status it showed.
 * Kind 0 (FeedBottomStarAtlasPresenter's review bar): the presenter names a redirect tag
 * ("star_atlas_url_redirect") but no first-commit file shows a URL for that bar or what the click
 * opens, so the click does nothing.
 */
public final class StarAtlasClickListener implements View.OnClickListener {
    public final Object presenter;
    public final int status;
    public final int kind;

    public StarAtlasClickListener(Object presenter, int status, int kind) {
        this.presenter = presenter;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            throw new IllegalStateException("no star-atlas click of kind " + kind);
        }
    }
}
