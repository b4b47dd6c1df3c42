// Small stand-in for the FancyButtons library (mehdi.sakout.fancybuttons), written from the app's calls:
// a clickable LinearLayout with a centred label, a background colour and a font taken from the assets.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.Arrays;

public class FancyButton extends LinearLayout {

    private static final int DISABLED_BACKGROUND = Color.parseColor("#F6F7F9");
    private static final int DISABLED_TEXT = Color.parseColor("#BEC2C9");

    private TextView textView;
    private int textColor = Color.WHITE;
    private Typeface typeface;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        // Only android:textColor and android:text are read here; the library's own fb_ attributes
        // for text, colours, corner radius, border and icon are ignored, so layouts that set them
        // get a plain black button.
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[] {android.R.attr.textColor, android.R.attr.text});
        textColor = a.getColor(0, textColor);
        CharSequence text = a.getText(1);
        a.recycle();
        if (getBackground() == null) {
            setBackgroundColor(Color.BLACK);
        }
        if (text != null) {
            setText(text.toString());
        }
    }

    public void setText(String text) {
        if (textView == null) {
            textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTypeface(typeface);
            textView.setEnabled(isEnabled());
            applyTextColor();
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        textView.setText(text);
    }

    public String getText() {
        return textView == null ? "" : textView.getText().toString();
    }

    public void setTextColor(int color) {
        textColor = color;
        applyTextColor();
    }

    @Override
    public void setBackgroundColor(int color) {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[] {-android.R.attr.state_enabled}, new ColorDrawable(DISABLED_BACKGROUND));
        background.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(pressedShade(color)));
        background.addState(new int[0], new ColorDrawable(color));
        setBackground(background);
    }

    /** Looks the font file up at the root of the assets, then under assets/fonts; keeps the current font if neither has it. */
    public void setCustomTextFont(String fontName) {
        try {
            if (Arrays.asList(getContext().getAssets().list("")).contains(fontName)) {
                typeface = Typeface.createFromAsset(getContext().getAssets(), fontName);
            } else if (Arrays.asList(getContext().getAssets().list("fonts")).contains(fontName)) {
                typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
            }
        } catch (IOException | RuntimeException e) {
            return;
        }
        if (textView != null) {
            textView.setTypeface(typeface);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (textView != null) {
            textView.setEnabled(enabled);
        }
    }

    private void applyTextColor() {
        if (textView != null) {
            textView.setTextColor(new ColorStateList(
                    new int[][] {{-android.R.attr.state_enabled}, {}}, new int[] {DISABLED_TEXT, textColor}));
        }
    }

    /** The pressed shade: darker, or lighter for colours near black. */
    private static int pressedShade(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = hsv[2] > 0.3f ? hsv[2] * 0.8f : hsv[2] + 0.2f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
