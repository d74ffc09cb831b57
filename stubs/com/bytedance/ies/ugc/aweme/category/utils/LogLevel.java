/*
 * Stand-in for the maker's category (photo) kit's log level (outside code, not served by a
 * registry).
 */
package com.bytedance.ies.ugc.aweme.category.utils;

public enum LogLevel {
    DEBUG, INFO, WARN, ERROR
}
