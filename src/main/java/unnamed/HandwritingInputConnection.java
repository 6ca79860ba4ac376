/*
 * Forwards handwriting gesture perform and preview calls to an optional delegate, which may be
 * absent.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputConnection extends BaseHandwritingConnection {
   @Override
   public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
      // The field is read once into a local, so the null check and the call act on the same
      // reference.
      InputConnectionDelegate delegate = this.delegate;
      // With no delegate the gesture is dropped and the consumer is never called.
      if (delegate != null) {
         delegate.performHandwritingGesture(gesture, executor, consumer);
      }
   }

   @Override
   public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal signal) {
      InputConnectionDelegate delegate = this.delegate;
      // With no delegate the preview returns false.
      return delegate != null ? delegate.previewHandwritingGesture(gesture, signal) : false;
   }

   public HandwritingInputConnection(InputConnectionDelegate delegate, EditorState editorState) {
      super(delegate, editorState);
   }
}
