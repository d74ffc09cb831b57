/*
 * Download button that mirrors download status callbacks: each callback updates a logo image and a
 * label, looked up by id through a lazily filled cache, and the active and paused callbacks also
 * record progress. onDraw paints a fill rectangle whose width is proportional to downloadProgress
 * over the progress background. Finishing, installing, or drawing at maxProgress sets
 * downloadFinished and restores defaultBackground, after which progress updates no longer change
 * the background or draw the fill. downloadProgress and downloadFinished are the state shared
 * between the callbacks and onDraw.
 */
package com.ss.android.ugc.aweme.ad.container.bottomsheet;

import X.ViewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.ugc.aweme.base.utils.UnitUtils;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.utils.RoundCornerViewOutlineProvider;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SearchAdDownloadButton extends ConstraintLayout implements DownloadStatusChangeListener {


    /**
     * Top of the progress scale; the constructor sets it to 100, so progress values are read as
     * percentages.
     */
    public final int maxProgress;
    /**
     * Keyed by view id; only views that were found are stored.
     */
    public Map viewCache = new LinkedHashMap();
    public final GradientDrawable progressBackground;
    /**
     * progressFill and defaultBackground are built from the same color resource, while
     * progressBackground uses a different one, so the fill shows against progressBackground.
     */
    public final GradientDrawable progressFill;
    public final GradientDrawable defaultBackground;
    /**
     * Set by onDownloadFinished, onInstalled, or onDraw at maxProgress; only the constructor sets
     * it to false, so once true it stays true.
     */
    public boolean downloadFinished;
    /**
     * Zero or anything above maxProgress means onDraw draws no fill.
     */
    public int downloadProgress;
    /**
     * Source of the idle label; while null, onIdle leaves the text unchanged.
     */
    public AwemeRawAd awemeRawAd;

    @Override
    public final void onDownloadActive(DownloadShortInfo downloadShortInfo, int progress) {
        ImageView logoImage = (ImageView) this.findCachedView(2131379799);
        if (logoImage != null) {
            // 0 is View.VISIBLE.
            logoImage.setVisibility(0);
        }

        // The same id is looked up again as a SimpleDraweeView, which is an ImageView, so both
        // casts refer to the one cached view.
        SimpleDraweeView logoImage2 = (SimpleDraweeView) this.findCachedView(2131379799);
        if (logoImage2 != null) {
            logoImage2.setImageResource(2131237274);
        }

        TextView buttonText2 = (TextView) this.findCachedView(2131379806);
        if (buttonText2 != null) {
            // The progress value is formatted into the string resource to show the current
            // percentage.
            buttonText2.setText(this.getContext().getResources().getString(2131827745, progress));
        }

        // Records the progress and schedules a redraw unless the download has already finished.
        this.setProgress(progress);
    }

    @Override
    public final void onIdle() {
        TextView buttonText = (TextView) this.findCachedView(2131379806);
        if (buttonText != null) {
            AwemeRawAd awemeRawAd = this.awemeRawAd;
            // Text is replaced only when both the raw ad and its button text exist; otherwise the
            // previous label stays.
            if (awemeRawAd != null) {
                String adLandingPageText = awemeRawAd.getButtonText();
                if (adLandingPageText != null) {
                    buttonText.setText(adLandingPageText);
                }
            }
        }
    }

    @Override
    public final void onDownloadFinished(DownloadShortInfo downloadShortInfo) {
        ImageView logoImage = (ImageView) this.findCachedView(2131379799);
        if (logoImage != null) {
            logoImage.setVisibility(View.GONE);
        }

        TextView buttonText2 = (TextView) this.findCachedView(2131379806);
        if (buttonText2 != null) {
            buttonText2.setText(this.getContext().getResources().getString(2131827743));
        }

        // Marks the download finished so later progress callbacks no longer redraw the fill.
        this.downloadFinished = true;
        this.setBackgroundDrawable(this.defaultBackground);
    }

    public final View findCachedView(int id) {
        // Recreated if null, so lookups never fail on a missing map.
        if (this.viewCache == null) {
            this.viewCache = new LinkedHashMap();
        }

        // The int id is autoboxed to an Integer key.
        View retView = (View) this.viewCache.get(id);
        if (retView == null) {
            Map map = this.viewCache;
            View view = ViewUtils.findView(id, this);
            // Misses are not cached, so a view not found now is searched for again on the next
            // call.
            if (view == null) {
                retView = null;
            } else {
                retView = view;
                map.put(id, view);
            }
        }
        return retView;
    }

    @Override
    public final void onDownloadPaused(DownloadShortInfo downloadShortInfo, int progress) {
        ImageView logoImage = (ImageView) this.findCachedView(2131379799);
        if (logoImage != null) {
            logoImage.setVisibility(View.VISIBLE);
        }
        SimpleDraweeView logoImage2 = (SimpleDraweeView) this.findCachedView(2131379799);
        if (logoImage2 != null) {
            // Same flow as onDownloadActive but with a different icon and string, so the paused
            // state looks distinct.
            logoImage2.setImageResource(2131237275);
        }
        TextView buttonText2 = (TextView) this.findCachedView(2131379806);

        if (buttonText2 != null) {
            buttonText2.setText(this.getContext().getResources().getString(2131827747, progress));
        }

        this.setProgress(progress);

    }

    @Override
    public final void onDownloadFailed(DownloadShortInfo downloadShortInfo) {
        ImageView logoImage = (ImageView) this.findCachedView(2131379799);

        if (logoImage != null) {
            logoImage.setVisibility(View.GONE);
        }

        TextView buttonText2 = (TextView) this.findCachedView(2131379806);
        if (buttonText2 != null) {
            buttonText2.setText(this.getContext().getResources().getString(2131827746));
        }

        // Zeroing progress makes onDraw skip the fill; downloadFinished is left unchanged.
        this.downloadProgress = 0;
        this.setBackgroundDrawable(this.defaultBackground);
    }

    @Override
    public final void onDownloadStart(DownloadModel downloadModel, DownloadController downloadController) {
        // Only checks that the model is non-null; the label and background stay unchanged.
        CheckNpeV2.throwNpe1(downloadModel, 0);
    }

    @Override
    public final void onInstalled(DownloadShortInfo downloadShortInfo) {
        ImageView logoImage = (ImageView) this.findCachedView(2131379799);

        if (logoImage != null) {
            logoImage.setVisibility(View.GONE);
        }

        TextView buttonText2 = (TextView) this.findCachedView(2131379806);
        if (buttonText2 != null) {
            buttonText2.setText(this.getContext().getResources().getString(2131827744));
        }

        // Treated like a finished download: the fill stops and the default background returns.
        this.downloadFinished = true;
        this.setBackgroundDrawable(this.defaultBackground);
    }

    private void setProgress(int progress) {
        // Once finished, late progress updates are ignored so the default background is not
        // replaced.
        if (!this.downloadFinished) {
            this.downloadProgress = progress;
            this.setBackgroundDrawable(this.progressBackground);
            // Requests onDraw so the fill width reflects the new progress.
            this.invalidate();
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        CheckNpeV2.throwNpe1(canvas, 0);
        // The fill is drawn only for progress 1 to maxProgress and only while the download is not
        // finished.
        if (this.downloadProgress > 0 && this.downloadProgress <= this.maxProgress &&
                !this.downloadFinished) {
            // Fill width is the measured width times progress over maxProgress; for example, 300
            // px wide at 40 gives 300 * 0.4 = 120, so the fill covers x from 0 to 120 at full
            // height.
            float progressWidth = (float) this.getMeasuredWidth() * ((float) this.downloadProgress / (float) this.maxProgress - 0.0F);
            Drawable fillDrawable = this.progressFill;
            if (fillDrawable != null) {
                int progressWidthForDrawable = (int) progressWidth;
                int left = (int) 0.0F;
                int right = (int) progressWidthForDrawable - (int) 0.0F;
                int bottom = this.getMeasuredHeight() - 0;
                fillDrawable.setBounds(left, 0, right, bottom);
            }

            GradientDrawable fill = this.progressFill;
            if (fill != null) {
                fill.draw(canvas);
            }

            // At 100 the full-width fill is drawn once, then the background returns to default and
            // the finished flag stops later fills.
            if (this.downloadProgress == this.maxProgress) {
                this.setBackgroundDrawable(this.defaultBackground);
                this.downloadFinished = true;
            }
        }

        // The background is drawn before onDraw and children after it, so the fill sits between
        // the progress background and the label.
        super.onDraw(canvas);
    }

    public SearchAdDownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.maxProgress = 100;
        this.progressBackground = new GradientDrawable();
        this.progressBackground.setColor(this.getResources().getColor(2131099648, (Resources.Theme) null));
        this.progressFill = new GradientDrawable();
        this.progressFill.setColor(this.getResources().getColor(2131099667, (Resources.Theme) null));
        this.defaultBackground = new GradientDrawable();
        this.defaultBackground.setColor(this.getResources().getColor(2131099667, (Resources.Theme) null));
        // The button starts with the default background and no progress.
        this.setBackgroundDrawable(this.defaultBackground);
        this.downloadFinished = false;
        // Clipping to an 8 dp rounded outline also rounds the corners of the background and the
        // fill.
        this.setOutlineProvider(new RoundCornerViewOutlineProvider(UnitUtils.dp2px(8.0D)));
        this.setClipToOutline(true);
    }

    public SearchAdDownloadButton(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0.
        this(context, attrs, 0);
    }

}
