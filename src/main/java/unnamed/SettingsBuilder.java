/*
 * Collects execution settings in public mutable fields and turns them into an ExecutionParams in
 * build.
 */
package unnamed;

import java.util.List;

public final class SettingsBuilder {
  public ExecutionSpec execution;
  public List threads;
  public List frames;
  public Boolean background;
  public OrientationSetting appMeta;
  public List logs;
  public int uiOrientation;
  public byte setFlags;

  public final ExecutionParams build() {
    // Succeeds only when setFlags is exactly 0x1 and execution is non-null. Otherwise it lists the
    // missing names, reporting an unset bit 0x1 as uiOrientation, and passes the message to
    // Errors.fail; null is returned if that call returns.
    if (setFlags == 0x1 && execution != null) {
      return new ExecutionParams(
          execution,
          threads,
          frames,
          background,
          appMeta,
          logs,
          uiOrientation
      );
    }
    StringBuilder err = new StringBuilder();
    if ((execution == null)) err.append(" execution");
    if ((setFlags & 0x1) == 0) err.append(" uiOrientation");
    Errors.fail(MiscUtils.prependBuilder(err, "Missing required properties:"));
    return null;
  }
}
