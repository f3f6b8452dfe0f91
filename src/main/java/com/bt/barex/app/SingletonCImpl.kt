/*
 * Holds the application-wide part of the dependency graph. At construction, initialize and
 * initialize2 assign 39 provider fields. Each is a DoubleCheck around a SwitchingProvider given
 * its own index, so each dependency is created on its first get() and then reused for the life of
 * this object. Private factory functions combine those cached objects into repositories, use cases
 * and the auth interceptor, building a new one on every call. The companion exposes both kinds to
 * the activity, service and view model components, which hold this object and call in through it.
 */
package com.bt.barex.app

import app.data.remote.ProfileApi
import app.network.api.PrivavanTypesService
import app.data.driver.DriverCallsApi
import cargo.FeatureEntry
import cargo.SessionNavigator
import com.bt.barex.core.datastore.DataStoreManager
import com.bt.barex.core.datastore.DeviceStorage
import com.bt.barex.core.datastore.ThemeStorage
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.core.network.AuthInterceptor
import com.bt.barex.core.network.RefreshTokenRemoteDataSource
import com.bt.barex.core.notifications.LoadAgreedNotifier
import com.bt.barex.data.repository.apphomepages.AppHomePagesRepositoryImpl
import com.bt.barex.data.repository.apprelease.AppReleaseRepositoryImpl
import com.bt.barex.data.repository.appupdate.AppUpdateRepositoryImpl
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import com.bt.barex.data.repository.auth.TokenSessionRepository
import com.bt.barex.data.repository.privavan.PrivavanTypesRepositoryImpl
import com.bt.barex.data.repository.device.DeviceRepositoryImpl
import com.bt.barex.data.repository.driver.DriverCallsRepositoryImpl
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.data.repository.driver.DriverProfileRepositoryImpl
import com.bt.barex.data.repository.geography.GeographyRepositoryImpl
import com.bt.barex.data.repository.packaging.PackagingsRepositoryImpl
import com.bt.barex.data.repository.midarex.MidaRexRepositoryImpl
import com.bt.barex.data.repository.profile.ProfileRepositoryImpl
import com.bt.barex.data.repository.garrodor.RoadCommoditiesRepositoryImpl
import com.bt.barex.data.repository.shipper.ShipperCargoReportsRepositoryImpl
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import com.bt.barex.data.repository.waybill.WaybillRepositoryImpl
import com.bt.barex.domain.usecase.device.RegisterDeviceUseCase
import com.bt.barex.feature.auth.navigation.AuthFeatureEntry
import com.bt.barex.feature.list.navigation.ListFeatureEntry
import com.bt.barex.feature.location.navigation.LocationFeatureEntry
import com.bt.barex.notifications.LoadAgreedActionReceiver
import app.data.remote.ReviewApi
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import com.bt.barex.app.ShoferAppProvider as SwitchingProvider
import com.google.common.collect.ImmutableSet
import app.data.remote.DeviceRegistrationApi
import dispatchers.DispatcherModule
import app.data.remote.CityApi
import app.data.remote.CityNameApi
import app.data.remote.DriverApi
import app.data.remote.BidApi
import app.data.remote.AppHomePagesApi
import app.data.remote.PaymentApi
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import app.cargo.remote.CargoApi
import com.bt.barex.core.network.TokenAuthenticator
import app.data.remote.ListingApi
import app.data.remote.AppReleaseApi
import app.data.remote.VehicleApi
import app.data.remote.LocationApi
import app.data.remote.AppUpdateApi
import app.data.remote.ReportApi

/**
 * The primary constructor is private; other classes go through the secondary constructor with the
 * extra Int.
 */
