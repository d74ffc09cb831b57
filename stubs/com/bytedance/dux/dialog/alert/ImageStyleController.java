// Stand-in for the maker's dux UI kit (outside code no registry serves): the top image of a
// DuxAlertDialog. Its fields and its size setter keep the kit's (shrunk) names: LIZJ is the image's
// url, LIZLLL hears how the load went, LIZJ(width, height, scaleType) sets the image's size in px.
// The image is loaded with the image-loading SDK (Lighten).
package com.bytedance.dux.dialog.alert;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.lighten.core.Lighten;
import com.bytedance.lighten.core.listener.ImageLoadListener;

public class ImageStyleController {
    public final Context context;
    public final int style;
    /** The image's url. */
    public String LIZJ;
    /** Hears whether the image loaded. */
    public ImageLoadListener LIZLLL;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private ImageView.ScaleType scaleType;

    public ImageStyleController(Context context, int style) {
        this.context = context;
        this.style = style;
    }

    /** The image's size in px, and how it is scaled (null: the view's default). */
    public void LIZJ(int width, int height, ImageView.ScaleType scaleType) {
        this.width = width;
        this.height = height;
        this.scaleType = scaleType;
    }

    /** The image view, its load started (an empty url loads nothing). */
    public ImageView createImageView() {
        ImageView view = new ImageView(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
        if (LIZJ != null && !LIZJ.isEmpty()) {
            Lighten.load(LIZJ).with(context).intoImageView(view).display(LIZLLL);
        }
        return view;
    }
}
