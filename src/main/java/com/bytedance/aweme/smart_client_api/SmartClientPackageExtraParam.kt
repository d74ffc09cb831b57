/*
 * Value holder whose equals, hashCode and toString compare and print the FloatArray by content
 * rather than by reference. Two instances with equal strings, equal lists and arrays holding the
 * same values are therefore equal.
 */
package com.bytedance.aweme.smart_client_api

class SmartClientPackageExtraParam(val extString: String = "{}", val packageBufferList: List<SmartClientPackageBuffer>? = null, val inputParams: FloatArray? = null) {
    override fun hashCode(): Int {
        // Uses a 31-multiplier fold over the three fields, where a null list or array adds 0.
        // contentHashCode keeps the hash consistent with equals.
        return 31 * (31 * extString.hashCode() + (packageBufferList?.hashCode() ?: 0)) + (inputParams?.contentHashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires an exact class match, so an instance of a subclass is never equal to this type.
        if (SmartClientPackageExtraParam::class.java != other?.javaClass) {
            return false
        }
        other as SmartClientPackageExtraParam
        if (extString != other.extString) {
            return false
        }
        if (packageBufferList != other.packageBufferList) {
            return false
        }
        if (inputParams != null) {
            if (other.inputParams == null) {
                return false
            }
            return inputParams.contentEquals(other.inputParams)
        } else if (other.inputParams != null) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "SmartClientPackageExtraParam(extString=$extString, packageBufferList=$packageBufferList, inputParams=${inputParams.contentToString()})"
    }
}
