package unnamed;

/**
 * The code location of a log statement.
 */
public abstract class LogSite implements SiteKey {

  /** Shared instance used when no location is known. */
  public static final EmptyLogSite NULL_SITE =
      new EmptyLogSite();

  /**
   * Returns the name of the enclosing class.
   */
  public String getClassName() {
    return "<unknown class>";
  }

  /**
   * Returns the name of the enclosing method.
   */
  public String getMethodName() {
    return "<unknown method>";
  }

  /**
   * Returns the line number of the log statement call.
   */
  public int getLineNumber() {
    return 0;
  }

  /**
   * Returns the name of the file where the log statement call occurred.
   */
  public String getFileName() {
    return null;
  }

  /**
   * Returns the path of the file where the log statement call occurred.
   */
  public String getFilePath() {
    return null;
  }

  /**
   * Returns a readable description of this {@code LogSite}.
   */
  @Override
  public final String toString() {
    StringBuilder s = new StringBuilder();
    s.append("LogSite{");
    s.append(" class=").append(getClassName());
    s.append(", method=").append(getMethodName());
    s.append(", line=").append(getLineNumber());
    if (getFileName() != null) {
      s.append(", file=").append(getFileName());
    }
    if (getFilePath() != null) {
      s.append(", filePath=").append(getFilePath());
    }
    s.append(" }");
    return s.toString();
  }
}
