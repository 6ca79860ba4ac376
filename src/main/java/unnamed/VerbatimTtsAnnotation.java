/*
 * Wraps one verbatim string as a TtsAnnotation; equals and hashCode depend only on that string, so
 * it must be non-null, and annotations with equal strings are interchangeable.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements TtsAnnotation {
  
  public final String verbatim;
  
  public VerbatimTtsAnnotation(String verbatim) {
    this.verbatim = verbatim;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VerbatimTtsAnnotation)) return false;
    return verbatim.equals(((VerbatimTtsAnnotation) o).verbatim);
  }
  
  @Override
  public int hashCode() {
    return verbatim.hashCode();
  }
  
  @Override
  public String toString() {
    return ("VerbatimTtsAnnotation" + "(" + "verbatim=" + verbatim + ")");
  }
}
