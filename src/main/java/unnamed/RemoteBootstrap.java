/*
 * Loading this class runs a static initializer that constructs one instance and keeps no reference
 * to it.
 */
package unnamed;

public final class RemoteBootstrap extends BaseBootstrap {

	static { 
		new RemoteBootstrap();
	}
	
}
