/*
 * Frees a Surface and its backing SurfaceTexture once a surface request delivers its result,
 * whatever that result is; the surface is released before the texture.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceReleaser implements Consumer {

    public final Surface surface;
    public final SurfaceTexture texture;

    public SurfaceReleaser(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.texture = surfaceTexture;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
        this.surface.release();
        this.texture.release();
    }
}
