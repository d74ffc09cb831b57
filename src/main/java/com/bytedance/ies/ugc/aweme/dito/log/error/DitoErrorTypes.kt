package com.bytedance.ies.ugc.aweme.dito.log.error

/*
 * The kinds of error a Dito page reports, one object each (its type is its name): request and
 * parse failures are reported at once, empty containers and component failures are counted, and
 * update, style and scroll failures are logged as warnings.
 */

/** A request failed for a reason not told apart; [DEFAULT] is the one the pages report. */
open class API_REQUEST_ERROR : DitoImmediatelyExceptionType() {
    val code: String
        get() = getType()

    companion object {
        @JvmField
        val DEFAULT = API_REQUEST_ERROR()
    }
}

object API_REQUEST_NETWORK_NOT_AVAILABLE_ERROR : DitoImmediatelyExceptionType() {
    val code: String
        get() = getType()
}

object API_REQUEST_CLIENT_ERROR : DitoImmediatelyExceptionType() {
    val code: String
        get() = getType()
}

object API_REQUEST_SERVER_ERROR : DitoImmediatelyExceptionType() {
    val code: String
        get() = getType()
}

object API_REQUEST_OTHER_ERROR : DitoImmediatelyExceptionType() {
    val code: String
        get() = getType()
}

object DATA_PARSE_ERROR : DitoImmediatelyExceptionType() {
    val code: String
        get() = getType()
}

object PRE_RENDER_ERROR : DitoImmediatelyExceptionType() {
    val code: String
        get() = getType()
}

object REFRESH_HEADER_EMPTY : DitoStaticsExceptionType() {
    val code: String
        get() = getType()
}

object REFRESH_FOOTER_EMPTY : DitoStaticsExceptionType() {
    val code: String
        get() = getType()
}

object REFRESH_FLOAT_EMPTY : DitoStaticsExceptionType() {
    val code: String
        get() = getType()
}

object REFRESH_BODY_EMPTY : DitoStaticsExceptionType() {
    val code: String
        get() = getType()
}

object REFRESH_BACKGROUND_EMPTY : DitoStaticsExceptionType() {
    val code: String
        get() = getType()
}

object DATA_PROVIDER_NOT_REGISTER : DitoStaticsExceptionType() {
    val code: String
        get() = getType()
}

object DATA_GSON_PARSE_ERROR : DitoStaticsExceptionType() {
    val code: String
        get() = getType()
}

object DATA_COMPONENT_DATA_EMPTY : DitoStaticsExceptionType() {
    val code: String
        get() = getType()
}

object DITO_VIEW_NULL : DitoStaticsExceptionType() {
    val code: String
        get() = getType()
}

object DITO_VIEW_HAS_PARENT : DitoStaticsExceptionType() {
    val code: String
        get() = getType()
}

object HEADER_UPDATE_ERROR : DitoWarnExceptionType() {
    val code: String
        get() = getType()

    /** The code, under the name the update callers read it by. */
    val updateErrorCode: String
        get() = code
}

object FOOTER_UPDATE_ERROR : DitoWarnExceptionType() {
    val code: String
        get() = getType()

    /** The code, under the name the update callers read it by. */
    val updateErrorCode: String
        get() = code
}

object FLOAT_UPDATE_ERROR : DitoWarnExceptionType() {
    val code: String
        get() = getType()
}

object BACKGROUND_UPDATE_ERROR : DitoWarnExceptionType() {
    val code: String
        get() = getType()
}

object ITEM_UPDATE_ERROR : DitoWarnExceptionType() {
    val code: String
        get() = getType()
}

object SUB_STICK_VIEW_PARENT_ERROR : DitoWarnExceptionType() {
    val code: String
        get() = getType()
}

object STYLE_BIND_ERROR : DitoWarnExceptionType() {
    val code: String
        get() = getType()
}

object SCORLL_ERROR : DitoWarnExceptionType() {
    val code: String
        get() = getType()
}

object NESTED_SCROLLER_ERROR : DitoWarnExceptionType() {
    val code: String
        get() = getType()
}

object LAYOUT_CHILD_ERROR : DitoWarnExceptionType() {
    val code: String
        get() = getType()
}

object DATA_CONTAINER_UPDATE_CONTAINER_ERROR : DitoWarnExceptionType() {
    val code: String
        get() = getType()
}
