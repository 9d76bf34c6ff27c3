// Stand-in for the UC game SDK (sign-in and billing service): the screen orientation.
package cn.gundam.sdk.shell.open;

public enum UCOrientation {
    LANDSCAPE, PORTRAIT
}
