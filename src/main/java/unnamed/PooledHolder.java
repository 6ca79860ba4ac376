/*
 * Holds flags and two ResultHolder references. obtain reuses an instance from a shared ObjectPool,
 * or creates one when the pool returns null.
 */
package unnamed;

public final class PooledHolder {
	public static final ObjectPool objectPool = new ObjectPool(20);
    
    public int flags;
    public ResultHolder first;
    public ResultHolder second;
    
	public static PooledHolder obtain() {
		PooledHolder infoForPositionPooledHolder = (PooledHolder) objectPool.acquire();
		if (infoForPositionPooledHolder == null) {
			return new PooledHolder();
		}
		return infoForPositionPooledHolder;
	}
}
