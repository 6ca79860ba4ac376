/*
 * Coroutine body that streams audio captured by an AudioRecord to the TV while voice input stays
 * active. invoke builds a fresh copy through create, storing the coroutine scope on it, then runs
 * invokeSuspend. invokeSuspend starts a job from TvRemoteTypesKt.voiceTimeout and keeps reading
 * the recorder, forwarding each non-empty chunk to TVManager.voicePayload. When the loop ends it
 * cancels that job, then stops and releases the recorder.
 */
package unnamed;

import android.media.AudioRecord;
import android.util.Log;

import d.i.v.a.AndroidTV.TVManager;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class VoiceStreamLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int bufferSize;
    public final TvViewModel viewModel;
    public final AudioRecord recorder;
    public final TVManager tvManager;
    /**
     * Set by create from the value it receives; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;

    public VoiceStreamLoop(int size, TvViewModel model, AudioRecord record, TVManager manager, Continuation completion) {
        super(2, completion);
        bufferSize = size;
        viewModel = model;
        recorder = record;
        tvManager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AudioRecord currentRecorder = recorder;
        TVManager manager = tvManager;
        // A new instance per call keeps each run's scope apart from the instance that created it.
        VoiceStreamLoop loop = new VoiceStreamLoop(this.bufferSize, this.viewModel, currentRecorder, manager, completion);
        loop.scope = value;
        return loop;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return  ((VoiceStreamLoop) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AudioRecord currentRecorder = recorder;
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Rethrows if the resume value carries a failure, before any audio is read.
        ResultKt.throwOnFailure(result);

        // Allocated once and reused for every read; each chunk is copied out before it is sent.
        final byte[] buffer = new byte[bufferSize];

        // Launched as a child of scope and cancelled in the finally block, so it never outlives
        // the streaming loop.
        Job job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) TvRemoteTypesKt.voiceTimeout(viewModel));
        // Continuous streaming loop
        // Always stop currentRecorder and release resources regardless of how we exited
        try {
            // Ends when the scope is cancelled or voiceActiveState becomes false; the boxed state
            // is unboxed on every pass.
            while(CoroutineScopeKt.isActive(scope) && (Boolean) viewModel.voiceActiveState.getValue()) {
                int read = currentRecorder.read(buffer, 0, bufferSize);
                // A negative count is an AudioRecord error code and ends streaming, while zero
                // simply loops again.
                if(read < 0) {
                    Log.e("RemoteViewModel", "AudioRecord.read error: " + read);
                    break;
                }

                if(read > 0) {
                    // Only the first read bytes are copied, so a short read never sends leftover
                    // bytes from an earlier pass.
                    tvManager.voicePayload(Arrays.copyOf(buffer, read));
                }
            }
        } finally { // Ensure capture resources are released
            job.cancel(null);

            try {
                // Errors from stop or release are swallowed, so the method still returns Unit
                // after cleanup.
                currentRecorder.stop();
                currentRecorder.release();
            } catch (Throwable ignored) {
            }
        }

        return Unit.INSTANCE;
    }
}
