// Stand-in for the Azeroth middleware's common event parameters.
package com.kwai.middleware.azeroth.logger;

public class CommonParams {
    private final boolean realtime;
    private final String sdkName;

    private CommonParams(boolean realtime, String sdkName) {
        this.realtime = realtime;
        this.sdkName = sdkName;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean realtime() {
        return realtime;
    }

    public String sdkName() {
        return sdkName;
    }

    public static class Builder {
        private boolean realtime;
        private String sdkName;

        public Builder realtime(boolean realtime) {
            this.realtime = realtime;
            return this;
        }

        public Builder sdkName(String sdkName) {
            this.sdkName = sdkName;
            return this;
        }

        public CommonParams build() {
            return new CommonParams(realtime, sdkName);
        }
    }
}
