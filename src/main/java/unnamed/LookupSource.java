/*
 * Hostname lookup contract; lookupWith wraps this source and the options under the default key.
 */
package unnamed;

import java.util.List;

public interface LookupSource
{
	SystemDns EMPTY = new SystemDns();

	List findAll(String hostname);

	default LookupResult lookupWith(LookupOptions options)
	{
		return new LookupResult(LookupKeys.DEFAULT, this, options);
	}
}
