// Stand-in for the Azeroth middleware's custom event: a type and a protobuf payload.
package com.kwai.middleware.azeroth.logger;

public class CustomProtoEvent {
    private final String type;
    private final byte[] payload;
    private final CommonParams commonParams;

    private CustomProtoEvent(String type, byte[] payload, CommonParams commonParams) {
        this.type = type;
        this.payload = payload;
        this.commonParams = commonParams;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String type() {
        return type;
    }

    public byte[] payload() {
        return payload;
    }

    public CommonParams commonParams() {
        return commonParams;
    }

    public static class Builder {
        private String type;
        private byte[] payload;
        private CommonParams commonParams;

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder payload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        public Builder commonParams(CommonParams commonParams) {
            this.commonParams = commonParams;
            return this;
        }

        public CustomProtoEvent build() {
            return new CustomProtoEvent(type, payload, commonParams);
        }
    }
}
