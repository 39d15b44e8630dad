/*
 * Builds a fixed object graph once, in the constructor, from the config, module, request context
 * and scope it is given. Each provider field is fed the providers assigned before it, and most are
 * wrapped with Memoizer.memoize. Several providers gather others into a ProviderSet made from two
 * lists, or into a builder.ProviderSetBuilder, and hand that to a factory or to
 * binding.SetBindings.create. No field is reassigned after construction. Callers read the graph
 * through createRenderSession, createSessionSnapshot and the getters, which call get() on
 * providers and cast the results.
 */
package app.di;

import android.content.Context;

import java.util.List;
import java.util.Set;

/**
 * Component that wires its providers from the given config, module, request context and scope.
 */
public final class AppComponent extends BaseComponent {
    /**
     * Supplies the executor, context source, clock provider and many settings read as config
     * members in the constructor; its featureFlags provider is read only in createRenderSession.
     */
    public final AppConfig config;
    /**
     * Supplies the Android context provider and module-level listener and header members, plus the
     * parentComponent whose configuration and baseListeners createRenderSession reads.
     */
    public final AppModule appModule;
    /**
     * Created as StateHolder(0) and passed only to the CacheSupplierFactory behind cacheSupplier.
     */
    public final support.StateHolder lifecycleHolder;

    /**
     * Read at construction by RequestContextProvider and by the context-based factories, and read
     * again on every createRenderSession call for requestInfo, params, requestId and options.
     */
    public final RequestContext context;
    /**
     * Passed to the scope-based factories, and read in createRenderSession for scopeConfig,
     * scopeInfo and the listeners it returns for the auth service.
     */
    public final ScopeModule scope;
    /**
     * Registry created by this component; its only consumer here is the KeyStoreFactory behind
     * keyStore.
     */
    public final Registry registry;
    /**
     * A second StateHolder(0), distinct from lifecycleHolder, used only by the factory behind
     * dataCache.
     */
    public final support.StateHolder lazyHolder;
    /**
     * Single wrapper around context that most factories take in place of the raw context, so they
     * all share this one instance.
     */
    public final RequestContextProvider contextWrapper;
    /**
     * Each provider field below is assigned once in the constructor; all hold a Memoizer.memoize
     * result except interceptorChain and headerInterceptors, which come from
     * binding.SetBindings.create.
     */
    public final InstanceProvider repository;
    public final InstanceProvider cache;
    public final InstanceProvider networkClient;
    public final InstanceProvider resourceProvider;
    public final InstanceProvider deviceProvider;
    public final InstanceProvider tokenProvider;
    public final InstanceProvider credentialProvider;
    public final InstanceProvider userRepository;
    public final InstanceProvider policyProvider;
    public final InstanceProvider telemetryProvider;
    public final InstanceProvider idGenerator;
    public final InstanceProvider requestFactory;
    /**
     * Built from cache and a ListenerFactory plus the module's session callbacks, session hooks
     * and policyProvider; read by createRenderSession, getSessionManager and, through
     * PollingFactory, by pollingJob.
     */
    public final InstanceProvider sessionManager;
    public final InstanceProvider clock;
    public final InstanceProvider dispatcher;
    public final InstanceProvider orderProcessor;
    public final InstanceProvider paymentGateway;
    public final InstanceProvider settingsStore;
    public final InstanceProvider checkoutService;
    public final InstanceProvider cartStore;
    public final InstanceProvider productCatalog;
    public final InstanceProvider notifier;
    public final InstanceProvider featureSet;
    public final InstanceProvider sectionRegistry;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider syncManager;
    /**
     * Built from a ProviderSet of seven first-list and three second-list members, and read by
     * authService, sessionMonitor, the snapshot and getInterceptorChain.
     */
    public final InstanceProvider interceptorChain;
    public final InstanceProvider authService;
    public final InstanceProvider tokenStore;
    /**
     * Feeds uiBinder, exportService, debugGraph and sessionMonitor, and is returned by the
     * snapshot and getEventHub, so a change to what it yields reaches all of them.
     */
    public final InstanceProvider eventBus;
    public final InstanceProvider orderSync;
    public final InstanceProvider cacheLoader;
    public final InstanceProvider menuProvider;
    public final InstanceProvider menuState;
    public final InstanceProvider router;
    public final InstanceProvider themeProvider;
    public final InstanceProvider localeProvider;
    public final InstanceProvider screenProvider;
    public final InstanceProvider screenState;
    public final InstanceProvider cacheSupplier;
    /**
     * Built from the builder's eight addProvider and four addCollectionProvider entries.
     */
    public final InstanceProvider headerInterceptors;
    public final InstanceProvider uiBinder;
    public final InstanceProvider startupProvider;
    public final InstanceProvider pageCache;
    public final InstanceProvider loggerProvider;
    public final InstanceProvider routeGuard;
    public final InstanceProvider dataLoader;
    public final InstanceProvider diagnostics;
    public final InstanceProvider analyticsProvider;
    public final InstanceProvider clockSource;
    public final InstanceProvider uploadQueue;
    public final InstanceProvider exportStore;
    public final InstanceProvider pollingJob;
    public final InstanceProvider bannerProvider;
    public final InstanceProvider reportService;
    public final InstanceProvider exportService;
    public final InstanceProvider authPolicy;
    public final InstanceProvider logSink;
    public final InstanceProvider dataSink;
    public final InstanceProvider dataCache;
    public final InstanceProvider keyStore;
    public final InstanceProvider preferenceStore;
    /**
     * Declared before debugGraph but assigned after it, as the last step of the constructor.
     */
    public final InstanceProvider sessionMonitor;
    /**
     * Takes the widest input list of any factory here: nineteen values mixing this component's
     * fields with raw config and module members.
     */
    public final InstanceProvider debugGraph;

