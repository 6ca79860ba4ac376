/*
 * Callback base: subclasses must implement onBind, while the five lifecycle hooks do nothing by
 * default.
 */
package unnamed;

public abstract class LifecycleCallbacks2 {
	public abstract void onBind(BindingContext context);

	public void onCreate() {}
	public void onStart() {}
	public void onResume() {}
	public void onPause() {}
	public void onStop() {}
}
