package com.kwai.allin.ad;

/**
 * The listener of a rewarded video ad.
 */
public abstract class OnADRewardListener extends OnADVideoListener {
}
