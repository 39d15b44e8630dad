/*
 * Assembles an object graph: the constructor stores the parent component, calls initialize to fill
 * the non-final fields, then combines those fields into signal sets, listener sets, keyed renderer
 * maps and two top-level providers held in final fields. Objects are connected only through
 * constructor arguments, so each one must be built after everything it takes, and shared pieces
 * such as configFactory, adRequestProvider, adLoadListenerProvider and eventEmitterProvider feed
 * dozens of others. Sets are made either with w.n_2 or as an i62 of an individual-provider list
 * and a collection-provider list, and keyed maps with e62 or g62 builders. getRendererOne and
 * getRendererTwo read the finished providers, while newLoader and newView build a new e80 or r80
 * on every call, each given the parent and this component.
 */
package app.di;

import java.util.List;

public final class AppComponent2 extends lk0 {
  /**
   * Each non-final field from here through timingSignalFactory is assigned in initialize, because
   * only the constructor may assign final fields. Until initialize has run they are null, so no
   * code may read them before that call.
   */
  public k90 setInspectorServerDataFactory;

  public gc0 appStateSignalFactory;

  public f62 inspectorCommandMap;

  public d70 contextExecutorSignalFactory;

  public k62 adRequestProvider;

  public k62 deviceStateProvider;

  public x80 setCookieFactory;

  public ma0 deviceStateSignalFactory;

  public l4.s_2 setRenderInBrowserFactory;

  public zb0 packageSignalFactory;

  public k62 contentUrlOptedOutProvider;

  public e70 localeSignalFactory;

  public y80 contentVerticalOptedOutFactory;

  public k90 executorOnlySignalFactory;

  public z80 appMeasurementConsentConfigFactory;

  public yb0 networkSignalFactory;

  public f4.s0_2 inspectorGestureFactory;

  public z80 batterySignalFactory;

  public z80 testModeFactory;

  public z80 parentSignalEntryFactory;

  public k62 privacyPreservingApiConsentProvider;

  public ma0 parentSettingsSignalFactory;

  public xw0 topicsApiFactory;

  public k62 adIdProvider;

  public l4.s_2 topicsApiObservationFactory;

  public f51 adIdSignalFactory;

  public g90 commandHandlerFactory;

  public mz0 requestParamsFactory;

  public k62 adFormatProvider;

  public k62 requestInfoProvider;

  public k62 appStateProvider;

  public g70 clientListenerFactory;

  /**
   * Holds timingModule passed through d62.c; both timingListenerProvider and timingSignalFactory
   * are built from this one value.
   */
  public d62 timingInstance;

  public k62 timingListenerProvider;

  public k62 timingEventProvider;

  public k62 requestStateListenerProvider;

  public k62 adListenerProvider;

  public k62 adListenerEventProvider;

  public gq0 eventEmitterListenerFactory;

  public vh0 rendererListenerFactory;

  public k62 impressionProvider;

  public pd0 impressionEventFactory;

  public oe0 configFactory;

  public js0 requestSignalFactory;

  public k62 clockProvider;

  public k62 requestSignalProvider;

  public k62 configValueProvider;

  public k62 adLoadSignalProvider;

  public k62 requestStateProvider;

  public e70 executorSignalFactory;

  public vs0 signalCollector;

  public ef0 configSignalFactory;

  public ks0 contextSignalSource;

  public fb0 adRequestSignalFactory;

  public k62 executorProvider;

  public kk0 adUnitFactory;

  public k62 signalLoaderProvider;

  public l4.s_2 adUnitSignalFactory;

  public k62 signalsProvider;

  public jc0 adUnitSignalsFactory;

  public k62 rendererProvider;

  public k62 appInfoProvider;

  public k62 signalRendererProvider;

  public k62 appInfoSignalProvider;

  public k62 requestListProvider;

  public me0 appInfoFactory;

  public i62 listenerSetFactory;

  public d31 deviceSignalFactory;

  public k62 listenerExecutorProvider;

  public ef0 parentConfigSignalFactory;

  public k62 listenerAggregateProvider;

  public pd0 parentSignalFactory;

  public k62 requestListenerProvider;

  public oz adUnitListSignalFactory;

  public k62 eventEmitterProvider;

  public zb0 cacheSignalFactory;

  public gq0 eventEmitterFactory;

  public e70 requestSignalEntryFactory;

  public k62 visibilityProvider;

  public x80 adUnitSetSignalFactory;

  public nv0 viewabilityFactory;

  public y80 configModuleSignalFactory;

  public k62 viewabilityListenerProvider;

  public pd0 contextSignalFactory;

  public k62 adLoadListenerProvider;

  public l4.i_2 requestContextSignalFactory;

  public k90 setAppMeasurementNpaFactory;

  public te0 timingSignalFactory;

  /**
   * Holds the same reference as this. newLoader and newView pass it on as the component argument.
   */
  public final AppComponent2 self = this;

  /**
   * Read throughout initialize and the constructor for the shared objects it exposes, so it must
   * be assigned before initialize runs.
   */
  public final u70 parent;

  public final hk0 adUnitModule;

  public final k62 appSettingsProvider;

  public final k62 appSettingsEntryProvider;

  public final k62 appSettingsSetProvider;

