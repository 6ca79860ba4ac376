/*
 * Builds and returns a GraphResult from a component's providers, choosing the wiring by kind: 0
 * uses a PrimaryComponent, any other value a SecondaryComponent. Each branch casts the held
 * factory to RequestBuilderProvider, creates the component, reads its ComponentProviders and
 * chains factory objects, each wrapped with Provider2.of, into a ValueSwitchProvider. Calling
 * create() on that outer provider gives the result, which goes through Checks.verify before it is
 * returned. Every get() call builds a new set of factory objects.
 */
package unnamed;

public final class ResultFactory implements Factory {
    public final byte kind;
    public final Factory2 factory;

    public ResultFactory(Factory2 factory2, byte kind) {
        this.kind = kind;
        this.factory = factory2;
    }

    @Override
    public final Object get() {
        byte collectorKind = this.kind;
        Factory2 repo = this.factory;
        switch (collectorKind) {
            case 0: {
                // repo must be a RequestBuilderProvider whose create() returns a PrimaryComponent
                // holding ComponentProviders in providers; otherwise a ClassCastException is
                // thrown.
                PrimaryComponent workerFactory = (PrimaryComponent)((RequestBuilderProvider)repo).create();
                ComponentProviders factory = (ComponentProviders)workerFactory.providers;
                Provider2 provider2 = (Provider2)factory.serviceSource;
                // provider3 (deviceInfo) and serviceCollector are each passed into several of the
                // factories below.
                Provider2 provider3 = (Provider2)factory.deviceInfo;
                ValueProvider serviceCollector = (ValueProvider)factory.serviceCollector;
                ServiceFactory3 serviceFactory3 = new ServiceFactory3(provider2, provider3, serviceCollector, (byte)11);
                Provider2 serviceFactory = Provider2.of(serviceFactory3);
                // Wraps the fixed CoroutineLauncher.DEFAULT rather than a value from the
                // component.
                Provider2 settingsImpl = Provider2.of(CoroutineLauncher.DEFAULT);
                ValueProvider settingViewLauncher = (ValueProvider)factory.settingViewLauncher;
                ValueProvider preferenceHelper = (ValueProvider)factory.preferenceHelper;
                Provider2 debugLinkInjector = (Provider2)factory.debugLinkInjector;
                // CompositeFactory appears with tag 19 here and with tag 17 further down.
                CompositeFactory launcherHandler = new CompositeFactory(settingViewLauncher, preferenceHelper, serviceCollector, debugLinkInjector, provider3, settingsImpl, (byte)19);
                Provider2 settingsImplFactory2 = Provider2.of(launcherHandler);
                Provider2 settingViewLauncher2 = (Provider2)factory.preferenceSource;
                // Three parallel chains follow. Each wraps preferenceSource in a
                // SingleSourceFactory (tags 12, 13, 14) and combines it with
                // secretCodeViewLauncher and deviceInfo in a CombinedFactory (tags 6, 7, 8).
                SingleSourceFactory preferenceSourceFactory = new SingleSourceFactory(settingViewLauncher2, (byte)12);
                Provider2 preferenceHelper2 = Provider2.of(preferenceSourceFactory);
                Provider2 secretCodeViewLauncher = (Provider2)factory.secretCodeViewLauncher;
                CombinedFactory combinedFactory = new CombinedFactory(preferenceHelper2, secretCodeViewLauncher, provider3, (byte)6);
                Provider2 secretCodeViewLauncher2 = Provider2.of(combinedFactory);
                Provider2 preferenceHelper3 = (Provider2)factory.preferenceSource;
                SingleSourceFactory debugSourceFactory = new SingleSourceFactory(preferenceHelper3, (byte)13);
                Provider2 debugLinkInjector2 = Provider2.of(debugSourceFactory);
                Provider2 secretCodeViewLauncher3 = (Provider2)factory.secretCodeViewLauncher;
                CombinedFactory settingViewLauncher3 = new CombinedFactory(debugLinkInjector2, secretCodeViewLauncher3, provider3, (byte)7);
                Provider2 debugLinkInjector4 = Provider2.of(settingViewLauncher3);
                Provider2 preferenceHelper4 = (Provider2)factory.preferenceSource;
                SingleSourceFactory secretCodeViewLauncher4 = new SingleSourceFactory(preferenceHelper4, (byte)14);
                Provider2 debugLinkInjector5 = Provider2.of(secretCodeViewLauncher4);
                Provider2 secretCodeViewLauncher5 = (Provider2)factory.secretCodeViewLauncher;
                CombinedFactory noindex = new CombinedFactory(debugLinkInjector5, secretCodeViewLauncher5, provider3, (byte)8);
                Provider2 debugLinkInjector3 = Provider2.of(noindex);
                // The three chains enter AggregateFactory in the order 6, 7, 8, followed by
                // preferenceHelper and deviceInfo. The resulting preferenceHelper5 is shared by
                // the composite, registry and switch factories below.
                AggregateFactory prefstore = new AggregateFactory(secretCodeViewLauncher2, debugLinkInjector4, debugLinkInjector3, preferenceHelper, provider3);
                Provider2 preferenceHelper5 = Provider2.of(prefstore);
                Provider2 provider5 = (Provider2)factory.constraintEnforcer;
                // The top composite combines serviceFactory, the tag-19 composite and the
                // aggregate provider with deviceInfo, constraintEnforcer and serviceCollector.
                CompositeFactory compositeFactory = new CompositeFactory(serviceFactory, settingsImplFactory2, preferenceHelper5, provider3, provider5, serviceCollector, (byte)17);
                Provider2 provider1 = Provider2.of(compositeFactory);
                Provider2 provider6 = (Provider2)factory.deviceManagement;
                Provider2 processorRegistry = (Provider2)factory.processorRegistry;
                // In this branch the second registry slot takes serviceFactory and the third takes
                // the aggregate provider.
                RegistryFactory registryFactory = new RegistryFactory(provider6, serviceFactory, preferenceHelper5, processorRegistry, provider3, serviceCollector, preferenceHelper);
                Provider2 vehicleRegistry = Provider2.of(registryFactory);
                // The switch takes the composite, the registry, the aggregate provider and
                // serviceCollector with tag 0, in the same slot order as the other branch.
                ValueSwitchProvider valueswitchprovider = new ValueSwitchProvider(provider1, vehicleRegistry, preferenceHelper5, serviceCollector, (byte)0);
                Provider2 provider = Provider2.of(valueswitchprovider);
                // Only this outermost provider's create() is called here, and the cast assumes it
                // yields a GraphResult.
                GraphResult settingsRepository = (GraphResult)provider.create();
                Checks.verify(settingsRepository);
                return settingsRepository;
            }
            default: {
                SecondaryComponent workerFactory2 = (SecondaryComponent)((RequestBuilderProvider)repo).create();
                ComponentProviders factory2 = (ComponentProviders)workerFactory2.providers;
                Provider2 deviceInfoProvider = (Provider2)factory2.deviceInfo;
                // deviceProvider wraps deviceInfo with tag 15 and fills the first composite slot
                // and the second registry slot.
                SingleSourceFactory deviceSourceFactory = new SingleSourceFactory(deviceInfoProvider, (byte)15);
                Provider2 deviceProvider = Provider2.of(deviceSourceFactory);
                // A fixed NextIcon.DEFAULT takes the composite's second slot, where the primary
                // branch puts the tag-19 composite.
                NextIcon nextIcon = NextIcon.DEFAULT;
                Provider2 providerImp = Provider2.of(nextIcon);
                ValueProvider packageCollector = (ValueProvider)factory2.preferenceHelper;
                // rootDetectorProvider, built from preferenceHelper and deviceInfo with tag 9,
                // takes the third slot of the composite, the registry and the switch, where the
                // primary branch puts the aggregate provider.
                PairFactory pairFactory = new PairFactory(packageCollector, deviceInfoProvider, (byte)9);
                Provider2 rootDetectorProvider = Provider2.of(pairFactory);
                Provider2 constraintEnforcerProvider = (Provider2)factory2.constraintEnforcer;
                ValueProvider injector = (ValueProvider)factory2.serviceCollector;
                CompositeFactory compositeFactory = new CompositeFactory(deviceProvider, providerImp, rootDetectorProvider, deviceInfoProvider, constraintEnforcerProvider, injector, (byte)17);
                Provider2 advertisingProfile = Provider2.of(compositeFactory);
                Provider2 boxedDeviceMgmtResUpdate = (Provider2)factory2.deviceManagement;
                Provider2 processorRegistry = (Provider2)factory2.processorRegistry;
                RegistryFactory registryFactory = new RegistryFactory(boxedDeviceMgmtResUpdate, deviceProvider, rootDetectorProvider, processorRegistry, deviceInfoProvider, injector, packageCollector);
                Provider2 settingsRepositoryProvider = Provider2.of(registryFactory);
                ValueSwitchProvider valueswitchprovider = new ValueSwitchProvider(advertisingProfile, settingsRepositoryProvider, rootDetectorProvider, injector, (byte)0);
                Provider2 advertisingProfileFactory = Provider2.of(valueswitchprovider);
                GraphResult advertisingProfile2 = (GraphResult)advertisingProfileFactory.create();
                Checks.verify(advertisingProfile2);
                return advertisingProfile2;
            }
        }
    }
}
