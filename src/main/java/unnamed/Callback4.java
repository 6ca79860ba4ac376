/*
 * Callback that receives each ResultEvent through onResult and a separate onComplete notification.
 */
package unnamed;

public interface Callback4 {
    void onResult(ResultEvent resultEvent);

    void onComplete();
}
