// Small stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper), written from the app's calls:
// builds the request that starts the crop screen, and reads the cropped image's uri back from its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Builds the crop screen's Intent and reads back its result, which this stub expects as a bare
 * Uri, where the library stores a parcelable ActivityResult that can also carry an error.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    static final String OPTION_CROP_SHAPE = "cropShape";
    static final String OPTION_QUALITY = "outputCompressQuality";
    static final String OPTION_ASPECT_X = "aspectRatioX";
    static final String OPTION_ASPECT_Y = "aspectRatioY";
    static final String OPTION_WIDTH = "outputRequestWidth";
    static final String OPTION_HEIGHT = "outputRequestHeight";
    static final String OPTION_SIZE = "outputRequestSizeOptions";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result the crop screen returned in its data, or null when it returned none. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        Uri uri = data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT);
        return uri == null ? null : new ActivityResult(uri);
    }

    public static final class ActivityBuilder {

        private final Uri source;
        private final Bundle options = new Bundle();

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            options.putString(OPTION_CROP_SHAPE, cropShape.name());
            return this;
        }

        public ActivityBuilder setOutputCompressQuality(int outputCompressQuality) {
            options.putInt(OPTION_QUALITY, outputCompressQuality);
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            options.putInt(OPTION_ASPECT_X, aspectRatioX);
            options.putInt(OPTION_ASPECT_Y, aspectRatioY);
            return this;
        }

        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight, CropImageView.RequestSizeOptions options) {
            this.options.putInt(OPTION_WIDTH, reqWidth);
            this.options.putInt(OPTION_HEIGHT, reqHeight);
            this.options.putString(OPTION_SIZE, options.name());
            return this;
        }

        /**
         * Options go into a plain Bundle without checks, while the library validates its options
         * before starting, for example rejecting a quality outside 0 to 100.
         */
        public void start(Activity activity, Class<?> cls) {
            Intent intent = new Intent(activity, cls)
                    .putExtra(CROP_IMAGE_EXTRA_SOURCE, source)
                    .putExtra(CROP_IMAGE_EXTRA_OPTIONS, options);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** Where the cropped image was written. */
        public Uri getUri() {
            return uri;
        }
    }
}