    /**
     * Assigns every field in dependency order: each factory receives only providers assigned above
     * it. Moving a line above an assignment it reads fails to compile, because Java forbids
     * reading a blank final field or a local by simple name before it is assigned. No get() is
     * called here, so providers are created but none of their values is requested during
     * construction.
     */
    public AppComponent(AppConfig config, AppModule appModule, RequestContext context, ScopeModule scope) {
        this.config = config;
        this.appModule = appModule;
        this.lifecycleHolder = new support.StateHolder(0);
        // Used only as an input to ListenerFactory; every other shared argument comes from the
        // static CommonBindings.sharedProvider.
        CommonBindings commonBindings = new CommonBindings();
        this.context = context;
        this.scope = scope;
        this.registry = new Registry();
        this.lazyHolder = new support.StateHolder(0);
        this.contextWrapper = new RequestContextProvider(context);
        // Root of the data chain: cache and cacheSupplier both read repository, so it must be
        // assigned before either.
        this.repository = Memoizer.memoize(new RepositoryFactory(appModule.androidContext, contextWrapper, config.scopeBinding, 4));
        this.cache = Memoizer.memoize(new CacheFactory(repository, 1));
        this.networkClient = Memoizer.memoize(new NetworkClientFactory(config.networkConfig, 2));
        this.resourceProvider = Memoizer.memoize(new ResourceFactory(contextWrapper, 2));
        // Read by tokenProvider and credentialProvider, so both follow it.
        this.deviceProvider = Memoizer.memoize(new DeviceFactory(config.handler, resourceProvider, appModule.resourceFactory, 0));
        this.tokenProvider = Memoizer.memoize(new TokenFactory(config.contextSource, deviceProvider, 0));
        this.credentialProvider = Memoizer.memoize(new factory.CredentialFactory(deviceProvider, networkClient, Defaults.formatProvider, 2));
        // Combines the network client, token and credential providers with the executor and user
        // settings; policyProvider, sessionProvider, pageCache, logSink and debugGraph all read
        // it.
        this.userRepository = Memoizer.memoize(new UserRepositoryFactory(networkClient, tokenProvider, config.backgroundExecutor, credentialProvider, config.userSettings, 0));
        // Fetched once and passed as the shared argument of nineteen factory calls below.
        SharedProvider sharedProvider = CommonBindings.sharedProvider;
        // RepositoryFactory is reused with other argument types and trailing ints (4 for
        // repository, 0 here, 3 for productCatalog); the arguments, not the class name, decide
        // what each field provides.
        this.policyProvider = Memoizer.memoize(new RepositoryFactory(userRepository, sharedProvider, resourceProvider, 0));
        // This one instance is shared by groupProviderFactory, paymentGateway and syncManager.
        ScopeProviderFactory scopeProviderFactory = new ScopeProviderFactory(scope);
        GroupProviderFactory groupProviderFactory = new GroupProviderFactory(scopeProviderFactory);
        ListenerFactory listenerFactory = new ListenerFactory(commonBindings, groupProviderFactory, 3);
        int defaultCapacity = ProviderSet.defaultCapacity;
        // Each pair of lists below is filled with exactly as many additions as the number passed
        // for it, here two and three, and the pair then becomes the two arguments of one
        // ProviderSet.
        List plugins = androidx.activity.q_2.N(2);
        List interceptors = androidx.activity.q_2.N(3);
        // The adds alternate between the two lists; within each list the order is
        // sessionCallbacks, sessionHooks, policyProvider, and cache, listenerFactory.
        interceptors.add(appModule.sessionCallbacks);
        interceptors.add(appModule.sessionHooks);
        plugins.add(cache);
        interceptors.add(policyProvider);
        plugins.add(listenerFactory);
        this.sessionManager = Memoizer.memoize(new provision.SessionFactory(new ProviderSet(plugins, interceptors), 4));
        // Read by dispatcher, notifier, featureSet, cacheLoader, screenProvider, startupProvider
        // and analyticsProvider, each paired with the background executor, and by
        // createRenderSession.
        this.clock = Memoizer.memoize(androidx.activity.r_2.C);
        this.dispatcher = Memoizer.memoize(new DispatcherFactory(clock, config.backgroundExecutor, 5));
        // Both factories wrap the raw context rather than contextWrapper.
        ContextDataFactory contextDataFactory = new ContextDataFactory(context);
        ContextBundleFactory contextBundleFactory = new ContextBundleFactory(context);
        this.telemetryProvider = Memoizer.memoize(new TelemetryFactory(config.contextSource, 5));
        this.idGenerator = Memoizer.memoize(IdSource.provider);
        // Needs telemetryProvider and idGenerator, which must be assigned first; orderProcessor
        // and debugGraph read it later.
        this.requestFactory = Memoizer.memoize(new RequestBuilderFactory(config.contextSource, config.deviceInfo, telemetryProvider, idGenerator, sharedProvider, config.requestDefaults, config.clockProvider, 0));
        this.orderProcessor = Memoizer.memoize(new OrderProcessorFactory(config.accountStore, config.themeSettings, contextWrapper, contextBundleFactory, requestFactory, appModule.appSettings, 1));
        ScopeBindingFactory scopeBindingFactory = new ScopeBindingFactory(3, scope);
        // Takes fourteen inputs, then feeds paymentNotifier, orderDispatcher, paymentAnalytics,
        // paymentLoader and paymentToken, each a plain factory paired with sharedProvider and not
        // memoized.
        this.paymentGateway = Memoizer.memoize(new PaymentGatewayFactory(config.contextSource, config.backgroundExecutor, config.clockProvider, contextDataFactory, contextWrapper, appModule.paymentConfig, orderProcessor, scopeBindingFactory, scopeProviderFactory, config.orderHistory, appModule.paymentOptions, config.configBinding, appModule.appSettings, appModule.eventSource));
        // Kept as a local because its only consumer is the policies list that builds eventBus.
        NotifierFactory paymentNotifier = new NotifierFactory(paymentGateway, sharedProvider, 1);
        // DispatcherFactory here takes contextWrapper and the settings source instead of the clock
        // and executor pair it gets elsewhere.
        this.settingsStore = Memoizer.memoize(new DispatcherFactory(contextWrapper, config.settingsSource, 1));
        TokenFactory settingsListener = new TokenFactory(settingsStore, sharedProvider, 3);
        this.checkoutService = Memoizer.memoize(new CheckoutFactory(config.contextSource, config.checkoutConfig, config.cartConfig, contextDataFactory, contextWrapper, config.accountStore, 1));
        this.cartStore = Memoizer.memoize(new CartStoreFactory(config.contextSource, config.checkoutConfig, contextDataFactory, contextWrapper, config.accountStore, config.loggingConfig, appModule.cartSettings));
        this.productCatalog = Memoizer.memoize(new RepositoryFactory(checkoutService, sharedProvider, cartStore, 3));
        this.notifier = Memoizer.memoize(new NotifierFactory(clock, config.backgroundExecutor, 2));
        this.featureSet = Memoizer.memoize(new DispatcherFactory(clock, config.backgroundExecutor, 6));
        // One entry per list: featureSet in the first, the module's section defaults in the
        // second.
        List uiComponents = androidx.activity.q_2.N(1);
        List section = androidx.activity.q_2.N(1);
        section.add(appModule.sectionDefaults);
        uiComponents.add(featureSet);
        this.sectionRegistry = Memoizer.memoize(new SectionFactory(new ProviderSet(uiComponents, section), contextWrapper, 4));
        DispatcherFactory sectionLoader = new DispatcherFactory(sectionRegistry, sharedProvider, 2);
        OrderDispatchFactory orderDispatcher = new OrderDispatchFactory(paymentGateway, sharedProvider, 0);
        this.sessionProvider = Memoizer.memoize(new SessionProviderFactory(userRepository, sharedProvider, resourceProvider, 0));
        this.syncManager = Memoizer.memoize(new SyncManagerFactory(config.contextSource, scopeProviderFactory, contextWrapper, config.handler, appModule.pollingFactory, 0));
        ListenerFactory syncListener = new ListenerFactory(scope, syncManager, 2);
        // Seven first-list additions and three second-list additions follow, matching the numbers
        // given; the pair becomes interceptorChain.
        List adcDescriptors = androidx.activity.q_2.N(7);
        List retryPolicies = androidx.activity.q_2.N(3);
        adcDescriptors.add(appModule.interceptor);
        adcDescriptors.add(appModule.headerInterceptor);
        retryPolicies.add(appModule.interceptorSet);
        retryPolicies.add(appModule.networkInterceptorSet);
        adcDescriptors.add(productCatalog);
        adcDescriptors.add(notifier);
        adcDescriptors.add(sectionLoader);
        adcDescriptors.add(orderDispatcher);
        retryPolicies.add(sessionProvider);
        adcDescriptors.add(syncListener);
        // Reassigning retryPolicies further down only rebinds the local variable; the list object
        // passed here is not replaced.
        this.interceptorChain = binding.SetBindings.create(new ProviderSet(adcDescriptors, retryPolicies), 3);
        ContextAdapterFactory contextAdapterFactory = new ContextAdapterFactory(context);
        // Reads interceptorChain, so it must follow it; authListener, authDiagnostics,
        // authPageListener and authSink wrap it, and createRenderSession resolves it.
        this.authService = Memoizer.memoize(new AuthServiceFactory(interceptorChain, contextWrapper, config.clockProvider, sharedProvider, contextAdapterFactory, 0));
        AuthListenerFactory authListener = new AuthListenerFactory(scope, authService, 1);
        TokenSourceFactory tokenSource = new TokenSourceFactory(config.contextSource, appModule.environment);
        ScopedTokenFactory scopedToken = new ScopedTokenFactory(scope);
        // AuthServiceFactory is reused with a different argument set to build tokenStore, which
        // createRenderSession registers on the background runner.
        this.tokenStore = Memoizer.memoize(new AuthServiceFactory(tokenSource, config.contextSource, config.tokenConfig, scopedToken, appModule.pollingFactory, 1));
        KeyStoreFactory tokenListener = new KeyStoreFactory(scope, tokenStore, sharedProvider, 1);
        List policies = androidx.activity.q_2.N(6);
        // The variable now names a new three-member list: eventListeners, errorListeners and
        // authListener.
        retryPolicies = androidx.activity.q_2.N(3);
        policies.add(appModule.eventListener);
        retryPolicies.add(appModule.eventListeners);
        retryPolicies.add(appModule.errorListeners);
        policies.add(appModule.errorListener);
        policies.add(dispatcher);
        policies.add(paymentNotifier);
        policies.add(settingsListener);
        retryPolicies.add(authListener);
        policies.add(tokenListener);
        // Six entries (module event and error listeners, dispatcher, paymentNotifier,
        // settingsListener, tokenListener) plus the three second-list members above.
        this.eventBus = Memoizer.memoize(new TelemetryFactory(new ProviderSet(policies, retryPolicies), 1));
        this.orderSync = Memoizer.memoize(new OrderSyncFactory(checkoutService, sharedProvider, cartStore, 1));
        this.cacheLoader = Memoizer.memoize(new CacheLoaderFactory(clock, config.backgroundExecutor, 1));
        this.menuProvider = Memoizer.memoize(new DispatcherFactory(config.menuConfig, appModule.environment, 4));
        this.menuState = Memoizer.memoize(new SectionFactory(menuProvider, sharedProvider, 3));
        AnalyticsFactory paymentAnalytics = new AnalyticsFactory(paymentGateway, sharedProvider, 1);
        // Five entries: route and navigation listeners, orderSync, cacheLoader, paymentAnalytics;
        // three second-list members: the two module listener sets and menuState.
        List routeEntries = androidx.activity.q_2.N(5);
        List routeSets = androidx.activity.q_2.N(3);
        routeEntries.add(appModule.routeListener);
        routeEntries.add(appModule.navigationListener);
        routeSets.add(appModule.routeListeners);
        routeSets.add(appModule.navigationListeners);
        routeEntries.add(orderSync);
        routeEntries.add(cacheLoader);
        routeSets.add(menuState);
        routeEntries.add(paymentAnalytics);
        this.router = Memoizer.memoize(new TelemetryFactory(new ProviderSet(routeEntries, routeSets), 0));
        this.themeProvider = Memoizer.memoize(new SectionFactory(contextWrapper, config.themeSettings, 5));
        SectionFactory themeListener = new SectionFactory(themeProvider, sharedProvider, 2);
        List localeEntries = androidx.activity.q_2.N(1);
        List localeSets = androidx.activity.q_2.N(1);
        localeSets.add(appModule.localeListeners);
        localeEntries.add(themeListener);
        // One entry each: themeListener, and the module's locale listeners.
        this.localeProvider = Memoizer.memoize(new TelemetryFactory(new ProviderSet(localeEntries, localeSets), 2));
        this.screenProvider = Memoizer.memoize(new OrderDispatchFactory(clock, config.backgroundExecutor, 2));
        List screenEntries = androidx.activity.q_2.N(1);
        List screenSets = androidx.activity.q_2.N(1);
        screenSets.add(appModule.screenListeners);
        screenEntries.add(screenProvider);
        // One entry each: screenProvider, and the module's screen listeners.
        this.screenState = Memoizer.memoize(new factory.SetResultFactory(new ProviderSet(screenEntries, screenSets), 7));
        this.cacheSupplier = Memoizer.memoize(new CacheSupplierFactory(lifecycleHolder, repository, 1));
        CacheLoaderFactory paymentLoader = new CacheLoaderFactory(paymentGateway, sharedProvider, 0);
        SyncListenerFactory syncWatcher = new SyncListenerFactory(scope, syncManager, 0);
        ContentListenerFactory contentListener = new ContentListenerFactory(scope, appModule.androidContext, config.handler, contextWrapper, appModule.environment, 0);
        // The two numbers equal the calls that follow: eight addProvider (requestHeader,
        // userAgentHeader, localeHeader, sessionHeader, cacheSupplier, paymentLoader, syncWatcher,
        // contentListener) and four addCollectionProvider (requestHeaders, customHeaders,
        // debugHeaders, trackingHeaders).
        builder.ProviderSetBuilder headerBuilder = new builder.ProviderSetBuilder(8, 4);
        headerBuilder.addProvider(appModule.requestHeader);
        headerBuilder.addCollectionProvider(appModule.requestHeaders);
        headerBuilder.addProvider(appModule.userAgentHeader);
        headerBuilder.addProvider(appModule.localeHeader);
        headerBuilder.addCollectionProvider(appModule.customHeaders);
        headerBuilder.addCollectionProvider(appModule.debugHeaders);
        headerBuilder.addCollectionProvider(appModule.trackingHeaders);
        headerBuilder.addProvider(appModule.sessionHeader);
        headerBuilder.addProvider(cacheSupplier);
        headerBuilder.addProvider(paymentLoader);
        headerBuilder.addProvider(syncWatcher);
        headerBuilder.addProvider(contentListener);
        this.headerInterceptors = binding.SetBindings.create(headerBuilder.build(), 4);
        // uiBinder is built from eventBus and then wrapped by uiBinderSource, which becomes the
        // first logger entry.
        this.uiBinder = Memoizer.memoize(new factory.SetResultFactory(eventBus, 3));
        CacheFactory uiBinderSource = new CacheFactory(uiBinder, 0);
        this.startupProvider = Memoizer.memoize(new OrderDispatchFactory(clock, config.backgroundExecutor, 1));
        this.pageCache = Memoizer.memoize(new PageCacheFactory(userRepository, sharedProvider, resourceProvider, 1));
        PageListenerFactory syncPageListener = new PageListenerFactory(syncManager, 1);
        List loggerEntries = androidx.activity.q_2.N(3);
        List loggerSets = androidx.activity.q_2.N(2);
        loggerSets.add(appModule.loggerSet);
        loggerEntries.add(uiBinderSource);
        loggerEntries.add(startupProvider);
        loggerSets.add(pageCache);
        loggerEntries.add(syncPageListener);
        this.loggerProvider = Memoizer.memoize(new factory.SetResultFactory(new ProviderSet(loggerEntries, loggerSets), 5));
        // The first list is left empty, so routeGuard is built only from the module's routeGuards.
        List guardEntries = androidx.activity.q_2.N(0);
        List guardSets = androidx.activity.q_2.N(1);
        guardSets.add(appModule.routeGuards);
        this.routeGuard = Memoizer.memoize(new RouteGuardFactory(new ProviderSet(guardEntries, guardSets)));
        this.dataLoader = Memoizer.memoize(new DeviceFactory(checkoutService, sharedProvider, cartStore, 2));
        AuthPolicyFactory authDiagnostics = new AuthPolicyFactory(authService, 0);
        List diagnosticEntries = androidx.activity.q_2.N(1);
        List diagnosticSets = androidx.activity.q_2.N(1);
        diagnosticEntries.add(dataLoader);
        diagnosticSets.add(authDiagnostics);
        // One entry each: dataLoader, and authDiagnostics wrapping authService.
        this.diagnostics = Memoizer.memoize(new factory.SetResultFactory(new ProviderSet(diagnosticEntries, diagnosticSets), 6));
        this.analyticsProvider = Memoizer.memoize(new AnalyticsFactory(clock, config.backgroundExecutor, 2));
        TokenFactory paymentToken = new TokenFactory(paymentGateway, sharedProvider, 1);
        PageListenerFactory authPageListener = new PageListenerFactory(authService, 0);
        // Read by clockListener, clockSourceListener and createRenderSession, so it must precede
        // the first two.
        this.clockSource = Memoizer.memoize(new SectionFactory(config.contextSource, appModule.appSettings, 10));
        ClockListenerFactory clockListener = new ClockListenerFactory(clockSource, 0);
        List exportEntries = androidx.activity.q_2.N(3);
        List exportSets = androidx.activity.q_2.N(2);
        exportSets.add(appModule.exportSources);
        exportEntries.add(analyticsProvider);
        exportEntries.add(paymentToken);
        exportSets.add(authPageListener);
        exportEntries.add(clockListener);
        // Three entries (analyticsProvider, paymentToken, clockListener) and two second-list
        // members (module export sources, authPageListener); its only consumer is exportStore.
        ExportSourceFactory exportSource = new ExportSourceFactory(new ProviderSet(exportEntries, exportSets));
        this.uploadQueue = Memoizer.memoize(new SessionProviderFactory(checkoutService, sharedProvider, cartStore, 1));
        List uploadEntries = androidx.activity.q_2.N(1);
        List uploadSets = androidx.activity.q_2.N(0);
        uploadEntries.add(uploadQueue);
        // Combines exportSource with a second ProviderSet holding only uploadQueue and an empty
        // second list.
        this.exportStore = Memoizer.memoize(new ExportStoreFactory(exportSource, new ProviderSet(uploadEntries, uploadSets), sharedProvider, config.clockProvider, 0));
        // Reads sessionManager; pollingSource then wraps it with the same SessionFactory class
        // that builds sessionManager and preferenceStore.
        this.pollingJob = Memoizer.memoize(new PollingFactory(sessionManager, 7));
        provision.SessionFactory pollingSource = new provision.SessionFactory(pollingJob, 6);
        AuthListenerFactory clockSourceListener = new AuthListenerFactory(scope, clockSource, 0);
        List bannerEntries = androidx.activity.q_2.N(1);
        List bannerSets = androidx.activity.q_2.N(1);
        bannerSets.add(pollingSource);
        bannerEntries.add(clockSourceListener);
        this.bannerProvider = Memoizer.memoize(new NetworkClientFactory(new ProviderSet(bannerEntries, bannerSets), 5));
        // Reads loggerProvider and bannerProvider, so both must be assigned first; getReport
        // returns it.
        this.reportService = Memoizer.memoize(new AnalyticsFactory(loggerProvider, bannerProvider, 3));
        this.exportService = Memoizer.memoize(new AnalyticsFactory(eventBus, contextWrapper, 6));
        ClockListenerFactory exportListener = new ClockListenerFactory(exportService, 1);
        List authEntries = androidx.activity.q_2.N(1);
        List authSets = androidx.activity.q_2.N(0);
        authEntries.add(exportListener);
        // The chain here runs eventBus to exportService to exportListener to authPolicy.
        this.authPolicy = Memoizer.memoize(new NetworkClientFactory(new ProviderSet(authEntries, authSets), 6));
        this.logSink = Memoizer.memoize(new SinkFactory(userRepository, sharedProvider, resourceProvider, 0));
        AuthPolicyFactory authSink = new AuthPolicyFactory(authService, 1);
        // The first list is left empty; the three second-list members are the module's data sinks,
        // logSink and authSink.
        List sinkEntries = androidx.activity.q_2.N(0);
        List sinkSets = androidx.activity.q_2.N(3);
        sinkSets.add(appModule.dataSinks);
        sinkSets.add(logSink);
        sinkSets.add(authSink);
        this.dataSink = Memoizer.memoize(new SinkFactory(appModule.androidContext, new ProviderSet(sinkEntries, sinkSets), contextWrapper, 1));
        // Built from lazyHolder and the storage provider; keyStore reads it, so it comes first.
        this.dataCache = Memoizer.memoize(new UserRepositoryFactory(lazyHolder, appModule.androidContext, config.handler, contextWrapper, config.storageProvider));
        this.keyStore = Memoizer.memoize(new KeyStoreFactory(registry, appModule.androidContext, dataCache, 0));
        SyncListenerFactory preferenceListener = new SyncListenerFactory(scope, config.backgroundExecutor, 1);
        List preferenceEntries = androidx.activity.q_2.N(1);
        List preferenceSets = androidx.activity.q_2.N(1);
        preferenceSets.add(appModule.preferenceListeners);
        preferenceEntries.add(preferenceListener);
        this.preferenceStore = Memoizer.memoize(new provision.SessionFactory(new ProviderSet(preferenceEntries, preferenceSets), 5));
        // Placed near the end because its nineteen inputs include router, loggerProvider,
        // dataSink, keyStore, preferenceStore and screenState, all assigned above.
        this.debugGraph = Memoizer.memoize(new DebugGraphFactory(router, eventBus, appModule.viewTracker, loggerProvider, appModule.bannerHost, config.backgroundExecutor,
            dataSink, userRepository, keyStore, dataCache, config.orderHistory, preferenceStore,
            config.accountStore, config.themeSettings, config.cartConfig, config.loggingConfig, screenState, requestFactory, idGenerator));
        // Receives the same eleven values, in the same order, that createSessionSnapshot resolves;
        // adding an input to one does not add it to the other.
        this.sessionMonitor = Memoizer.memoize(new SessionMonitorFactory(
            router, screenState, interceptorChain, eventBus, headerInterceptors,
            exportStore,
            appModule.bannerHost, routeGuard, loggerProvider, authPolicy, diagnostics));
    }

