package com.zalrobex.pass.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Picture picking through Matisse, and shrinking of picked pictures before upload.
 * The answer comes back to the activity's onActivityResult with the given request code and is
 * read with Matisse.obtainPathResult(data).
 */
public final class MatisseUtils {

    private static final String TAG = "MatisseUtils";
    /** Longest side, in pixels, of a compressed picture. */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private MatisseUtils() {
    }

    /** Up to maxSelectable pictures; nothing is started when no more may be picked. */
    public static void getImages(Activity activity, int maxSelectable, int requestCode) {
        if (maxSelectable <= 0) {
            return;
        }
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxSelectable)
                .forResult(requestCode);
    }

    public static void getSingleImage(Activity activity, int requestCode) {
        getImages(activity, 1, requestCode);
    }

    /**
     * A photo for the same result path as the pickers. It goes through the Matisse picker too,
     * with capture on so that the camera is offered, and the answer is read the same way.
     */
    public static void getCamera(Activity activity, int requestCode) {
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(false, activity.getPackageName() + ".fileProvider"))
                .maxSelectable(1)
                .forResult(requestCode);
    }

    /**
     * A JPEG copy of the picture, at most MAX_SIDE pixels on its longest side and turned upright
     * by its EXIF orientation, written to the cache dir. The original file is returned when it
     * cannot be read or written; null stays null.
     */
    public static File compressToFile(Context context, File file) {
        if (file == null || !file.isFile()) {
            return file;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return file;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap == null) {
                return file;
            }
            bitmap = scaleAndRotate(bitmap, rotationOf(file));

            File dir = new File(context.getCacheDir(), "compress");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return file;
            }
            File out = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + baseName(file) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os);
            } finally {
                bitmap.recycle();
            }
            return out.length() > 0 ? out : file;
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            Log.w(TAG, "cannot compress " + file, e);
            return file;
        }
    }

    /** Largest power of two that keeps the decoded picture at least MAX_SIDE on its longest side. */
    private static int sampleSize(int width, int height) {
        int longest = Math.max(width, height);
        int sample = 1;
        while (longest / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    private static int rotationOf(File file) {
        try {
            int orientation = new ExifInterface(file.getPath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private static Bitmap scaleAndRotate(Bitmap bitmap, int degrees) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        float scale = longest > MAX_SIDE ? (float) MAX_SIDE / longest : 1f;
        if (scale == 1f && degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(degrees);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    private static String baseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
