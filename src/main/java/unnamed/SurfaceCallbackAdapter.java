/*
 * Connects both SurfaceView holder callbacks and TextureView texture callbacks to one
 * VideoRenderer, passing on surface creation, size changes and teardown. The texture path creates
 * and hands over its own Surface, while the holder path only reports sizes.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbackAdapter implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {

    public final VideoRenderer renderer;

    public SurfaceCallbackAdapter(VideoRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        // Wraps the texture in a new Surface, gives it to the renderer and records it as
        // ownedSurface, then reports the initial size.
        Surface surface = new Surface(surfaceTexture);
        VideoRenderer renderer = this.renderer;
        renderer.setVideoSurface(surface);
        renderer.ownedSurface = surface;
        renderer.onSurfaceSizeChanged(i, i2);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        VideoRenderer renderer = this.renderer;
        // Detaches the surface and reports a 0×0 size. Returning true tells TextureView that the
        // SurfaceTexture may be released.
        renderer.setVideoSurface(null);
        renderer.onSurfaceSizeChanged(0, 0);
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        this.renderer.onSurfaceSizeChanged(i, i2);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // The first int is the pixel format, so only the width and height are passed on.
        this.renderer.onSurfaceSizeChanged(i2, i3);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Reports a 0×0 size only; unlike the texture path, it does not clear the renderer's
        // surface.
        this.renderer.onSurfaceSizeChanged(0, 0);
    }
}
