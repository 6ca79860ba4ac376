/*
 * Abstract View that passes its context to View and defines DEFAULT_STATE as 0.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class RemoteView extends View implements ViewHost {
	public static final int DEFAULT_STATE = 0;

	public RemoteView(final Context context) {
		super(context);
	}
}
