/*
 * Completes two callbacks whose four captured fields are cast to different types in each branch.
 * Branch 0 finishes an album pick: it builds a result model, adds local ids when asked, and
 * reports success or failure through the captured completion block. Branch 1 handles a dialog
 * button: it closes the dialog, runs one of two optional actions, saves the checkbox state for the
 * current user, and then starts a background task over the selected list. Any other branch returns
 * null.
 */
package kotlin.jvm.internal

import shared.AlbumConfigProvider
import shared.AlbumRequest
import shared.AlbumResultModel
import shared.LocalStorageRegistry

import callbacks.SelectedListCallable

import android.content.DialogInterface

import bolts.Task

import com.bytedance.dux.dialog.alert.CheckBoxBodyController
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.poi.bridge.xbridge.LifeScanAlbumMethod
import com.ss.android.ugc.aweme.port.`in`.common.ICreativeAlbumService

open class ALambdaS72S0400000_3(
    var target: Any?,
    var completion: Any?,
    var dataHolder: Any?,
    var selectedList: Any?,
    val branch: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    // Each branch runs the body of one of the lambdas merged into this class.
    final override fun invoke(index: Any?, asset: Any?): Any? {
        return when (branch) {
            0 -> {
                val album = (index as Number).toInt()
                var assetList: List<String> = asset as ArrayList<String>
                try {
                    val mode = AlbumConfigProvider.getConfig()?.albumSettings()?.selectionMode() ?: 0
                    // In selection mode 1 the passed asset list is replaced by the method's cached
                    // selection; a missing config or setting counts as mode 0.
                    if (mode == 1) {
                        assetList = (target as LifeScanAlbumMethod).cachedSelection.toList()
                    }
                    val model: XBaseModel = createXModel(AlbumResultModel::class.java)
                    val request = dataHolder as AlbumRequest
                    val method = target as LifeScanAlbumMethod
                    val iCreativeAlbumService = selectedList as ICreativeAlbumService
                    val resultModel = model as AlbumResultModel
                    resultModel.result = 1
                    // Local ids are filled only when needResInfo is exactly true; null counts as
                    // false.
                    if (request.needResInfo == true) {
                        resultModel.localIds = method.buildLocalIds(request, assetList, iCreativeAlbumService)
                    }
                    val pendingId = LifeScanAlbumMethod.pendingId
                    // The static pendingId is cleared before success is reported.
                    LifeScanAlbumMethod.pendingId = null
                    (completion as CompletionBlock<AlbumResultModel>).onSuccess(resultModel)
                } catch (e: Exception) {
                    val block = completion as CompletionBlock<AlbumResultModel>
                    // Because onSuccess is inside the try, an exception thrown by onSuccess itself
                    // also ends up here, so the block can get onFailure after onSuccess; a null
                    // message is sent as an empty string.
                    block.onFailure(0, e.message ?: "")
                }
                Unit
            }
            1 -> {
                val dialogInterface = index as DialogInterface
                val which = (asset as Number).toInt()
                // The dialog is closed first, whichever action follows.
                dialogInterface.dismiss()
                ((target as Function0<*>?) ?: (completion as Function0<*>?))?.invoke()
                val storeLazy = LocalStorageRegistry.storeLazy
                val checked = (dataHolder as CheckBoxBodyController).checkBox.isChecked
                // The checkbox state is stored under a key that ends with the current user id, so
                // each user keeps a separate choice.
                LocalStorageRegistry.getStore()
                    .storeBoolean("offline_use_data_dialog_checkbox${AccountProxyService.userService().curUserId}", checked)
                Task.call(SelectedListCallable(selectedList as List<*>, 65))
                Unit
            }
            else -> null
        }
    }
}
