package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.opengl.GLSurfaceView;

/**
 * The cocos2d-x template's forwarder of the activity's calls to the SDK classes a game lists with
 * it. This game lists none: the platform SDK hears the activity through its own lifecycle
 * callbacks, so each call is kept for the template's sake and does nothing.
 */
public class SDKWrapper {
    private static final SDKWrapper INSTANCE = new SDKWrapper();
    private Activity activity;
    private GLSurfaceView view;

    public static SDKWrapper getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setGLSurfaceView(GLSurfaceView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    public GLSurfaceView getGLSurfaceView() {
        return view;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onStart() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
