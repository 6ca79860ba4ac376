/*
 * Wraps a Drawable as a cached resource whose type byte selects between two behaviors. Type 0
 * treats the drawable as a DrawableWrapper and works through its BitmapState frame loader and
 * GifFrameState decoder, while other types handle a plain Drawable. The same object reports size,
 * supplies drawables and prepares bitmaps for drawing. For type 0, recycle also returns the frame
 * buffers and bitmaps to their pools.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource implements Frame, Callback3 {
  public final byte type;
  public final Drawable drawable;

  public DrawableResource(Drawable drawable, byte type) {
    this.type = type;
    AndroidX.checkNotNull(drawable, "Argument must not be null");
    this.drawable = drawable;
  }

  private void clearState() {
  }

  @Override
  public void recycle() {
    switch (this.type) {
      case 0:
        // Stop the animation and hand its bitmaps and buffers back to their pools.
        DrawableWrapper drawableWrapper = (DrawableWrapper) this.drawable;
        drawableWrapper.stop();
        drawableWrapper.recycled = true;
        BitmapState bitmapState = (BitmapState) drawableWrapper.state.frameLoader;
        bitmapState.callbacks.clear();
        Bitmap bitmap = bitmapState.frameBitmap;
        if (bitmap != null) {
          // The current frame bitmap goes back to the pool, and the field is nulled so this state
          // no longer refers to it.
          bitmapState.bitmapPool.put(bitmap);
          bitmapState.frameBitmap = null;
        }
        bitmapState.running = false;
        final GifFrameState gifFrameState = bitmapState.decoder;
        final RequestManager requestManager = bitmapState.requestManager;
        BitmapTarget bitmapTarget = bitmapState.currentTarget;
        if (bitmapTarget != null) {
          // The current, next and pending targets are each cleared through the request manager and
          // then nulled; a missing target is skipped.
          requestManager.clear(bitmapTarget);
          bitmapState.currentTarget = null;
        }
        BitmapTarget bitmapTarget2 = bitmapState.nextTarget;
        if (bitmapTarget2 != null) {
          requestManager.clear(bitmapTarget2);
          bitmapState.nextTarget = null;
        }
        BitmapTarget bitmapTarget3 = bitmapState.pendingTarget;
        if (bitmapTarget3 != null) {
          requestManager.clear(bitmapTarget3);
          bitmapState.pendingTarget = null;
        }
        final ApiSession apiSession = gifFrameState.provider;
        gifFrameState.currentFrame = null;
        byte[] bArr = gifFrameState.pixelBytes;
        // The byte, int and block buffers are released only when the provider has an array pool;
        // without one, nothing is released.
        if (bArr != null) {
          GifHeader arrayPool = (GifHeader) apiSession.arrayPool;
          if (arrayPool != null) {
            arrayPool.release(bArr);
          }
        }
        int[] iArr = gifFrameState.pixelInts;
        if (iArr != null) {
          GifHeader arrayPool2 = (GifHeader) apiSession.arrayPool;
          if (arrayPool2 != null) {
            arrayPool2.release(iArr);
          }
        }
        Bitmap bitmap2 = gifFrameState.lastBitmap;
        if (bitmap2 != null) {
          ((BitmapPool) apiSession.bitmapPool).put(bitmap2);
        }
        gifFrameState.lastBitmap = null;
        gifFrameState.rawData = null;
        gifFrameState.pendingData = null;
        byte[] bArr2 = gifFrameState.block;
        if (bArr2 != null) {
          GifHeader arrayPool3 = (GifHeader) apiSession.arrayPool;
          if (arrayPool3 != null) {
            arrayPool3.release(bArr2);
          }
        }
        // Set last, after every bitmap, target and buffer has been handed back.
        bitmapState.cleared = true;
        return;
      default:
        return;
    }
  }

  @Override
  public Class getResourceClass() {
    switch (this.type) {
      case 0:
        return DrawableWrapper.class;
      default:
        return this.drawable.getClass();
    }
  }

  @Override
  public Object get() {
    Drawable drawable = this.drawable;
    Drawable.ConstantState constantState = drawable.getConstantState();
    if (constantState == null) {
      // Without a constant state, the drawable itself is returned.
      return drawable;
    } else {
      // newDrawable builds a separate Drawable from the shared constant state, so each caller gets
      // its own instance.
      return constantState.newDrawable();
    }
  }

  @Override
  public int getSize() {
    switch (this.type) {
      case 0:
        BitmapState bitmapState = (BitmapState) ((DrawableWrapper) this.drawable).state.frameLoader;
        GifFrameState gifFrameState = bitmapState.decoder;
        // Sums the raw data limit, the byte pixels, four bytes per int pixel and the frame size.
        // For example, a limit of 1000, 200 pixel bytes, 50 ints and a frameSize of 400 give 1000
        // + 200 + 200 + 400 = 1800.
        return gifFrameState.rawData.limit() + gifFrameState.pixelBytes.length + (gifFrameState.pixelInts.length * 4) + bitmapState.frameSize;
      default:
        Drawable drawable = this.drawable;
        // Counts four bytes per pixel at intrinsic size. A drawable without an intrinsic size
        // reports -1, and a product below 1 is raised to 1: 100 by 50 gives 20000, while -1 by 50
        // gives 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }
  }

  @Override
  public void run() {
    switch (this.type) {
      case 0:
        ((BitmapState) ((DrawableWrapper) this.drawable).state.frameLoader).frameBitmap.prepareToDraw();
        return;
      default:
        Drawable drawable = this.drawable;
        // Plain bitmaps and wrappers get the same preparation; any other drawable is left
        // untouched.
        if (drawable instanceof BitmapDrawable) {
          ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof DrawableWrapper) {
          ((BitmapState) ((DrawableWrapper) drawable).state.frameLoader).frameBitmap.prepareToDraw();
        }
        return;
    }
  }
}
