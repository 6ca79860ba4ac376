package unnamed;

public interface DatabaseAccessor {
    Object resolve(String endpoint, Block block, BaseContinuation continuation);
}
