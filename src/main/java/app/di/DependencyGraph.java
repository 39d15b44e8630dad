/*
 * Wires an object graph: the constructor turns a parent graph, a module graph, a session and a
 * scope into several dozen Binding fields. Each field is built by a factory over earlier bindings
 * and wrapped by Bindings.cached or SwitchingBinding.of, and many factories first gather
 * contributions into a SetBinding or a SetBuilder. The constructor itself calls get() on no
 * binding. Values are pulled only later by the factory methods and accessors: createRunner mixes
 * binding values with session and scope data into a Runner, and the two bundle methods hand out
 * the same ten sets.
 */
package app.di;

import android.content.Context;

import java.util.List;
import java.util.Set;

import binding.ChainFactory;
import binding.SetMapper;
import binding.TaskMetadata;
import collect.SetBuilder;
import defaults.Flags;
import factory.SetFactory;
import support.SwitchingBinding;
import sync.Holder;

/**
 * Fields are declared roughly in the order the constructor assigns them, but only the constructor
 * order matters, because each binding takes bindings assigned before it.
 */
public final class DependencyGraph extends GraphComponent {

    // ── Fields ────────────────────────────────────────────────────────────────────

    public final ParentGraph dependencies;
    /**
     * Supplies the contribution bindings mixed into the set bindings, such as requestSet1,
     * interceptor1 and permissionSet1, plus the context, storage, client and options that several
     * factories read.
     */
    public final ModuleGraph modules;
    /**
     * Starts as Holder(0) and is handed only to the HeaderFactory behind headerProvider.
     */
    public final Holder sentinelLock;
    /**
     * Wrapped once into holder and read again in createRunner for its state, data, name and clock.
     */
    public final SessionSource session;
    /**
     * Passed to many factories directly and through scopeAdapter, and read in createRunner for
     * listenerExecutor, handler and listenersFor.
     */
    public final ScopeModule scope;
    /**
     * A fresh Registry owned by this graph; its only use is the UserFactory behind dispatchGate.
     */
    public final Registry registry;
    /**
     * A second Holder(0), separate from sentinelLock, used only by the ComposeFactory behind
     * snapshotStore.
     */
    public final Holder cacheLock;
    /**
     * One SessionBinding over session, shared by the factories of httpClient, clock, pageLoader,
     * cacheProvider, featureFlags, analytics, eventBus, timeoutPolicy, connectionPool,
     * responseHandler, mediaCache, documentIndex, snapshotStore and the hash factory, so all of
     * them receive the same instance.
     */
    public final SessionBinding holder;

    /**
     * The first binding built; repository and headerProvider are both derived from it.
     */
    public final Binding httpClient;
    public final Binding repository;
    public final Binding dispatcher;
    public final Binding clock;
    public final Binding tokenStore;
    public final Binding userStore;
    public final Binding authService;
    /**
     * Input of reader, offlineStore, pageTracker, pathResolver and componentBundle.
     */
    public final Binding syncEngine;
    public final Binding reader;
    public final Binding requestFactory;
    /**
     * Input of serializer, interceptorChain, retryPolicy, componentBundleKey, bridgeRegistry,
     * localeProvider and preferences; createRunner also reads it as the UrlConfig.
     */
    public final Binding baseUrl;
    public final Binding serializer;
    public final Binding parser;
    public final Binding logger;
    public final Binding executor;
    public final Binding pageLoader;
    /**
     * Reaches the interceptor, image, settings, permission and config sets only through wrappers
     * such as offsetCompat, fileFactory, chainMiddleware, keyBuilder and charset.
     */
    public final Binding cacheProvider;
    public final Binding featureFlags;
    /**
     * Always paired with eventBus and mainExecutor: listenerChain, cursorSource, stateProvider and
     * pendingWork are each built from that trio.
     */
    public final Binding analytics;
    public final Binding eventBus;
    public final Binding listenerChain;
    public final Binding interceptorChain;
    public final Binding retryPolicy;
    /**
     * Joins the interceptor set's second list through a local named dispatcher, not through the
     * dispatcher field.
     */
    public final Binding offlineStore;
    public final Binding timeoutPolicy;
    /**
     * One of only two fields wrapped with SwitchingBinding.of instead of Bindings.cached; its
     * value is also the first input of responseHandler.
     */
    public final Binding interceptors;
    /**
     * Feeds tokenProvider, header3, both FetchFactory instances and the handler listeners that
     * createRunner builds.
     */
    public final Binding responseHandler;
    public final Binding connectionPool;
    public final Binding updateChecker;
    public final Binding imageLoader;
    public final Binding settingsProvider;
    public final Binding workQueue;
    public final Binding notifier;
    /**
     * The other field wrapped with SwitchingBinding.of; its contributions come from a SetBuilder
     * rather than a SetBinding.
     */
    public final Binding permissions;
    public final Binding alarmScheduler;
    public final Binding preferences;
    public final Binding componentBundle;
    public final Binding pathResolver;
    public final Binding settingsHolder;
    public final Binding settingsGate;
    public final Binding mediaCache;
    public final Binding responseFactory;
    public final Binding bridgeRegistry;
    public final Binding headerProvider;
    public final Binding deviceInfo;
    public final Binding localeProvider;
    public final Binding pageTracker;
    public final Binding stateProvider;
    public final Binding stateListenerSet;
    public final Binding timeSource;
    public final Binding pendingWork;
    public final Binding configProvider;
    public final Binding reportSink;
    public final Binding routeBuilder;
    public final Binding serviceGate;
    public final Binding cursorSource;
    public final Binding documentIndex;
    public final Binding snapshotStore;
    public final Binding dispatchGate;
    public final Binding fileRouter;
    /**
     * Only contributes to the settings set; componentBundle never takes it.
     */
    public final Binding componentBundleKey;

