/* Stand-in for the zxing decode helper (the channel from the camera to CaptureActivity; no camera here); written for this app. */
package com.google.zxing.decode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

/**
 * Like a camera that found a code, {@link #deliver} hands a Result to the activity's
 * handleDecode(Result, Bitmap, float). After a delivery the handler waits, as the decoder does,
 * until the activity sends it a message (restart_preview or decode_failed) before it delivers
 * again.
 */
public final class CaptureActivityHandler extends Handler {

    private final Activity activity;
    private boolean waitingForRestart;
    private boolean quit;

    public CaptureActivityHandler(Activity activity, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet,
                                  CameraManager cameraManager) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    /** Stands for the camera seeing a QR code holding text. */
    public boolean deliver(String text) {
        return deliver(text, BarcodeFormat.QR_CODE);
    }

    /**
     * Stands for the camera seeing a code of the given format. Returns false when nothing is
     * delivered: the handler was quit, or it still waits for the activity to restart the preview.
     */
    public boolean deliver(String text, BarcodeFormat format) {
        if (quit || waitingForRestart) {
            return false;
        }
        waitingForRestart = true;
        final Result result = new Result(text, null, null, format);
        if (Looper.myLooper() == getLooper()) {
            handleDecode(result);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    handleDecode(result);
                }
            });
        }
        return true;
    }

    private void handleDecode(Result result) {
        Method method;
        try {
            method = activity.getClass().getMethod("handleDecode", Result.class, Bitmap.class, float.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(activity.getClass().getName() + " has no handleDecode(Result, Bitmap, float)", e);
        }
        try {
            method.invoke(activity, result, null, 1.0f);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Any message from the activity (restart_preview, decode_failed) lets the camera decode again. */
    @Override
    public void handleMessage(Message message) {
        waitingForRestart = false;
    }

    public void quitSynchronously() {
        quit = true;
        removeCallbacksAndMessages(null);
    }
}
