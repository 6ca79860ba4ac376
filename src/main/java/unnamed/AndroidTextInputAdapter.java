/*
 * Links a text field to the Android input method. It queues keyboard and input events, records the
 * field value and IME options when input starts, and pushes selection, composition and
 * extracted-text changes to the InputMethodManager. g, b, a, e and d only enqueue events. A single
 * Action posted on the executor handles them, and pendingRunnable stops a second post while it is
 * non-null. c and f share imeSession under its lock, and f also updates every live InputSession
 * held weakly in eventQueue.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class AndroidTextInputAdapter implements ci3 {
   /**
    * Non-null while a posted Action is outstanding; enqueueEvent posts a new one only when this is
    * null.
    */
   public Action pendingRunnable;
   public final View view;
   public final InputMethodBridge inputMethodManager;
   public final PostingExecutor executor;
   public Function1 blockOne;
   public Function1 blockTwo;
   public ModifierHolder fieldValue;
   public ImeOptions imeOptions;
   /**
    * Holds WeakReferences to InputSession objects. Entries whose referent was collected are
    * skipped, not removed.
    */
   public final ArrayList eventQueue;
   public final LazyValue lazyImm;
   public final ImeSession imeSession;
   public final EventQueue pendingEvents;
   public boolean isStarted;
   public Rect lastBounds;

   public AndroidTextInputAdapter(View view, AnimatingView animatingView, PostingExecutor executor) {
      InputMethodBridge bridge = new InputMethodBridge(view);
      this.view = view;
      this.inputMethodManager = bridge;
      this.executor = executor;
      this.blockOne = new ValueMapper((byte)27);
      this.blockTwo = new ValueMapper((byte)28);
      this.fieldValue = new ModifierHolder("", ChangeFlag.ZERO, 4);
      this.imeOptions = ImeOptions.DEFAULT;
      this.eventQueue = new ArrayList<>();
      LazyInit lazyInit = new LazyInit(this, (byte)8);
      // The InputMethodManager holder is created through lazyInit on first getValue rather than in
      // the constructor.
      this.lazyImm = Checks.lazy(LazyMode.NONE, lazyInit);
      this.imeSession = new ImeSession(animatingView, this.inputMethodManager);
      // The backing array starts with room for 16 events.
      this.pendingEvents = new EventQueue(new ImeEvent[16]);
   }

   public final void enqueueEvent(ImeEvent event) {
      this.pendingEvents.add(event);
      // Events enqueued before the executor runs share the one posted Action.
      if (this.pendingRunnable == null) {
         Action runnable = new Action(this, (byte)29);
         this.executor.execute(runnable);
         this.pendingRunnable = runnable;
      }

   }

   @Override
   public final void g() {
      this.enqueueEvent(ImeEvent.HideKeyboard);
   }

   @Override
   public final void b() {
      this.enqueueEvent(ImeEvent.ShowKeyboard);
   }

   @Override
   public final void a() {
      this.enqueueEvent(ImeEvent.StartInput);
   }

   @Override
   public final void c(ModifierHolder value, OffsetTranslator mapping, TextLayoutInfo layout, TransformProvider transform, RectState innerBounds, RectState outerBounds) {
      ImeSession session = this.imeSession;
      synchronized (session.lock) {
         session.value = value;
         session.mapping = mapping;
         session.layout = layout;
         session.transform = transform;
         session.innerBounds = innerBounds;
         session.outerBounds = outerBounds;
         // The stored values are always kept. An update is pushed at once only if monitoring is on
         // or an immediate update is pending.
         if (session.monitorEnabled || session.immediatePending) {
            session.update();
         }
      }
   }

   @Override
   public final void e(ModifierHolder value, ImeOptions options, SessionA onReadOnlyChange, SessionB onCleared) {
      // Value, options and callbacks are stored before StartInput is queued, so they are in place
      // by the time the event is handled.
      this.isStarted = true;
      this.fieldValue = value;
      this.imeOptions = options;
      this.blockOne = onReadOnlyChange;
      this.blockTwo = onCleared;
      this.enqueueEvent(ImeEvent.StartInput);
   }

   @Override
   public final void d() {
      this.isStarted = false;
      // The callbacks that e supplied are replaced by fresh ValueMapper instances. lastBounds is
      // cleared until h sets it again.
      this.blockOne = new ValueMapper((byte)25);
      this.blockTwo = new ValueMapper((byte)26);
      this.lastBounds = null;
      this.enqueueEvent(ImeEvent.StopInput);
   }

   @Override
   public final void h(RectState rect) {
      // Each float edge is rounded to an int through Brushes.roundToInt. The view is asked to show
      // the rect only while eventQueue holds no session references, and it gets a copy so
      // lastBounds stays as stored.
      this.lastBounds = new Rect(Brushes.roundToInt(rect.left), Brushes.roundToInt(rect.top), Brushes.roundToInt(rect.right), Brushes.roundToInt(rect.bottom));
      if (this.eventQueue.isEmpty()) {
         Rect bounds = this.lastBounds;
         if (bounds != null) {
            Rect copy = new Rect(bounds);
            this.view.requestRectangleOnScreen(copy);
         }
      }

   }

   @Override
   public final void f(ModifierHolder oldValue, ModifierHolder newValue) {
      int index = 0;
      boolean selectionChanged;
      // selectionChanged is true when either the selection or the composition differs from the
      // stored fieldValue.
      boolean sameSelection = ChangeFlag.areEqual(this.fieldValue.selection, newValue.selection);
      if (sameSelection && ObjectUtils.areEqual(this.fieldValue.composition, newValue.composition)) {
         selectionChanged = false;
      } else {
         selectionChanged = true;
      }

      // fieldValue is replaced before any notification, so the session and IME updates below read
      // the new value.
      this.fieldValue = newValue;
      int count = this.eventQueue.size();

      for(int i = 0; i < count; ++i) {
         InputSession session = (InputSession)((WeakReference)this.eventQueue.get(i)).get();
         if (session != null) {
            session.value = newValue;
         }
      }

      ImeSession imeSession = this.imeSession;
      synchronized (imeSession.lock) {
         // Clears what c stored for cursor updates. transform goes back to DEFAULT instead of
         // null.
         imeSession.value = null;
         imeSession.mapping = null;
         imeSession.layout = null;
         imeSession.transform = TransformProviders.DEFAULT;
         imeSession.innerBounds = null;
         imeSession.outerBounds = null;
      }

      // An equal value needs only a selection report, and only if the selection or composition
      // moved. A missing composition is sent as -1 for both its ends.
      if (ObjectUtils.areEqual(oldValue, newValue)) {
         if (selectionChanged) {
            InputMethodBridge bridge = this.inputMethodManager;
            int start = ChangeFlag.getStart(newValue.selection);
            int end = ChangeFlag.getEnd(newValue.selection);
            ChangeFlag composition = this.fieldValue.composition;
            int compositionStart;
            if (composition != null) {
               compositionStart = ChangeFlag.getStart(composition.packed);
            } else {
               compositionStart = -1;
            }

            composition = this.fieldValue.composition;
            int compositionEnd;
            if (composition != null) {
               compositionEnd = ChangeFlag.getEnd(composition.packed);
            } else {
               compositionEnd = -1;
            }

            ((InputMethodManager)((LazyValue)bridge.immLazy).getValue()).updateSelection((View)bridge.view, start, end, compositionStart, compositionEnd);
         }
      } else {
         // Input restarts when the text changed, or when the selection is the same but the
         // composition differs (&& binds before ||). A null oldValue skips this and goes on to
         // per-session updates.
         if (oldValue != null && (!ObjectUtils.areEqual(oldValue.annotatedText.text, newValue.annotatedText.text) || ChangeFlag.areEqual(oldValue.selection, newValue.selection) && !ObjectUtils.areEqual(oldValue.composition, newValue.composition))) {
            InputMethodBridge bridge = this.inputMethodManager;
            ((InputMethodManager)((LazyValue)bridge.immLazy).getValue()).restartInput((View)bridge.view);
            // After a restart the loop below is skipped, so no session gets its own update.
            return;
         }

         int size = this.eventQueue.size();

         while(true) {
            if (index >= size) {
               return;
            }

            InputSession session = (InputSession)((WeakReference)this.eventQueue.get(index)).get();
            if (session != null) {
               ModifierHolder current = this.fieldValue;
               InputMethodBridge bridge = this.inputMethodManager;
               // Only active sessions get the new value and IME updates. Extracted text is sent
               // only while monitoring is on, tagged with the session's token.
               if (session.active) {
                  session.value = current;
                  if (session.extractedTextMonitoring) {
                     int token = session.extractedTextToken;
                     ExtractedText text = ExtractedTexts.toExtractedText(current);
                     ((InputMethodManager)((LazyValue)bridge.immLazy).getValue()).updateExtractedText((View)bridge.view, token, text);
                  }

                  ChangeFlag composition = current.composition;
                  long selection = current.selection;
                  // -1 again stands for no composition; the selection ends come from the packed
                  // selection long.
                  int compositionStart = composition != null ? ChangeFlag.getStart(composition.packed) : -1;
                  ChangeFlag compositionAgain = current.composition;
                  int compositionEnd = compositionAgain != null ? ChangeFlag.getEnd(compositionAgain.packed) : -1;
                  int start = ChangeFlag.getStart(selection);
                  int end = ChangeFlag.getEnd(selection);
                  ((InputMethodManager)((LazyValue)bridge.immLazy).getValue()).updateSelection((View)bridge.view, start, end, compositionStart, compositionEnd);
               }
            }

            ++index;
         }
      }

   }
}
