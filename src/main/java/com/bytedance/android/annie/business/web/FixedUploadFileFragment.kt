/*
 * Runs a web page's file upload request as a headless Fragment: it picks a system picker or
 * capture Intent from the requested MIME types, starts it, and returns the chosen content URIs
 * through a one-shot callback. launchFileChooser stores the callback and either starts a
 * GET_CONTENT picker directly or, when capture is enabled, first shows a permission dialog that
 * offers capture or picking. Results arrive in onRequestPermissionsResult or onActivityResult, and
 * every path ends in deliverUris, which clears the per-request state. The callback, the camera
 * file path and activityNotFound are shared between launch and result, so one request must finish
 * before the next starts. A captured photo is also copied into shared media storage through
 * openOutputStream.
 */
package com.bytedance.android.annie.business.web

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.listener.DialogCancelListener
import app.listener.PermissionDialogListener
import app.model.DialogHelper
import app.model.FragmentPermissionCallback
import app.model.PermissionCallback
import app.model.StreamUtils
import app.model.ToastHelper
import app.model.TraceSwitch
import app.model.Tracer
import app.model.ViewUtils
import bytedance.io.BdMediaFileSystem
import com.bytedance.android.annie.R
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.bytedance.helios.statichook.api.Result
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.timon.scenecontext.SceneContextTracker
import com.bytedance.timon_monitor_impl.method_tracer.MethodTracer
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.OutputStream

class FixedUploadFileFragment : Fragment() {
    /**
     * One-shot receiver of the upload result; it is set by launchFileChooser and cleared by
     * deliverUris, so a second delivery for the same request reaches no one.
     */
    var uploadCallback: ((Array<Uri>?) -> Unit)? = null
    /**
     * Absolute path of the file the camera was told to write. processActivityResult needs it
     * because a capture result carries no URI of its own.
     */
    var cameraImagePath: String? = null
    /**
     * Read in onRequestPermissionsResult and cast to FragmentPermissionCallback, so anything
     * assigned here must be of that type.
     */
    var permissionCallback: PermissionCallback? = null
    /**
     * Set when no activity could handle the picker Intent, so that a following RESULT_CANCELED for
     * request 2048 is not delivered a second time.
     */
    var activityNotFound = false
    /**
     * Must be assigned before a camera capture or a camera result is handled, otherwise access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var hostContext: Context

    /**
     * Ends the current request: passes the URIs (null means nothing chosen) to the callback once,
     * then resets all per-request state.
     */
    fun deliverUris(uris: Array<Uri>?) {
        uploadCallback?.invoke(uris)
        uploadCallback = null
        cameraImagePath = null
        activityNotFound = false
    }

