/* Stand-in for ImagePicker (headless fragment that runs the system picker and gets its answer); written for this app. */
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PickerFragment extends Fragment {

    private static final String TAG = "ImagePicker";
    private static final int REQUEST_PICK = 0x1A1;

    private IPickerPresenter presenter;
    private int maxCount;
    private OnImagePickCompleteListener listener;

    public PickerFragment() {
    }

    static void start(FragmentActivity activity, IPickerPresenter presenter, int maxCount,
                      Set<MimeType> mimeTypes, OnImagePickCompleteListener listener) {
        PickerFragment fragment = new PickerFragment();
        fragment.presenter = presenter;
        fragment.maxCount = maxCount;
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.toString();
        }
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        if (maxCount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        fragment.startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        Context context = requireContext();
        OnImagePickCompleteListener target = listener;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        // listener is gone when the activity was re-created while the picker was open.
        if (resultCode != Activity.RESULT_OK || data == null || target == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null && clipData.getItemCount() > 0) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                if (clipData.getItemAt(i).getUri() != null) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Unlike ImagePicker, whose own grid stops the selection at maxCount, the system picker
        // has no count limit. So any extra pictures are shown a tip here and then dropped after
        // the pick.
        if (uris.size() > maxCount) {
            if (presenter != null) {
                presenter.tip(context, "最多只能选择" + maxCount + "张图片");
            }
            uris = uris.subList(0, Math.max(maxCount, 0));
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        for (Uri uri : uris) {
            try {
                items.add(copyToCache(context, uri));
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "cannot read " + uri, e);
            }
        }
        target.onImagePickComplete(items);
    }

    /** The content's mime type, or null when the provider cannot tell. */
    private static String typeOf(ContentResolver resolver, Uri uri) {
        try {
            return resolver.getType(uri);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static ImageItem copyToCache(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String type = typeOf(resolver, uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (extension == null) {
            extension = "jpg";
        }
        File dir = new File(context.getCacheDir(), "imagepicker");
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
        return new ImageItem(file.getAbsolutePath(), type != null ? type : "image/jpeg");
    }
}