    // ── Construction ──────────────────────────────────────────────────────────────

    public DependencyGraph(ParentGraph dependencies, ModuleGraph modules, SessionSource session,
                           ScopeModule scope) {
        // Each binding is built from fields and locals assigned above it, so a statement can move
        // only below everything it reads; reading a final field before its assignment does not
        // compile.
        this.dependencies = dependencies;
        this.modules = modules;
        this.sentinelLock = new Holder(0);
        // This instance is only passed to the first TaskFactory; mainExecutor and tickSource are
        // read as static members of CoreModule instead.
        CoreModule coreModule = new CoreModule();
        this.session = session;
        this.scope = scope;
        this.registry = new Registry();
        this.cacheLock = new Holder(0);
        this.holder = new SessionBinding(session);
        Binding httpConfig = dependencies.httpConfig;
        IndexedFactory httpFactory = dependencies.httpFactory;
        // The same factory class recurs below with different arguments and trailing ints
        // (BridgeFactory is built with 5, 1, 6, 2 and 4), so a class name alone does not identify
        // which binding a call builds.
        this.httpClient = Bindings.cached(new MergeFactory(httpConfig, this.holder, httpFactory, 4));
        this.repository = Bindings.cached(new WrapFactory(this.httpClient, 1));
        Binding dispatcherSource = dependencies.dispatcherSource;
        this.dispatcher = Bindings.cached(new SourceFactory(dispatcherSource, 2));
        // Clock is built from holder alone, and tokenStore, reader, offlineStore, pageTracker and
        // pathResolver all take it.
        this.clock = Bindings.cached(new SessionFactory(this.holder, 2));
        HostInfo hostInfo = dependencies.hostInfo;
        Flag primaryFlag = Flags.primary;
        this.tokenStore = Bindings.cached(new LinkFactory(hostInfo, this.clock, primaryFlag, 0));
        AppInfo appInfo = dependencies.appInfo;
        this.userStore = Bindings.cached(new PairFactory(appInfo, this.tokenStore, 0));
        // authService takes Switches.fallback, whereas tokenStore above takes Flags.primary.
        Flag fallbackFlag = Switches.fallback;
        this.authService = Bindings.cached(new ChainFactory(this.tokenStore, this.dispatcher, fallbackFlag, 2));
        Binding settingsStore = dependencies.settings;
        Binding syncOptions = dependencies.syncOptions;
        // syncEngine must come after dispatcher, userStore and authService, its three binding
        // inputs; the parent's settings and syncOptions complete it.
        this.syncEngine = Bindings.cached(new ComposeFactory(this.dispatcher, this.userStore, settingsStore, this.authService, syncOptions, 0));
        MainExecutor mainExecutor = CoreModule.mainExecutor;
        this.reader = Bindings.cached(new MergeFactory(this.syncEngine, mainExecutor, this.clock, 0));
        // A single adapter over scope, shared by ioFactory, cacheProvider and connectionPool.
        ScopeAdapter scopeAdapter = new ScopeAdapter(scope);
        AdapterWrapper ioFactory = new AdapterWrapper(scopeAdapter);
        TaskFactory taskFactory = new TaskFactory(coreModule, ioFactory, 3);
        int sizeHint = SetBinding.sizeHint;
        // In every list pair below, the number passed to N equals the count of add calls later
        // made on that list (2 and 3 here). The pair then forms one SetBinding, with the first
        // list and the second list as its two arguments.
        List listA1 = androidx.activity.q_2.N(2);
        List listB1 = androidx.activity.q_2.N(3);
        listB1.add(modules.requestSet1);
        listB1.add(modules.requestSet2);
        listA1.add(this.repository);
        listB1.add(this.reader);
        listA1.add(taskFactory);
        // The request set pairs repository and taskFactory with requestSet1, requestSet2 and
        // reader. Its value serves getRequests and createRunner, and reportSink is built from it.
        SetBinding chainPrompt = new SetBinding(listA1, listB1);
        this.requestFactory = Bindings.cached(new SetFactory(chainPrompt, 4));
        this.baseUrl = Bindings.cached(androidx.activity.r_2.C);
        Binding serializerSettings = dependencies.settings;
        this.serializer = Bindings.cached(new BridgeFactory(this.baseUrl, serializerSettings, 5));
        // sessionReader and querySource are separate wrappers over the same session; pageLoader
        // takes querySource, while cacheProvider, analytics and eventBus take sessionReader.
        SessionReader sessionReader = new SessionReader(session);
        SessionQuery querySource = new SessionQuery(session);
        AppInfo parserAppInfo = dependencies.appInfo;
        Binding clockBinding = this.clock;
        this.parser = Bindings.cached(new GroupFactory(parserAppInfo, 5));
        this.logger = Bindings.cached(StaticBindings.logging);
        AppInfo executionCallback = dependencies.appInfo;
        ExecutorConfig executorConfig = dependencies.executorConfig;
        Binding executorLimits = dependencies.executorLimits;
        Binding workers = dependencies.workers;
        // executor takes parser and logger, which is why both are assigned just above;
        // componentBundle also takes executor.
        this.executor = Bindings.cached(new ExecutorFactory(executionCallback, executorConfig, this.parser, this.logger, mainExecutor, executorLimits, workers, 0));
        Binding primaryStore = dependencies.primaryStore;
        Binding submitter = dependencies.secondaryStore;
        Binding storage = modules.storage;
        // callback and syncBinding are aliases of serializer and syncEngine, read much later by
        // the image set and by offlineStore.
        Binding callback = this.serializer;
        Binding syncBinding = this.syncEngine;
        // pageLoader combines both parent stores, holder, querySource, executor and module
        // storage, and is itself an input of cacheProvider.
        this.pageLoader = Bindings.cached(new LoaderFactory(primaryStore, submitter, this.holder, querySource, this.executor, storage, 1));
        // A new IndexedFactory over scope, distinct from the parent's httpFactory of the same
        // type.
        IndexedFactory byteSource = new IndexedFactory(3, scope);
        AppInfo cacheAppInfo = dependencies.appInfo;
        Binding cacheSettings = dependencies.settings;
        Binding cacheWorkers = dependencies.workers;
        Binding cachePolicy = modules.cachePolicy;
        Binding objectStore = dependencies.objectStore;
        Binding cacheLimits = modules.cacheLimits;
        TaskMetadata taskMetadata = dependencies.taskMetadata;
        Binding cacheStorage = modules.storage;
        Binding baseUrlBinding = this.baseUrl;
        ModuleOptions options = modules.options;
        SessionReader cacheReader = sessionReader;
        SessionBinding cacheHolder = this.holder;
        // cacheProvider takes fourteen inputs, so it must follow pageLoader, byteSource and
        // scopeAdapter.
        this.cacheProvider = Bindings.cached(new CacheFactory(cacheAppInfo, cacheSettings, cacheWorkers, cacheReader, cacheHolder, cachePolicy, this.pageLoader, byteSource, scopeAdapter, objectStore, cacheLimits, taskMetadata, cacheStorage, options));
        // Not kept as a field; this wrapper reaches the graph only as a member of the image set,
        // as appContext does below.
        FileFactory fileFactory = new FileFactory(this.cacheProvider, mainExecutor, 1);
        FeatureSource features = dependencies.features;
        this.featureFlags = Bindings.cached(new BridgeFactory(this.holder, features, 1));
        PairFactory appContext = new PairFactory(this.featureFlags, mainExecutor, 3);
        AppInfo analyticsAppInfo = dependencies.appInfo;
        Binding localeSource = dependencies.localeSource;
        Binding status = dependencies.statusStore;
        Binding analyticsStore = dependencies.primaryStore;
        this.analytics = Bindings.cached(new AnalyticsFactory(analyticsAppInfo, localeSource, status, cacheReader, cacheHolder, analyticsStore, 1));
        AppInfo eventAppInfo = dependencies.appInfo;
        Binding locale = dependencies.localeSource;
        Binding eventStore = dependencies.primaryStore;
        Binding logStore = dependencies.logStore;
        Binding eventCache = modules.eventSource;
        this.eventBus = Bindings.cached(new EventFactory(eventAppInfo, locale, sessionReader, this.holder, eventStore, logStore, eventCache));
        // listenerChain merges analytics, mainExecutor and eventBus and becomes a single
        // contribution to the interceptor set.
        this.listenerChain = Bindings.cached(new MergeFactory(this.analytics, mainExecutor, this.eventBus, 3));
        Binding chainSettings = dependencies.settings;
        this.interceptorChain = Bindings.cached(new FileFactory(this.baseUrl, chainSettings, 2));
        Binding retrySettings = dependencies.settings;
        this.retryPolicy = Bindings.cached(new BridgeFactory(this.baseUrl, retrySettings, 6));
        // retryPolicy and the module's timeoutSet form a one-plus-one SetBinding that
        // timeoutPolicy combines with holder.
        List listA2 = androidx.activity.q_2.N(1);
        List listB2 = androidx.activity.q_2.N(1);
        listB2.add(modules.timeoutSet);
        listA2.add(this.retryPolicy);
        SetBinding chainB2 = new SetBinding(listA2, listB2);
        this.timeoutPolicy = Bindings.cached(new DualFactory(chainB2, this.holder, 4));
        // priorityEnum and offsetCompat are unnamed wrappers over timeoutPolicy and cacheProvider,
        // used only as interceptor contributions.
        BridgeFactory priorityEnum = new BridgeFactory(this.timeoutPolicy, mainExecutor, 2);
        OffsetFactory offsetCompat = new OffsetFactory(this.cacheProvider, mainExecutor, 0);
        this.offlineStore = Bindings.cached(new QueueFactory(syncBinding, mainExecutor, this.clock, 0));
        AppInfo poolAppInfo = dependencies.appInfo;
        HostInfo baseUrlKey = dependencies.hostInfo;
        TickSource tickSource = CoreModule.tickSource;
        // The local dispatcher holds offlineStore and shadows the dispatcher field, and
        // toolRegistry holds cacheProvider; both are read further down, in the interceptor set,
        // chainMiddleware and keyBuilder.
        Binding dispatcher = this.offlineStore;
        Binding toolRegistry = this.cacheProvider;
        this.connectionPool = Bindings.cached(new PoolFactory(poolAppInfo, scopeAdapter, this.holder, baseUrlKey, tickSource, 0));
        // batchExecutor is built over scope and connectionPool and is the last of the seven single
        // interceptor contributions.
        TaskFactory batchExecutor = new TaskFactory(scope, this.connectionPool, 2);
        List listA3 = androidx.activity.q_2.N(7);
        List listB3 = androidx.activity.q_2.N(3);
        // The interceptor set gets seven single contributions (two from modules, listenerChain,
        // interceptorChain, priorityEnum, offsetCompat and batchExecutor) and three in its second
        // list (two module sets and offlineStore).
        listA3.add(modules.interceptor1);
        listA3.add(modules.interceptor2);
        listB3.add(modules.interceptorSet1);
        listB3.add(modules.interceptorSet2);
        listA3.add(this.listenerChain);
        listA3.add(this.interceptorChain);
        listA3.add(priorityEnum);
        listA3.add(offsetCompat);
        listB3.add(dispatcher);
        listA3.add(batchExecutor);
        SetBinding chainB3 = new SetBinding(listA3, listB3);
        this.interceptors = SwitchingBinding.of(chainB3, 3);
        // This session wrapper is built for responseHandler only.
        SessionHeaders debugHeaders = new SessionHeaders(session);
        ParentGraph parent = this.dependencies;
        Binding handlerWorkers = parent.workers;
        Binding pool = this.connectionPool;
        // responseHandler reads the interceptor set, so it must follow interceptors; holder,
        // parent workers, mainExecutor and debugHeaders complete it.
        this.responseHandler = Bindings.cached(new HandlerFactory(this.interceptors, this.holder, handlerWorkers, mainExecutor, debugHeaders, 0));
        // tokenProvider joins the image set's second list.
        ScopedFactory tokenProvider = new ScopedFactory(scope, this.responseHandler, 1);
        AppInfo url3 = parent.appInfo;
        ModuleClient moduleClient = this.modules.client;
        // interceptorRunner and invocationBuilder exist only to build updateChecker, which
        // userProvider wraps and createRunner reads.
        RunnerFactory interceptorRunner = new RunnerFactory(url3, moduleClient);
        InvocationFactory invocationBuilder = new InvocationFactory(scope);
        AppInfo url2 = parent.appInfo;
        Binding checkSource = parent.checkSource;
        this.updateChecker = Bindings.cached(new HandlerFactory(interceptorRunner, url2, checkSource, invocationBuilder, tickSource, 1));
        UserFactory userProvider = new UserFactory(scope, this.updateChecker, mainExecutor, 1);
        // The image set gets six singles (two module images, serializer through callback,
        // fileFactory, appContext, userProvider) and three in its second list (two module sets and
        // tokenProvider).
        List listA4 = androidx.activity.q_2.N(6);
        List listB4 = androidx.activity.q_2.N(3);
        listA4.add(this.modules.image1);
        listB4.add(this.modules.imageSet1);
        listB4.add(this.modules.imageSet2);
        listA4.add(this.modules.image2);
        listA4.add(callback);
        listA4.add(fileFactory);
        listA4.add(appContext);
        listB4.add(tokenProvider);
        listA4.add(userProvider);
        SetBinding chainB4 = new SetBinding(listA4, listB4);
        // imageLoader's value also feeds deviceInfo through a SetMapper and is an input of
        // componentBundle.
        this.imageLoader = Bindings.cached(new GroupFactory(chainB4, 1));
        this.cursorSource = Bindings.cached(new CursorFactory(this.analytics, mainExecutor, this.eventBus, 1));
        ParentGraph parentGraph = this.dependencies;
        Binding keySettings = parentGraph.settings;
        this.componentBundleKey = Bindings.cached(new KeyFactory(this.baseUrl, keySettings, 1));
        Binding settingsSource = parentGraph.settingsSource;
        ModuleClient clientRef = this.modules.client;
        // settingsHolder joins the parent's settingsSource with the module client; settingsGate
        // adds mainExecutor and enters the settings set's second list.
        this.settingsHolder = Bindings.cached(new BridgeFactory(settingsSource, clientRef, 4));
        this.settingsGate = Bindings.cached(new DualFactory(this.settingsHolder, mainExecutor, 3));
        MiddlewareFactory chainMiddleware = new MiddlewareFactory(toolRegistry, mainExecutor, 1);
        // The settings set gets five singles (two module entries, cursorSource,
        // componentBundleKey, chainMiddleware) and three in its second list (two module sets and
        // settingsGate).
        List listA5 = androidx.activity.q_2.N(5);
        List listB5 = androidx.activity.q_2.N(3);
        listA5.add(this.modules.settings1);
        listA5.add(this.modules.settings2);
        listB5.add(this.modules.settingsSet1);
        listB5.add(this.modules.settingsSet2);
        listA5.add(this.cursorSource);
        listA5.add(this.componentBundleKey);
        listB5.add(this.settingsGate);
        listA5.add(chainMiddleware);
        SetBinding chainB5 = new SetBinding(listA5, listB5);
        // settingsProvider backs getSettings, both bundle methods and componentBundle.
        this.settingsProvider = Bindings.cached(new GroupFactory(chainB5, 0));
        Binding fileProvider = this.dependencies.secondaryStore;
        // mediaCache pairs holder with the parent's secondaryStore, and bounded wraps it with
        // mainExecutor as the only single in the response set.
        this.mediaCache = Bindings.cached(new DualFactory(this.holder, fileProvider, 5));
        DualFactory bounded = new DualFactory(this.mediaCache, mainExecutor, 2);
        List listA6 = androidx.activity.q_2.N(1);
        List listB6 = androidx.activity.q_2.N(1);
        listB6.add(this.modules.responseSet);
        listA6.add(bounded);
        SetBinding chainB6 = new SetBinding(listA6, listB6);
        this.responseFactory = Bindings.cached(new GroupFactory(chainB6, 2));
        Binding bridgeSettings = this.dependencies.settings;
        this.bridgeRegistry = Bindings.cached(new OffsetFactory(this.baseUrl, bridgeSettings, 2));
        List listA7 = androidx.activity.q_2.N(1);
        List listB7 = androidx.activity.q_2.N(1);
        listB7.add(this.modules.workSet);
        listA7.add(this.bridgeRegistry);
        SetBinding chainB7 = new SetBinding(listA7, listB7);
        // workQueue maps a SetBinding of bridgeRegistry plus the module's workSet.
        this.workQueue = Bindings.cached(new SetMapper(chainB7, 7));
        // headerProvider combines sentinelLock with httpClient and is used only as a permission
        // provider.
        this.headerProvider = Bindings.cached(new HeaderFactory(this.sentinelLock, this.httpClient, 1));
        KeyFactory keyBuilder = new KeyFactory(toolRegistry, mainExecutor, 0);
        // credentialGen reads connectionPool through the alias pool; hashGen needs module context
        // and client, parent hostInfo, holder and scope.
        CredentialFactory credentialGen = new CredentialFactory(scope, pool, 0);
        Binding hashContext = modules.context;
        HostInfo hashHostInfo = dependencies.hostInfo;
        ModuleClient hashClient = modules.client;
        HashFactory hashGen = new HashFactory(scope, hashContext, hashHostInfo, this.holder, hashClient, 0);
        // The two numbers equal the eight addProvider calls and the four addCollection calls that
        // follow.
        SetBuilder permissionBuilder = new SetBuilder(8, 4);
        permissionBuilder.addProvider(this.modules.permission1);
        permissionBuilder.addCollection(this.modules.permissionSet1);
        permissionBuilder.addProvider(this.modules.permission2);
        permissionBuilder.addProvider(this.modules.permission3);
        permissionBuilder.addCollection(this.modules.permissionSet2);
        permissionBuilder.addCollection(this.modules.permissionSet3);
        permissionBuilder.addCollection(this.modules.permissionSet4);
        permissionBuilder.addProvider(this.modules.permission4);
        permissionBuilder.addProvider(this.headerProvider);
        permissionBuilder.addProvider(keyBuilder);
        permissionBuilder.addProvider(credentialGen);
        permissionBuilder.addProvider(hashGen);
        this.permissions = SwitchingBinding.of(permissionBuilder.build(), 4);
        // deviceInfo is derived from imageLoader; locationProvider wraps it for the notifier set,
        // and createRunner reads it as DeviceDetails.
        this.deviceInfo = Bindings.cached(new SetMapper(this.imageLoader, 3));
        WrapFactory locationProvider = new WrapFactory(this.deviceInfo, 0);
        Binding settings = dependencies.settings;
        this.localeProvider = Bindings.cached(new OffsetFactory(this.baseUrl, settings, 1));
        this.pageTracker = Bindings.cached(new TrackerFactory(this.syncEngine, mainExecutor, this.clock, 1));
        ConnectivityFactory connectivity = new ConnectivityFactory(pool, 1);
        // The notifier set gets locationProvider, localeProvider and connectivity as singles, and
        // notifierSet and pageTracker in its second list.
        List listA8 = androidx.activity.q_2.N(3);
        List listB8 = androidx.activity.q_2.N(2);
        listB8.add(this.modules.notifierSet);
        listA8.add(locationProvider);
        listA8.add(this.localeProvider);
        listB8.add(this.pageTracker);
        listA8.add(connectivity);
        SetBinding chainB8 = new SetBinding(listA8, listB8);
        this.notifier = Bindings.cached(new SetMapper(chainB8, 5));
        // The alarm set has no singles, only the module's alarmSet, and AlarmFactory takes no
        // trailing int.
        List listA9 = androidx.activity.q_2.N(0);
        List listB9 = androidx.activity.q_2.N(1);
        listB9.add(this.modules.alarmSet);
        SetBinding chainB9 = new SetBinding(listA9, listB9);
        this.alarmScheduler = Bindings.cached(new AlarmFactory(chainB9));
        this.stateProvider = Bindings.cached(new LinkFactory(this.analytics, mainExecutor, this.eventBus, 2));
        FetchFactory fetchHandler = new FetchFactory(this.responseHandler, 0);
        List listA10 = androidx.activity.q_2.N(1);
        List listB10 = androidx.activity.q_2.N(1);
        listA10.add(this.stateProvider);
        listB10.add(fetchHandler);
        SetBinding chainB10 = new SetBinding(listA10, listB10);
        // stateListenerSet joins stateProvider with a FetchFactory over responseHandler.
        this.stateListenerSet = Bindings.cached(new SetMapper(chainB10, 6));
        ParentGraph replicaScope = this.dependencies;
        Binding preferenceSettings = replicaScope.settings;
        this.preferences = Bindings.cached(new MiddlewareFactory(this.baseUrl, preferenceSettings, 2));
        PairFactory charset = new PairFactory(this.cacheProvider, mainExecutor, 1);
        // header3 wraps responseHandler for the config set, while the earlier ConnectivityFactory
        // wraps connectionPool.
        ConnectivityFactory header3 = new ConnectivityFactory(this.responseHandler, 0);
        AppInfo timeAppInfo = replicaScope.appInfo;
        Binding timeStorage = this.modules.storage;
        // timeSource combines parent app info with module storage; timeFactory, genericInterceptor
        // and createRunner's handler list all draw on it.
        this.timeSource = Bindings.cached(new DualFactory(timeAppInfo, timeStorage, 10));
        TimeFactory timeFactory = new TimeFactory(this.timeSource, 0);
        List listA11 = androidx.activity.q_2.N(3);
        List listB11 = androidx.activity.q_2.N(2);
        listB11.add(this.modules.configSet);
        listA11.add(this.preferences);
        listA11.add(charset);
        listB11.add(header3);
        listA11.add(timeFactory);
        SetBinding chainB11 = new SetBinding(listA11, listB11);
        // filePath wraps the config set of preferences, charset and timeFactory plus configSet and
        // header3; configProvider combines it with a set whose second list is empty and whose only
        // single is pendingWork.
        PathFactory filePath = new PathFactory(chainB11);
        this.pendingWork = Bindings.cached(new QueueFactory(this.analytics, mainExecutor, this.eventBus, 1));
        List listA12 = androidx.activity.q_2.N(1);
        List listB12 = androidx.activity.q_2.N(0);
        listA12.add(this.pendingWork);
        SetBinding chainB12 = new SetBinding(listA12, listB12);
        Binding configWorkers = this.dependencies.workers;
        this.configProvider = Bindings.cached(new ConfigFactory(filePath, chainB12, mainExecutor, configWorkers, 0));
        // reportSink is built from the request set; workErrorHandler wraps it, routeBuilder joins
        // that with genericInterceptor, and serviceGate joins notifier with routeBuilder for
        // getServices.
        this.reportSink = Bindings.cached(new ReportFactory(this.requestFactory, 7));
        SetFactory workErrorHandler = new SetFactory(this.reportSink, 6);
        ScopedFactory genericInterceptor = new ScopedFactory(scope, this.timeSource, 0);
        List listA12b = androidx.activity.q_2.N(1);
        List listB12b = androidx.activity.q_2.N(1);
        listB12b.add(workErrorHandler);
        listA12b.add(genericInterceptor);
        SetBinding chainB12b = new SetBinding(listA12b, listB12b);
        this.routeBuilder = Bindings.cached(new SourceFactory(chainB12b, 5));
        this.serviceGate = Bindings.cached(new MiddlewareFactory(this.notifier, this.routeBuilder, 3));
        this.pathResolver = Bindings.cached(new IndexFactory(this.syncEngine, mainExecutor, this.clock, 0));
        FetchFactory intentFilter1 = new FetchFactory(this.responseHandler, 1);
        // The document set has no singles; its second list holds documentSet, pathResolver and a
        // second FetchFactory over responseHandler.
        List listA13 = androidx.activity.q_2.N(0);
        List listB13 = androidx.activity.q_2.N(3);
        listB13.add(this.modules.documentSet);
        listB13.add(this.pathResolver);
        listB13.add(intentFilter1);
        SetBinding chainB13 = new SetBinding(listA13, listB13);
        Binding bgIo = this.modules.context;
        SessionBinding viewRef = this.holder;
        this.documentIndex = Bindings.cached(new IndexFactory(bgIo, chainB13, viewRef, 1));
        Binding pref = this.modules.context;
        ParentGraph pref2 = this.dependencies;
        // This local baseUrl is the parent's HostInfo and shadows the baseUrl field.
        HostInfo baseUrl = pref2.hostInfo;
        SnapshotSource snapshotSource = pref2.snapshotSource;
        // snapshotStore uses cacheLock, module context, host info, holder and the parent's
        // snapshotSource; dispatchGate is built from it right after, with registry and context.
        this.snapshotStore = Bindings.cached(new ComposeFactory(this.cacheLock, pref, baseUrl, viewRef, snapshotSource));
        Binding bgIo2 = this.modules.context;
        this.dispatchGate = Bindings.cached(new UserFactory(this.registry, bgIo2, this.snapshotStore, 0));
        Binding credentialSettings = this.dependencies.settings;
        CredentialFactory serializePrompt = new CredentialFactory(scope, credentialSettings, 1);
        List listA14 = androidx.activity.q_2.N(1);
        List listB14 = androidx.activity.q_2.N(1);
        listB14.add(this.modules.fileSet);
        listA14.add(serializePrompt);
        SetBinding chainB14 = new SetBinding(listA14, listB14);
        // fileRouter maps a SetBinding of serializePrompt and the module's fileSet.
        this.fileRouter = Bindings.cached(new SetFactory(chainB14, 5));
        ModuleGraph serviceRef = this.modules;
        Binding progress = serviceRef.progress;
        Binding ref = serviceRef.moduleSet;
        ParentGraph context = this.dependencies;
        Binding bundleSettings = context.settings;
        Binding bundleObjectStore = context.objectStore;
        Binding bundlePrimaryStore = context.primaryStore;
        Binding bundleSecondaryStore = context.secondaryStore;
        Binding bundleStatusStore = context.statusStore;
        Binding bundleLogStore = context.logStore;
        // componentBundle is assigned last because its factory takes nineteen inputs from across
        // the graph and the parent's stores.
        this.componentBundle = Bindings.cached(new BundleFactory(this.settingsProvider, this.imageLoader, progress, this.notifier, ref, bundleSettings, this.documentIndex, this.syncEngine, this.dispatchGate, this.snapshotStore, bundleObjectStore, this.fileRouter, bundlePrimaryStore, bundleSecondaryStore, bundleStatusStore, bundleLogStore, this.workQueue, this.executor, this.logger));
    }

