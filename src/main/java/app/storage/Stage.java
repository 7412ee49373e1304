package app.storage;

import app.pdf.Canvas;
import app.pdf.PageGeometry;
import app.pdf.PdfException;
import java.math.BigDecimal;

/**
 * A piece of page content (content-stream text) with its size and geometry, drawn onto a canvas
 * under a transform.
 */
public abstract class Stage implements StageSnapshot {
    public int kind;
    public Object owner;
    public String content;
    public float width;
    public float height;
    public PageGeometry geometry;
    public Object options;

    public abstract void release();

    public abstract StageSnapshot copy();

    public abstract void applyTransform(Canvas canvas, float r00, float r10, float r01, float r11,
            float moveX, float moveY) throws PdfException;

    public abstract void invalidate();

    /**
     * Writes the content onto the canvas inside a saved graphics state, under the matrix
     * [r00 r10 r01 r11 moveX moveY].
     */
    public final void drawTransformed(Canvas canvas, float r00, float r10, float r01, float r11,
            float moveX, float moveY) {
        canvas.content.append("q ").append(plain(r00)).append(' ').append(plain(r10)).append(' ').append(plain(r01))
                .append(' ').append(plain(r11)).append(' ').append(plain(moveX)).append(' ').append(plain(moveY))
                .append(" cm\n").append(content).append("\nQ\n");
    }

    private static String plain(float v) {
        if (!Float.isFinite(v)) {
            return String.valueOf(v);
        }
        return new BigDecimal(Float.toString(v)).toPlainString();
    }
}
