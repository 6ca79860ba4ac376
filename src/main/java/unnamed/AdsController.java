package unnamed;

/**
 * The ads policy under the name most screens use; all of it is AdPolicy's.
 */
public class AdsController extends AdPolicy {
    public static final AdsController instance = new AdsController();
}