    /**
     * Always returns true. With capture enabled, the first accept type starting with image, video
     * or audio decides the capture Intent and the others are ignored. Without capture, the
     * matching kinds are combined into one picker. A null or unmatched list falls back to a picker
     * for all three kinds.
     */
    fun launchFileChooser(
        callback: (Array<Uri>?) -> Unit,
        acceptTypes: Array<String>? = null,
        enableCapture: Boolean = false,
        multiSelect: Boolean = false
    ): Boolean {
        uploadCallback = callback
        if (acceptTypes != null) {
            if (enableCapture) {
                for (mime in acceptTypes) {
                    when {
                        mime.startsWith("image") -> {
                            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            // The public DCIM directory is preferred, and DCIM under the app's
                            // root directory is used if none is returned. Photos go into a
                            // browser-photos subfolder there.
                            val dcimDir = ViewUtils.getPublicDir(hostContext, Environment.DIRECTORY_DCIM)
                                ?: File(ViewUtils.getRootDir(hostContext), Environment.DIRECTORY_DCIM)
                            var photoDirPath = StringBuilderCache.release(
                                StringBuilderCache.get().append(dcimDir.absolutePath)
                                    .append(File.separator).append("browser-photos")
                            )
                            val photoDir = File(photoDirPath)
                            photoDir.mkdirs()
                            // The file name is the current time in milliseconds plus .jpg, for
                            // example 123.jpg, so repeated captures do not overwrite each other.
                            var capturePath = StringBuilderCache.get().append(photoDir.absolutePath)
                                .append(File.separator).append(System.currentTimeMillis())
                                .append(".jpg").let { StringBuilderCache.release(it) }
                            cameraImagePath = capturePath
                            val captureFile = File(capturePath)
                            // Apps targeting API 24+ must share files through their FileProvider
                            val photoUri = if (Build.VERSION.SDK_INT >= 24
                                && hostContext.applicationInfo.targetSdkVersion >= 24
                            ) {
                                // The authority is the package name plus .fileprovider, so package
                                // a.b needs a provider declared as a.b.fileprovider that covers
                                // this directory.
                                FileProvider.getUriForFile(
                                    hostContext,
                                    StringBuilderCache.release(
                                        StringBuilderCache.get().append(hostContext.packageName)
                                            .append(".fileprovider")
                                    ),
                                    captureFile
                                )
                            } else {
                                Uri.fromFile(captureFile)
                            }
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                            // The fallback Intent is a picker limited to images, so declining
                            // capture still lets the user choose an existing file.
                            showPermissionDialog(
                                android.Manifest.permission.CAMERA,
                                R.string.bd_annie_fixed_upload_camera_ask_permission_title,
                                captureIntent,
                                R.string.bd_annie_fixed_upload_camera_got_permission_content,
                                buildPickerIntent(true, false, false, multiSelect)
                            )
                            return true
                        }
                        mime.startsWith("video") -> {
                            showPermissionDialog(
                                android.Manifest.permission.CAMERA,
                                R.string.bd_annie_fixed_upload_video_ask_permission_title,
                                Intent(MediaStore.ACTION_VIDEO_CAPTURE),
                                R.string.bd_annie_fixed_upload_video_got_permission_content,
                                buildPickerIntent(false, true, false, multiSelect)
                            )
                            return true
                        }
                        mime.startsWith("audio") -> {
                            showPermissionDialog(
                                android.Manifest.permission.RECORD_AUDIO,
                                R.string.bd_annie_fixed_upload_record_audio_ask_permission_title,
                                Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION),
                                R.string.bd_annie_fixed_upload_record_audio_got_permission_content,
                                buildPickerIntent(false, false, true, multiSelect)
                            )
                            return true
                        }
                    }
                }
            } else {
                var includeImage = false
                var includeVideo = false
                var includeAudio = false
                for (mime in acceptTypes) {
                    when {
                        mime.startsWith("image") -> includeImage = true
                        mime.startsWith("video") -> includeVideo = true
                        mime.startsWith("audio") -> includeAudio = true
                    }
                }
                if (includeImage || includeVideo || includeAudio) {
                    val pickerIntent = buildPickerIntent(includeImage, includeVideo, includeAudio, multiSelect)
                    launchChooser(pickerIntent)
                    return true
                }
            }
        }
        launchChooser(buildPickerIntent(true, true, true, multiSelect))
        return true
    }

    fun buildPickerIntent(image: Boolean, video: Boolean, audio: Boolean, multiSelect: Boolean): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        var mime = ""
        val mimeList = ArrayList<String>()
        if (image) {
            mime = "image/*"
            mimeList.add(mime)
        }
        if (video) {
            mime = if (mime.compareTo("") == 0) "video/*" else "*/*"
            mimeList.add("video/*")
        }
        if (audio) {
            mime = if (mime.compareTo("") == 0) "audio/*" else "*/*"
            mimeList.add("audio/*")
        }
        intent.type = mime
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeList.toTypedArray())

        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect)
        return intent
    }

    /**
     * Request code 2048 is the code processActivityResult matches. If no activity can handle the
     * Intent, the user sees a toast and the request ends with null.
     */
    fun launchChooser(intent: Intent) {
        try {
            startActivityForResult(intent, 2048)
        } catch (e: ActivityNotFoundException) {
            activity?.let { ToastHelper.show(it, R.string.bd_annie_cannot_open_file) }
            activityNotFound = true
            deliverUris(null)
        }
    }

    /**
     * titleRes labels the positive button and fallbackRes the negative one. Both buttons share one
     * PermissionDialogListener that holds the permission, the capture Intent and the picker
     * Intent.
     */
    fun showPermissionDialog(
        permission: String, titleRes: Int, primaryIntent: Intent,
        fallbackRes: Int, fallbackIntent: Intent
    ) {
        // With no attached activity a dialog cannot be built, so the request ends at once with
        // null rather than leaving the caller waiting.
        val act = activity ?: run { deliverUris(null); return }
        val dialogBuilder = AlertDialog.Builder(act)
        dialogBuilder.setTitle(R.string.bd_annie_fixed_upload_ask_permission_title)
        dialogBuilder.setMessage(R.string.bd_annie_fixed_upload_camera_ask_permission_content)

        val btnListener = PermissionDialogListener(this, fallbackIntent, act, permission, primaryIntent, 0)
        dialogBuilder.setPositiveButton(titleRes, btnListener)
        dialogBuilder.setNegativeButton(fallbackRes, btnListener)
        dialogBuilder.setOnCancelListener(DialogCancelListener(act, this, 0))

        val permDialog = dialogBuilder.show()
        DialogHelper.applyStyle(permDialog)
        // If show() returned a dialog, the listeners now own the request. Otherwise it ends with
        // null.
        if (permDialog != null) return
        deliverUris(null)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (TraceSwitch.isEnabled()) {
            Tracer.log("permission-fragment")
        }
        // 1024 is the permission request code this fragment handles. When permission is granted,
        // the Intent held by the callback is started through launchChooser.
        if (requestCode == 1024) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionCallback?.let { cb -> launchChooser((cb as FragmentPermissionCallback).intent) }
            } else {
                // When permission is denied or the result is empty, the user sees a toast, and the
                // request ends with null through the fragment stored in the callback.
                permissionCallback?.let { cb ->
                    ToastHelper.show((cb as FragmentPermissionCallback).activity, R.string.bd_annie_fixed_upload_permission_denied)
                    cb.fragment.deliverUris(null)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The pop sits in finally so the trace token is released even if result handling throws.
        val traceToken = MethodTracer.push(765)
        try {
            processActivityResult(requestCode, resultCode, data)
        } finally {
            MethodTracer.pop(traceToken)
        }
    }

    fun processActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val scene = SceneContextTracker.push(this, "onActivityResult", "fragment")
        if (requestCode == 2048) {
            // A RESULT_CANCELED after a failed launch was already delivered as null by
            // launchChooser, so only the flag is reset here.
            if (!(resultCode == Activity.RESULT_CANCELED && activityNotFound)) {
                var chosen: Array<Uri>? = if (data != null && resultCode == Activity.RESULT_OK) {
                    // Multi-select results arrive in clipData with one URI per item, and single
                    // picks arrive in data. When neither is present, nothing is chosen.
                    val clip = data.clipData
                    when {
                        clip != null -> {
                            val uris = ArrayList<Uri>()
                            for (idx in 0 until clip.itemCount) {
                                uris.add(clip.getItemAt(idx).uri)
                            }
                            uris.toTypedArray()
                        }
                        data.data != null -> arrayOf(data.data!!)
                        else -> null
                    }
                } else null

                val imagePath = cameraImagePath
                // A camera capture that wrote to the path set earlier comes back with no data
                // Intent, so the file on disk becomes the result if it exists.
                if (data == null && resultCode == Activity.RESULT_OK && imagePath != null) {
                    val captured = File(imagePath)
                    if (captured.exists()) {
                        chosen = arrayOf(Uri.fromFile(captured))
                        val context = hostContext
                        // Only the file's name is kept. Example: a capture at
                        // .../DCIM/browser-photos/123.jpg gives name 123.jpg, which contains no
                        // DCIM and is not absolute, so storageName is DCIM/123.jpg, displayName
                        // 123.jpg and folderPath DCIM.
                        val file = File(captured.name)
                        var storageName = if (file.name.contains(Environment.DIRECTORY_DCIM)) {
                            file.name.substring(file.name.indexOf(Environment.DIRECTORY_DCIM))
                        } else if (file.isAbsolute) {
                            val sb = StringBuilderCache.get().append(Environment.DIRECTORY_DCIM).append(File.separator)
                            StringBuilderCache.release(sb.append("Camera").append(File.separator).append(file.name))
                        } else {
                            val sb = StringBuilderCache.get().append(Environment.DIRECTORY_DCIM).append(File.separator)
                            StringBuilderCache.release(sb.append(file.name))
                        }
                        val targetFile = File(storageName)
                        val displayName = targetFile.name
                        val parentDir = targetFile.parentFile
                        val folderPath = if (parentDir != null && parentDir.path != null) parentDir.path else ""
                        // Copy the captured photo into the shared media store
                        val destStream = try {
                            val destUri = BdMediaFileSystem.createImageUri(context, displayName, "image/*", folderPath)
                            if (destUri != null) openOutputStream(context.contentResolver, destUri) else null
                        } catch (e: Exception) {
                            null
                        }
                        if (destStream != null) {
                            val srcStream = try {
                                FileInputStream(File(imagePath))
                            } catch (e: Exception) {
                                null
                            }
                            if (srcStream != null) {
                                StreamUtils.copy(srcStream, destStream)
                            }
                        }
                    }
                }
                // Reached for both picker and camera results, so each completed request ends here
                // with the chosen URIs or null.
                deliverUris(chosen)
            } else {
                activityNotFound = false
            }
        }
        // Pops the scene pushed at the top. This runs for every request code.
        SceneContextTracker.pop(scene)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun openOutputStream(contentResolver: ContentResolver, uri: Uri): OutputStream? {
            if (HeliosOptimize.shouldSkip(240064, contentResolver)) {
                return contentResolver.openOutputStream(uri)
            }
            val args = arrayOf<Any>(uri)
            if (HeliosOptimize.shouldSkip(240064, contentResolver, args)) {
                return contentResolver.openOutputStream(uri)
            }
            val hook = HeliosApiHook()
            val info = ExtraInfo(false, "(Landroid/net/Uri;)Ljava/io/OutputStream;")
            info.setHashTokenValue(875270905)
            info.psm = 0
            val result: Result = hook.preInvoke(
                240064, "android/content/ContentResolver", "openOutputStream", contentResolver, args,
                "java.io.OutputStream", info
            )
            if (result.isIntercept()) {
                return result.getReturnValue() as OutputStream?
            }
            return contentResolver.openOutputStream(uri)
        }
    }
}
