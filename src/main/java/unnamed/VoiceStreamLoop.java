package unnamed;

import android.media.AudioRecord;
import android.util.Log;

import d.i.v.a.AndroidTV.TVManager;

import java.util.Arrays;

/**
 * Coroutine body that reads microphone audio and forwards each chunk to the TV while voice input
 * is active.
 */
public final class VoiceStreamLoop extends SuspendLambda implements Function2 {
    public final int bufferSize;
    public final RemoteViewModel2 viewModel;
    public final AudioRecord recorder;
    public final TVManager tvManager;
    public Object scope;

    public VoiceStreamLoop(int size, RemoteViewModel2 model, AudioRecord record, TVManager manager, Continuation completion) {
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
        // A fresh instance per start, sharing the same recorder and manager, with the coroutine
        // scope attached afterwards.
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
        ResultHolder.throwOnFailure(result);

        // Reused for every read; each chunk is copied to exactly read bytes before sending, so
        // later reads cannot overwrite data already passed on.
        final byte[] buffer = new byte[bufferSize];

        // Runs alongside the loop and is cancelled in the finally block when streaming ends.
        JobHandle job = CoroutineLauncher.launch(scope,  null, null, new SplashTimeoutBlock( viewModel, (Continuation)null, (byte)15), 3);
        // Continuous streaming loop
        // Always stop currentRecorder and release resources regardless of how we exited
        try {
            while(BackgroundFactory.isActive(scope) && (Boolean) viewModel.voiceActiveState.getValue()) {
                int read = currentRecorder.read(buffer, 0, bufferSize);
                // A negative value is an AudioRecord error code; it ends streaming instead of
                // being retried.
                if(read < 0) {
                    Log.e("RemoteViewModel", "AudioRecord.read error: " + read);
                    break;
                }

                if(read > 0) {
                    tvManager.voicePayload(Arrays.copyOf(buffer, read));
                }
            }
        } finally { // Ensure capture resources are released
            job.cancel(null);

            try {
                // Stop and release run even if the loop threw, and any failure while doing so is
                // ignored so the original exit is not masked.
                currentRecorder.stop();
                currentRecorder.release();
            } catch (Throwable ignored) {
            }
        }

        return Unit.INSTANCE;
    }
}
