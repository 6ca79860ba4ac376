/*
 * Collects the settings of an image request and turns them into an ImageRequestConfig. One
 * constructor copies an existing config, putting its header map into a new LinkedHashMap. It keeps
 * that config's listener, transition and precision only when the new context is the very same
 * object. The other constructor starts empty with ConnectionStates.DEFAULT options. build() fills
 * each unset value from a default (data, priority, scale type, scale, headers, lifecycle, fetcher,
 * resize mode and extras) and reads the four dispatchers from the options.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImageRequestBuilder {
   public final Context context;

   public Object data;

   public Key cacheKey;

   public Priority priority;

   public ScaleType scaleType;

   public final BehaviorHolder scale;

   public final LinkedHashMap headers;

   public final ExtrasHolder extras;

   public ResizeMode resizeMode;

   public IdleState options;

   public Transformer2 networkFetcher;

   public BaseSetHolder lifecycle;

   public Transformer2 fetcherFallback;

   public ResizeMode fallbackResize;

   public ImageRequestBuilder(ImageRequestConfig requestConfig, Context context) {
      this.context = context;
      this.options = requestConfig.parameters;
      this.data = requestConfig.data;
      this.cacheKey = requestConfig.cacheKey;
      RequestParams tags = requestConfig.tags;
      this.priority = tags.priority;
      this.scaleType = tags.scaleType;
      this.scale = ProviderBase.wrap(requestConfig.scale);
      Map headerMap = requestConfig.target.headers;
      // getClass() throws NullPointerException right here when the target has no header map,
      // before the copy is attempted.
      headerMap.getClass();
      this.headers = new LinkedHashMap(headerMap);
      this.extras = new ExtrasHolder(requestConfig.extras);
      this.networkFetcher = tags.networkFetcher;
      this.resizeMode = tags.resizeMode;
      // Listener, transition and precision are only reused for the identical context. For any
      // other context they are cleared, so build() works out the lifecycle, fetcher and resize
      // mode afresh.
      if (requestConfig.context == context) {
         this.lifecycle = requestConfig.listener;
         this.fetcherFallback = requestConfig.transition;
         this.fallbackResize = requestConfig.precision;
      } else {
         this.lifecycle = null;
         this.fetcherFallback = null;
         this.fallbackResize = null;
      }

   }

   /**
    * Every field starts null except options, so build() supplies all the defaults.
    */
   public ImageRequestBuilder(Context context) {
      this.context = context;
      this.options = ConnectionStates.DEFAULT;
      this.data = null;
      this.cacheKey = null;
      this.priority = null;
      this.scaleType = null;
      this.scale = null;
      this.headers = null;
      this.extras = null;
      this.networkFetcher = null;
      this.resizeMode = null;
      this.lifecycle = null;
      this.fetcherFallback = null;
      this.fallbackResize = null;
   }

   public final ImageRequestConfig build() {
      // Null data is replaced by SpacingValues.DEFAULT_DATA, so a built config never holds null
      // data.
      Object data = this.data != null ? this.data : SpacingValues.DEFAULT_DATA;
      Key cacheKey = this.cacheKey;
      IdleState options = this.options;
      Bitmap.Config bitmapConfig = options.bitmapConfig;
      Priority priority = this.priority;
      // Priority falls back to the constant Priority.AUTOMATIC, not to a value read from options.
      // The getClass() call only throws if options is null.
      if (priority == null) {
         options.getClass();
         priority = Priority.AUTOMATIC;
      }

      ScaleType scaleType = this.scaleType;
      if (scaleType == null) {
         this.options.getClass();
         scaleType = ScaleType.DEFAULT;
      }

      BehaviorHolder scaleHolder = this.scale;
      Scale scale;
      if (scaleHolder != null) {
         scale = ProviderBase.unwrap(scaleHolder);
      } else {
         scale = null;
      }

      // Both an unset holder and a holder that unwraps to null end up with DefaultScale.DEFAULT.
      if (scale == null) {
         scale = DefaultScale.DEFAULT;
      } else {
         // only touches DefaultScale so that it gets initialised
         Bitmap.Config defaultConfig = DefaultScale.BITMAP_CONFIG;
      }

      LinkedHashMap headers = this.headers;
      HeadersHolder headersHolder;
      // Headers go through Separator.toMap. Without a header map, the shared HeadersHolder.EMPTY
      // is used instead.
      if (headers != null) {
         headersHolder = new HeadersHolder(Separator.toMap(headers));
      } else {
         headersHolder = null;
      }

      if (headersHolder == null) {
         headersHolder = HeadersHolder.EMPTY;
      }

      this.options.getClass();
      this.options.getClass();
      this.options.getClass();
      this.options.getClass();
      this.options.getClass();
      TaskDispatcher interceptorDispatcher = this.options.interceptorDispatcher;
      TaskDispatcher fetcherDispatcher = this.options.fetcherDispatcher;
      TaskDispatcher decoderDispatcher = this.options.decoderDispatcher;
      TaskDispatcher transformationDispatcher = this.options.transformationDispatcher;

      BaseSetHolder lifecycle = this.lifecycle;
      Context context = this.context;
      // A lifecycle copied from the source config wins. Otherwise the loop below searches the
      // chain of contexts.
      if (lifecycle == null) {
         // walk the wrapped contexts until one provides a lifecycle
         Context current = context;
         while (true) {
            // The search stops at the first LifecycleProvider. A context that is neither a
            // provider nor a ContextWrapper ends it, and then FallbackLifecycle.INSTANCE is used.
            if (current instanceof LifecycleProvider) {
               lifecycle = ((LifecycleProvider) current).getLifecycle();
               break;
            }
            if (!(current instanceof ContextWrapper)) {
               lifecycle = null;
               break;
            }
            current = ((ContextWrapper) current).getBaseContext();
         }
         if (lifecycle == null) {
            lifecycle = FallbackLifecycle.INSTANCE;
         }
      }

      Transformer2 networkFetcher = this.networkFetcher;
      Transformer2 fetcher;
      // The fetcher is chosen in this order: the explicit networkFetcher, then the fallback copied
      // from the source config, then a new TransportChannel for this context.
      if (networkFetcher == null) {
         Transformer2 fallback = this.fetcherFallback;
         fetcher = fallback == null ? new TransportChannel(context) : fallback;
      } else {
         fetcher = networkFetcher;
      }

      ResizeMode resizeMode = this.resizeMode;
      // The resize mode is chosen in this order: the explicit value, then the copied precision,
      // then ResizeMode.FIT.
      if (resizeMode == null) {
         resizeMode = this.fallbackResize;
         if (resizeMode == null) {
            // a RetryFetcher without a resize mode is not supported
            if (networkFetcher instanceof RetryFetcher) {
               throw null;
            }
            resizeMode = ResizeMode.FIT;
         }
      }

      ExtrasHolder extras = this.extras;
      ExtraMap extraMap;
      if (extras != null) {
         extraMap = new ExtraMap(Separator.toMap(extras.map));
      } else {
         extraMap = null;
      }

      if (extraMap == null) {
         extraMap = ExtraMap.EMPTY;
      }

      // RequestParams gets the raw builder values, nulls included, while the resolved values are
      // passed as separate arguments. The config thus keeps both what was set explicitly and what
      // was filled in.
      RequestParams params = new RequestParams(this.networkFetcher, this.resizeMode, this.scaleType, this.priority);
      IdleState defaults = this.options;
      CacheMode enabled = CacheMode.ENABLED;
      // The true/false flags and the three CacheMode.ENABLED arguments do not come from the
      // builder, so every built config gets them.
      return new ImageRequestConfig(context, data, cacheKey, bitmapConfig, priority, scaleType, scale, headersHolder, true, false, enabled, enabled, enabled, interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, lifecycle, fetcher, resizeMode, extraMap, params, defaults);
   }
}
