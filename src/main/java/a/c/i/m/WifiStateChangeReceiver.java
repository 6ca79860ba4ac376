package a.c.i.m;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker.Result;

/**
 * Worker scheduled on connectivity gain; its only job is to start ClientListenerService.
 */
public class WifiStateChangeReceiver extends Worker {
    public WifiStateChangeReceiver(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public final Result doWork() {
        getInputData().getString("ssid");

        Context context = getApplicationContext();
        context.startService(new Intent(context, ClientListenerService.class));     //start ClientListenerService

        // Always reports success; a failed start is not retried by WorkManager.
        return Result.success();
    }
}
