/*
 * Bridges view updates: updateSurface forwards size changes to a controller's canvas adapter, and
 * updateSpannableText builds the text on a work dispatcher and then applies it.
 */
package kotlin.coroutines.jvm.internal

import X.ActivityLayerController
import X.ViewUtils2

import android.text.SpannableString
import android.view.SurfaceHolder

import com.android.ttcjpaysdk.base.ui.widget.CJPayImageSpanTextView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

fun updateSurface(holder: SurfaceHolder, payload: ActivityLayerController, width: Int, height: Int) {
    // Both checks must pass; an invalid surface or a missing adapter makes the call a no-op.
    if (holder.surface.isValid()) {
        val adapter = payload.surfaceCanvasAdapter;
        if (adapter != null) {
            val surface = holder.surface;
            adapter.onSurfaceChanged(surface, width, height);
        }
    }
}

suspend fun updateSpannableText(view: CJPayImageSpanTextView, string: SpannableString, height: Int) {
    val dispatcher = ViewUtils2.getWorkDispatcher();
    // The block is a prebuilt suspend lambda object (variant 3) yielding a Pair
    @Suppress("UNCHECKED_CAST")
    val pair = withContext(
        dispatcher,
        ASLambdaS54S0201000_2(
            height,
            view,
            string,
            null,
            3
        ) as suspend CoroutineScope.() -> Pair<*, *>
    );
    // withContext resumes on the caller's context, so setSpannableText runs there rather than on
    // the work dispatcher. The second element may be any Number and is narrowed to Int. A null
    // first element leaves the view unchanged.
    val first = pair.first as SpannableString?;
    val intValue = (pair.second as Number).toInt();
    if (first != null) {
        view.setSpannableText(first, intValue);
    }
}
