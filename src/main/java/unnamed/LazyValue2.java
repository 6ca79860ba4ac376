/*
 * Computes a value on first read by calling the stored ValueInitializer, caches it in value, and
 * drops the initializer; Sentinels.UNINITIALIZED in value marks the not-yet-computed state.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue2 implements Lazy2, Serializable {
    public ValueInitializer initializer;
    public Object value;

    @Override
    public final Object getValue(){
        Object object;
        if(value==Sentinels.UNINITIALIZED){
            ValueInitializer pending = initializer;
            // If call throws, value stays UNINITIALIZED and initializer is kept, so the next read
            // retries.
            value = pending.call();
            pending=null;
            object = value;
            initializer = pending;
        }
        else{
            object = value;
        }
        return object;
    }

    @Override
    public final String toString(){
        // Reading value directly here means toString never triggers initialization.
        if(value!= Sentinels.UNINITIALIZED){
            return String.valueOf(getValue());
        }
        else {
            return "Lazy value not initialized yet.";
        }
    }

}