    // ── Factory methods ───────────────────────────────────────────────────────────

    @Override
    public final Runner createRunner() {
        // Each call re-reads the session and repeats every get() below, so values come from the
        // bindings at call time.
        SessionState sessionState = this.session.state();
        Checks.notNull(sessionState);
        // session.data is read twice, once for RequestContext and once for SessionInfo, and each
        // read goes through Checks.notNull.
        SessionData sessionData = (SessionData) this.session.data;
        Checks.notNull(sessionData);
        RequestSet requests = (RequestSet) this.requestFactory.get();
        PermissionSet permissionSet = (PermissionSet) this.permissions.get();
        ModuleConfig moduleConfig = this.modules.core.config;
        SessionData sessionData2 = (SessionData) this.session.data;
        Checks.notNull(sessionData2);
        ModuleGraph moduleGraph = this.modules;
        String sessionName = (String) this.session.name;
        Device device = (Device) moduleGraph.device.get();
        ModuleGraph moduleGraph2 = this.modules;
        SessionClock sessionClock = this.session.clock();
        String label = (String) moduleGraph2.sessionName.get();
        // SessionInfo combines session data, the session name, the module device, the session
        // clock and the module's sessionName label.
        SessionInfo sessionInfo = new SessionInfo(sessionData2, sessionName, device, sessionClock, label);
        UrlConfig urlConfig = (UrlConfig) this.baseUrl.get();
        ModuleGraph moduleGraph3 = this.modules;
        int sizeHint = ItemSet.sizeHint;
        // The request listeners are all module core entries plus one pair of the module reporter
        // and the background pool executor.
        ItemSetBuilder bodySource = new ItemSetBuilder(2);
        bodySource.addAll(moduleGraph3.core.entries);
        Reporter reporter = (Reporter) this.modules.reporter.get();
        PoolExecutor background = ExecutorPool.background;
        Checks.notNull(background);
        bodySource.add(new ListenerPair(reporter, background));
        ItemSet items = bodySource.build();
        ListenerSet listenerSet = new ListenerSet(items);
        RequestContext requestContext = new RequestContext(sessionState, sessionData, requests, permissionSet, moduleConfig, sessionInfo, urlConfig, listenerSet);
        Context context = (Context) this.modules.context.get();
        Binding ref = this.responseHandler;
        ListenerExecutor listenerExecutor = this.scope.listenerExecutor;
        // The handler set starts with the scope's listeners for the responseHandler config and
        // adds updateChecker and timeSource values, each paired with the foreground pool executor.
        ItemSetBuilder handlerBuilder = new ItemSetBuilder(3);
        HandlerConfig handlerConfig = (HandlerConfig) ref.get();
        Set mapping = this.scope.listenersFor(handlerConfig);
        Checks.notNull(mapping);
        handlerBuilder.addAll(mapping);
        UpdateCheck updateCheck = (UpdateCheck) this.updateChecker.get();
        PoolExecutor foreground = ExecutorPool.foreground;
        handlerBuilder.add(new ListenerPair(updateCheck, foreground));
        TimeStamp timeStamp = (TimeStamp) this.timeSource.get();
        handlerBuilder.add(new ListenerPair(timeStamp, foreground));
        ItemSet handlerItems = handlerBuilder.build();
        HandlerSet handlerSet = new HandlerSet(handlerItems);
        Binding deviceBinding = this.deviceInfo;
        ScopeHandler headerMap = this.scope.handler;
        // The remaining Runner arguments come from deviceInfo, the parent's preferences and
        // featureHolder, and configProvider.
        DeviceDetails deviceDetails = (DeviceDetails) deviceBinding.get();
        PreferenceStore preferenceStore = (PreferenceStore) this.dependencies.preferences.get();
        ConfigSet configSet = (ConfigSet) this.configProvider.get();
        FeatureConfig featureConfig = ((FeatureHolder) this.dependencies.featureHolder.get()).config;
        return new Runner(requestContext, context, listenerExecutor, handlerSet, headerMap, deviceDetails, preferenceStore, configSet, featureConfig);
    }

