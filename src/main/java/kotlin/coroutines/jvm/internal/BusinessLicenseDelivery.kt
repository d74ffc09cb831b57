/*
 * Both functions deliver a picked license image the same way. uploadPhotoPath runs on ViewUtils2's
 * dispatcher and fills a shared reference, then its path and an album source tag go into the
 * intent. The intent is forwarded to the method's onActivityResult with a fixed request code and
 * the caller's response code.
 */
package kotlin.coroutines.jvm.internal

import android.content.Intent
import android.net.Uri
import com.ss.android.ugc.aweme.enterprise.bridge.bullet.UploadBusinessLicenseBulletMethod
import com.ss.android.ugc.aweme.enterprise.bridge.crossplatform.UploadBusinessLicenseMethod
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import shared.ViewUtils2

// region Bullet method delivery

suspend fun deliverBulletLicenseResult(
    data: Intent,
    bulletMethod: UploadBusinessLicenseBulletMethod,
    responseCode: Int,
    imageUri: Uri
) {
    // A Ref, so the block run under withContext can hand the path back out.
    val photoPathRef = Ref.ObjectRef<String>().apply { element = "" }

    withContext(ViewUtils2.dispatcher()) {
        uploadPhotoPath(bulletMethod, imageUri, photoPathRef)
    }

    data.putExtra("photo_path", photoPathRef.element)
    data.putExtra("picture_from", "album")

    bulletMethod.onActivityResult(1024, responseCode, data)
}

// endregion

// region CrossPlatform method delivery

suspend fun deliverLicenseResult(
    data: Intent,
    crossPlatformMethod: UploadBusinessLicenseMethod,
    responseCode: Int,
    imageUri: Uri
) {
    val photoPathRef = Ref.ObjectRef<String>().apply { element = "" }

    withContext(ViewUtils2.dispatcher()) {
        uploadPhotoPath(crossPlatformMethod, imageUri, photoPathRef)
    }

    // This is read only after withContext resumes, so whatever uploadPhotoPath stored is in place.
    data.putExtra("photo_path", photoPathRef.element)
    data.putExtra("picture_from", "album")

    crossPlatformMethod.onActivityResult(1024, responseCode, data)
}

// endregion
