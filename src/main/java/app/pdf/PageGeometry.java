/*
 * An immutable rectangle given by its lower-left corner (left, bottom) and its upper-right corner
 * (right, top). Nothing checks that left ≤ right or bottom ≤ top.
 */
package app.pdf;

/**
 * A rectangle on the page: lower-left and upper-right corners.
 */
public final class PageGeometry {
    public final float left;
    public final float bottom;
    public final float right;
    public final float top;

    public PageGeometry(float left, float bottom, float right, float top) {
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.top = top;
    }

    /**
     * The fields are final primitives, so the copy shares no state with the source.
     */
    public PageGeometry(PageGeometry other) {
        this(other.left, other.bottom, other.right, other.top);
    }
}