  /**
   * Shared by viewabilitySignalProvider and rendererOneProvider, so both receive the same signal
   * aggregator and app settings set.
   */
  public final fe0 signalGeneratorFactory;

  public final k62 viewabilitySignalProvider;

  public final k62 viewabilityEventProvider;

  public final k62 rendererTwoProvider;

  public final k62 rendererStateProvider;

  public final k62 rendererConfigProvider;

  public final k62 rendererContextProvider;

  public final k62 rendererContextEntryProvider;

  public final k62 rendererAssetsProvider;

  public final k62 rendererLoaderProvider;

  public final k62 rendererFlagsProvider;

  public final k62 rendererSessionProvider;

  public final k62 rendererSelectorProvider;

  public final k62 rendererRegistryProvider;

  public final k62 timingRecorderProvider;

  public final k62 timingSetProvider;

  public final k62 timingListenerEventProvider;

  public final k62 sdkStateProvider;

  public final k62 sdkEventProvider;

  public final k62 adListenerStateProvider;

  public final k62 contextEventProvider;

  /**
   * The result of getRendererOne. It gathers the signal collector, command handlers, renderer
   * pipeline, timing set, network and ad-unit pieces built earlier in the constructor.
   */
  public final k62 rendererOneProvider;

  public final ra0 clickListenerFactory;

  public final qh0 clickRendererListenerFactory;

  public final ub0 clickAdapterListenerFactory;

  public final fq0 impressionListenerFactory;

  public final rh0 impressionRendererListenerFactory;

  public final ke0 impressionConfigListenerFactory;

  public final tb0 impressionAdapterListenerFactory;

  public final k62 impressionTimingProvider;

  public final oz loadListenerFactory;

  public final uh0 loadRendererListenerFactory;

  public final md0 loadAdapterListenerFactory;

  public final k62 loadTimingProvider;

  public final fq0 openListenerFactory;

  public final qh0 openRendererListenerFactory;

  public final wh0 closeRendererListenerFactory;

  public final uh0 leaveRendererListenerFactory;

  public final sh0 rewardRendererListenerFactory;

  public final k62 rewardAdapterProvider;

  public final k62 appSettingsEventProvider;

  public final k62 timingFinishedProvider;

  public final k62 adListenerFinishedProvider;

  public final yb0 videoListenerFactory;

  public final sh0 videoRendererListenerFactory;

  public final rh0 videoCompleteRendererListenerFactory;

  public final k62 viewabilityFinishedProvider;

  public final k62 appEventSetProvider;

  public final sh0 appEventRendererListenerFactory;

  public final zh0 emptyListenerFactory;

  public final wh0 metadataRendererListenerFactory;

  public final yh0 mediationRendererListenerFactory;

  public final th0 adOverlayRendererListenerFactory;

  public final ma0 impressionRecorderFactory;

  public final th0 adOverlayClosedRendererListenerFactory;

  public final k62 physicalClickSetProvider;

