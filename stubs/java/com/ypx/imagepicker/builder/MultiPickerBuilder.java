/* Stand-in for ImagePicker (the options of one pick, handed on to the system picker); written for this app. */
package com.ypx.imagepicker.builder;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Set;

/**
 * Only the count and the mime types reach the system picker. The options that shape the
 * library's own grid (columns, camera cell, preview, video limits, pre-selected and hidden
 * pictures) are accepted and have no effect there.
 */
public class MultiPickerBuilder {

    private final IPickerPresenter presenter;
    private int maxCount = 9;
    private Set<MimeType> mimeTypes = MimeType.ofImage();

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean singleType) {
        return this;
    }

    public MultiPickerBuilder setMaxVideoDuration(long duration) {
        return this;
    }

    public MultiPickerBuilder setMinVideoDuration(long duration) {
        return this;
    }

    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> lastImageList) {
        return this;
    }

    public MultiPickerBuilder setShieldList(ArrayList<ImageItem> shieldList) {
        return this;
    }

    /**
     * Opens the system picker from a headless fragment added to the activity (which must be a
     * FragmentActivity); the listener gets the picked pictures, at most maxCount of them.
     */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("ImagePicker needs a FragmentActivity");
        }
        PickerFragment.start((FragmentActivity) activity, presenter, maxCount, mimeTypes, listener);
    }
}
