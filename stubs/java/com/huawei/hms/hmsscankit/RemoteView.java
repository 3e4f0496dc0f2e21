/* Stand-in for Huawei HMS Scan Kit (the camera scan view: a dark preview area, no camera); written for this app. */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    private final Rect boundingBox;
    private final Paint framePaint = new Paint();
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallback;
    private boolean resumed;
    private boolean scanPaused;
    private boolean lightOn;

    private RemoteView(Context context, Rect boundingBox) {
        super(context);
        this.boundingBox = boundingBox;
        setBackgroundColor(Color.rgb(24, 24, 24));
        setWillNotDraw(false);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
    }

    public static class Builder {

        private Activity context;
        private Rect boundingBox;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int format, int... otherFormats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox);
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    /** Kept but never called: with no camera there is no light reading to report. */
    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        this.lightVisibleCallback = callback;
    }

    /**
     * Stands for the camera seeing a code: hands the text to the registered OnResultCallback,
     * as an HmsScan[] holding it. The camera only sees while the view is resumed and
     * continuous scanning is not paused; otherwise nothing is delivered and false is returned.
     */
    public boolean deliver(String text) {
        if (!resumed || scanPaused || resultCallback == null) {
            return false;
        }
        resultCallback.onResult(new HmsScan[]{new HmsScan(text)});
        return true;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        resultCallback = null;
        lightVisibleCallback = null;
    }

    public void pauseContinuouslyScan() {
        scanPaused = true;
    }

    public void resumeContinuouslyScan() {
        scanPaused = false;
    }

    /** There is no flashlight; the switch only remembers its state. */
    public boolean switchLight() {
        lightOn = !lightOn;
        return lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (boundingBox != null) {
            canvas.drawRect(boundingBox, framePaint);
        }
    }
}
