/* Stand-in for the zxing camera helper (opens no camera: there is none here); written for this app. */
package com.google.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraManager {

    public CameraManager(Context context) {
    }

    /** No camera is ever opened. */
    public boolean isOpen() {
        return false;
    }

    /** Does nothing: the preview stays empty and codes come through CaptureActivityHandler.deliver. */
    public void openDriver(SurfaceHolder holder) throws IOException {
    }

    public void closeDriver() {
    }

    /** Null, as no camera is open. */
    public Camera getCamera() {
        return null;
    }

    public void flashHandler() {
    }

    public void zoomIn() {
    }

    public void zoomOut() {
    }
}
