/*
 * Consumer that receives an Android ProfilingResult and marks it for a crash-reporting session by
 * creating an empty session file named after the trigger type.
 */
package unnamed;

import android.os.ProfilingResult;
import android.util.Log;

import java.io.IOException;
import java.util.function.Consumer;

public final class TriggerFileWriter implements Consumer {
   public final CrashReportManager reportManager;
   public final String sessionId;

   public TriggerFileWriter(CrashReportManager reportManager, String sessionId) {
      this.reportManager = reportManager;
      this.sessionId = sessionId;
   }

   @Override
   public final void accept(Object result) {
      CrashReportManager manager = this.reportManager;
      String session = this.sessionId;
      int triggerType = ((ProfilingResult)result).getTriggerType();
      String triggerName;
      // Type 8 maps to anomaly, 7 to OOM and every other type to unknown, so all other triggers
      // share one file name.
      if (triggerType == 8) {
         triggerName = "trigger-type-anomaly";
      } else if (triggerType == 7) {
         triggerName = "trigger-type-oom";
      } else {
         triggerName = "trigger-type-unknown";
      }

      try {
         // createNewFile returns false when the file already exists, so a repeated trigger is only
         // logged at debug level, and only when the FirebaseCrashlytics tag allows level 3.
         if (!manager.fileStore.getSessionFile(session, triggerName).createNewFile()) {
            String message = "Trigger file " + triggerName + " exists for session: " + session;
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
               Log.d("FirebaseCrashlytics", message, (Throwable)null);
            }
         }

      } catch (IOException e) {
         Log.e("FirebaseCrashlytics", "Unable to touch trigger file ".concat(triggerName), (Throwable)null);
      }
   }
}
