/*
 * Collects scroll targets from an autofill snapshot and picks the one that sorts last. It offers
 * the platform a ScrollCaptureTarget for that scroller, backed by a ScrollCaptureHandler given a
 * scope from the coroutine context, this helper and the view. If nothing is found, the consumer is
 * never called.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

public final class ScrollCaptureHelper {

    /**
     * Starts as false. Each handler can reach it through the helper reference passed to it.
     */
    public final MutableValue capturing = IntentExtras.createMutable(Boolean.FALSE);

    public final void offerScrollTarget(AnimatingView view, AutofillNodeUpdater autofillNodeUpdater, JobContext coroutineContext, Consumer consumer) {
        ScrollTargetList scrollTargetList = new ScrollTargetList(new ScrollTarget[16]);
        MethodRef functionReference = new MethodRef(1, scrollTargetList, ScrollTargetList.class, "add", "add(Ljava/lang/Object;)Z", 8);
        Separator.traverse(autofillNodeUpdater.createSnapshot(), 0, functionReference);
        BlockComparator comparator = new BlockComparator(new Function1[]{new ValueFactory((byte) 29), new SortKeyBlock((byte) 0)});
        Object[] scrollTargetArr = scrollTargetList.items;
        int count = scrollTargetList.count;
        // Sorts only the first count slots, because the backing array starts with 16 entries and
        // unfilled ones stay null.
        Arrays.sort(scrollTargetArr, 0, count, comparator);
        int size = scrollTargetList.count;
        // After sorting by the two keys in order, the last element is taken; an empty list yields
        // null.
        ScrollTarget scrollTarget = (ScrollTarget) (size == 0 ? null : scrollTargetList.items[size - 1]);
        if (scrollTarget == null) {
            return;
        }
        ScrollExtent scrollExtent = scrollTarget.extent;
        ScrollDispatcher scope = BackgroundFactory.create(coroutineContext);
        ScrollCaptureHandler scrollCaptureCallback = new ScrollCaptureHandler(scrollTarget.targetId, scrollExtent, scope, this, view);
        ViewInfo viewInfo = scrollTarget.info;
        Measurement measured = SystemProps.resolve(viewInfo).measure(viewInfo, true);
        long packed = scrollExtent.packedSize();
        Rect scrollerRect = RectConversions.toRect(KeyRequest.getBounds(measured));
        // Unpacked like the other packed longs: the high 32 bits become x and the low 32 bits
        // become y.
        Point point = new Point((int) (packed >> 32), (int) (packed & 4294967295L));
        ScrollCaptureTarget captureTarget = new ScrollCaptureTarget(view, scrollerRect, point, scrollCaptureCallback);
        captureTarget.setScrollBounds(RectConversions.toRect(scrollExtent));
        consumer.accept(captureTarget);
    }
}
