/*
 * Reflection helpers for ICircleLabel implementations that inspect the fields declared on the
 * label's own runtime class. Only fields carrying a Gson SerializedName annotation count. One
 * helper reports whether all such fields are null, and the other lists their JSON key names.
 */
package app.model

import com.bytedance.services.apm.api.EnsureManager
import com.google.gson.annotations.SerializedName
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.common.circle.label.ICircleLabel
import java.lang.reflect.Field

object CircleLabelHelper {

    /**
     * Returns true only when no annotated field holds a value, so a label with no annotated fields
     * also returns true. Any reflection failure is reported through EnsureManager and yields
     * false.
     */
    @JvmStatic
    fun ICircleLabel.hasNoSerializedValues(): Boolean {
        try {
            val declaredFields: Array<Field> = this.javaClass.declaredFields
            val fieldsWithAnnotation= declaredFields
                .filter { field -> field.getAnnotation(SerializedName::class.java) != null }
                .toList()
            if (!fieldsWithAnnotation.isNullOrEmpty()) {
                fieldsWithAnnotation.forEach { field ->
                    field.isAccessible = true
                    if (field.get(this) != null) {
                        return  false
                    }
                }
            }
        } catch (e: Exception) {
            EnsureManager.ensureNotReachHere(e);
            return false
        }
        return true
    }

    /**
     * Every declared field is made accessible, not only the annotated ones. On failure the error
     * is logged and an empty list is returned.
     */
    @JvmStatic
    fun ICircleLabel.getSerializedKeys(): List<String> {
        try {
            return this.javaClass.declaredFields
                .onEach { it.isAccessible = true }
                .toList()
                .mapNotNull { it.getAnnotation(SerializedName::class.java)?.value }
                .toList()
        } catch (e: Exception) {
            ALog.i("CircleManager", "matchKeyList error")
        }
        return emptyList()
    }
}
