// Small stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper), written from the app's calls:
// the crop screen, which keeps the centred part of the image in the requested aspect ratio.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the source image with the part to keep framed. On OK it writes that part, resized as requested, as a JPEG
 * to getOutputUri() and returns the uri with RESULT_OK; a failure returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
 */
public class CropImageActivity extends AppCompatActivity {

    private static final String TAG = "CropImageActivity";
    private static final int MAX_LOADED_SIDE = 2048;

    private Bitmap bitmap;
    private RectF frame;
    private Bundle options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        options = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        if (options == null) {
            options = new Bundle();
        }
        try {
            bitmap = load(source);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Failed to load the image to crop", e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
            finish();
            return;
        }
        // The frame stays where it is put here, centred and as large as the ratio allows; the
        // library's crop window can be moved and resized by the user before OK is pressed.
        frame = centredFrame(bitmap.getWidth(), bitmap.getHeight(),
                options.getInt(CropImage.OPTION_ASPECT_X), options.getInt(CropImage.OPTION_ASPECT_Y));

        CropImageView cropImageView = new CropImageView(this);
        cropImageView.setImageBitmap(bitmap);
        String shape = options.getString(CropImage.OPTION_CROP_SHAPE, CropImageView.CropShape.RECTANGLE.name());
        cropImageView.setCropFrame(frame, CropImageView.CropShape.valueOf(shape));

        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> finish());
        Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(v -> cropAndFinish());

        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(crop, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Where the cropped image is written: a new JPEG file in the cache directory. */
    protected Uri getOutputUri() {
        // The library returns the output uri set in the crop options when there is one and makes a
        // cache file only when there is none; this stub always makes a new cache file and ignores
        // any output uri in the options.
        try {
            return Uri.fromFile(File.createTempFile("cropped", ".jpg", getCacheDir()));
        } catch (IOException e) {
            throw new RuntimeException("Failed to create temp file for output image", e);
        }
    }

    private void cropAndFinish() {
        int left = (int) frame.left;
        int top = (int) frame.top;
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top,
                Math.min(bitmap.getWidth() - left, Math.max(1, Math.round(frame.width()))),
                Math.min(bitmap.getHeight() - top, Math.max(1, Math.round(frame.height()))));
        int width = options.getInt(CropImage.OPTION_WIDTH);
        int height = options.getInt(CropImage.OPTION_HEIGHT);
        String size = options.getString(CropImage.OPTION_SIZE, CropImageView.RequestSizeOptions.NONE.name());
        if (CropImageView.RequestSizeOptions.valueOf(size) == CropImageView.RequestSizeOptions.RESIZE_FIT
                && width > 0 && height > 0) {
            float scale = Math.min((float) width / cropped.getWidth(), (float) height / cropped.getHeight());
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        try {
            Uri output = getOutputUri();
            try (OutputStream out = getContentResolver().openOutputStream(output, "wt")) {
                if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG,
                        options.getInt(CropImage.OPTION_QUALITY, 90), out)) {
                    throw new IOException("Failed to write the cropped image to " + output);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, output));
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Failed to save the cropped image", e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
        }
        finish();
    }

    /** Decodes the image at most MAX_LOADED_SIDE pixels on its longer side, turned upright as its EXIF data says. */
    private Bitmap load(Uri source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > MAX_LOADED_SIDE) {
            decode.inSampleSize *= 2;
        }
        Bitmap loaded;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            loaded = BitmapFactory.decodeStream(in, null, decode);
        }
        if (loaded == null) {
            throw new IOException("Not an image: " + source);
        }
        int degrees;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            degrees = new ExifInterface(in).getRotationDegrees();
        }
        if (degrees == 0) {
            return loaded;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        return Bitmap.createBitmap(loaded, 0, 0, loaded.getWidth(), loaded.getHeight(), rotation, true);
    }

    /** The largest part of a width x height image with the aspect ratio x:y, centred; the whole image when no ratio is set. */
    private static RectF centredFrame(int width, int height, int aspectX, int aspectY) {
        float frameWidth = width;
        float frameHeight = height;
        if (aspectX > 0 && aspectY > 0) {
            frameWidth = Math.min(width, height * (float) aspectX / aspectY);
            frameHeight = Math.min(height, width * (float) aspectY / aspectX);
        }
        float left = (width - frameWidth) / 2f;
        float top = (height - frameHeight) / 2f;
        return new RectF(left, top, left + frameWidth, top + frameHeight);
    }
}
