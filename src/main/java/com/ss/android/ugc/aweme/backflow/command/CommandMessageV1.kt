/*
 * Adds a mutable commandName and passes the string and map to CommandMessage.
 */
package com.ss.android.ugc.aweme.backflow.command

class CommandMessageV1(s: String = "", @JvmField var commandName: String = "", map: HashMap<String?, Any?> = HashMap()) :
    CommandMessage(s, map)