  /**
   * Steps run in a fixed order: store parent, run initialize, build the signal set, then settings,
   * renderers, timing, network and events, and finally the listener factories. Moving any step
   * before the one that creates its inputs would hand null fields to a factory.
   */
  public AppComponent2(u70 parent, eb0 adRequestModule, hk0 adUnitModule, n81 adapterModule, rj clientModule, w6.b0_2 sdkModule, b6.j_2 listenerModule, ph0 rendererModule, ie0 configModule, a0.d_2 requestInfoModule, f91 timingModule, l81 paramsModule) {
    this.parent = parent;
    this.adUnitModule = adUnitModule;
    // Must follow the assignment of parent and precede the set builder below, which reads
    // executorSignalFactory, configSignalFactory and the other fields that initialize creates.
    initialize(adRequestModule, adUnitModule, clientModule, rendererModule, configModule, requestInfoModule, timingModule);
    // Set binding with 39 individual providers and one collection provider.
    w.n_2 signalSetBuilder = new w.n_2(39, 1);
    // Only this first entry goes through i, the collection-provider call; the 39 that follow use
    // j, which matches the counts given to the builder.
    signalSetBuilder.i(executorSignalFactory);
    signalSetBuilder.j(configSignalFactory);
    signalSetBuilder.j(adUnitSignalsFactory);
    signalSetBuilder.j(deviceSignalFactory);
    signalSetBuilder.j(parentConfigSignalFactory);
    signalSetBuilder.j(parentSignalFactory);
    signalSetBuilder.j(adUnitListSignalFactory);
    signalSetBuilder.j(cacheSignalFactory);
    signalSetBuilder.j(requestSignalEntryFactory);
    signalSetBuilder.j(adUnitSetSignalFactory);
    signalSetBuilder.j(configModuleSignalFactory);
    signalSetBuilder.j(contextSignalFactory);
    signalSetBuilder.j(requestContextSignalFactory);
    signalSetBuilder.j(timingSignalFactory);
    signalSetBuilder.j(appStateSignalFactory);
    signalSetBuilder.j(contextExecutorSignalFactory);
    signalSetBuilder.j(deviceStateSignalFactory);
    signalSetBuilder.j(packageSignalFactory);
    // Two entries come straight from the parent component rather than from fields of this class.
    signalSetBuilder.j(parent.g0);
    signalSetBuilder.j(localeSignalFactory);
    signalSetBuilder.j(parent.i0);
    signalSetBuilder.j(executorOnlySignalFactory);
    signalSetBuilder.j(networkSignalFactory);
    signalSetBuilder.j(batterySignalFactory);
    signalSetBuilder.j(parentSignalEntryFactory);
    signalSetBuilder.j(parentSettingsSignalFactory);
    signalSetBuilder.j(adIdSignalFactory);
    // From here on, the entries are built inline because nothing else in the component refers to
    // them; the rest reuse fields set in initialize.
    signalSetBuilder.j(new e00(n81.w, parent.g, 8));
    signalSetBuilder.j(new l4.s_2(d62.c(paramsModule), 10));
    signalSetBuilder.j(new e70(executorProvider, configValueProvider, 16));
    signalSetBuilder.j(new hk(n81.w, parent.D, configFactory, u_2.r, 4));
    signalSetBuilder.j(new pd0(n81.w, parent.K, 10));
    signalSetBuilder.j(new io0(n81.w, parent.k, u_2.r, adRequestProvider, configFactory, parent.N, 2));
    signalSetBuilder.j(new j70(n81.w, configFactory, 11));
    signalSetBuilder.j(new bb0(parent.g, parent.a0, parent.k, n81.w, 3));
    signalSetBuilder.j(new ra0(n81.w, configFactory, parent.Y, 6));
    signalSetBuilder.j(new l4.s_2(parent.g, 9));
    signalSetBuilder.j(new zb0(parent.g, n81.w, configFactory, parent.h, 3));
    signalSetBuilder.j(new f4.s0_2(n81.w, 10));
    signalSetBuilder.j(new f61(parent.d0, parent.g, n81.w, parent.k, topicsApiFactory, configFactory, 0));
    // The finished set is used only by signalAggregator, which combines it with clockProvider.
    i62 signalSources = signalSetBuilder.l();
    w51 signalAggregator = new w51(parent.g, signalSources, clockProvider, parent.S);
    // appSettingsProvider is read in two places: here through appSettingsEntryProvider, and later
    // by appSettingsEventProvider.
    appSettingsProvider = b62.c(new bb0(parent.o, parent.f0, configFactory, configValueProvider, 1));
    appSettingsEntryProvider = b62.c(new l4.s_2(appSettingsProvider, 4));
    // Set factories take the individual providers first, then the collection providers.
    List settingsProviders = androidx.activity.q_2.N(0);
    List settingsCollections = androidx.activity.q_2.N(1);
    settingsCollections.add(appSettingsEntryProvider);
    appSettingsSetProvider = b62.c(new x80(new i62(settingsProviders, settingsCollections), 4));
    // Takes signalAggregator and the settings set together with adLoadListenerProvider and the
    // request signal fields, joining the two halves of the graph built so far.
    signalGeneratorFactory = new fe0(adLoadListenerProvider, parent.h, requestSignalFactory, contextSignalSource, requestSignalProvider, adLoadSignalProvider, parent.d0, executorProvider, signalAggregator, configFactory, appSettingsSetProvider);
    // The viewability signal feeds two consumers: viewabilityEventProvider in the listener set
    // below and viewabilityFinishedProvider near the end of the constructor.
    viewabilitySignalProvider = b62.c(new pd0(new vv0(parent.g, signalGeneratorFactory, visibilityProvider, viewabilityFactory, parent.d0), parent.d0, 6));
    viewabilityEventProvider = b62.c(new e70(viewabilitySignalProvider, n81.w, 12));
    // The argument to N matches the number of entries added afterwards: five providers and two
    // collections. Interleaving the adds does not mix the lists, since each list receives only its
    // own entries.
    List listenerProviders = androidx.activity.q_2.N(5);
    List listenerCollections = androidx.activity.q_2.N(2);
    listenerProviders.add(clientListenerFactory);
    listenerProviders.add(timingEventProvider);
    listenerProviders.add(adListenerEventProvider);
    listenerCollections.add(eventEmitterListenerFactory);
    listenerCollections.add(rendererListenerFactory);
    listenerProviders.add(impressionEventFactory);
    listenerProviders.add(viewabilityEventProvider);
    // getRendererTwo returns this value; it binds rendererModule to the five-provider,
    // two-collection listener set built just above.
    rendererTwoProvider = b62.c(new ub0(rendererModule, new i62(listenerProviders, listenerCollections), 2));
    ne0 configRenderer = new ne0(configModule);
    // rendererStateProvider must exist before rendererConfigProvider, which takes it as an
    // argument.
    rendererStateProvider = b62.c(sj.r);
    rendererConfigProvider = b62.c(new f51(requestInfoProvider, parent.h, appInfoFactory, parent.t, adRequestProvider, configRenderer, rendererStateProvider, parent.o, parent.O, 1));
    jk0 adUnitRenderer = new jk0(adUnitModule);
    pe0 configSource = new pe0(configModule);
    xh0 rendererSource = new xh0(rendererModule);
    // adUnitRenderer, configSource and rendererSource are built once and reused by
    // rendererSelectorProvider, so both keyed maps see the same module-backed objects.
    dz0 recursiveRenderer = new dz0(parent.N, adUnitRenderer, configSource, rendererSource, requestInfoProvider, adFormatProvider, 0);
    // Each e62 is created with the number of keys added to it, here one; the thirdPartyBuilder
    // takes two and the firstPartyBuilder one.
    e62 recursiveBuilder = new e62(1);
    recursiveBuilder.e("RecursiveRendererNative", recursiveRenderer);
    f62 recursiveRenderers = recursiveBuilder.j();
    // Wraps this component so that thirdPartyLoader, rtbLoader and firstPartyRenderer all take it
    // as an input.
    d62 selfInstance = d62.a(this);
    ra0 thirdPartyLoader = new ra0(adRequestProvider, selfInstance, parent.m, 4);
    // The two n01 renderers share adLoadListenerProvider and parent.e0 but differ in their signal
    // source and loader: parent.n0 with thirdPartyLoader, or rtbSignals with rtbLoader.
    n01 thirdPartyRenderer = new n01(adLoadListenerProvider, parent.e0, parent.n0, thirdPartyLoader);
    h01 rtbSignals = new h01(adIdProvider, parent.q);
    oz rtbLoader = new oz(adRequestProvider, selfInstance, parent.h, 7);
    n01 rtbRenderer = new n01(adLoadListenerProvider, parent.e0, rtbSignals, rtbLoader);
    e62 thirdPartyBuilder = new e62(2);
    thirdPartyBuilder.e("ThirdPartyRenderer", thirdPartyRenderer);
    thirdPartyBuilder.e("RtbRendererNative", rtbRenderer);
    f62 thirdPartyRenderers = thirdPartyBuilder.j();
    // Both renderer context fields go through j62.a, while most other providers here go through
    // b62.c.
    rendererContextProvider = j62.a(new y80(parent.g, 0));
    rendererContextEntryProvider = j62.a(new yb0(rendererContextProvider, parent.o, n81.w, 2));
    rendererAssetsProvider = b62.c(new hk(parent.g, parent.k, parent.m0, clockProvider, 0));
    // rendererAssetsProvider must be built first because this loader takes it;
    // rendererSessionProvider and firstPartyLoader in turn take this loader.
    rendererLoaderProvider = b62.c(new l4.d_2(u_2.p, adRequestProvider, parent.O, rendererAssetsProvider, parent.h, parent.P, signalLoaderProvider, new y80(parent.w0, 3), parent.T, 1));
    rendererFlagsProvider = b62.c(sj.o);
    rendererSessionProvider = b62.c(new mn0(configFactory, parent.m, rendererLoaderProvider, adRequestProvider, parent.S, parent.l, parent.R, parent.Q, rendererFlagsProvider));
    // firstPartyLoader is passed twice into sm0, once directly and once inside en0, so both paths
    // use the same instance.
    an0 firstPartyLoader = new an0(adRequestProvider, rendererContextEntryProvider, parent.O, parent.h, parent.P, signalLoaderProvider, configFactory, rendererSessionProvider, rendererLoaderProvider, parent.k, parent.S, parent.l, parent.R, parent.Q, rendererFlagsProvider, parent.T);
    sm0 firstPartySession = new sm0(firstPartyLoader, new en0(firstPartyLoader));
    dk0 firstPartyRenderer = new dk0(selfInstance, n81.w, firstPartySession, parent.V, rendererFlagsProvider, 2);
    e62 firstPartyBuilder = new e62(1);
    firstPartyBuilder.e("FirstPartyRenderer", firstPartyRenderer);
    f62 firstPartyRenderers = firstPartyBuilder.j();
    rendererSelectorProvider = b62.c(new mk0(parent.N, configSource, rendererSource, adUnitRenderer, parent.w0, requestInfoProvider, 0));
    // Joins the three keyed renderer maps with the selector and adUnitFactory; rendererBridge and
    // rendererPipeline both take this one registry.
    rendererRegistryProvider = b62.c(new uj0(recursiveRenderers, thirdPartyRenderers, firstPartyRenderers, rendererSelectorProvider, adUnitFactory));
    bz0 rendererBridge = new bz0(parent.k, rendererRegistryProvider, requestInfoProvider, rendererConfigProvider);
    // rendererPipeline combines the registry, rendererBridge, rendererTwoProvider and
    // rendererConfigProvider, and is itself consumed only by rendererOneProvider.
    pz0 rendererPipeline = new pz0(parent.g, adLoadListenerProvider, requestInfoProvider, rendererTwoProvider, rendererConfigProvider, parent.R, rendererRegistryProvider, parent.k, adFormatProvider, clockProvider, rendererBridge);
    f70 adapterTiming = new f70(adapterModule, appInfoSignalProvider, 2);
    timingRecorderProvider = b62.c(new ma0(timingListenerProvider, n81.w, 4));
    // Two individual timing providers and no collections; the set goes through a.a_2.c with 6, not
    // b62.c.
    List timingProviders = androidx.activity.q_2.N(2);
    List timingCollections = androidx.activity.q_2.N(0);
    timingProviders.add(adapterTiming);
    timingProviders.add(timingRecorderProvider);
    timingSetProvider = a.a_2.c(new i62(timingProviders, timingCollections), 6);
    // A null value passed through d62.c; rendererOneProvider receives it as its seventh argument.
    d62 emptyInstance = d62.c(null);
    dt0 networkContext = new dt0(parent.g);
    // networkState is shared by networkRequester and adUnitRequester. networkRequester is in turn
    // shared by networkLoader and networkSignals.
    bv0 networkState = new bv0(parent.p0);
    ru0 networkRequester = new ru0(parent.g, n81.w, j_2.p, parent.o0, networkState, parent.q0, androidx.activity.r_2.A, parent.A, 0);
    ot0 networkLoader = new ot0(networkContext, networkRequester, parent.A, parent.g, parent.h);
    hs0 networkSignals = new hs0(new ls0(adRequestProvider), networkRequester);
    rs0 networkRenderer = new rs0(parent.g, configFactory, networkSignals, parent.k, visibilityProvider, clockProvider, 0);
    // g62 takes no size argument, unlike the e62 builders, and finishes with i rather than j; its
    // only key is "Network".
    g62 networkBuilder = new g62();
    networkBuilder.e("Network", networkRenderer);
    h62 networkRenderers = networkBuilder.i();
    rj0 adapterSignals = new rj0(adapterModule, appInfoSignalProvider, 2);
    timingListenerEventProvider = b62.c(new pd0(timingListenerProvider, n81.w, 3));
    sdkStateProvider = b62.c(new yd0(parent.g, configFactory, parent.h, parent.d0, parent.B, parent.A));
    sdkEventProvider = b62.c(new f70(sdkModule, sdkStateProvider, 3));
    adListenerStateProvider = b62.c(new yb0(requestStateListenerProvider, n81.w, adListenerProvider, 3));
    vd0 listenerEvents = new vd0(listenerModule, eventEmitterProvider, n81.w, 2);
    qh0 rendererEvents = new qh0(rendererModule, 2);
    od0 impressionEvents = new od0(impressionProvider, n81.w, 6);
    contextEventProvider = b62.c(new od0(new ft0(parent.g, parent.C), n81.w, 8));
    // Six individual event providers and two collections are collected into eventListeners, which
    // both networkEvents and adUnitEvents take.
    List eventProviders = androidx.activity.q_2.N(6);
    List eventCollections = androidx.activity.q_2.N(2);
    eventProviders.add(adapterSignals);
    eventProviders.add(timingListenerEventProvider);
    eventProviders.add(sdkEventProvider);
    eventProviders.add(adListenerStateProvider);
    eventCollections.add(listenerEvents);
    eventCollections.add(rendererEvents);
    eventProviders.add(impressionEvents);
    eventProviders.add(contextEventProvider);
    lg0 eventListeners = new lg0(new i62(eventProviders, eventCollections));
    ht0 networkEvents = new ht0(networkRenderers, eventListeners);
    au0 adUnitLoader = new au0(new wt0(new iu0(parent.g, parent.k)), adLoadListenerProvider);
    gu0 adUnitContext = new gu0(parent.g, parent.k);
    vu0 adUnitRequester = new vu0(parent.g, parent.r0, parent.s0, androidx.activity.r_2.A, networkState, n81.w, j_2.p, 0);
    rt0 adUnitSignals = new rt0(adUnitContext, adUnitRequester);
    du0 adUnitEvents = new du0(eventListeners, adUnitSignals, adLoadListenerProvider, configFactory, parent.h, parent.A, clockProvider, parent.g);
    // Thirteen inputs are passed in a fixed positional order; reordering them would bind values to
    // the wrong constructor parameters, since many share the k62 type.
    rendererOneProvider = b62.c(new ld0(signalCollector, configFactory, adLoadListenerProvider, commandHandlerFactory, rendererPipeline, timingSetProvider, emptyInstance, networkLoader, signalGeneratorFactory, networkEvents, adFormatProvider, adUnitLoader, adUnitEvents));
    // From here to the end, most listener factories are built from listenerModule, rendererModule
    // or adapterModule. Several use the same class and differ only in the trailing integer, so
    // that integer, not the class, tells them apart here.
    clickListenerFactory = new ra0(listenerModule, eventEmitterProvider);
    clickRendererListenerFactory = new qh0(rendererModule, 0);
    clickAdapterListenerFactory = new ub0(adapterModule, appInfoSignalProvider, 1);
    impressionListenerFactory = new fq0(listenerModule, eventEmitterProvider, 0);
    impressionRendererListenerFactory = new rh0(rendererModule, 1);
    impressionConfigListenerFactory = new ke0(configModule);
    impressionAdapterListenerFactory = new tb0(adapterModule, appInfoSignalProvider, 1);
    // The timing-based providers here and below all pair timingListenerProvider with n81.w and
    // differ only in the class and integer used.
    impressionTimingProvider = b62.c(new d70(timingListenerProvider, n81.w, 7));
    loadListenerFactory = new oz(listenerModule, eventEmitterProvider);
    loadRendererListenerFactory = new uh0(rendererModule, 0);
    loadAdapterListenerFactory = new md0(adapterModule, appInfoSignalProvider, 0);
    loadTimingProvider = b62.c(new e00(timingListenerProvider, n81.w, 5));
    openListenerFactory = new fq0(listenerModule, eventEmitterProvider, 1);
    openRendererListenerFactory = new qh0(rendererModule, 1);
    closeRendererListenerFactory = new wh0(rendererModule, 1);
    leaveRendererListenerFactory = new uh0(rendererModule, 2);
    rewardRendererListenerFactory = new sh0(rendererModule, 2);
    rewardAdapterProvider = b62.c(new ob0(adapterModule, appInfoSignalProvider, 2));
    appSettingsEventProvider = b62.c(new f4.s0_2(appSettingsProvider, 3));
    timingFinishedProvider = b62.c(new od0(timingListenerProvider, n81.w, 4));
    adListenerFinishedProvider = b62.c(new ta0(requestStateListenerProvider, n81.w, adListenerProvider, 3));
    videoListenerFactory = new yb0(listenerModule, eventEmitterProvider);
    videoRendererListenerFactory = new sh0(rendererModule, 1);
    videoCompleteRendererListenerFactory = new rh0(rendererModule, 0);
    viewabilityFinishedProvider = b62.c(new e00(viewabilitySignalProvider, n81.w, 7));
    // No individual providers and two collections; this set goes through a.a_2.c with 5.
    List appEventProviders = androidx.activity.q_2.N(0);
    List appEventCollections = androidx.activity.q_2.N(2);
    appEventCollections.add(new ta0(listenerModule, eventEmitterProvider));
    appEventCollections.add(new rh0(rendererModule, 2));
    appEventSetProvider = a.a_2.c(new i62(appEventProviders, appEventCollections), 5);
    appEventRendererListenerFactory = new sh0(rendererModule, 0);
    emptyListenerFactory = new zh0();
    metadataRendererListenerFactory = new wh0(rendererModule, 0);
    mediationRendererListenerFactory = new yh0(rendererModule);
    // th0 takes its integer first, unlike the other listener factories; the values 1 and 2 give
    // the two overlay variants.
    adOverlayRendererListenerFactory = new th0(1, rendererModule);
    impressionRecorderFactory = new ma0(impressionProvider, n81.w, 6);
    adOverlayClosedRendererListenerFactory = new th0(2, rendererModule);
    // One collection and no individual providers; the result goes through y80 with 4, then b62.c.
    List clickProviders = androidx.activity.q_2.N(0);
    List clickCollections = androidx.activity.q_2.N(1);
    clickCollections.add(new uh0(rendererModule, 1));
    physicalClickSetProvider = b62.c(new y80(new i62(clickProviders, clickCollections), 4));
  }

