package com.ss.android.ugc.aweme.contact.api

import android.Manifest
import android.content.pm.PackageManager
import com.bytedance.ies.ugc.appcontext.AppContextManager

/** The contacts (address book) module's service. */
object ContactService {
    private val permission = object : IContactPermissionService {
        @Volatile
        private var addressAccessBook = true

        override fun getAddressAccessBook(): Boolean = addressAccessBook

        override fun setAddressAccessBook(allowed: Boolean) {
            addressAccessBook = allowed
        }

        override fun isCompletePermissionGranted(): Boolean {
            val ctx = try { AppContextManager.getApplicationContext() } catch (e: RuntimeException) { return false }
            return addressAccessBook &&
                ctx.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        }
    }

    @JvmStatic
    val permissionService: IContactPermissionService
        get() = permission
}
