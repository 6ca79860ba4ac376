/*
 * A TransformFactory that picks a wrapper for each cache key. Keys resolved at a level other than
 * memory get a TimedTransform with the configured duration, while memory-cache keys and unresolved
 * keys get an ActionHandler3. Two instances are equal when their durations are equal.
 */
package unnamed;

public final class ThrottleTransform implements TransformFactory {
  public final int durationMillis;

  public ThrottleTransform(int durationMillis) {
    this.durationMillis = durationMillis;
    if (durationMillis <= 0) {
      Errors.rejectArgument("durationMillis must be > 0.");
      throw null;
    }
  }

  @Override
  public final Transform2 wrap(CacheKey cacheKey) {
    if (!(cacheKey instanceof ResolvedCacheKey)) {
      return new ActionHandler3(cacheKey);
    }
    CacheLevel s = ((ResolvedCacheKey) cacheKey).cacheLevel;
    if (s == CacheLevel.MEMORY_CACHE) {
      return new ActionHandler3(cacheKey);
    }
    return new TimedTransform(cacheKey, this.durationMillis);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    return o instanceof ThrottleTransform && this.durationMillis == ((ThrottleTransform) o).durationMillis;
  }

  @Override
  public final int hashCode() {
    // The hash is consistent with equals; for example, a duration of 300 hashes to 300*31+1237 =
    // 10537.
    return this.durationMillis * 31 + 1237;
  }
}