    /**
     * Assembles a new RenderSession on each call. It re-reads the request context and scope and
     * resolves providers through get(), combining them into a RequestState, a scope ListenerGroup
     * and further resolved values.
     */
    @Override
    public final RenderSession createRenderSession() {
        RequestInfo requestInfo = this.context.requestInfo();
        // Request info and params are each passed through Checks.checkNotNull before use.
        Checks.checkNotNull(requestInfo);
        RequestParams params = (RequestParams) this.context.params;
        Checks.checkNotNull(params);
        // Each cast throws ClassCastException if a provider yields another type.
        SessionManager session = (SessionManager) sessionManager.get();
        HeaderSet headerSet = (HeaderSet) headerInterceptors.get();
        // Configuration comes from the parent component held by appModule, not from config.
        RequestConfiguration configuration = this.appModule.parentComponent.configuration;
        // params is read three times in this method, for state, descriptor and renderParams, and
        // each read is checked separately.
        RequestParams descriptorParams = (RequestParams) this.context.params;
        Checks.checkNotNull(descriptorParams);
        String requestId = (String) this.context.requestId;
        DeviceStatus deviceStatus = (DeviceStatus) this.appModule.deviceStatus.get();
        RequestOptions options = this.context.options();
        String packageName = (String) this.appModule.packageName.get();
        RequestDescriptor descriptor = new RequestDescriptor(descriptorParams, requestId, deviceStatus, options, packageName);
        Clock clockValue = (Clock) clock.get();
        int defaultSize = ListenerSet.defaultSize;
        // The parent component's baseListeners are added first, then the module's requestListener
        // paired with the main TaskRunner.
        ListenerSetBuilder requestListeners = new ListenerSetBuilder(2);
        requestListeners.addAll(this.appModule.parentComponent.baseListeners);
        RequestListener requestListener = (RequestListener) this.appModule.requestListener.get();
        TaskRunner mainRunner = TaskRunners.main;
        Checks.checkNotNull(mainRunner);
        requestListeners.add(new ListenerEntry(requestListener, mainRunner));
        ListenerSet requestListenerSet = requestListeners.build();
        RequestListenerSet listenerSet = new RequestListenerSet(requestListenerSet);
        // Combines eight parts: request info, params, session, headers, configuration, descriptor,
        // clock and request listeners.
        RequestState requestState = new RequestState(requestInfo, params, session, headerSet, configuration, descriptor, clockValue, listenerSet);
        Context androidContext = (Context) this.appModule.androidContext.get();
        InstanceProvider authProvider = authService;
        BaseScopeModule scopeModule = this.scope;
        ScopeConfig scopeConfig = scopeModule.scopeConfig;
        ScopeInfo scopeInfo = scopeModule.scopeInfo;
        // The scope's listeners for the resolved auth service are added first, then tokenStore and
        // clockSource, both paired with the background TaskRunner.
        ListenerSetBuilder scopeListeners = new ListenerSetBuilder(3);
        AuthService auth = (AuthService) authProvider.get();
        // The auth service must be resolved first, because the scope is asked for the listeners of
        // that instance.
        Set authListeners = this.scope.listenersFor(auth);
        Checks.checkNotNull(authListeners);
        scopeListeners.addAll(authListeners);
        TokenStore tokens = (TokenStore) tokenStore.get();
        TaskRunner backgroundRunner = TaskRunners.background;
        scopeListeners.add(new ListenerEntry(tokens, backgroundRunner));
        ClockSource clockSourceValue = (ClockSource) clockSource.get();
        scopeListeners.add(new ListenerEntry(clockSourceValue, backgroundRunner));
        ListenerSet scopeListenerSet = scopeListeners.build();
        ListenerGroup listenerGroup = new ListenerGroup(scopeListenerSet);
        ExportStore export = (ExportStore) exportStore.get();
        ViewTracker viewTracker = (ViewTracker) this.appModule.viewTracker.get();
        UiBinder binder = (UiBinder) uiBinder.get();
        RequestParams renderParams = (RequestParams) this.context.params;
        Checks.checkNotNull(renderParams);
        FeatureFlags featureFlags = (FeatureFlags) config.featureFlags.get();
        AdapterRegistry adapterRegistry = (AdapterRegistry) this.appModule.adapterRegistry.get();
        // Eleven arguments: the state, Android context, scope config and info, listener group,
        // export store, view tracker, binder, params, feature flags and adapter registry.
        return new RenderSession(requestState, androidContext, scopeConfig, scopeInfo, listenerGroup, export, viewTracker, binder, renderParams, featureFlags, adapterRegistry);
    }

