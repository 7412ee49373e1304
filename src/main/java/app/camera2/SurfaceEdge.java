/*
 * Holds a non-null list of camera surfaces and compares equal to any SurfaceEdgeBase exposing an
 * equal list.
 */
package app.camera2;

import java.util.List;

public final class SurfaceEdge extends SurfaceEdgeBase {
    public final List<CameraSurface> surfaces;

    public SurfaceEdge(List<CameraSurface> surfaces) {
        // Rejecting null here lets equals and hashCode use the list without checks.
        if (surfaces == null) {
            throw new NullPointerException("Null surfaces");
        }
        this.surfaces = surfaces;
    }

    @Override
    public List<CameraSurface> getSurfaces() {
        return this.surfaces;
    }

    public String toString() {
        return "SurfaceEdge{surfaces=" + this.surfaces + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SurfaceEdgeBase) {
            return this.surfaces.equals(((SurfaceEdgeBase) o).getSurfaces());
        }
        return false;
    }

    /**
     * Derived only from the list, so edges with equal lists hash alike, matching equals.
     */
    public int hashCode() {
        return this.surfaces.hashCode() ^ 1000003;
    }
}
