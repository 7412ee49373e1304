/*
 * Draws a letter avatar: the ShapeDrawable fills its oval with the chosen colour, then draw writes
 * the text over it in white. The text size and baseline are computed from the current bounds on
 * every draw, so the letter scales with whatever size the view gives it. randomColor supplies a
 * colour from the fixed table for callers to pass to buildRound.
 */
package app.ui.recipients;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import java.util.Random;

/**
 * A round avatar: one letter in white, centred on a filled circle. Used for contacts without a
 * photo.
 */
public final class LetterAvatarDrawable extends ShapeDrawable {
    /** Material palette the avatar colours are picked from. */
    private static final int[] MATERIAL_COLORS = {
            0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb, 0xff64b5f6, 0xff4fc3f7,
            0xff4dd0e1, 0xff4db6ac, 0xff81c784, 0xffaed581, 0xffff8a65, 0xffd4e157, 0xffffd54f,
            0xffffb74d, 0xffa1887f, 0xff90a4ae
    };
    /**
     * One shared, unseeded generator, so a contact's colour can differ between runs unless the
     * caller stores it.
     */
    private static final Random RANDOM = new Random();

    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LetterAvatarDrawable(String text, int color) {
        // OvalShape fills the bounds, so the avatar is a true circle only when the bounds are
        // square.
        super(new OvalShape());
        this.text = text;
        // getPaint is the shape's fill paint, so this colour is the background. textPaint is
        // separate and only draws the letter.
        getPaint().setColor(color);
        textPaint.setColor(0xffffffff);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }

    public static LetterAvatarDrawable buildRound(String text, int color) {
        return new LetterAvatarDrawable(text, color);
    }

    public static int randomColor() {
        // nextInt(length) returns 0 to length-1, so every index is in range and all 17 colours are
        // equally likely.
        return MATERIAL_COLORS[RANDOM.nextInt(MATERIAL_COLORS.length)];
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        // Half the shorter side. For example, 96 by 120 bounds give a 48px text size.
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        // ascent is negative and descent positive, so subtracting half their sum centres the glyph
        // box on centerY. For example, centerY 48, ascent -44 and descent 12 give y = 48 - (-16) =
        // 64.
        float y = r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, r.centerX(), y, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means the drawable has no intrinsic size and takes whatever bounds its view assigns.
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }
}