  /**
   * Fills every non-final field in dependency order. Each statement may read only fields assigned
   * above it or values from parent, so moving a line upward can pass null into a factory.
   */
  public final void initialize(eb0 adRequestModule, hk0 adUnitModule, rj clientModule, ph0 rendererModule, ie0 configModule, a0.d_2 requestInfoModule, f91 timingModule) {
    // Assigned first because configValueProvider, requestStateProvider and many later factories
    // take it.
    this.configFactory = new oe0(configModule);
    clockProvider = b62.c(new f4.s0_2(parent.A, 11));
    configValueProvider = b62.c(new k90(configFactory, 9));
    requestStateProvider = b62.c(new be0(parent.u, parent.b0, configFactory, configValueProvider, u_2.r, 2));
    signalCollector = new vs0(parent.N, parent.g, parent.h, configFactory, u_2.r, clockProvider, requestStateProvider);
    contextSignalSource = new ks0(parent.g);
    // executorProvider must precede signalLoaderProvider, listenerExecutorProvider and the later
    // signal factories that take it.
    executorProvider = b62.c(n81.s);
    signalLoaderProvider = b62.c(new dk0(parent.g, contextSignalSource, parent.h, b7.b_2.r, executorProvider, 1));
    signalsProvider = b62.c(androidx.activity.r_2.D);
    rendererProvider = b62.c(a5.d_2.u);
    int mapFactoryConstant = f62.b;
    // This map is keyed by the gc1 constants SIGNALS and RENDERER, not by strings, and is read
    // only through signalRendererProvider.
    e62 signalRendererBuilder = new e62(2);
    signalRendererBuilder.e(gc1.SIGNALS, signalsProvider);
    signalRendererBuilder.e(gc1.RENDERER, rendererProvider);
    f62 signalRendererMap = signalRendererBuilder.j();
    signalRendererProvider = b62.c(new e70(n81.w, new qp0(signalLoaderProvider, signalRendererMap), 8));
    int setFactoryConstant = i62.c;
    // Two individual request providers and no collections; requestListProvider pairs the set with
    // requestStateProvider and parent.o.
    List requestProviders = androidx.activity.q_2.N(2);
    List requestCollections = androidx.activity.q_2.N(0);
    requestProviders.add(b7.b_2.s);
    requestProviders.add(u_2.t);
    requestListProvider = b62.c(new oz(requestStateProvider, new i62(requestProviders, requestCollections), parent.o, 6));
    // The listener chain runs listenerSetFactory, then listenerAggregateProvider with
    // listenerExecutorProvider, then requestListenerProvider, so these three lines must stay in
    // this order.
    List listenerProviders = androidx.activity.q_2.N(1);
    List listenerCollections = androidx.activity.q_2.N(0);
    listenerProviders.add(n81.v);
    listenerSetFactory = new i62(listenerProviders, listenerCollections);
    listenerExecutorProvider = b62.c(new z80(executorProvider, 6));
    listenerAggregateProvider = b62.c(new d70(listenerSetFactory, listenerExecutorProvider, 8));
    requestListenerProvider = b62.c(new oz(requestListProvider, n81.w, listenerAggregateProvider, 5));
    // eventEmitterProvider is the common input of eventEmitterFactory, eventEmitterListenerFactory
    // and the listenerModule factories built in the constructor.
    eventEmitterProvider = b62.c(new e70(parent.c0, parent.N, 10));
    eventEmitterFactory = new gq0(eventEmitterProvider, 1);
    visibilityProvider = b62.c(rj.v);
    viewabilityFactory = new nv0(new jv0(parent.g), parent.n);
    // viewabilityFactory appears both here and in signalGeneratorFactory's viewability branch, so
    // both share one instance.
    xv0 viewabilitySource = new xv0(visibilityProvider, new rv0(viewabilityFactory, parent.d0));
    viewabilityListenerProvider = b62.c(new ma0(viewabilitySource, n81.w, 8));
    // Two providers and two collections. adLoadListenerProvider, built from this set, is read by
    // adLoadSignalProvider below and by many constructor objects, so it must be ready before
    // initialize returns.
    List loadProviders = androidx.activity.q_2.N(2);
    List loadCollections = androidx.activity.q_2.N(2);
    loadCollections.add(signalRendererProvider);
    loadProviders.add(requestListenerProvider);
    loadCollections.add(eventEmitterFactory);
    loadProviders.add(viewabilityListenerProvider);
    adLoadListenerProvider = b62.c(new yb0(n81.w, parent.k, new kc1(new i62(loadProviders, loadCollections)), 6));
    setAppMeasurementNpaFactory = new k90(parent.k0, 2);
    setInspectorServerDataFactory = new k90(parent.K, 1);
    // The inspector map holds two string keys; commandHandlerFactory later takes it together with
    // the nine-key command map.
    e62 inspectorBuilder = new e62(2);
    inspectorBuilder.e("setAppMeasurementNPA", setAppMeasurementNpaFactory);
    inspectorBuilder.e("setInspectorServerData", setInspectorServerDataFactory);
    inspectorCommandMap = inspectorBuilder.j();
    // Must precede setCookieFactory, requestSignalFactory and the other request-based factories
    // further down, which all take it.
    adRequestProvider = b62.c(new g70(configModule, parent.g, 2));
    setCookieFactory = new x80(adRequestProvider, 1);
    setRenderInBrowserFactory = new l4.s_2(parent.j0, 2);
    contentUrlOptedOutProvider = b62.c(new k90(parent.d0, 0));
    contentVerticalOptedOutFactory = new y80(parent.d0, 1);
    appMeasurementConsentConfigFactory = new z80(parent.g, 1);
    inspectorGestureFactory = new f4.s0_2(parent.K, 1);
    testModeFactory = new z80(parent.K, 2);
    privacyPreservingApiConsentProvider = j62.a(a1.a_2.p);
    topicsApiFactory = new xw0(parent.g);
    topicsApiObservationFactory = new l4.s_2(topicsApiFactory, 1);
    // Nine keys to match the nine e calls; a repeated key would reach the builder twice, and
    // nothing here checks for that.
    e62 commandBuilder = new e62(9);
    commandBuilder.e("setCookie", setCookieFactory);
    commandBuilder.e("setRenderInBrowser", setRenderInBrowserFactory);
    commandBuilder.e("contentUrlOptedOutSetting", contentUrlOptedOutProvider);
    commandBuilder.e("contentVerticalOptedOutSetting", contentVerticalOptedOutFactory);
    commandBuilder.e("setAppMeasurementConsentConfig", appMeasurementConsentConfigFactory);
    commandBuilder.e("setInspectorGesture", inspectorGestureFactory);
    commandBuilder.e("setTestMode", testModeFactory);
    commandBuilder.e("setPrivacyPreservingApiConsent", privacyPreservingApiConsentProvider);
    commandBuilder.e("invokeGetTopicsApiWithRecordObservation", topicsApiObservationFactory);
    f62 commandMap = commandBuilder.j();
    commandHandlerFactory = new g90(inspectorCommandMap, commandMap);
    requestParamsFactory = new mz0(parent.l0, parent.p, parent.S, parent.l);
    // adFormatProvider is built before requestInfoProvider because requestInfoProvider takes it.
    adFormatProvider = b62.c(new f70(configModule, configValueProvider, 4));
    requestInfoProvider = b62.c(new uj0(requestInfoModule, parent.o, requestParamsFactory, adFormatProvider, parent.R, 2));
    appStateProvider = b62.c(new od0(parent.g, parent.b0, 9));
    clientListenerFactory = new g70(clientModule, appStateProvider, 4);
    timingInstance = d62.c(timingModule);
    timingListenerProvider = b62.c(new j70(signalLoaderProvider, timingInstance, 8));
    timingEventProvider = b62.c(new e70(timingListenerProvider, n81.w, 7));
    requestStateListenerProvider = b62.c(new e70(requestStateProvider, parent.u, 9));
    // adListenerProvider must follow listenerExecutorProvider, and adListenerEventProvider must
    // follow both it and requestStateListenerProvider.
    adListenerProvider = b62.c(new ta0(listenerExecutorProvider, parent.l, parent.b0, 4));
    adListenerEventProvider = b62.c(new sa0(requestStateListenerProvider, n81.w, adListenerProvider, 5));
    eventEmitterListenerFactory = new gq0(eventEmitterProvider, 0);
    rendererListenerFactory = new vh0(rendererModule, 0);
    impressionProvider = b62.c(new l4.i_2(parent.K, configFactory, configValueProvider, 4));
    impressionEventFactory = new pd0(impressionProvider, n81.w, 4);
    requestSignalFactory = new js0(adRequestProvider);
    requestSignalProvider = b62.c(new e70(adRequestProvider, requestSignalFactory, 11));
    adLoadSignalProvider = b62.c(new ma0(adLoadListenerProvider, adRequestProvider, 7));
    executorSignalFactory = new e70(new x80(n81.w, 10), parent.k, 14);
    configSignalFactory = new ef0(n81.w, configFactory, requestSignalProvider, parent.d0, 3);
    adRequestSignalFactory = new fb0(adRequestModule);
    adUnitFactory = new kk0(adUnitModule);
    adUnitSignalFactory = new l4.s_2(adUnitFactory, 8);
    // One individual provider, u_2.r, and one collection, adUnitSignalFactory.
    // adUnitSignalsFactory, adUnitListSignalFactory and adUnitSetSignalFactory all take the
    // resulting set.
    List adUnitProviders = androidx.activity.q_2.N(1);
    List adUnitCollections = androidx.activity.q_2.N(1);
    adUnitCollections.add(adUnitSignalFactory);
    adUnitProviders.add(u_2.r);
    i62 adUnitSignals = new i62(adUnitProviders, adUnitCollections);
    adUnitSignalsFactory = new jc0(n81.w, adRequestSignalFactory, adRequestProvider, adUnitSignals, 3);
    // The chain appInfoProvider, then appInfoSignalProvider, then appInfoFactory must keep this
    // order; deviceSignalFactory takes both of the last two.
    appInfoProvider = b62.c(new sa0(parent.o, parent.b0, configFactory, 2));
    appInfoSignalProvider = b62.c(new j70(parent.o, appInfoProvider, 3));
    appInfoFactory = new me0(appInfoSignalProvider);
    deviceSignalFactory = new d31(parent.g, appInfoFactory, parent.t, appInfoSignalProvider, appStateProvider, configFactory, requestStateProvider, parent.f0, 0);
    parentConfigSignalFactory = new ef0(parent.g0, configFactory, parent.g, parent.a0, 2);
    parentSignalFactory = new pd0(parent.o, configFactory, 7);
    adUnitListSignalFactory = new oz(n81.w, parent.g, adUnitSignals, 8);
    cacheSignalFactory = new zb0(n81.w, parent.q, parent.B, parent.h0, 2);
    requestSignalEntryFactory = new e70(adRequestProvider, n81.w, 15);
    adUnitSetSignalFactory = new x80(adUnitSignals, 9);
    configModuleSignalFactory = new y80(new je0(configModule), 8);
    contextSignalFactory = new pd0(parent.g, n81.w, 9);
    requestContextSignalFactory = new l4.i_2(requestSignalFactory, requestSignalProvider, parent.g, 6);
    timingSignalFactory = new te0(timingInstance, 6);
    appStateSignalFactory = new gc0(n81.w, configFactory, parent.h, parent.b0, 2);
    contextExecutorSignalFactory = new d70(n81.w, parent.g, 9);
    deviceStateProvider = b62.c(new yb0(parent.O, parent.g, n81.w, 4));
    deviceStateSignalFactory = new ma0(deviceStateProvider, n81.w, 9);
    packageSignalFactory = new zb0(n81.w, parent.g, parent.h, parent.J, 4);
    localeSignalFactory = new e70(n81.w, parent.g, 17);
    executorOnlySignalFactory = new k90(n81.w, 11);
    networkSignalFactory = new yb0(parent.C, n81.w, parent.g, 5);
    batterySignalFactory = new z80(n81.w, 7);
    parentSignalEntryFactory = new z80(parent.j0, 8);
    parentSettingsSignalFactory = new ma0(n81.w, parent.a0, 10);
    // adIdProvider is built before adIdSignalFactory and is also read later by rtbSignals in the
    // constructor.
    adIdProvider = b62.c(new x80(parent.q, 8));
    adIdSignalFactory = new f51(n81.w, parent.k, u_2.r, parent.s, adRequestProvider, configFactory, adIdProvider, parent.q, parent.y, 0);
  }

  /**
   * Casts whatever rendererOneProvider.b returns to kd0; an object of any other type would throw
   * ClassCastException here.
   */
  @Override
  public final kd0 getRendererOne() {
    return (kd0) rendererOneProvider.b();
  }

  /**
   * Same pattern as getRendererOne, reading rendererTwoProvider and casting to we0.
   */
  @Override
  public final we0 getRendererTwo() {
    return (we0) rendererTwoProvider.b();
  }

  /**
   * Builds a new e80 on each call; none is cached. Each receives the parent and this component
   * along with the caller's arguments.
   */
  @Override
  public final e80 newLoader(pa1 adParams, y.e_2 contextHolder, w.n_2 setBuilder) {
    return new e80(this.parent, this.self, adParams, contextHolder, setBuilder);
  }

  /**
   * Like newLoader, but builds an r80 that takes an hm0 view source in place of the set builder.
   */
  @Override
  public final r80 newView(pa1 adParams, y.e_2 contextHolder, hm0 viewSource) {
    return new r80(this.parent, this.self, adParams, contextHolder, viewSource);
  }
}
