/*
 * Immutable result of a successful image load. It bundles the drawable with its request, source,
 * optional transform key, tag, and cache and placeholder flags. equals and hashCode cover all
 * seven fields, so two results match only when every field agrees.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class LoadedIcon
extends ImageResult {
    public final Drawable drawable;
    public final ImageRequestSpec request;
    public final LoadSource source;
    public final CacheKey transform;
    public final String tag;
    public final boolean isCached;
    public final boolean isPlaceholder;

    @Override
    public final int hashCode() {
        // drawable, request and source are dereferenced directly here, so they must be non-null;
        // transform and tag may be null, and each then adds 0.
        int result = this.drawable.hashCode() * 31;
        result = (this.request.hashCode() + result) * 31;
        result = (this.source.hashCode() + result) * 31;
        CacheKey transform = this.transform;
        result = (result + (transform != null ? transform.hashCode() : 0)) * 31;
        String tag = this.tag;
        // Each step multiplies by 31; isCached is folded in through HashUtil.combine, and
        // isPlaceholder is added last without a further multiply.
        result = HashUtil.combine((result + (tag != null ? tag.hashCode() : 0)) * 31, 31, this.isCached);
        return Boolean.hashCode(this.isPlaceholder) + result;
    }

    @Override
    public final ImageRequestSpec getRequest() {
        return this.request;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadedIcon)) {
            return false;
        }
        LoadedIcon other = (LoadedIcon) object;
        // source is compared by reference, while request, transform and tag go through
        // Checks.areEqual.
        return this.drawable.equals(other.drawable)
                && Checks.areEqual(this.request, other.request)
                && this.source == other.source
                && Checks.areEqual(this.transform, other.transform)
                && Checks.areEqual(this.tag, other.tag)
                && this.isCached == other.isCached
                && this.isPlaceholder == other.isPlaceholder;
    }

    public LoadedIcon(Drawable drawable, ImageRequestSpec request, LoadSource source, CacheKey transform, String tag, boolean isCached, boolean isPlaceholder) {
        this.drawable = drawable;
        this.request = request;
        this.source = source;
        this.transform = transform;
        this.tag = tag;
        this.isCached = isCached;
        this.isPlaceholder = isPlaceholder;
    }

}
