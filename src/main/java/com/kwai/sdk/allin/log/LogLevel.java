/*
 * Six log levels, declared in order from VERSION to ASSERT.
 */
package com.kwai.sdk.allin.log;

public enum LogLevel {
    VERSION, DEBUG, INFO, WARN, ERROR, ASSERT
}