    /**
     * Pulls the same ten set bindings, in the same order, as createSecondaryBundle; the two differ
     * only in the bundle type built.
     */
    public final PrimaryBundle createPrimaryBundle() {
        Binding settingsBinding = this.settingsProvider;
        return new PrimaryBundle((SettingsSet) settingsBinding.get(), (WorkSet) this.workQueue.get(), (InterceptorSet) this.interceptors.get(), (ImageSet) this.imageLoader.get(), (PermissionSet) this.permissions.get(), (ModuleSet) this.modules.moduleSet.get(), (NotifierSet) this.notifier.get(),
                (AlarmSet) this.alarmScheduler.get(), (StateSet) this.stateListenerSet.get(), (ConfigSet) this.configProvider.get());
    }

    /**
     * Identical argument list to createPrimaryBundle, producing a SecondaryBundle.
     */
    public final SecondaryBundle createSecondaryBundle() {
        Binding settingsBinding = this.settingsProvider;
        return new SecondaryBundle((SettingsSet) settingsBinding.get(), (WorkSet) this.workQueue.get(), (InterceptorSet) this.interceptors.get(), (ImageSet) this.imageLoader.get(), (PermissionSet) this.permissions.get(), (ModuleSet) this.modules.moduleSet.get(), (NotifierSet) this.notifier.get(),
                (AlarmSet) this.alarmScheduler.get(), (StateSet) this.stateListenerSet.get(), (ConfigSet) this.configProvider.get());
    }

    // ── Delegation accessors ──────────────────────────────────────────────────────

    @Override
    public final SettingsSet getSettings() {
        // Resolves the settings set on each call.
        return (SettingsSet) this.settingsProvider.get();
    }

    @Override
    public final InterceptorSet getInterceptors() {
        // Resolves the interceptor set through its SwitchingBinding.
        return (InterceptorSet) this.interceptors.get();
    }

    @Override
    public final ResponseSet getResponses() {
        // Resolves the response set, whose only single is the mediaCache wrapper.
        return (ResponseSet) this.responseFactory.get();
    }

    @Override
    public final ServiceSet getServices() {
        // Resolves serviceGate, which joins the notifier set with routeBuilder.
        return (ServiceSet) this.serviceGate.get();
    }

    public final NotifierSet getNotifiers() {
        // Resolves the notifier set.
        return (NotifierSet) this.notifier.get();
    }

    public final RequestSet getRequests() {
        // Resolves the same request set that createRunner places in RequestContext.
        return (RequestSet) this.requestFactory.get();
    }

    public final ComponentBundle getBundle() {
        // Resolves componentBundle, the binding assigned last in the constructor.
        return (ComponentBundle) this.componentBundle.get();
    }
}
