package unnamed;

public interface ProviderSource {

    vk4 getProvider();
}
