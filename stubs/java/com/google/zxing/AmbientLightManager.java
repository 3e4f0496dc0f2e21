/* Stand-in for the zxing light-sensor helper (no sensor watched, no torch switched); written for this app. */
package com.google.zxing;

import android.content.Context;

import com.google.zxing.camera.CameraManager;

public final class AmbientLightManager {

    public AmbientLightManager(Context context) {
    }

    public void start(CameraManager cameraManager) {
    }

    public void stop() {
    }
}
