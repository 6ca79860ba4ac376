/*
 * Declares an abstract, empty type that joins BaseRemoteHolder's members with the Identifiable
 * contract.
 */
package unnamed;

public abstract class AbstractIrRemoteBase extends BaseRemoteHolder implements Identifiable
{
}
