/*
 * Turns one finished API call into a telemetry record. report checks that reporting is allowed and
 * enabled, then finds the client registered under key. It takes timing and limits from the global
 * settings, or from the connection's own config, and maps the payload's outcome to a status code
 * and a connection code. It then posts a PendingRecord to the manager's handler as message 18.
 * getRetryConfig decides, for one target id, whether a connection's config permits reporting at
 * all. Both start times are captured at construction, so elapsed covers the span from then until
 * report.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class TaskResultReporter implements RequestCallback {
   public final ApiClientManager tracker;
   public final char targetId;
   public final long startTime;
   public final long elapsedStart;
   public final ItemKey key;

   public TaskResultReporter(ApiClientManager tracker, int targetId, ItemKey key, long startTime, long elapsedStart) {
      this.tracker = tracker;
      // Narrowing to char keeps only the low 16 bits; for example, 70000 is stored as 4464.
      this.targetId = (char) targetId;
      this.key = key;
      this.startTime = startTime;
      this.elapsedStart = elapsedStart;
   }

   /**
    * Returns null when there is no connection info, the config is disabled, the target is missing
    * from includedKeys, the target is in excludedKeys, or invocationCount has reached maxCount.
    * When includedKeys exists, excludedKeys is not checked. Example: includedKeys {3, 7} with
    * targetId 7 matches at index 1, and a count of 4 against maxCount 10 returns the config.
    */
   public static TelemetryConfig getRetryConfig(ChannelListener listener, ClientConnectable client, int targetId) {
      ConnectionInfo info = client.connectionInfo;
      TelemetryConfig config;
      if (info == null) {
         config = null;
      } else {
         config = info.telemetryConfig;
      }

      if (config != null && config.enabled) {
         int[] includedKeys = config.includedKeys;
         int index = 0;
         if (includedKeys != null) {
            // only listed keys are reported
            while (true) {
               if (index >= includedKeys.length) {
                  return null;
               }

               if (includedKeys[index] == targetId) {
                  break;
               }

               index++;
            }
         } else {
            int[] excludedKeys = config.excludedKeys;
            if (excludedKeys != null) {
               for (; index < excludedKeys.length; index++) {
                  if (excludedKeys[index] == targetId) {
                     return null;
                  }
               }
            }
         }

         if (listener.invocationCount < config.maxCount) {
            return config;
         }
      }

      return null;
   }

   @Override
   public final void report(EventPayload payload) {
      ApiClientManager manager = this.tracker;
      if (manager.isReportingAllowed()) {
         TelemetrySettings settings = (TelemetrySettings) StateHolder.getInstance().payload;
         // If settings is null, reporting goes ahead with fixed fallbacks: 5000 ms interval,
         // version 0 and 100 entries.
         if (settings == null || settings.reportingEnabled) {
            ItemKey key = this.key;
            ChannelListener listener = (ChannelListener) manager.clientsByKey.get(key);
            if (listener != null) {
               ServiceClient client = listener.client;
               if (client instanceof ClientConnectable) {
                  ClientConnectable connectable = (ClientConnectable) client;
                  long startTime = this.startTime;
                  int connectionCode = 0;
                  // Timing needs a positive start time; the settings can then turn it off.
                  boolean timed = startTime > 0L;

                  short serviceId = connectable.serviceId;
                  int maxEntries;
                  int version;
                  int intervalMillis;
                  if (settings != null) {
                     timed &= settings.timingEnabled;
                     intervalMillis = settings.intervalMillis;
                     maxEntries = settings.maxEntries;
                     version = settings.version;
                     // A client that has connection info and is not connecting uses its own config
                     // for timing and maxEntries. If no config applies, the report is dropped and
                     // nothing is posted.
                     if (connectable.connectionInfo != null && !connectable.isConnecting()) {
                        TelemetryConfig config = getRetryConfig(listener, connectable, this.targetId);
                        if (config == null) {
                           return;
                        }

                        // This replaces the settings-based timing flag rather than combining it,
                        // so the config can turn timing back on.
                        timed = config.timingEnabled && startTime > 0L;
                        maxEntries = config.maxCount;
                     }
                  } else {
                     intervalMillis = 5000;
                     version = 0;
                     maxEntries = 100;
                  }

                  int elapsed = -1;
                  int statusCode;
                  // Mapping: success gives 0/0. Canceled gives 100/-1. A StatusException gives its
                  // status code, plus the connection result's code or -1. Any other failure gives
                  // 101/-1.
                  if (payload.isSuccessful()) {
                     statusCode = 0;
                  } else if (payload.canceled) {
                     connectionCode = -1;
                     statusCode = 100;
                  } else {
                     Exception exception = payload.getException();
                     if (exception instanceof StatusException) {
                        Status status = ((StatusException) exception).status;
                        statusCode = status.a;
                        ConnectionResult result = status.d;
                        if (result != null) {
                           connectionCode = result.b;
                        } else {
                           connectionCode = -1;
                        }
                     } else {
                        statusCode = 101;
                        connectionCode = -1;
                     }
                  }

                  long endTime;
                  // The end time is wall-clock, while elapsed comes from the monotonic clock and
                  // is cast to int. When timing is off, start and end are zeroed and elapsed stays
                  // -1.
                  if (timed) {
                     long elapsedStart = this.elapsedStart;
                     endTime = System.currentTimeMillis();
                     elapsed = (int) (SystemClock.elapsedRealtime() - elapsedStart);
                  } else {
                     startTime = 0L;
                     endTime = 0L;
                  }

                  char targetId = this.targetId;
                  InvocationRecord record = new InvocationRecord(targetId, statusCode, connectionCode, startTime, endTime, null, null, serviceId, elapsed);
                  PendingRecord entry = new PendingRecord(record, version, intervalMillis, maxEntries);
                  Handler handler = manager.handler;
                  // The record is handed to the manager's handler rather than processed on this
                  // thread.
                  handler.sendMessage(handler.obtainMessage(18, entry));
               }
            }
         }
      }

   }
}
