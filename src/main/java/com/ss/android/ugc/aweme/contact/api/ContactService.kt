/*
 * Holds one address-book permission object: reading contacts needs both the user's in-memory
 * switch and the system READ_CONTACTS permission, and requests go through EzPermission. Both
 * accessors return that same object.
 */
package com.ss.android.ugc.aweme.contact.api

import android.Manifest
import android.content.pm.PackageManager
import X.PermissionRequest
import com.bytedance.ies.ezpermission.EzPermission
import com.bytedance.ies.ugc.appcontext.AppContextManager

/** The contacts (address book) module's service. */
object ContactService {
    private val permission = object : IContactPermissionService {
        // Volatile, so a switch set on one thread is seen by checks on others; it starts true and
        // lives only in memory.
        @Volatile
        private var addressAccessBook = true

        override fun getAddressAccessBook(): Boolean = addressAccessBook

        override fun setAddressAccessBook(allowed: Boolean) {
            addressAccessBook = allowed
        }

        override fun isCompletePermissionGranted(): Boolean {
            // Without an application context, the check answers false instead of throwing.
            val ctx = try { AppContextManager.getApplicationContext() } catch (e: RuntimeException) { return false }
            return addressAccessBook &&
                ctx.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        }

        override fun requestPermission(request: PermissionRequest) {
            // The result is true only when READ_CONTACTS is among the granted permissions; the
            // user's switch is left untouched.
            EzPermission.with(request.activity, request.cert)
                .permissions(Manifest.permission.READ_CONTACTS)
                .request { granted, _ -> request.dispatchResult(Manifest.permission.READ_CONTACTS in granted) }
        }
    }

    @JvmStatic
    val permissionService: IContactPermissionService
        /**
         * JvmName keeps this Java getter from clashing with getPermissionService below.
         */
        @JvmName("permissionService") get() = permission

    /** The same service as [permissionService], for the callers that ask for it by this name. */
    @JvmStatic
    fun getPermissionService(): IContactPermissionService = permission
}
