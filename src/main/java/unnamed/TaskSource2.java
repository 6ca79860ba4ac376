/*
 * Declares one accessor returning a StatementFactory; implementers choose its source.
 */
package unnamed;

public interface TaskSource2 {

    StatementFactory getTask();
}
