package com.bytedance.ies.ugc.aweme.category.utils;

/** Stand-in for the maker's category kit (its log levels). */
public enum LogLevel {
    DEBUG, INFO, WARN, ERROR
}
