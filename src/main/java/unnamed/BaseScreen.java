/*
 * Abstract base whose constructor passes a null String to BaseActivity.
 */
package unnamed;

public abstract class BaseScreen extends BaseActivity {

    protected BaseScreen() {
        super((String) null);
    }
}
