/*
 * Node type whose options always get LevelMode.Max with enabled true, both on creation and when
 * configuring an existing node.
 */
package unnamed;

final class MaxLevelFilter extends NodeType {
	@Override
	public final Node createOptions() {
		FilterOptions options = new FilterOptions();
		options.level = LevelMode.Max;
		options.enabled = true;
		return options;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Every MaxLevelFilter equals every other, since it has no state of its own.
		return (other instanceof MaxLevelFilter ? (MaxLevelFilter) other : null) != null;
	}

	@Override
	public final void configure(Node node) {
		FilterOptions options = (FilterOptions) node;
		options.level = LevelMode.Max;
		options.enabled = true;
	}

	@Override
	public final int hashCode() {
		// 1231 is the hash of Boolean true. The value is constant, which matches equals.
		return 1231 + LevelMode.Max.hashCode() * 31;
	}

	public MaxLevelFilter() {}
}
