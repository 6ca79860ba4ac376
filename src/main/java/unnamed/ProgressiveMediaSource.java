/*
 * Media source that publishes a single-period timeline for one URI and creates a loading period
 * per request. prepareSourceInternal stores the transfer listener and publishes a first timeline;
 * createPeriod builds a fresh data source and event dispatchers for each period; updateFromChild
 * feeds back duration, seek map and placeholder state and republishes only when a tracked value
 * changed. The media item is read and replaced under the object's monitor.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ProgressiveMediaSource extends BaseMediaSource {
   public final DataSourceFactory dataSourceFactory;
   public final int continueLoadingCheckIntervalBytes;
   /**
    * Guarded by the synchronized getter and updateMediaItem; the other methods read it only
    * through getTimeline.
    */
   public Uri2 timeline;
   /**
    * Starts true so the first refresh always publishes, and while true the published timeline is
    * wrapped in PlaceholderTimeline; only updateFromChild clears it.
    */
   public boolean pendingTimelineUpdate;
   /**
    * Starts at the same sentinel that updateFromChild treats as no new duration.
    */
   public long periodPositionUs;
   public boolean lastIsLive;
   public TransferListener transferListener;
   public boolean lastIsPlaceholder;
   public final ExtractorFactoryHolder drmSessionManager;
   /**
    * Set once a non-empty seek map arrives; from then on, empty seek maps are ignored.
    */
   public boolean hasSeenTimeline;

   public ProgressiveMediaSource(Uri2 timeline, DataSourceFactory dataSourceFactory, ExtractorFactoryHolder drmSessionManager, RequestConfig requestConfig, int continueLoadingCheckIntervalBytes) {
      super();
      this.timeline = timeline;
      this.dataSourceFactory = dataSourceFactory;
      this.drmSessionManager = drmSessionManager;
      this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
      this.pendingTimelineUpdate = true;
      this.periodPositionUs = -9223372036854775807L;
   }

   @Override
   public final synchronized Uri2 getTimeline() {
      return this.timeline;
   }

   /**
    * Each period gets its own DataSource, with the stored transfer listener attached only if
    * prepareSourceInternal has already run.
    */
   @Override
   public final MediaPeriodControl createPeriod(PeriodInfo periodInfo, Allocator allocator, long startPositionUs) {
      DataSource dataSource = this.dataSourceFactory.createDataSource();
      TransferListener listener = this.transferListener;
      if (listener != null) {
         dataSource.addTransferListener(listener);
      }

      LocalConfiguration localConfiguration = this.getTimeline().localConfiguration;
      // getClass() on a null reference throws NullPointerException, so this stops early when the
      // media item has no local configuration; the same idiom checks playerId below.
      localConfiguration.getClass();
      Uri uri = localConfiguration.uri;
      Object defaults = TaskOwner.DEFAULTS;
      playerId.getClass();
      ExtractorsFactory extractorsFactory = (ExtractorsFactory) this.drmSessionManager.extractorsFactory;
      ResourceHolder holder = new ResourceHolder();
      holder.resource = extractorsFactory;
      CopyOnWriteArrayList drmListeners = (CopyOnWriteArrayList) drmEventDispatcher.drmListeners;
      DrmEventDispatcher drmDispatcher = new DrmEventDispatcher(drmListeners, periodInfo);
      CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) this.eventDispatcher.listeners;
      EventDispatcher dispatcher = new EventDispatcher(listeners, periodInfo, false);
      long durationUs = DefaultLocale.msToUs(-9223372036854775807L);
      int intervalBytes = this.continueLoadingCheckIntervalBytes;
      return new TaskOwner(uri, dataSource, holder, drmDispatcher, dispatcher, this, allocator, intervalBytes, durationUs);
   }

   /**
    * Has to run before createPeriod for the listener to be attached to new data sources; it
    * publishes the first, placeholder-wrapped timeline.
    */
   @Override
   public final void prepareSourceInternal(TransferListener listener) {
      this.transferListener = listener;
      Looper.myLooper().getClass();
      playerId.getClass();
      this.refreshSourceInfo();
   }

   public final void updateFromChild(long durationUs, SeekMap seekMap, boolean isPlaceholder) {
      // Once a non-empty seek map has been seen, a later empty one is dropped without any update.
      if (this.hasSeenTimeline && seekMap.isEmpty()) {
      } else {
         boolean seen;
         if (!seekMap.isEmpty()) {
            seen = true;
         } else {
            seen = false;
         }

         this.hasSeenTimeline = seen;
         long positionUs = durationUs;
         // The sentinel keeps the last known value: with 5000000 stored and the sentinel passed
         // in, 5000000 is reused.
         if (durationUs == -9223372036854775807L) {
            positionUs = this.periodPositionUs;
         }

         boolean seekable = seekMap.isSeekable();
         // Republishes only on the first call or when the position, seekability or placeholder
         // flag differs from the last published values.
         if (this.pendingTimelineUpdate || this.periodPositionUs != positionUs || this.lastIsLive != seekable || this.lastIsPlaceholder != isPlaceholder) {
            this.periodPositionUs = positionUs;
            this.lastIsLive = seekable;
            this.lastIsPlaceholder = isPlaceholder;
            this.pendingTimelineUpdate = false;
            this.refreshSourceInfo();
         }

      }
   }

   public final void refreshSourceInfo() {
      Object uid = SinglePeriodTimeline.UID;
      long positionUs = this.periodPositionUs;
      boolean isLive = this.lastIsLive;
      boolean isPlaceholder = this.lastIsPlaceholder;
      Uri2 mediaItem = this.getTimeline();
      LiveConfiguration liveConfiguration;
      // The media item's live configuration is attached only in the placeholder state; otherwise
      // null is passed.
      if (isPlaceholder) {
         liveConfiguration = mediaItem.liveConfiguration;
      } else {
         liveConfiguration = null;
      }

      Timeline singlePeriod = new SinglePeriodTimeline(positionUs, positionUs, isLive, mediaItem, liveConfiguration);
      Timeline published = singlePeriod;
      if (this.pendingTimelineUpdate) {
         published = new PlaceholderTimeline(singlePeriod);
      }

      this.refreshTimeline(published);
   }

   @Override
   public final synchronized void updateMediaItem(Uri2 timeline) {
      this.timeline = timeline;
   }
}