    /**
     * Resolves the eleven sessionMonitor inputs with its own get() calls, rather than going
     * through sessionMonitor, and packs them into a SessionSnapshot.
     */
    public final SessionSnapshot createSessionSnapshot() {
        return new SessionSnapshot((RouteState) router.get(), (ScreenState) screenState.get(), (InterceptorChain) interceptorChain.get(), (EventHub) eventBus.get(), (HeaderSet) headerInterceptors.get(), (ExportStore) exportStore.get(), (BannerHost) appModule.bannerHost.get(),
                (RouteGuardState) routeGuard.get(), (LoggerState) loggerProvider.get(), (AuthPolicy) authPolicy.get(), (DiagnosticsState) diagnostics.get());
    }

    /**
     * Each override resolves one provider and casts the result; it does nothing beyond get().
     */
    @Override public final RouteState getRouteState() { return (RouteState) router.get(); }
    @Override public final InterceptorChain getInterceptorChain() { return (InterceptorChain) interceptorChain.get(); }
    @Override public final AuthPolicy getAuthPolicy() { return (AuthPolicy) authPolicy.get(); }
    @Override public final Report getReport() { return (Report) reportService.get(); }
    @Override public final DebugGraph getDebugGraph() { return (DebugGraph) debugGraph.get(); }
    public final LoggerState getLogger() { return (LoggerState) loggerProvider.get(); }
    public final SessionManager getSessionManager() { return (SessionManager) sessionManager.get(); }
    public final EventHub getEventHub() { return (EventHub) eventBus.get(); }
    public final SessionMonitor getSessionMonitor() { return (SessionMonitor) sessionMonitor.get(); }
}
