package com.kwai.chat.components.clogic.async;

/**
 * A task that runs in order with the others of its thread.
 */
public abstract class AsyncSerializedTask implements Runnable {
}
