package com.kwai.common.plugins.interfaces;

import com.kwai.common.pay.model.PayModel;

import java.util.Map;

/**
 * A channel's pay plug-in.
 */
public interface IPay {
    boolean isMethodSupport(String method);

    void pay(PayModel model);

    /**
     * Channel values the server needs to check a payment.
     */
    Map<String, String> getExtraData();
}
