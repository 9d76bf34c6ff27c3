// Stand-in for the UC game SDK (sign-in and billing service): a call came before initSdk.
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {
    public AliNotInitException() {
        super("sdk not inited");
    }
}
