/*
 * Holds a zoom snapshot as four floats, with value-based equality, hashing and a readable string
 * form.
 */
package app.camera;

public final class ImmutableZoomState extends ZoomStateValue {

    /**
     * The current ratio and the range it lies in; linearZoom is stored alongside and is not
     * derived from them here.
     */
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ZoomStateValue) {
            ZoomStateValue other = (ZoomStateValue) obj;
            // Compares bit patterns rather than using ==, so NaN equals NaN and 0.0f differs from
            // -0.0f, which keeps equals consistent with hashCode.
            if (Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(((ImmutableZoomState) other).zoomRatio) && Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(((ImmutableZoomState) other).maxZoomRatio) && Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(((ImmutableZoomState) other).minZoomRatio) && Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(((ImmutableZoomState) other).linearZoom)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four bit patterns in field order, XOR then multiply by 1000003 at each step,
        // so equal states always hash alike.
        return ((((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.linearZoom);
    }

    @Override
    public final String toString() {
        return "ImmutableZoomState{zoomRatio=" + this.zoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", linearZoom=" + this.linearZoom + "}";
    }
}
