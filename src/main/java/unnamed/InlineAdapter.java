/*
 * Passes the given Options straight to the BaseAdapter constructor, adding nothing.
 */
package unnamed;

public final class InlineAdapter extends BaseAdapter {
  public InlineAdapter(Options options) {
    super(options);
  }
}
