/*
 * Callback interface that receives a single ResultEvent through onResult2.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult2(ResultEvent resultEvent);
}
