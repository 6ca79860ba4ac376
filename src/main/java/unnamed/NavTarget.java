package unnamed;

/**
 * The home's bottom-bar destinations; MenuItemAction hands one to the navigator.
 */
public enum NavTarget {
    Home, Premium, Settings
}
