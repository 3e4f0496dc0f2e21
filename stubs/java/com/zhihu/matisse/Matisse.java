/* Stand-in for Matisse (picks pictures through the system picker and reads its answer); written for this app. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private static final String TAG = "Matisse";

    /** Application context kept from the last from(...) call, for copying picked content. */
    private static Context appContext;
    /** The file the camera was offered to write to by the last pick, if it offered the camera. */
    private static File pendingCapture;

    private final Activity activity;
    private final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        if (activity != null) {
            appContext = activity.getApplicationContext();
        }
        pendingCapture = null;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity;
    }

    Fragment getFragment() {
        return fragment;
    }

    /**
     * The picker wrapped in a chooser that also offers the camera, which writes its photo to a
     * new file in the cache dir, handed out by the strategy's FileProvider.
     */
    Intent withCamera(Intent picker, CaptureStrategy strategy) {
        File dir = new File(activity.getCacheDir(), "matisse");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return picker;
        }
        pendingCapture = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, strategy.authority, pendingCapture))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return Intent.createChooser(picker, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
    }

    /**
     * The Uris the system picker returned: its clip data when several, else its data; when it
     * returned none, the photo the camera wrote.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data == null ? null : data.getClipData();
        if (clipData != null && clipData.getItemCount() > 0) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (pendingCapture != null && pendingCapture.length() > 0) {
            uris.add(Uri.fromFile(pendingCapture));
        }
        return uris;
    }

    /**
     * File paths of the picked items: a file Uri gives its own path; other content is copied to
     * a file in the cache dir (the same Uri always goes to the same file). Items that cannot be
     * read are left out.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                paths.add(uri.getPath());
                continue;
            }
            try {
                paths.add(copyToCache(context(), uri).getAbsolutePath());
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "cannot read " + uri, e);
            }
        }
        return paths;
    }

    private static Context context() {
        if (appContext == null) {
            appContext = com.blankj.utilcode.util.Utils.getApp();
        }
        return appContext;
    }

    /** The content's mime type, or null when the provider cannot tell. */
    private static String typeOf(ContentResolver resolver, Uri uri) {
        try {
            return resolver.getType(uri);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String type = typeOf(resolver, uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (extension == null) {
            extension = "jpg";
        }
        File dir = new File(context.getCacheDir(), "matisse");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, Integer.toHexString(uri.toString().hashCode()) + "." + extension);
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no content for " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            file.delete();
            throw e;
        }
        return file;
    }
}
