/*
 * Dependency factory whose get builds one of many objects, chosen by the caseId fixed at
 * construction. Four provider fields supply the inputs; each branch casts them to the types it
 * expects, so a factory works only when it is built with providers that match the branch its
 * caseId selects. Branches share patterns: cases 2, 3, 6 and 10 turn a context and settings into a
 * reader for a ConfigBuilder, and cases 15 to 20 build a LogTrigger that switches to a fallback
 * signal when an id is listed. This class caches nothing, so each get call asks its providers
 * again.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory implements Factory {
   /**
    * Selects the branch of get; any value outside 0 to 23 falls to the default branch, which
    * builds a TraceManager.
    */
   public final byte caseId;
   /**
    * The four providers are named by the role they play in get, and the constructors take them in
    * different parameter positions.
    */
   public final Factory2 firstProvider;
   public final Factory2 secondProvider;
   public final Factory2 fourthProvider;
   public final Factory2 thirdProvider;

   /**
    * Fixes caseId at 21, the branch that builds a SessionSource from a context, version, session
    * queue and schedule.
    */
   public ProviderFactory(ContextSource second, ContextSource fourth, Provider2 first, Provider2 third) {
      this.caseId = 21;
      this.secondProvider = second;
      this.fourthProvider = fourth;
      this.firstProvider = first;
      this.thirdProvider = third;
   }

   /**
    * Builds a ConfigBuilder straight from the four providers with no settings reader; case 13 uses
    * it, and it needs the second provider to yield a MessageBuilder and the fourth a
    * RequestHandler.
    */
   public final ConfigBuilder buildConfig() {
      return new ConfigBuilder(
         (SessionClient)((Provider2)this.firstProvider).get(),
         (ExecutorHolder)((Provider2)this.thirdProvider).get(),
         (MessageBuilder)this.secondProvider.get(),
         (RequestHandler)((Factory)this.fourthProvider).get(),
         (byte)0
      );
   }

   @Override
   public final Object get() {
      byte caseId = this.caseId;
      Factory2 first = this.firstProvider;
      Factory2 fourth = this.fourthProvider;
      Factory2 second = this.secondProvider;
      Factory2 third = this.thirdProvider;
      // caseId selects which object this factory builds
      switch (caseId) {
         // Builds a signal-generation task for the request's id, with the callback as its
         // transform and a limit read from flags, then attaches a result callback that holds the
         // listener and runs on the default executor.
         case 0: {
            SessionClient client = (SessionClient)((Provider2)first).get();
            ConfigWrapper configWrapper = (ConfigWrapper)second;
            ExecutorHolder executor = Executors2.defaultExecutor;
            Checks.check(executor);
            RequestBuilder requestBuilder = ((RequestBuilderSource)configWrapper.source).create();
            RequestCallback callback = new RequestCallback(executor, requestBuilder, (byte)0);
            SignalRequest request = ((SignalSource)fourth).create();
            ListenerImpl listener = (ListenerImpl)((Provider2)third).get();
            SignalType type = SignalType.GENERATE_SIGNALS;
            SignalTask task = client.request(request.getId(), type)
               .transform(callback)
               .limit(((Integer)FlagsHolder.instance.flagReader.read(Flags.signalRequestLimit)).intValue())
               .build();
            TypedHolder holder = new TypedHolder(listener, (byte)29);
            task.addListener(new ResultCallback(task, holder, (byte)0), executor);
            return task;
         }
         case 1: {
            TimeSource timeSource = ((ProviderSource)second).getSource();
            ScheduledExecutorService scheduler = (ScheduledExecutorService)((Provider2)first).get();
            ClockSource clockSource = ((SourceFactory)fourth).getSource();
            ConfigSource2 config = (ConfigSource2)((Provider2)third).get();
            // Returns null when the time-signals flag is off, so callers of this branch must
            // accept a null result.
            return ((Boolean)FlagsHolder.instance.flagReader.read(Flags.timeSignalsEnabled)).booleanValue()
               ? new TimeSignals(timeSource, scheduler, clockSource, config)
               : null;
         }
         // Reads the context and settings from the pair, wraps them in a SettingsReader with byte
         // argument 0, and combines that reader with the client, executor and remote config.
         case 2: {
            SessionClient client = (SessionClient)((Provider2)first).get();
            ExecutorHolder executor = (ExecutorHolder)((Provider2)third).get();
            HolderPair pair = (HolderPair)second;
            Context context = (Context)pair.contextProvider.get();
            SettingsSource2 settings = (SettingsSource2)pair.settings.value;
            SettingsReader reader = new SettingsReader(context, settings, (byte)0);
            RemoteConfig remoteConfig = ((RemoteSource)fourth).getConfig();
            return new ConfigBuilder(client, executor, remoteConfig, reader, (byte)0);
         }
         // Same shape as case 2, but the settings are SecondarySettings and the reader is a
         // SecondarySettingsReader.
         case 3: {
            SessionClient client = (SessionClient)((Provider2)first).get();
            ExecutorHolder executor = (ExecutorHolder)((Provider2)third).get();
            HolderPair pair = (HolderPair)second;
            Context context = (Context)pair.contextProvider.get();
            SecondarySettings settings = (SecondarySettings)pair.settings.value;
            SecondarySettingsReader reader = new SecondarySettingsReader(context, settings);
            RemoteConfig remoteConfig = ((RemoteSource)fourth).getConfig();
            return new ConfigBuilder(client, executor, remoteConfig, reader, (byte)0);
         }
         case 4: {
            // Combines a profile descriptor with the store, cache and loader into a
            // ProfileManager.
            ProfileDescriptor profile = ((ProfileSource)second).getProfile();
            ProfileStore store = (ProfileStore)((Provider2)first).get();
            ProfileCache cache = (ProfileCache)((Provider2)third).get();
            ProfileLoader loader = (ProfileLoader)((Provider2)fourth).get();
            return new ProfileManager(profile, store, cache, loader);
         }
         case 5: {
            ConfigSource2 config = (ConfigSource2)((Provider2)first).get();
            EventStore eventStore = (EventStore)((Provider2)third).get();
            RemoteInfo info = ((RemoteInfoSource)second).getInfo();
            // The fourth provider must yield a String, which is passed to the reporter as it is.
            String value = (String)((Provider2)fourth).get();
            return new InfoReporter(config, eventStore, info, value);
         }
         case 6: {
            SessionClient client = (SessionClient)((Provider2)first).get();
            ExecutorHolder executor = (ExecutorHolder)((Provider2)third).get();
            HolderPair pair = (HolderPair)second;
            Context context = (Context)pair.contextProvider.get();
            ExtraSettings settings = (ExtraSettings)pair.settings.value;
            // Same shape as case 2, but with ExtraSettings and byte argument 1 to the reader.
            SettingsReader reader = new SettingsReader(context, settings, (byte)1);
            RemoteConfig remoteConfig = ((RemoteSource)fourth).getConfig();
            return new ConfigBuilder(client, executor, remoteConfig, reader, (byte)0);
         }
         case 7: {
            // This branch is the one the four-argument constructor fixes; the component and binder
            // config come from holders and are each checked before use.
            RequestQueue queue = (RequestQueue)((Provider2)first).get();
            ComponentConfig component = (ComponentConfig)((ComponentSource)second).holder.component;
            Checks.check(component);
            EventFilter filter = (EventFilter)((Provider2)third).get();
            BinderConfig binder = (BinderConfig)((BinderSource)fourth).provider.get();
            Checks.check(binder);
            return new RequestDispatcher(queue, component, filter, binder);
         }
         case 8: {
            // Here first is a ContextSource and third a ConfigWrapper, where most branches call
            // get on plain providers.
            Context context = ((ContextSource)first).getContext();
            SessionSettings settings = ((ConfigWrapper)third).getSettings();
            SessionOptions options = ((OptionsSource)second).getOptions();
            SessionMonitor monitor = (SessionMonitor)((Factory3)fourth).get();
            return new SessionUploader(context, settings, options, monitor);
         }
         case 9: {
            // The name is read straight from the third source's holder, with no provider call.
            String name = (String)((ProfileSource)third).holder.name;
            SessionMonitor monitor = (SessionMonitor)((Factory3)second).get();
            SessionSettings settings = ((ConfigWrapper)fourth).getSettings();
            FileStore fileStore = (FileStore)((Provider2)first).get();
            return new SessionPublisher(name, monitor, settings, fileStore);
         }
         case 10: {
            SessionClient client = (SessionClient)((Provider2)first).get();
            ExecutorHolder executor = (ExecutorHolder)((Provider2)third).get();
            HolderPair pair = (HolderPair)second;
            Context context = (Context)pair.contextProvider.get();
            AdditionalSettings settings = (AdditionalSettings)pair.settings.value;
            // Same shape as case 2, but with AdditionalSettings and byte argument 2 to the reader.
            SettingsReader reader = new SettingsReader(context, settings, (byte)2);
            RemoteConfig remoteConfig = ((RemoteSource)fourth).getConfig();
            return new ConfigBuilder(client, executor, remoteConfig, reader, (byte)0);
         }
         case 11: {
            // Combines the event uploader, file store, context and time source into an
            // UploadScheduler.
            EventUploader uploader = (EventUploader)((Provider2)first).get();
            FileStore fileStore = (FileStore)((Provider2)third).get();
            Context context = ((ContextSource)second).getContext();
            TimeSource timeSource = ((ProviderSource)fourth).getSource();
            return new UploadScheduler(uploader, fileStore, context, timeSource);
         }
         case 12: {
            // Builds a StorageManager from the context, file writer config, preferences and file
            // store.
            Context context = ((ContextSource)second).getContext();
            FileWriterConfig writerConfig = (FileWriterConfig)((Provider2)first).get();
            Preferences preferences = (Preferences)fourth.get();
            FileStore fileStore = (FileStore)((Provider2)third).get();
            return new StorageManager(context, writerConfig, preferences, fileStore);
         }
         case 13:
            // Delegates to buildConfig, the one ConfigBuilder branch that passes no settings
            // reader.
            return this.buildConfig();
         case 14: {
            SessionClient client = (SessionClient)((Provider2)first).get();
            ExecutorHolder executor = (ExecutorHolder)((Provider2)third).get();
            ModuleConfig config = (ModuleConfig)((ModuleSource)second).holder.config;
            ExtraSettings settings = (ExtraSettings)((SettingsModule)fourth).holder.value;
            // Builds a ClockSource from the extra settings and passes byte 1 to ConfigBuilder,
            // where the reader branches pass 0.
            ClockSource clockSource = new ClockSource(settings, (byte)15);
            return new ConfigBuilder(client, executor, config, clockSource, (byte)1);
         }
         case 15: {
            ChannelFactory channelFactory = ((ServiceFactory)second).getChannelFactory();
            FallbackSignal fallback = (FallbackSignal)((Provider2)first).get();
            List list = (List)((Provider2)third).get();
            ScheduledExecutorService scheduler = (ScheduledExecutorService)((Provider2)fourth).get();
            // If the third provider's list contains "10", the trigger uses the fallback signal,
            // otherwise the channel factory; both read the same timeout flag, so only the signal
            // source changes. Cases 16 to 20 repeat this with ids "54", "13", "60", "35" and "39";
            // for example a list of "10" and "54" makes cases 15 and 16 both use the fallback.
            return list.contains("10")
               ? new LogTrigger(fallback, ((Integer)FlagsHolder.instance.flagReader.read(Flags.signal10Timeout)).intValue(), scheduler)
               : new LogTrigger(channelFactory, ((Integer)FlagsHolder.instance.flagReader.read(Flags.signal10Timeout)).intValue(), scheduler);
         }
         case 16: {
            ChannelFactory channelFactory = ((ChannelSource)second).getChannelFactory();
            FallbackSignal fallback = (FallbackSignal)((Provider2)first).get();
            List list = (List)((Provider2)third).get();
            ScheduledExecutorService scheduler = (ScheduledExecutorService)((Provider2)fourth).get();
            // Same check as case 15 with id "54" and its own timeout flag; the matching is exact,
            // so a list holding "540" does not count.
            return list.contains("54")
               ? new LogTrigger(fallback, ((Integer)FlagsHolder.instance.flagReader.read(Flags.signal54Timeout)).intValue(), scheduler)
               : new LogTrigger(channelFactory, ((Integer)FlagsHolder.instance.flagReader.read(Flags.signal54Timeout)).intValue(), scheduler);
         }
         case 17: {
            SignalProducer producer = ((ItemSource2)second).getProducer();
            FallbackSignal fallback = (FallbackSignal)((Provider2)first).get();
            List list = (List)((Provider2)third).get();
            ScheduledExecutorService scheduler = (ScheduledExecutorService)((Provider2)fourth).get();
            return list.contains("13")
               ? new LogTrigger(fallback, ((Integer)FlagsHolder.instance.flagReader.read(Flags.signal13Timeout)).intValue(), scheduler)
               : new LogTrigger(producer, ((Integer)FlagsHolder.instance.flagReader.read(Flags.signal13Timeout)).intValue(), scheduler);
         }
         case 18: {
            ChannelFactory channelFactory = ((SourceFactory)second).getChannelFactory();
            FallbackSignal fallback = (FallbackSignal)((Provider2)first).get();
            List list = (List)((Provider2)third).get();
            ScheduledExecutorService scheduler = (ScheduledExecutorService)((Provider2)fourth).get();
            return list.contains("60")
               ? new LogTrigger(fallback, ((Integer)FlagsHolder.instance.flagReader.read(Flags.signal60Timeout)).intValue(), scheduler)
               : new LogTrigger(channelFactory, ((Integer)FlagsHolder.instance.flagReader.read(Flags.signal60Timeout)).intValue(), scheduler);
         }
         case 19: {
            StartupTask startupTask = ((DeviceListSource)second).getStartupTask();
            FallbackSignal fallback = (FallbackSignal)((Provider2)first).get();
            List list = (List)((Provider2)third).get();
            ScheduledExecutorService scheduler = (ScheduledExecutorService)((Provider2)fourth).get();
            return list.contains("35")
               ? new LogTrigger(fallback, ((Integer)FlagsHolder.instance.flagReader.read(Flags.signal35Timeout)).intValue(), scheduler)
               : new LogTrigger(startupTask, ((Integer)FlagsHolder.instance.flagReader.read(Flags.signal35Timeout)).intValue(), scheduler);
         }
         case 20: {
            // Unlike case 17, this branch takes the producer's other-producer value as its
            // non-fallback source.
            SignalProducer producer = ((ItemSource2)second).getOtherProducer();
            FallbackSignal fallback = (FallbackSignal)((Provider2)first).get();
            List list = (List)((Provider2)third).get();
            ScheduledExecutorService scheduler = (ScheduledExecutorService)((Provider2)fourth).get();
            return list.contains("39")
               ? new LogTrigger(fallback, ((Integer)FlagsHolder.instance.flagReader.read(Flags.signal39Timeout)).intValue(), scheduler)
               : new LogTrigger(producer, ((Integer)FlagsHolder.instance.flagReader.read(Flags.signal39Timeout)).intValue(), scheduler);
         }
         case 21: {
            Context context = ((ContextSource)second).getContext();
            AdSdkVersion version = ((ContextSource)fourth).getVersion();
            SessionQueue queue = (SessionQueue)((Provider2)first).get();
            // The event extras are created here with byte 5 rather than taken from a provider.
            EventExtras extras = new EventExtras((byte)5);
            ScheduleSource schedule = (ScheduleSource)((Provider2)third).get();
            return new SessionSource(context, version, queue, extras, schedule);
         }
         case 22: {
            // Builds a LoadAggregator from the request aggregator, clock source, context and
            // config.
            RequestAggregator aggregator = (RequestAggregator)((Provider2)first).get();
            ClockSource clockSource = ((SourceFactory)second).getSource();
            Context context = ((ContextSource)fourth).getContext();
            ConfigSource2 config = (ConfigSource2)((Provider2)third).get();
            return new LoadAggregator(aggregator, clockSource, context, config);
         }
         case 23: {
            // Second and third are SetSources and first a Provider2, each wrapped by toLazy before
            // being handed over; the executor is read directly from the fourth holder's value.
            Provider4 thirdLazy = Provider2.toLazy((SetSource)third);
            Provider4 secondLazy = Provider2.toLazy((SetSource)second);
            ExecutorService executor = (ExecutorService)((ProviderHolder)fourth).value;
            Provider4 firstLazy = Provider2.toLazy((Provider2)first);
            return new LazyBundle(thirdLazy, secondLazy, executor, firstLazy);
         }
         default: {
            // Every caseId not listed above, including negative values and values above 23, builds
            // a TraceManager from three holder values and the trace logger.
            ClientInfo clientInfo = (ClientInfo)((ProviderHolder)third).value;
            Map map = (Map)((ProviderHolder)second).value;
            SettingsProvider settings = (SettingsProvider)((ProviderHolder)fourth).value;
            TraceLogger logger = (TraceLogger)((Provider2)first).get();
            return new TraceManager(clientInfo, map, settings, logger);
         }
      }
   }

   /**
    * Fixes caseId at 7, the RequestDispatcher branch.
    */
   public ProviderFactory(Provider2 first, ComponentSource second, Provider2 third, BinderSource fourth) {
      this.caseId = 7;
      this.firstProvider = first;
      this.secondProvider = second;
      this.thirdProvider = third;
      this.fourthProvider = fourth;
   }

   /**
    * Takes caseId from the caller; here the first parameter fills firstProvider, while in the next
    * constructor the first parameter fills secondProvider, so parameter names rather than
    * positions show which field each argument reaches.
    */
   public ProviderFactory(Provider2 first, Factory second, Factory fourth, Provider2 third, byte caseId) {
      this.caseId = caseId;
      this.firstProvider = first;
      this.secondProvider = second;
      this.fourthProvider = fourth;
      this.thirdProvider = third;
   }

   public ProviderFactory(Factory second, Provider2 first, Provider2 third, Provider2 fourth, byte caseId) {
      this.caseId = caseId;
      this.secondProvider = second;
      this.firstProvider = first;
      this.thirdProvider = third;
      this.fourthProvider = fourth;
   }

   public ProviderFactory(Factory second, Provider2 first, Factory2 fourth, Provider2 third, byte caseId) {
      this.caseId = caseId;
      this.secondProvider = second;
      this.firstProvider = first;
      this.fourthProvider = fourth;
      this.thirdProvider = third;
   }

   /**
    * Here the first parameter fills thirdProvider and the last provider parameter fills
    * firstProvider.
    */
   public ProviderFactory(Factory third, Factory second, Factory fourth, Provider2 first, byte caseId) {
      this.caseId = caseId;
      this.thirdProvider = third;
      this.secondProvider = second;
      this.fourthProvider = fourth;
      this.firstProvider = first;
   }

   /**
    * Parameter order is first, third, second, fourth.
    */
   public ProviderFactory(Factory2 first, Factory2 third, Factory2 second, Factory2 fourth, byte caseId) {
      this.caseId = caseId;
      this.firstProvider = first;
      this.thirdProvider = third;
      this.secondProvider = second;
      this.fourthProvider = fourth;
   }
}
