// Small stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper), written from the app's calls:
// the crop options' enums, and the view that shows the image with the part to be kept framed and the rest dimmed.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    public enum RequestSizeOptions {
        NONE,
        RESIZE_FIT
    }

    private final Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF shownFrame = new RectF();
    private RectF frame;
    private CropShape shape = CropShape.RECTANGLE;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        dim.setColor(Color.argb(160, 0, 0, 0));
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Frames the given part of the image (in the image's pixels) in the given shape. */
    void setCropFrame(RectF frame, CropShape shape) {
        this.frame = frame;
        this.shape = shape;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame == null || getDrawable() == null) {
            return;
        }
        getImageMatrix().mapRect(shownFrame, frame);
        shownFrame.offset(getPaddingLeft(), getPaddingTop());
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (shape == CropShape.OVAL) {
            path.addOval(shownFrame, Path.Direction.CW);
        } else {
            path.addRect(shownFrame, Path.Direction.CW);
        }
        canvas.drawPath(path, dim);
        if (shape == CropShape.OVAL) {
            canvas.drawOval(shownFrame, border);
        } else {
            canvas.drawRect(shownFrame, border);
        }
    }
}
