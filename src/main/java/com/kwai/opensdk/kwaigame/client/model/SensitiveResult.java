package com.kwai.opensdk.kwaigame.client.model;

/**
 * The platform server's verdict on a text.
 */
public class SensitiveResult {
    /**
     * 0 when the text is clean, 1 when it holds a sensitive word, -1 when there was no verdict.
     */
    public int code;
    public String message;
}
