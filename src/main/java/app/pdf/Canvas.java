package app.pdf;

/**
 * A page's content stream, as text.
 */
public final class Canvas {
    public final StringBuilder content = new StringBuilder();
}
