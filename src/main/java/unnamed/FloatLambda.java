/*
 * Suspending three-argument lambda that hands its second argument, as a float, to a ValueSink.
 * Each invoke makes a new instance with the same sink and the given continuation, stores the
 * number there and runs the body at once; the first argument is ignored.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class FloatLambda extends SuspendLambda implements Function3 {
   public float value;
   public final ValueSink sink;

   public FloatLambda(ValueSink sink, Continuation continuation) {
      super(3, continuation);
      this.sink = sink;
   }

   @Override
   public final Object invoke(Object value, Object value2, Object continuation) {
      FloatLambda floatLambda = new FloatLambda(this.sink, (Continuation)continuation);
      // The cast throws ClassCastException if the second argument is not a Number.
      floatLambda.value = ((Number)value2).floatValue();
      return floatLambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here before anything reaches the sink.
      ResultKt.throwOnFailure(result);
      float current = this.value;
      this.sink.send(new Float(current));
      return Unit.INSTANCE;
   }
}
