/*
 * Callback receiving a ResultEvent together with an accompanying List in a single method.
 */
package unnamed;

import java.util.List;

public interface ResultListener {
    void onResult(ResultEvent resultEvent, List list);
}
