/*
 * Tells whether the calling process is the application's main process by finding the current
 * process name and comparing it with the name in the app's ApplicationInfo. API 28 and later read
 * the name directly. Older releases first try the platform's ActivityThread through reflection,
 * and if that yields nothing they search the running app processes for this pid.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Iterator;

public abstract class ProcessUtils {
    public static final String logTag = WorkLogger.tagWithPrefix("ProcessUtils");

    public static final boolean isMainProcess(Context context, ModuleSession moduleSession) {
        Object candidate;
        context.getClass();
        moduleSession.getClass();
        String processName = null;
        if (Build.VERSION.SDK_INT >= 28) {
            processName = ApplicationCompat.getProcessName();
        } else {
            try {
                // Passing false for initialize loads the class without running its static
                // initializers. Any failure in this block is logged and leaves processName null.
                Class<?> activityThread = Class.forName("android.app.ActivityThread", false, WorkManager.class.getClassLoader());
                Method declaredMethod = activityThread.getDeclaredMethod("currentProcessName", new Class[0]);
                declaredMethod.setAccessible(true);
                Object invoke = declaredMethod.invoke(null, new Object[0]);
                if (invoke instanceof String) {
                    processName = (String) invoke;
                }
            } catch (Throwable th) {
                WorkLogger.get().log(logTag, "Unable to check ActivityThread for processName", th);
            }
            if (processName == null) {
                // Fall back to finding this process among the running app processes.
                int myPid = android.os.Process.myPid();
                Object systemService2 = context.getSystemService("activity");
                systemService2.getClass();
                Iterable<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService2).getRunningAppProcesses();
                // getRunningAppProcesses can return null, in which case processName stays null.
                if (runningAppProcesses != null) {
                    Iterator it = runningAppProcesses.iterator();
                    // Linear search for the entry whose pid equals ours; candidate ends null when
                    // none matches.
                    while (true) {
                        if (!it.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it.next();
                        if (((ActivityManager.RunningAppProcessInfo) candidate).pid == myPid) {
                            break;
                        }
                    }
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) candidate;
                    if (runningAppProcessInfo != null) {
                        processName = runningAppProcessInfo.processName;
                    }
                }
            }
        }
        // A null processName reaches ObjectUtils.areEqual as is, so the outcome then depends on
        // how that method treats null.
        return ObjectUtils.areEqual(processName, context.getApplicationInfo().processName);
    }
}
