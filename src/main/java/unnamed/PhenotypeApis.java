/*
 * Defines one shared ApiMethod, built once at class load from a new ApiKey and a ClientFactory.
 */
package unnamed;

public abstract class PhenotypeApis {
    public static final ApiMethod API;

    static {
        ApiKey clientKey = new ApiKey();
        ClientFactory clientFactory = new ClientFactory((byte) 6);
        API = new ApiMethod("Phenotype.API", clientFactory, clientKey);
    }
}
