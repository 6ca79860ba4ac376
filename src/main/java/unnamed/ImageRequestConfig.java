/*
 * Immutable holder for every setting of one image request, from the source data and cache key
 * through cache policies, placeholders, precision, extras and tags. toBuilder reopens a config as
 * a builder seeded with it and its context. equals compares the fields one by one, and hashCode
 * folds them into a single int.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

public final class ImageRequestConfig {
    public final Context context;
    public final Object data;
    public final TypedHolder cacheKey;
    public final Bitmap.Config bitmapConfig;
    public final ColorSpaceRef colorSpace;
    public final SizeResolver sizeResolver;
    public final ScaleType scale;
    public final Target target;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final CoroutineDispatcher placeholder;
    public final CoroutineDispatcher error;
    public final CoroutineDispatcher fallback;
    public final CoroutineDispatcher transformations;
    public final BaseSetHolder listener;
    public final Transformer2 transition;
    public final Precision precision;
    public final Extras extras;
    public final Tags tags;
    public final IdleState parameters;

    public ImageRequestConfig(Context context,
                          Object data,
                          TypedHolder cacheKey,
                          Bitmap.Config bitmapConfig,
                          ColorSpaceRef colorSpace,
                          SizeResolver sizeResolver,
                          ScaleType scale,
                          Target target,
                          boolean allowHardware,
                          boolean allowRgb565,
                          CachePolicy memoryCachePolicy,
                          CachePolicy diskCachePolicy,
                          CachePolicy networkCachePolicy,
                          CoroutineDispatcher placeholder,
                          CoroutineDispatcher error,
                          CoroutineDispatcher fallback,
                          CoroutineDispatcher transformations,
                          BaseSetHolder listener,
                          Transformer2 transition,
                          Precision precision,
                          Extras extras,
                          Tags tags,
                          IdleState parameters) {
       this.context = context;
       this.data = data;
       this.cacheKey = cacheKey;
       this.bitmapConfig = bitmapConfig;
       this.colorSpace = colorSpace;
       this.sizeResolver = sizeResolver;
       this.scale = scale;
       this.target = target;
       this.allowHardware = allowHardware;
       this.allowRgb565 = allowRgb565;
       this.memoryCachePolicy = memoryCachePolicy;
       this.diskCachePolicy = diskCachePolicy;
       this.networkCachePolicy = networkCachePolicy;
       this.placeholder = placeholder;
       this.error = error;
       this.fallback = fallback;
       this.transformations = transformations;
       this.listener = listener;
       this.transition = transition;
       this.precision = precision;
       this.extras = extras;
       this.tags = tags;
       this.parameters = parameters;
    }

    /**
     * Static rather than an instance method; the builder receives the config and its context as
     * separate arguments.
     */
    public static ImageRequestBuilder toBuilder(ImageRequestConfig config) {
        Context context = config.context;
        return new ImageRequestBuilder(config, context);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageRequestConfig)) {
            return false;
        } else {
            ImageRequestConfig that = (ImageRequestConfig) other;
            // bitmapConfig, colorSpace, the three cache policies and precision are compared by
            // reference with ==. target, extras and tags call equals directly, so they must be
            // non-null on this side; the rest go through ObjectUtils.areEqual.
            return ObjectUtils.areEqual(this.context, that.context)
                    && ObjectUtils.areEqual(this.data, that.data)
                    && ObjectUtils.areEqual(this.cacheKey, that.cacheKey)
                    && this.bitmapConfig == that.bitmapConfig
                    && this.colorSpace == that.colorSpace
                    && EmptyValues.INSTANCE.equals(EmptyValues.INSTANCE)
                    && ObjectUtils.areEqual(this.sizeResolver, that.sizeResolver)
                    && ObjectUtils.areEqual(this.scale, that.scale)
                    && this.target.equals(that.target)
                    && this.allowHardware == that.allowHardware
                    && this.allowRgb565 == that.allowRgb565
                    && this.memoryCachePolicy == that.memoryCachePolicy
                    && this.diskCachePolicy == that.diskCachePolicy
                    && this.networkCachePolicy == that.networkCachePolicy
                    && ObjectUtils.areEqual(this.placeholder, that.placeholder)
                    && ObjectUtils.areEqual(this.error, that.error)
                    && ObjectUtils.areEqual(this.fallback, that.fallback)
                    && ObjectUtils.areEqual(this.transformations, that.transformations)
                    && ObjectUtils.areEqual(this.listener, that.listener)
                    && ObjectUtils.areEqual(this.transition, that.transition)
                    && this.precision == that.precision
                    && this.extras.equals(that.extras)
                    && this.tags.equals(that.tags)
                    && ObjectUtils.areEqual(this.parameters, that.parameters);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the multiplier 31, and int overflow wraps. Every field except
        // cacheKey has hashCode called directly, so those fields must be non-null.
        int result = this.context.hashCode() * 31;
        result = (this.data.hashCode() + result) * 31;
        TypedHolder key = this.cacheKey;
        // A null cacheKey contributes 0. The multiplier 923521 is 31^4, 961 on the next line is
        // 31^2 and 29791 is 31^3, so these steps apply several multiplications by 31 at once.
        result = (result + (key != null ? key.hashCode() : 0)) * 923521;
        result = (this.bitmapConfig.hashCode() + result) * 961;
        // The +1 here and the +1231 terms below are fixed constants, not field values; 1231 is the
        // hash Java gives Boolean.TRUE.
        result = ((this.colorSpace.hashCode() + result) * 29791 + 1) * 31;
        // scale is hashed by the contents of its values array, not by the object itself.
        result = ((this.sizeResolver.hashCode() + result) * 31 + Arrays.hashCode(this.scale.values)) * 31;
        // target contributes through its value field, and allowHardware is folded in by
        // MiscUtils.hashStep with multiplier 31.
        result = MiscUtils.hashStep(((this.target.value.hashCode() + result) * 31 + 1231) * 31, 31, this.allowHardware);
        result = ((Boolean.hashCode(this.allowRgb565) + result) * 31 + 1231) * 31;
        result = (this.memoryCachePolicy.hashCode() + result) * 31;
        result = (this.diskCachePolicy.hashCode() + result) * 31;
        result = (this.networkCachePolicy.hashCode() + result) * 31;
        result = (this.placeholder.hashCode() + result) * 31;
        result = (this.error.hashCode() + result) * 31;
        result = (this.fallback.hashCode() + result) * 31;
        result = (this.transformations.hashCode() + result) * 31;
        result = (this.listener.hashCode() + result) * 31;
        result = (this.transition.hashCode() + result) * 31;
        result = (this.precision.hashCode() + result) * 31;
        // extras is hashed through its entries; -1807454463 is 31^8 wrapped to a 32-bit int.
        result = (this.extras.entries.hashCode() + result) * -1807454463;
        result = (this.tags.hashCode() + result) * 31;
        // parameters is added last, with no trailing multiply.
        return this.parameters.hashCode() + result;
    }

}
