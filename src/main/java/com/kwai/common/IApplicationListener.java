package com.kwai.common;

/**
 * A part of the SDK that wants to hear of the application; GlobalData keeps them.
 */
public interface IApplicationListener {
}
