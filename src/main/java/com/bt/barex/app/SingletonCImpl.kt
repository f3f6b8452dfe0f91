package com.bt.barex.app

import auth.ProfileApi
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
import commodity.ReviewApi
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import app.data.remote.DeviceRegistrationApi
import dispatchers.DomainMapper
import driver.CityApi
import driver.CityNameApi
import geography.BidApi
import homepages.AppHomePagesApi
import inquiry.PaymentApi
import kotlinx.serialization.json.Json
import m6.n_2
import profile.ListingApi
import release.AppReleaseApi
import reports.VehicleApi
import truck.LocationApi
import update.AppUpdateApi
import waybill.ReportApi

/**
 * Application-wide root component. Every provider field is lateinit and is assigned only in the
 * init block. Each is later read through get() and cast, so a provider of the wrong type fails
 * with ClassCastException at that read.
 */
internal class SingletonCImpl private constructor(
  private val applicationContextModule: ApplicationContextModule,
) : ShoferApp_HiltComponents.SingletonC() {
  private val singletonCImpl: SingletonCImpl = this

  /**
   * There are 39 provider fields. Each SwitchingProvider index from 0 to 38 is used by exactly one
   * of them.
   */
  private lateinit var loadAgreedNotifierProvider: G6.c_2

  private lateinit var authFeatureEntryProvider: G6.c_2

  private lateinit var listFeatureEntryProvider: G6.c_2

  private lateinit var locationFeatureEntryProvider: G6.c_2

  private lateinit var provideSessionNavigatorProvider: G6.c_2

  private lateinit var provideAnalyticsManagerProvider: G6.c_2

  private lateinit var provideDeviceApiProvider: G6.c_2

  private lateinit var provideJsonProvider: G6.c_2

  private lateinit var provideRetrofitProvider: G6.c_2

  private lateinit var provideOkHttpProvider: G6.c_2

  private lateinit var tokenStorageProvider: G6.c_2

  private lateinit var provideRefreshOkHttpProvider: G6.c_2

  private lateinit var provideBaseUrlProvider: G6.c_2

  private lateinit var refreshTokenRemoteDataSourceProvider: G6.c_2

  private lateinit var tokenAuthenticatorProvider: G6.c_2

  private lateinit var deviceStorageProvider: G6.c_2

  private lateinit var provideAuthApiProvider: G6.c_2

  private lateinit var themeStorageProvider: G6.c_2

  private lateinit var dataStoreManagerProvider: G6.c_2

  private lateinit var provideProfileApiProvider: G6.c_2

  private lateinit var provideAppReleaseApiProvider: G6.c_2

  private lateinit var provideAppVersionNameProvider: G6.c_2

  private lateinit var provideCargosApiProvider: G6.c_2

  private lateinit var cargosRepositoryImplProvider: G6.c_2

  private lateinit var provideTruckProfileApiProvider: G6.c_2

  private lateinit var provideAppHomePagesApiProvider: G6.c_2

  private lateinit var listHomeUpdateStorageProvider: G6.c_2

  private lateinit var locationRepositoryImplProvider: G6.c_2

  private lateinit var provideDriverProfileApiProvider: G6.c_2

  private lateinit var providePackagingsApiProvider: G6.c_2

  private lateinit var provideGeographyApiProvider: G6.c_2

  private lateinit var provideRoadCommoditiesApiProvider: G6.c_2

  private lateinit var provideMidaRexApiProvider: G6.c_2

  private lateinit var providePrivavanTypesApiProvider: G6.c_2

  private lateinit var provideShipperCargoReportsApiProvider: G6.c_2

  private lateinit var provideAppUpdateApiProvider: G6.c_2

  private lateinit var provideWaybillApiProvider: G6.c_2

  private lateinit var provideDriverCargosApiProvider: G6.c_2

  private lateinit var provideDriverCallsApiProvider: G6.c_2

  // The trailing Int is ignored; it only gives this entry point its own signature.
  constructor(
    applicationContextModule: ApplicationContextModule,
    accessMarker: Int,
  ) : this(applicationContextModule)

  /**
   * Both halves must run before any member is used, since reading a lateinit field before it is
   * assigned throws UninitializedPropertyAccessException. The split is not by index: 24 is set in
   * initialize2 while 25 is set in initialize.
   */
  init {
    initialize(applicationContextModule)
    initialize2(applicationContextModule)
  }

  @Suppress("UNCHECKED_CAST")
  override fun getDisableFragmentGetContextFix(): Set<Boolean> {
    // static read kept for class initialization
    m6.f_2.o
    return n_2.v as Set<Boolean>
  }

  /**
   * Assignment order does not follow the index numbers: 8 and 10 come before 12, 13 and 11, and 14
   * comes before 9, 7 and 6. When moving lines, keep each field paired with its own index.
   */
  private fun initialize(applicationContextModule: ApplicationContextModule) {
    this.loadAgreedNotifierProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 0))
    this.authFeatureEntryProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 1))
    this.listFeatureEntryProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 2))
    this.locationFeatureEntryProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 3))
    this.provideSessionNavigatorProvider = G6.a_2.a(SwitchingProvider(singletonCImpl,
        4))
    this.provideAnalyticsManagerProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 5))
    this.provideJsonProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 8))
    this.tokenStorageProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 10))
    this.provideRefreshOkHttpProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 12))
    this.provideBaseUrlProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 13))
    this.refreshTokenRemoteDataSourceProvider =
        G6.a_2.a(SwitchingProvider(singletonCImpl, 11))
    this.tokenAuthenticatorProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 14))
    this.provideOkHttpProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 9))
    this.provideRetrofitProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 7))
    this.provideDeviceApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 6))
    this.deviceStorageProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 15))
    this.provideAuthApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 16))
    this.themeStorageProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 17))
    this.dataStoreManagerProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 18))
    this.provideProfileApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 19))
    this.provideAppReleaseApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 20))
    this.provideAppVersionNameProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 21))
    this.provideDriverCargosApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 22))
    this.provideDriverCallsApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 23))
    this.provideCargosApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 25))
  }

  /**
   * Sets the repository at index 24 and the providers at 26 through 38.
   */
  private fun initialize2(applicationContextModule: ApplicationContextModule) {
    this.cargosRepositoryImplProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 24))
    this.provideTruckProfileApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 26))
    this.provideAppHomePagesApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 27))
    this.listHomeUpdateStorageProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 28))
    this.locationRepositoryImplProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 29))
    this.provideDriverProfileApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 30))
    this.providePackagingsApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 31))
    this.provideGeographyApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 32))
    this.provideRoadCommoditiesApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl,
        33))
    this.provideMidaRexApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 34))
    this.providePrivavanTypesApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 35))
    this.provideShipperCargoReportsApiProvider =
        G6.a_2.a(SwitchingProvider(singletonCImpl, 36))
    this.provideAppUpdateApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 37))
    this.provideWaybillApiProvider = G6.a_2.a(SwitchingProvider(singletonCImpl, 38))
  }

  /**
   * Fills the receiver's only injected field and returns the same instance.
   */
  private fun injectLoadAgreedActionReceiver2(instance: LoadAgreedActionReceiver):
      LoadAgreedActionReceiver {
    instance.loadAgreedNotifier = loadAgreedNotifierProvider.get() as LoadAgreedNotifier
    return instance
  }

  /**
   * Builds a new repository per call and keeps no instance here. The same holds for every method
   * below that returns a RepositoryImpl.
   */
  private fun driverCallsRepositoryImpl(): DriverCallsRepositoryImpl = DriverCallsRepositoryImpl(provideDriverCallsApiProvider.get() as DriverCallsApi, DomainMapper.dispatcher())

  /**
   * Built from three providers, the application context and the dispatcher. Callers in
   * ActivityCImpl and ServiceCImpl get a fresh one each time.
   */
  private fun deviceRepositoryImpl(): DeviceRepositoryImpl = DeviceRepositoryImpl(provideDeviceApiProvider.get() as DeviceRegistrationApi, deviceStorageProvider.get() as DeviceStorage, provideJsonProvider.get() as Json,
      ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
      DomainMapper.dispatcher())

  /**
   * A new use case over a new DeviceRepositoryImpl.
   */
  private fun registerDeviceUseCase(): RegisterDeviceUseCase = RegisterDeviceUseCase(deviceRepositoryImpl())

  /**
   * One call builds three objects: this repository, a RegisterDeviceUseCase, and the
   * DeviceRepositoryImpl under it.
   */
  private fun authRepositoryImpl(): AuthRepositoryImpl = AuthRepositoryImpl(provideAuthApiProvider.get() as ProfileApi, deviceStorageProvider.get() as DeviceStorage,
      provideJsonProvider.get() as Json, registerDeviceUseCase(), DomainMapper.dispatcher())

  /**
   * A new interceptor per call, over token storage, the refresh data source, the session navigator
   * and Json.
   */
  private fun authInterceptor(): AuthInterceptor = AuthInterceptor(tokenStorageProvider.get() as TokenStorage,
      refreshTokenRemoteDataSourceProvider.get() as RefreshTokenRemoteDataSource,
      provideSessionNavigatorProvider.get() as SessionNavigator, provideJsonProvider.get() as Json)

  /**
   * The cast checks that the provider yields an AuthFeatureEntry. Any other type throws
   * ClassCastException here rather than where the entry is used.
   */
  private fun provideAuthFeatureEntry(): FeatureEntry {
    val entry = authFeatureEntryProvider.get() as AuthFeatureEntry
    return entry
  }

  /**
   * Combines four storage providers with the application context, building a new repository per
   * call.
   */
  private fun tokenSessionRepository(): TokenSessionRepository = TokenSessionRepository(tokenStorageProvider.get() as TokenStorage, deviceStorageProvider.get() as DeviceStorage,
      themeStorageProvider.get() as ThemeStorage, dataStoreManagerProvider.get() as DataStoreManager,
      ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))

  private fun profileRepositoryImpl(): ProfileRepositoryImpl = ProfileRepositoryImpl(provideProfileApiProvider.get() as ListingApi,
      provideJsonProvider.get() as Json, DomainMapper.dispatcher())

  private fun appReleaseRepositoryImpl(): AppReleaseRepositoryImpl = AppReleaseRepositoryImpl(provideAppReleaseApiProvider.get() as AppReleaseApi,
      DomainMapper.dispatcher())

  private fun driverCargoRepositoryImpl(): DriverCargoRepositoryImpl = DriverCargoRepositoryImpl(provideDriverCargosApiProvider.get() as CityApi,
      provideJsonProvider.get() as Json, DomainMapper.dispatcher())

  private fun driverProfileRepositoryImpl(): DriverProfileRepositoryImpl = DriverProfileRepositoryImpl(provideDriverProfileApiProvider.get() as CityNameApi,
      provideJsonProvider.get() as Json, DomainMapper.dispatcher())

  private fun geographyRepositoryImpl(): GeographyRepositoryImpl = GeographyRepositoryImpl(provideGeographyApiProvider.get() as BidApi)

  private fun roadCommoditiesRepositoryImpl(): RoadCommoditiesRepositoryImpl = RoadCommoditiesRepositoryImpl(provideRoadCommoditiesApiProvider.get() as ReviewApi,
      provideJsonProvider.get() as Json, DomainMapper.dispatcher())

  private fun packagingsRepositoryImpl(): PackagingsRepositoryImpl {
    // Only a null packagings API is accepted; any other value fails the cast.
    if (providePackagingsApiProvider.get() != null) {
      throw ClassCastException()
    }
    val json = provideJsonProvider.get() as Json
    val dispatcher = DomainMapper.dispatcher()
    return PackagingsRepositoryImpl(null, json, dispatcher)
  }

  /**
   * Same check as provideAuthFeatureEntry, here for ListFeatureEntry.
   */
  private fun provideListFeatureEntry(): FeatureEntry {
    val entry = listFeatureEntryProvider.get() as ListFeatureEntry
    return entry
  }

  /**
   * Same check, here for LocationFeatureEntry.
   */
  private fun provideLocationEntry(): FeatureEntry {
    val entry = locationFeatureEntryProvider.get() as LocationFeatureEntry
    return entry
  }

  private fun truckProfileRepositoryImpl(): TruckProfileRepositoryImpl = TruckProfileRepositoryImpl(provideTruckProfileApiProvider.get() as LocationApi,
      provideJsonProvider.get() as Json, DomainMapper.dispatcher())

  private fun waybillRepositoryImpl(): WaybillRepositoryImpl = WaybillRepositoryImpl(provideWaybillApiProvider.get() as ReportApi, DomainMapper.dispatcher())

  private fun appHomePagesRepositoryImpl(): AppHomePagesRepositoryImpl = AppHomePagesRepositoryImpl(provideAppHomePagesApiProvider.get() as AppHomePagesApi,
      DomainMapper.dispatcher())

  private fun midaRexRepositoryImpl(): MidaRexRepositoryImpl = MidaRexRepositoryImpl(provideMidaRexApiProvider.get() as PaymentApi,
      DomainMapper.dispatcher())

  private fun appUpdateRepositoryImpl(): AppUpdateRepositoryImpl = AppUpdateRepositoryImpl(provideAppUpdateApiProvider.get() as AppUpdateApi, DomainMapper.dispatcher())

  private fun privavanTypesRepositoryImpl(): PrivavanTypesRepositoryImpl = PrivavanTypesRepositoryImpl(providePrivavanTypesApiProvider.get() as PrivavanTypesService,
      DomainMapper.dispatcher())

  private fun shipperCargoReportsRepositoryImpl(): ShipperCargoReportsRepositoryImpl = ShipperCargoReportsRepositoryImpl(provideShipperCargoReportsApiProvider.get() as VehicleApi,
      provideJsonProvider.get() as Json, DomainMapper.dispatcher())

  /**
   * ShoferApp receives no fields from this component, so nothing is done.
   */
  override fun injectShoferApp(shoferApp: ShoferApp) {
  }

  override fun injectLoadAgreedActionReceiver(loadAgreedActionReceiver: LoadAgreedActionReceiver) {
    injectLoadAgreedActionReceiver2(loadAgreedActionReceiver)
  }

  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      RetainedComponentBuilderImpl(singletonCImpl)

  override fun serviceComponentBuilder(): ServiceComponentBuilder =
      RetainedComponentBuilderImpl(singletonCImpl)

  /**
   * Static accessors for the other component classes in this package. Functions that return a
   * repository, use case or interceptor build a new object each call. Those returning G6.c_2 hand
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

    // Exposes the module so sibling components can obtain the application context.
    @JvmStatic
    fun contextModule(impl: SingletonCImpl): ApplicationContextModule =
        impl.applicationContextModule

    @JvmStatic
    fun cargosRepositoryProvider(impl: SingletonCImpl): G6.c_2 = impl.cargosRepositoryImplProvider

    @JvmStatic
    fun dataStoreProvider(impl: SingletonCImpl): G6.c_2 = impl.dataStoreManagerProvider

    @JvmStatic
    fun homeUpdateStorageProvider(impl: SingletonCImpl): G6.c_2 = impl.listHomeUpdateStorageProvider

    @JvmStatic
    fun agreedNotifierProvider(impl: SingletonCImpl): G6.c_2 = impl.loadAgreedNotifierProvider

    @JvmStatic
    fun locationRepositoryProvider(impl: SingletonCImpl): G6.c_2 =
        impl.locationRepositoryImplProvider

    @JvmStatic
    fun analyticsManagerProvider(impl: SingletonCImpl): G6.c_2 =
        impl.provideAnalyticsManagerProvider

    @JvmStatic
    fun appVersionNameProvider(impl: SingletonCImpl): G6.c_2 = impl.provideAppVersionNameProvider

    @JvmStatic
    fun baseUrlProvider(impl: SingletonCImpl): G6.c_2 = impl.provideBaseUrlProvider

    @JvmStatic
    fun cargosApiProvider(impl: SingletonCImpl): G6.c_2 = impl.provideCargosApiProvider

    @JvmStatic
    fun jsonProvider(impl: SingletonCImpl): G6.c_2 = impl.provideJsonProvider

    @JvmStatic
    fun okHttpProvider(impl: SingletonCImpl): G6.c_2 = impl.provideOkHttpProvider

    @JvmStatic
    fun refreshOkHttpProvider(impl: SingletonCImpl): G6.c_2 = impl.provideRefreshOkHttpProvider

    @JvmStatic
    fun retrofitProvider(impl: SingletonCImpl): G6.c_2 = impl.provideRetrofitProvider

    @JvmStatic
    fun sessionNavigatorProvider(impl: SingletonCImpl): G6.c_2 =
        impl.provideSessionNavigatorProvider

    @JvmStatic
    fun refreshTokenDataSourceProvider(impl: SingletonCImpl): G6.c_2 =
        impl.refreshTokenRemoteDataSourceProvider

    @JvmStatic
    fun themeStoreProvider(impl: SingletonCImpl): G6.c_2 = impl.themeStorageProvider

    @JvmStatic
    fun authenticatorProvider(impl: SingletonCImpl): G6.c_2 = impl.tokenAuthenticatorProvider

    @JvmStatic
    fun tokenStoreProvider(impl: SingletonCImpl): G6.c_2 = impl.tokenStorageProvider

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

    @JvmStatic
    fun deviceRepository(impl: SingletonCImpl): DeviceRepositoryImpl = impl.deviceRepositoryImpl()
  }
}
