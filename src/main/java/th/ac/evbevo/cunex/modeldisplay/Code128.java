package th.ac.evbevo.cunex.modeldisplay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

/**
 * Draws a Code 128 barcode of {@link #getData()} as a black-on-white bitmap.
 */
public class Code128 {

    private String data = "";

    /**
     * The context is taken for the callers' sake; drawing needs none.
     */
    public Code128(Context context) {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data == null ? "" : data;
    }

    /**
     * The bars, with the quiet zone a scanner needs on each side, fill the width x height bitmap.
     * Empty data gives a plain white bitmap.
     */
    public Bitmap getBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (data.isEmpty()) {
            return bitmap;
        }
        BitMatrix matrix;
        try {
            matrix = new Code128Writer().encode(data, BarcodeFormat.CODE_128, width, height);
        } catch (IllegalArgumentException e) {
            return bitmap;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
