/*
 * Runs as a task that reads an image view's screen position when it runs and reports a rectangle
 * built from it to the handler held by an ImageTarget.
 */
package app.model;

import android.graphics.RectF;
import android.widget.ImageView;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ImageRectNotifier implements Runnable {
	public final ImageView image;
	public final int offsetX;
	public final int offsetY;
	public final ImageTarget target;

	// Reports the image's on-screen bounds, sized by the given extents, to the slide handler.
	@Override
	public final void run() {
		ImageView imageView = this.image;
		int i = this.offsetX;
		int i2 = this.offsetY;
		ImageTarget imageTarget = this.target;
		CheckNpeV2.throwNpe2(imageView, imageTarget, 0, 0);
		int[] iArr = {0, 0};
		ViewUtils.getLocationOnScreen(imageView, iArr);
		// offsetX and offsetY act as width and height, not as a shift. At screen position (20, 50)
		// with offsetX 100 and offsetY 40, the rectangle is (20, 50, 120, 90). The view's own size
		// is not used.
		RectF rectF = new RectF(iArr[0], iArr[1], i + iArr[0], i2 + iArr[1]);
		SlideHandler slideHandler = imageTarget.slideHandler;
		if(slideHandler != null) {
			slideHandler.setTargetRect(rectF);
		}
	}

	public ImageRectNotifier(ImageView imageView, int i, int i2, ImageTarget imageTarget) {
		super();
		this.image = imageView;
		this.offsetX = i;
		this.offsetY = i2;
		this.target = imageTarget;
	}
}
