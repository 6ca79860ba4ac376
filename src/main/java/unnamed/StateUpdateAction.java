/*
 * One Function1 class whose invokeAction runs one of six behaviours chosen by kind, using four
 * captured objects and the call argument. Kind 0 attaches a surface for an active player. Kinds 1
 * and 5 consume animation deltas frame by frame. Kind 2 advances transition animations from frame
 * times, kind 3 sums the line sizes of a text layout, and kind 4 installs a style entry. Any other
 * kind handles a tapped app entry on the TV. Kinds 0 and 4 return a new action object; all others
 * return the shared UnitValue.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import tv.control.vendors.api.AndroidTV.TVManager;

import java.util.ArrayList;
import java.util.List;

public final class StateUpdateAction implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds kind 3; itemIndex is not kept.
     */
    public StateUpdateAction(ArrayList value, IntHolder valueList, List count, int itemIndex, ListConfig size) {
        this.kind = 3;
        this.first = value;
        this.second = valueList;
        this.third = count;
        this.fourth = size;
    }

    /**
     * The byte picks the branch in invokeAction, and each branch casts the four objects to its own
     * types, so they must match the kind given here.
     */
    public StateUpdateAction(Object value, Object objectSet, Object itemsCount, Object availableCount, byte valueList) {
        this.kind = valueList;
        this.first = value;
        this.second = objectSet;
        this.third = itemsCount;
        this.fourth = availableCount;
    }

    @Override
    public final Object invokeAction(Object obj) {
        int max1;
        int iCompare2;
        byte b = this.kind;
        int i = 0;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (b) {
            case 0:
                EffectScope scope = (EffectScope) obj;
                PlayerState player = (PlayerState) obj6;
                // An inactive player attaches nothing, but a NoOpAction is still returned.
                if (player.isActive()) {
                    SurfaceSource surfaceSource = player.surface;
                    Callback startCallback = player.onStart;
                    Callback stopCallback = player.onStop;
                    ObjectRef ref = new ObjectRef();
                    SurfaceCallback surfaceCallback = new SurfaceCallback(surfaceSource, startCallback, ref, (byte) 22);
                    SurfaceHost host = (SurfaceHost) obj5;
                    SurfaceController controller = host.controller;
                    // The same handle is stored on the host, in ref and on the player. ref starts
                    // empty and is filled only after attach, so the callback sees the handle only
                    // through later reads.
                    controller.attach((ModifierHolder) obj4, (LayoutOwner) obj3, surfaceCallback, stopCallback);
                    SurfaceHandle handle = new SurfaceHandle(host, controller);
                    host.current.set(handle);
                    ref.value = handle;
                    player.handle = handle;
                }
                return new NoOpAction((byte) 1);
            case 1:
                Thumb grabStrength = (Thumb) obj6;
                DecayFlingAnimation flingAnimation = (DecayFlingAnimation) obj5;
                Thumb flingVelocityAccumulator = (Thumb) obj4;
                AnimationScope animationScope = (AnimationScope) obj;
                ObservableValue currentBounce = animationScope.value;
                // The delta is the animation's current value minus the last value stored in
                // grabStrength. grabStrength then moves to the current value, and the converted
                // velocity is kept.
                float initialTouchY = ((Number) currentBounce.getValue()).floatValue() - grabStrength.value;
                float bounceDistance = flingAnimation.scrollBy(initialTouchY);
                grabStrength.value = ((Number) animationScope.value.getValue()).floatValue();
                flingVelocityAccumulator.value = ((Number) animationScope.animation.converter.convert(animationScope.velocityVector)).floatValue();
                float floatValue = Math.abs(initialTouchY - bounceDistance);
                // When the amount scrollBy returns differs from the delta by more than 0.5, the
                // animation is marked not running and its cancel action runs; for example, a delta
                // of 10 with 9 returned gives 1.
                if (floatValue > 0.5f) {
                    animationScope.running.setValue(Boolean.FALSE);
                    animationScope.onCancel.invoke();
                }
                return unit;
            case 2:
                ValueHolder state = (MutableValue) obj6;
                TransitionClock clock = (TransitionClock) obj5;
                Thumb grabStrength2 = (Thumb) obj4;
                FrameClockScope frameDelaySeconds = (FrameClockScope) obj3;
                long frameTimeNanos = (Long) obj;
                ValueHolder progress = (ValueHolder) state.getValue();
                // Uses the start time held in state when there is one, otherwise this frame's
                // time.
                long startTimeNanos2 = progress != null ? ((Number) progress.getValue()).longValue() : frameTimeNanos;
                ObjectVector animations = clock.animations;
                // The clock restarts at this frame when startTime is still Long.MIN_VALUE or the
                // duration scale has changed, and every animation is flagged to reset its offset.
                if (clock.startTime == Long.MIN_VALUE || grabStrength2.value != TypeResolver.durationScale(frameDelaySeconds.context())) {
                    clock.startTime = frameTimeNanos;
                    Object[] objArr = animations.items;
                    int i2 = animations.count;
                    for (int i3 = 0; i3 < i2; i3++) {
                        ((TransitionAnimation) objArr[i3]).needsReset = true;
                    }
                    grabStrength2.value = TypeResolver.durationScale(frameDelaySeconds.context());
                }
                float framesPerUnitTime = grabStrength2.value;
                // A scale of 0 jumps every animation straight to its target value and leaves
                // running unchanged.
                if (framesPerUnitTime == 0.0f) {
                    Object[] objCopy2 = animations.items;
                    int i4 = animations.count;
                    for (int i5 = 0; i5 < i4; i5++) {
                        TransitionAnimation transitionAnimation = (TransitionAnimation) objCopy2[i5];
                        transitionAnimation.valueState.setValue(transitionAnimation.animation.targetValue);
                        transitionAnimation.needsReset = true;
                    }
                } else {
                    // Elapsed time is divided by the scale; for example, 2,000,000 ns elapsed at
                    // scale 2 gives 1,000,000 ns of animation time.
                    long distanceTraveled1 = (long) ((startTimeNanos2 - clock.startTime) / framesPerUnitTime);
                    Object[] horizontalDistance1 = animations.items;
                    int length = animations.count;
                    boolean allocations1 = true;
                    for (int i6 = 0; i6 < length; i6++) {
                        TransitionAnimation anim = (TransitionAnimation) horizontalDistance1[i6];
                        if (!anim.finished) {
                            anim.parent.refreshing.setValue(Boolean.FALSE);
                            // A reset animation takes the current playtime as its offset, so its
                            // own time starts at 0.
                            if (anim.needsReset) {
                                anim.needsReset = false;
                                anim.startOffset = distanceTraveled1;
                            }
                            long cellsIndex = distanceTraveled1 - anim.startOffset;
                            Object objG = anim.animation.valueAt(cellsIndex);
                            anim.valueState.setValue(objG);
                            anim.finished = anim.animation.isFinishedAt(cellsIndex);
                        }
                        // allocations1 stays true only while every animation is finished, so the
                        // clock keeps running while any is not.
                        allocations1 = anim.finished && allocations1;
                    }
                    clock.running.setValue(Boolean.valueOf(!allocations1));
                }
                return unit;
            case 3:
                ArrayList spacing1 = (ArrayList) obj6;
                IntHolder counter = (IntHolder) obj5;
                List list3 = (List) obj4;
                ListConfig config = (ListConfig) obj3;
                LayoutResult result = (LayoutResult) obj;
                LineLayout layout = result.layout;
                // A null layout counts as zero lines, so 0 is recorded.
                if (layout == null) {
                    max1 = 0;
                } else {
                    max1 = layout.lineCount();
                }
                // Adds one half of each line's packed size: the low 32 bits for Vertical, the high
                // 32 bits otherwise. Packed 0x0000000A00000014 adds 20 when vertical and 10
                // otherwise.
                for (int i7 = 0; i7 < max1; i7++) {
                    Orientation orientation = config.orientation;
                    LineLayout layout2 = result.layout;
                    if (orientation == Orientation.Vertical) {
                        long input = layout2 == null ? 0L : layout2.lineSize(i7);
                        iCompare2 = (int) (input & 4294967295L);
                    } else {
                        long inputValue = layout2 == null ? 0L : layout2.lineSize(i7);
                        iCompare2 = (int) (inputValue >> 32);
                    }
                    i += iCompare2;
                }
                int i8 = i;
                // The total is appended only when a list was captured.
                if (spacing1 != null) {
                    spacing1.add(Integer.valueOf(i8));
                }
                int inputValue2 = list3.size();
                // counter rises by one per call until it equals the list size; starting from 0
                // with size 3, it stops after three calls.
                if (counter.value != inputValue2) {
                    counter.value++;
                }
                return unit;
            case 4:
                ModifierState state4 = (ModifierState) obj6;
                LayoutSpec layoutSpec = (LayoutSpec) obj5;
                StyleSpec styleSpec = (StyleSpec) obj4;
                ParamsSpec paramsSpec = (ParamsSpec) obj3;
                EffectScope factoryToMap = (EffectScope) obj;
                // Builds an active StyleEntry from the three captured specs and stores it on the
                // state; the returned DisposeAction is bound to that same state.
                StyleEntry entry = new StyleEntry();
                entry.layout = layoutSpec;
                entry.style = styleSpec;
                entry.params = paramsSpec;
                entry.active = true;
                state4.entry = entry;
                return new DisposeAction(state4, (byte) 8);
            case 5:
                Thumb grabStrength3 = (Thumb) obj6;
                DecayAnimation animation = (DecayAnimation) obj5;
                DecayCalculator flingVelocityAccumulator2 = (DecayCalculator) obj4;
                StopCondition stopCondition = (StopCondition) obj3;
                AnimationScope scope5 = (AnimationScope) obj;
                ObservableValue currentBounce3 = scope5.value;
                Action2 action2 = scope5.onCancel;
                ObservableValue finalBounceDistance = scope5.running;
                // The delta since the last consumed value; a negligible delta skips consumption
                // and goes straight to the stop check.
                float bounceDuration3 = ((Number) currentBounce3.getValue()).floatValue() - grabStrength3.value;
                if (!Futures.isNegligible(bounceDuration3)) {
                    // A remainder the animation did not consume that is not negligible stops and
                    // cancels at once, without advancing grabStrength.
                    float expectedTotalDistance = bounceDuration3 - animation.consume(flingVelocityAccumulator2, bounceDuration3);
                    if (!Futures.isNegligible(expectedTotalDistance)) {
                        finalBounceDistance.setValue(Boolean.FALSE);
                        action2.invoke();
                        return unit;
                    }
                    grabStrength3.value += bounceDuration3;
                }
                // Otherwise stopCondition decides from the accumulated value whether to stop.
                if (((Boolean) stopCondition.test(grabStrength3.value)).booleanValue()) {
                    finalBounceDistance.setValue(Boolean.FALSE);
                    action2.invoke();
                }
                return unit;
            default:
                View view = (View) obj6;
                FeedbackHost feedbackHost = (FeedbackHost) obj5;
                RemoteViewModel2 remoteViewModel = (RemoteViewModel2) obj4;
                MutableValue menuDismissed = (MutableValue) obj3;
                AppEntry intentForPackage = (AppEntry) obj;
                // The click sound plays first. A blank package name sends HOME, otherwise that
                // package is launched, and nothing is sent while tvManager is null. The flag is
                // set false in every case.
                RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                if (!StringMatcher.isBlank(intentForPackage.packageName)) {
                    TVManager tVManager = remoteViewModel.tvManager;
                    if (tVManager != null) {
                        tVManager.launchApp(intentForPackage.packageName);
                    }
                } else {
                    TVManager tVManager2 = remoteViewModel.tvManager;
                    if (tVManager2 != null) {
                        tVManager2.sendKey(KeyCode.KEYCODE_HOME);
                    }
                }
                menuDismissed.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
