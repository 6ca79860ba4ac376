package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

/* Holds a color state list together with the configuration and theme it was loaded for */
public final class ResourceCacheKey
{


	//the cached color state list
	public final ColorStateList colorStateList;

	//the device's configuration
	public final Configuration configuration;

	//the hashcode representation of the current theme
	public final int themeHash;

	/**
	 * A null theme stores 0 as its hash, so every key built without a theme shares the same
	 * themeHash.
	 */
	public ResourceCacheKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme)
	{
		this.colorStateList = colorStateList;
		this.configuration = configuration;
		this.themeHash = theme == null ? 0 : theme.hashCode();
	}
}
