/*
 * Pairs a callback ResourceScope with its CallbackOwner in an immutable value object. Equality,
 * hash and string form all depend on both fields, and equals compares each field through
 * EqualityUtils.isEqual.
 */
package unnamed;

public final class BackPressedCallbackInfo extends IntentExtras {
    public final ResourceScope callback;
    public final CallbackOwner owner;

    public BackPressedCallbackInfo(CallbackOwner owner, ResourceScope callback) {
        super();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BackPressedCallbackInfo)) {
            return false;
        }

        if (!EqualityUtils.isEqual(this.callback, ((BackPressedCallbackInfo) obj).callback)) {
            return false;
        }

        if (!EqualityUtils.isEqual(this.owner, ((BackPressedCallbackInfo) obj).owner)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is callback's hash times 31 plus owner's hash, with a null owner counting as 0.
        // Callback is dereferenced directly, so it must be non-null when hashing.
        int result = this.callback.hashCode() * 31;
        result = result + (this.owner == null ? 0 : this.owner.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
