package com.kwai.video.ksvodplayerkit.HttpDns;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks a list of candidates, one at a time.
 */
public class Switcher<T> {
    public final List<T> mElements = new ArrayList<>();
    private int mIndex;

    public int size() {
        return mElements.size();
    }

    public void moveToNext() {
        mIndex++;
    }

    /**
     * The candidate now in use, or null past the last one.
     */
    public T getCurrent() {
        return mIndex < mElements.size() ? mElements.get(mIndex) : null;
    }
}
