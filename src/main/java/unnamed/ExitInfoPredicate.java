/*
 * Filters ApplicationExitInfo records by the kind byte given at construction: kind 0 matches ANR
 * exits, and every other kind matches either a low-memory exit whose description contains "OOM" or
 * a process ended by SIGKILL.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ExitInfoPredicate implements Predicate {
    public final byte type;
    public ExitInfoPredicate(byte b) {
        this.type = b;
    }

    @Override
    public final boolean test(Object candidate) {
        byte b = this.type;
        ApplicationExitInfo info = (ApplicationExitInfo) candidate;
        switch (b) {
            default:
                // getDescription can be null, so the null test has to come before contains.
                boolean isOOM = info.getReason() == ApplicationExitInfo.REASON_LOW_MEMORY && info.getDescription() != null && info.getDescription().contains("OOM");
                boolean isSigkill = info.getReason() == ApplicationExitInfo.REASON_SIGNALED && info.getStatus() == OsConstants.SIGKILL;
                if (!(isOOM || isSigkill)) {
                    return false;
                }

                return true;

            case 0:
                return info.getReason() == ApplicationExitInfo.REASON_ANR;
        }
    }
}
