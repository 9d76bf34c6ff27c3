/*
 * Holds the three facts of a confirmed order, which are set once in the constructor and never
 * changed: its id, the product name and the game's extension text.
 */
package com.kwai.common.pay.model;

/**
 * A paid order as the platform server confirmed it.
 */
public class PayResultModel {
    private final String orderId;
    private final String productName;
    private final String extension;

    public PayResultModel(String orderId, String productName, String extension) {
        this.orderId = orderId;
        this.productName = productName;
        this.extension = extension;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductName() {
        return productName;
    }

    public String getExtension() {
        return extension;
    }
}