internal class SingletonCImpl private constructor(
  internal val applicationContextModule: ApplicationContextModule,
) : ShoferApp_HiltComponents.SingletonC() {
  /**
   * Self-reference passed into every SwitchingProvider and builder, together with the index where
   * one applies.
   */
  private val singletonCImpl: SingletonCImpl = this

  /**
   * Fields typed Provider<Any> return untyped objects, so each reader casts to the concrete type
   * it needs. A wrong cast fails with ClassCastException at that call.
   */
  private lateinit var loadAgreedNotifierProvider: Provider<Any>

  private lateinit var authFeatureEntryProvider: Provider<Any>

  private lateinit var listFeatureEntryProvider: Provider<Any>

  private lateinit var locationFeatureEntryProvider: Provider<Any>

  private lateinit var provideSessionNavigatorProvider: Provider<Any>

  private lateinit var provideAnalyticsManagerProvider: Provider<Any>

  private lateinit var provideDeviceApiProvider: Provider<Any>

  /**
   * Internal fields can be read by other classes in the module. Those with a concrete type
   * parameter let get() callers skip the cast.
   */
  internal lateinit var provideJsonProvider: Provider<Json>

  internal lateinit var provideRetrofitProvider: Provider<Retrofit>

  internal lateinit var provideOkHttpProvider: Provider<OkHttpClient>

  internal lateinit var tokenStorageProvider: Provider<Any>

  internal lateinit var provideRefreshOkHttpProvider: Provider<OkHttpClient>

  internal lateinit var provideBaseUrlProvider: Provider<String>

  internal lateinit var refreshTokenRemoteDataSourceProvider: Provider<Any>

  internal lateinit var tokenAuthenticatorProvider: Provider<TokenAuthenticator>

  private lateinit var deviceStorageProvider: Provider<Any>

  private lateinit var provideAuthApiProvider: Provider<Any>

  private lateinit var themeStorageProvider: Provider<Any>

  private lateinit var dataStoreManagerProvider: Provider<Any>

  private lateinit var provideProfileApiProvider: Provider<Any>

  private lateinit var provideAppReleaseApiProvider: Provider<Any>

  private lateinit var provideAppVersionNameProvider: Provider<Any>

  internal lateinit var provideCargosApiProvider: Provider<CargoApi>

  private lateinit var cargosRepositoryImplProvider: Provider<Any>

  private lateinit var provideTruckProfileApiProvider: Provider<Any>

  private lateinit var provideAppHomePagesApiProvider: Provider<Any>

  private lateinit var listHomeUpdateStorageProvider: Provider<Any>

  private lateinit var locationRepositoryImplProvider: Provider<Any>

  private lateinit var provideDriverProfileApiProvider: Provider<Any>

  private lateinit var providePackagingsApiProvider: Provider<Any>

  private lateinit var provideGeographyApiProvider: Provider<Any>

  private lateinit var provideRoadCommoditiesApiProvider: Provider<Any>

  private lateinit var provideMidaRexApiProvider: Provider<Any>

  private lateinit var providePrivavanTypesApiProvider: Provider<Any>

  private lateinit var provideShipperCargoReportsApiProvider: Provider<Any>

  private lateinit var provideAppUpdateApiProvider: Provider<Any>

  private lateinit var provideWaybillApiProvider: Provider<Any>

  private lateinit var provideDriverCargosApiProvider: Provider<Any>

  private lateinit var provideDriverCallsApiProvider: Provider<Any>

  // The trailing Int is ignored; it only gives this entry point its own signature.
  constructor(
    applicationContextModule: ApplicationContextModule,
    accessMarker: Int,
  ) : this(applicationContextModule)

  /**
   * Both initializers run inside init, so every lateinit provider field is assigned before any
   * caller can reach a get().
   */
  init {
    initialize(applicationContextModule)
    initialize2(applicationContextModule)
  }

  /**
   * Always returns an empty set, so no value is supplied for this setting.
   */
  @Suppress("UNCHECKED_CAST")
  override fun getDisableFragmentGetContextFix(): Set<Boolean> {
    return ImmutableSet.of<Boolean>()
  }

  /**
   * DoubleCheck.provider defers to the wrapped SwitchingProvider until the first get(), so nothing
   * is built here. The out-of-order indices (8, 10, 12, 13, 11, 14, 9, 7, 6) therefore have no
   * effect. Each field only has to be set before its first use.
   */
  private fun initialize(applicationContextModule: ApplicationContextModule) {
    this.loadAgreedNotifierProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 0))
    this.authFeatureEntryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 1))
    this.listFeatureEntryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 2))
    this.locationFeatureEntryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 3))
    this.provideSessionNavigatorProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
        4))
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 5))
    this.provideJsonProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 8))
    this.tokenStorageProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 10))
    this.provideRefreshOkHttpProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 12))
    this.provideBaseUrlProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 13))
    this.refreshTokenRemoteDataSourceProvider =
        DoubleCheck.provider(SwitchingProvider(singletonCImpl, 11))
    this.tokenAuthenticatorProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 14))
    this.provideOkHttpProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 9))
    this.provideRetrofitProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 7))
    this.provideDeviceApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 6))
    this.deviceStorageProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 15))
    this.provideAuthApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 16))
    this.themeStorageProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 17))
    this.dataStoreManagerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 18))
    this.provideProfileApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 19))
    this.provideAppReleaseApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 20))
    this.provideAppVersionNameProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 21))
    this.provideDriverCargosApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 22))
    this.provideDriverCallsApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 23))
    this.provideCargosApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 25))
  }

  private fun initialize2(applicationContextModule: ApplicationContextModule) {
    // Index 24 is assigned here, after 25 in initialize. Together with 26 to 38 below and the
    // fields set in initialize, each index from 0 to 38 is used exactly once.
    this.cargosRepositoryImplProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 24))
    this.provideTruckProfileApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 26))
    this.provideAppHomePagesApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 27))
    this.listHomeUpdateStorageProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 28))
    this.locationRepositoryImplProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 29))
    this.provideDriverProfileApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 30))
    this.providePackagingsApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 31))
    this.provideGeographyApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 32))
    this.provideRoadCommoditiesApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
        33))
    this.provideMidaRexApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 34))
    this.providePrivavanTypesApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 35))
    this.provideShipperCargoReportsApiProvider =
        DoubleCheck.provider(SwitchingProvider(singletonCImpl, 36))
    this.provideAppUpdateApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 37))
    this.provideWaybillApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 38))
  }

  /**
   * Sets the notifier from the memoized provider, so every receiver instance gets the same
   * LoadAgreedNotifier. Returns the instance it was given.
   */
  private fun injectLoadAgreedActionReceiver2(instance: LoadAgreedActionReceiver):
      LoadAgreedActionReceiver {
    instance.notifier = loadAgreedNotifierProvider.get() as LoadAgreedNotifier
    return instance
  }

  /**
   * A new repository on each call, over the cached calls API.
   */
  private fun driverCallsRepositoryImpl(): DriverCallsRepositoryImpl = DriverCallsRepositoryImpl(provideDriverCallsApiProvider.get() as DriverCallsApi, DispatcherModule.provideDispatcher())

  /**
   * Each call builds a fresh DeviceRepositoryImpl, but it receives the cached API, DeviceStorage
   * and Json. For example, two calls give two repository objects whose DeviceStorage is the same
   * instance.
   */
  private fun deviceRepositoryImpl(): DeviceRepositoryImpl = DeviceRepositoryImpl(provideDeviceApiProvider.get() as DeviceRegistrationApi, deviceStorageProvider.get() as DeviceStorage, provideJsonProvider.get() as Json,
      ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
      DispatcherModule.provideDispatcher())

  /**
   * Every use case wraps its own new DeviceRepositoryImpl.
   */
  private fun registerDeviceUseCase(): RegisterDeviceUseCase = RegisterDeviceUseCase(deviceRepositoryImpl())

  /**
   * Each call builds a whole chain: a new AuthRepositoryImpl, a new RegisterDeviceUseCase, and
   * under it a new DeviceRepositoryImpl. All of them share the cached DeviceStorage and Json.
   */
  private fun authRepositoryImpl(): AuthRepositoryImpl = AuthRepositoryImpl(provideAuthApiProvider.get() as ProfileApi, deviceStorageProvider.get() as DeviceStorage,
      provideJsonProvider.get() as Json, registerDeviceUseCase(), DispatcherModule.provideDispatcher())

  /**
   * Internal so other classes in the module can obtain one. Each call returns a new interceptor
   * over the cached token storage, refresh data source, session navigator and Json.
   */
  internal fun authInterceptor(): AuthInterceptor = AuthInterceptor(tokenStorageProvider.get() as TokenStorage,
      refreshTokenRemoteDataSourceProvider.get() as RefreshTokenRemoteDataSource,
      provideSessionNavigatorProvider.get() as SessionNavigator, provideJsonProvider.get() as Json)

  /**
   * Returns the cached AuthFeatureEntry typed as FeatureEntry. The cast throws if index 1 ever
   * yields another type.
   */
  private fun provideAuthFeatureEntry(): FeatureEntry {
    val entry = authFeatureEntryProvider.get() as AuthFeatureEntry
    return entry
  }

  /**
   * A new repository on each call, but it wraps four cached storages and the application context,
   * so any state it touches lives in the shared storages.
   */
  private fun tokenSessionRepository(): TokenSessionRepository = TokenSessionRepository(tokenStorageProvider.get() as TokenStorage, deviceStorageProvider.get() as DeviceStorage,
      themeStorageProvider.get() as ThemeStorage, dataStoreManagerProvider.get() as DataStoreManager,
      ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))

  /**
   * Like the repository functions below, this builds a new object on each call. The cast names the
   * type the API provider must return; a mismatch fails with ClassCastException on that call.
   */
  private fun profileRepositoryImpl(): ProfileRepositoryImpl = ProfileRepositoryImpl(provideProfileApiProvider.get() as ListingApi,
      provideJsonProvider.get() as Json, DispatcherModule.provideDispatcher())

  private fun appReleaseRepositoryImpl(): AppReleaseRepositoryImpl = AppReleaseRepositoryImpl(provideAppReleaseApiProvider.get() as AppReleaseApi,
      DispatcherModule.provideDispatcher())

  private fun driverCargoRepositoryImpl(): DriverCargoRepositoryImpl = DriverCargoRepositoryImpl(provideDriverCargosApiProvider.get() as CityApi,
      provideJsonProvider.get() as Json, DispatcherModule.provideDispatcher())

  private fun driverProfileRepositoryImpl(): DriverProfileRepositoryImpl = DriverProfileRepositoryImpl(provideDriverProfileApiProvider.get() as CityNameApi,
      provideJsonProvider.get() as Json, DispatcherModule.provideDispatcher())

  /**
   * Takes only the API, with no Json or dispatcher.
   */
  private fun geographyRepositoryImpl(): GeographyRepositoryImpl = GeographyRepositoryImpl(provideGeographyApiProvider.get() as BidApi)

  private fun roadCommoditiesRepositoryImpl(): RoadCommoditiesRepositoryImpl = RoadCommoditiesRepositoryImpl(provideRoadCommoditiesApiProvider.get() as ReviewApi,
      provideJsonProvider.get() as Json, DispatcherModule.provideDispatcher())

  /**
   * Written with locals, but the result is the same as its one-line neighbours: each provider
   * get() returns its cached value.
   */
  private fun packagingsRepositoryImpl(): PackagingsRepositoryImpl {
    val api = providePackagingsApiProvider.get() as DriverApi
    val json = provideJsonProvider.get() as Json
    val dispatcher = DispatcherModule.provideDispatcher()
    return PackagingsRepositoryImpl(api, json, dispatcher)
  }

  /**
   * Same pattern as provideAuthFeatureEntry, for the list feature entry at index 2.
   */
  private fun provideListFeatureEntry(): FeatureEntry {
    val entry = listFeatureEntryProvider.get() as ListFeatureEntry
    return entry
  }

  /**
   * Same pattern again, for the location entry at index 3.
   */
  private fun provideLocationEntry(): FeatureEntry {
    val entry = locationFeatureEntryProvider.get() as LocationFeatureEntry
    return entry
  }

  private fun truckProfileRepositoryImpl(): TruckProfileRepositoryImpl = TruckProfileRepositoryImpl(provideTruckProfileApiProvider.get() as LocationApi,
      provideJsonProvider.get() as Json, DispatcherModule.provideDispatcher())

  private fun waybillRepositoryImpl(): WaybillRepositoryImpl = WaybillRepositoryImpl(provideWaybillApiProvider.get() as ReportApi, DispatcherModule.provideDispatcher())

  private fun appHomePagesRepositoryImpl(): AppHomePagesRepositoryImpl = AppHomePagesRepositoryImpl(provideAppHomePagesApiProvider.get() as AppHomePagesApi,
      DispatcherModule.provideDispatcher())

  private fun midaRexRepositoryImpl(): MidaRexRepositoryImpl = MidaRexRepositoryImpl(provideMidaRexApiProvider.get() as PaymentApi,
      DispatcherModule.provideDispatcher())

  private fun appUpdateRepositoryImpl(): AppUpdateRepositoryImpl = AppUpdateRepositoryImpl(provideAppUpdateApiProvider.get() as AppUpdateApi, DispatcherModule.provideDispatcher())

  private fun privavanTypesRepositoryImpl(): PrivavanTypesRepositoryImpl = PrivavanTypesRepositoryImpl(providePrivavanTypesApiProvider.get() as PrivavanTypesService,
      DispatcherModule.provideDispatcher())

  private fun shipperCargoReportsRepositoryImpl(): ShipperCargoReportsRepositoryImpl = ShipperCargoReportsRepositoryImpl(provideShipperCargoReportsApiProvider.get() as VehicleApi,
      provideJsonProvider.get() as Json, DispatcherModule.provideDispatcher())

  /**
   * Empty body, so the call has no effect.
   */
  override fun injectShoferApp(shoferApp: ShoferApp) {
  }

  /**
   * Delegates to injectLoadAgreedActionReceiver2 and drops its return value.
   */
  override fun injectLoadAgreedActionReceiver(loadAgreedActionReceiver: LoadAgreedActionReceiver) {
    injectLoadAgreedActionReceiver2(loadAgreedActionReceiver)
  }

  /**
   * A new builder on each call, each given this singleton component.
   */
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      RetainedComponentBuilderImpl(singletonCImpl)

  /**
   * A new service builder on each call, bound to this singleton.
   */
  override fun serviceComponentBuilder(): ServiceComponentBuilder =
      ServiceCBuilder(singletonCImpl)

  /**
   * Static accessors for the other component classes in this package. Functions that return a
   * repository, use case or interceptor build a new object each call. Those returning Provider<*> hand
   * back the provider field itself, so the caller decides when to call get().
   */
  companion object {
    @JvmStatic
    fun driverCallsRepository(impl: SingletonCImpl): DriverCallsRepositoryImpl =
        impl.driverCallsRepositoryImpl()

    @JvmStatic
    fun driverCargoRepository(impl: SingletonCImpl): DriverCargoRepositoryImpl =
        impl.driverCargoRepositoryImpl()

    @JvmStatic
    fun driverProfileRepository(impl: SingletonCImpl): DriverProfileRepositoryImpl =
        impl.driverProfileRepositoryImpl()

    @JvmStatic
    fun geographyRepository(impl: SingletonCImpl): GeographyRepositoryImpl =
        impl.geographyRepositoryImpl()

    @JvmStatic
    fun packagingsRepository(impl: SingletonCImpl): PackagingsRepositoryImpl =
        impl.packagingsRepositoryImpl()

    @JvmStatic
    fun midaRexRepository(impl: SingletonCImpl): MidaRexRepositoryImpl =
        impl.midaRexRepositoryImpl()

    @JvmStatic
    fun profileRepository(impl: SingletonCImpl): ProfileRepositoryImpl =
        impl.profileRepositoryImpl()

    @JvmStatic
    fun authFeatureEntry(impl: SingletonCImpl): FeatureEntry = impl.provideAuthFeatureEntry()

    @JvmStatic
    fun listFeatureEntry(impl: SingletonCImpl): FeatureEntry = impl.provideListFeatureEntry()

    @JvmStatic
    fun locationFeatureEntry(impl: SingletonCImpl): FeatureEntry = impl.provideLocationEntry()

    @JvmStatic
    fun createRegisterDeviceUseCase(impl: SingletonCImpl): RegisterDeviceUseCase =
        impl.registerDeviceUseCase()

    @JvmStatic
    fun roadCommoditiesRepository(impl: SingletonCImpl): RoadCommoditiesRepositoryImpl =
        impl.roadCommoditiesRepositoryImpl()

    @JvmStatic
    fun shipperCargoReportsRepository(impl: SingletonCImpl): ShipperCargoReportsRepositoryImpl =
        impl.shipperCargoReportsRepositoryImpl()

    @JvmStatic
    fun sessionRepository(impl: SingletonCImpl): TokenSessionRepository =
        impl.tokenSessionRepository()

    @JvmStatic
    fun truckProfileRepository(impl: SingletonCImpl): TruckProfileRepositoryImpl =
        impl.truckProfileRepositoryImpl()

    @JvmStatic
    fun waybillRepository(impl: SingletonCImpl): WaybillRepositoryImpl =
        impl.waybillRepositoryImpl()

    // Returns the module itself, so callers can get the application context through
    // ApplicationContextModule_ProvideContextFactory, as ViewModelCImpl does.
    @JvmStatic
    fun contextModule(impl: SingletonCImpl): ApplicationContextModule =
        impl.applicationContextModule

    // Every get() on the returned provider yields one cached object. ViewModelCImpl relies on
    // this, so all its cargo use cases share one CargoRepository.
    @JvmStatic
    fun cargosRepositoryProvider(impl: SingletonCImpl): Provider<*> = impl.cargosRepositoryImplProvider

    @JvmStatic
    fun dataStoreProvider(impl: SingletonCImpl): Provider<*> = impl.dataStoreManagerProvider

    @JvmStatic
    fun homeUpdateStorageProvider(impl: SingletonCImpl): Provider<*> = impl.listHomeUpdateStorageProvider

    @JvmStatic
    fun agreedNotifierProvider(impl: SingletonCImpl): Provider<*> = impl.loadAgreedNotifierProvider

    @JvmStatic
    fun locationRepositoryProvider(impl: SingletonCImpl): Provider<*> =
        impl.locationRepositoryImplProvider

    @JvmStatic
    fun analyticsManagerProvider(impl: SingletonCImpl): Provider<*> =
        impl.provideAnalyticsManagerProvider

    @JvmStatic
    fun appVersionNameProvider(impl: SingletonCImpl): Provider<*> = impl.provideAppVersionNameProvider

    @JvmStatic
    fun baseUrlProvider(impl: SingletonCImpl): Provider<*> = impl.provideBaseUrlProvider

    @JvmStatic
    fun cargosApiProvider(impl: SingletonCImpl): Provider<*> = impl.provideCargosApiProvider

    @JvmStatic
    fun jsonProvider(impl: SingletonCImpl): Provider<*> = impl.provideJsonProvider

    @JvmStatic
    fun okHttpProvider(impl: SingletonCImpl): Provider<*> = impl.provideOkHttpProvider

    @JvmStatic
    fun refreshOkHttpProvider(impl: SingletonCImpl): Provider<*> = impl.provideRefreshOkHttpProvider

    // ViewModelCImpl reads this provider to create UploadApi from the cached Retrofit.
    @JvmStatic
    fun retrofitProvider(impl: SingletonCImpl): Provider<*> = impl.provideRetrofitProvider

    @JvmStatic
    fun sessionNavigatorProvider(impl: SingletonCImpl): Provider<*> =
        impl.provideSessionNavigatorProvider

    @JvmStatic
    fun refreshTokenDataSourceProvider(impl: SingletonCImpl): Provider<*> =
        impl.refreshTokenRemoteDataSourceProvider

    @JvmStatic
    fun themeStoreProvider(impl: SingletonCImpl): Provider<*> = impl.themeStorageProvider

    @JvmStatic
    fun authenticatorProvider(impl: SingletonCImpl): Provider<*> = impl.tokenAuthenticatorProvider

    @JvmStatic
    fun tokenStoreProvider(impl: SingletonCImpl): Provider<*> = impl.tokenStorageProvider

    @JvmStatic
    fun appHomePagesRepository(impl: SingletonCImpl): AppHomePagesRepositoryImpl =
        impl.appHomePagesRepositoryImpl()

    @JvmStatic
    fun appReleaseRepository(impl: SingletonCImpl): AppReleaseRepositoryImpl =
        impl.appReleaseRepositoryImpl()

    @JvmStatic
    fun appUpdateRepository(impl: SingletonCImpl): AppUpdateRepositoryImpl =
        impl.appUpdateRepositoryImpl()

    @JvmStatic
    fun newAuthInterceptor(impl: SingletonCImpl): AuthInterceptor = impl.authInterceptor()

    @JvmStatic
    fun authRepository(impl: SingletonCImpl): AuthRepositoryImpl = impl.authRepositoryImpl()

    @JvmStatic
    fun privavanTypesRepository(impl: SingletonCImpl): PrivavanTypesRepositoryImpl =
        impl.privavanTypesRepositoryImpl()

    // A new DeviceRepositoryImpl on each call. ActivityCImpl and ServiceCImpl build their FCM sync
    // use cases on it.
    @JvmStatic
    fun deviceRepository(impl: SingletonCImpl): DeviceRepositoryImpl = impl.deviceRepositoryImpl()
  }
}
