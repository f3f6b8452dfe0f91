/*
 * Builds the view model part of the dependency graph for one SavedStateHandle. At construction it
 * creates 36 ViewModelSwitchingProvider instances, indices 0 to 35, and getHiltViewModelMap
 * exposes them keyed by fully qualified class name. The private factory functions assemble use
 * cases from repositories that SingletonCImpl hands out. The companion makes those functions, and
 * the saved state handle, reachable as static calls. A lookup goes from class name to provider,
 * and each provider holds this component and its index, so every field, map entry and index must
 * stay aligned.
 */
package com.bt.barex.app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bt.barex.app.ViewModelSwitchProvider as ViewModelSwitchingProvider
import com.google.common.collect.ImmutableMap
import dagger.internal.LazyClassKeyMap
import dagger.internal.Provider
import cargo2.CargoRepository
import cargo2.LocationRepository
import com.bt.barex.domain.usecase.app.CheckAppUpdateUseCase
import com.bt.barex.domain.usecase.app.GetAppHomePageUseCase
import com.bt.barex.domain.usecase.app.GetAppReleaseInfoUseCase
import com.bt.barex.domain.usecase.auth.CheckNationalIdStatusUseCase
import com.bt.barex.domain.usecase.auth.ClearSessionUseCase
import com.bt.barex.domain.usecase.auth.LogoutUseCase
import com.bt.barex.domain.usecase.auth.ResendOtpUseCase
import com.bt.barex.domain.usecase.auth.SaveAuthTokenUseCase
import com.bt.barex.domain.usecase.auth.SendOtpUseCase
import com.bt.barex.domain.usecase.auth.SubmitNationalIdUseCase
import com.bt.barex.domain.usecase.auth.VerifyOtpUseCase
import com.bt.barex.domain.usecase.privavan.GetPrivavanTypesUseCase
import com.bt.barex.domain.usecase.calls.ReportDriverCallUseCase
import com.bt.barex.domain.usecase.cargo.CancelCargoUseCase
import com.bt.barex.domain.usecase.cargo.CreateCargoUseCase
import com.bt.barex.domain.usecase.cargo.GetCargoForEditUseCase
import com.bt.barex.domain.usecase.cargo.GetCargoFormSchemaUseCase
import com.bt.barex.domain.usecase.cargo.GetDriverCargoDetailsUseCase
import com.bt.barex.domain.usecase.cargo.GetMyCargoDetailsUseCase
import com.bt.barex.domain.usecase.cargo.ReportCargoViolationUseCase
import com.bt.barex.domain.usecase.cargo.SetShipperConfirmationUseCase
import com.bt.barex.domain.usecase.cargo.UpdateCargoUseCase
import com.bt.barex.domain.usecase.cargo.UpdateDeliveryOutcomeUseCase
import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import com.bt.barex.domain.usecase.location.GetCurrentLocationUseCase
import com.bt.barex.domain.usecase.packaging.GetPackagingsUseCase
import com.bt.barex.domain.usecase.midarex.GetMidaRexStatusUseCase
import com.bt.barex.domain.usecase.midarex.SubmitMidaRexUseCase
import com.bt.barex.domain.usecase.profile.GetCargoVehicleCatalogUseCase
import com.bt.barex.domain.usecase.profile.GetTruckProfileUseCase
import com.bt.barex.domain.usecase.profile.GetUserProfileUseCase
import com.bt.barex.domain.usecase.profile.GetVehicleCatalogUseCase
import com.bt.barex.domain.usecase.profile.UpdateTruckProfileUseCase
import com.bt.barex.domain.usecase.garrodor.GetRoadCommoditiesUseCase
import com.bt.barex.domain.usecase.waybill.DownloadWaybillUseCase
import com.bt.barex.domain.usecase.waybill.WayBillImageUseCase
import com.bt.barex.domain.usecase.waybill.WayBillUseCase
import dagger.hilt.android.ViewModelLifecycle
import com.bt.barex.domain.usecase.upload.UploadFileUseCase
import com.bt.barex.feature.upload.data.UploadApi
import com.bt.barex.feature.upload.data.UploadRepository
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dispatchers.DispatcherModule
import retrofit2.Retrofit

/**
 * savedStateHandle is kept as a field for the stateHandle accessor; viewModelLifecycle is passed
 * only to the initializers.
 */
internal class ViewModelCImpl private constructor(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  private val savedStateHandle: SavedStateHandle,
  viewModelLifecycle: ViewModelLifecycle,
) : ShoferApp_HiltComponents.ViewModelC() {
  /**
   * Passed to every ViewModelSwitchingProvider together with that provider's index.
   */
  private val viewModelCImpl: ViewModelCImpl = this

  /**
   * Typed Provider<ViewModel>, so each field can go into the map values without a cast.
   */
  private lateinit var accountViewModelProvider: Provider<ViewModel>

  private lateinit var appUpdateViewModelProvider: Provider<ViewModel>

  private lateinit var callDetailsViewModelProvider: Provider<ViewModel>

  private lateinit var cargoAroundMeViewModelProvider: Provider<ViewModel>

  private lateinit var cargoDetailsViewModelProvider: Provider<ViewModel>

  private lateinit var contactReportVMProvider: Provider<ViewModel>

  private lateinit var createCargoViewModelProvider: Provider<ViewModel>

  private lateinit var deliveryOutcomeVMProvider: Provider<ViewModel>

  private lateinit var homeAgreedLoadViewModelProvider: Provider<ViewModel>

  private lateinit var homePageViewModelProvider: Provider<ViewModel>

  private lateinit var identityVerificationViewModelProvider: Provider<ViewModel>

  private lateinit var kycFlowViewModelProvider: Provider<ViewModel>

  private lateinit var locationViewModelProvider: Provider<ViewModel>

  private lateinit var loginViewModelProvider: Provider<ViewModel>

  private lateinit var mainNavigationViewModelProvider: Provider<ViewModel>

  private lateinit var pelsaNexViewModelProvider: Provider<ViewModel>

  private lateinit var myCargoDetailViewModelProvider: Provider<ViewModel>

  private lateinit var myLoadsViewModelProvider: Provider<ViewModel>

  /**
   * Serves the myloads package's MyLoadsViewModel at index 18. The field above serves
   * list.MyLoadsViewModel at index 17.
   */
  private lateinit var myLoadsViewModelProvider2: Provider<ViewModel>

  private lateinit var packagingViewModelProvider: Provider<ViewModel>

  private lateinit var midaRexDepsViewModelProvider: Provider<ViewModel>

  private lateinit var midaRexViewModelProvider: Provider<ViewModel>

  private lateinit var provincePickerViewModelProvider: Provider<ViewModel>

  private lateinit var reportViolationViewModelProvider: Provider<ViewModel>

  private lateinit var garroDorViewModelProvider: Provider<ViewModel>

  private lateinit var routeSelectionViewModelProvider: Provider<ViewModel>

  private lateinit var settingsViewModelProvider: Provider<ViewModel>

  private lateinit var splashVMProvider: Provider<ViewModel>

  private lateinit var splashViewModelProvider: Provider<ViewModel>

  private lateinit var suggestedCargosViewModelProvider: Provider<ViewModel>

  private lateinit var themeViewModelProvider: Provider<ViewModel>

  private lateinit var vehicleFilterViewModelProvider: Provider<ViewModel>

  private lateinit var vehicleInfoViewModelProvider: Provider<ViewModel>

  private lateinit var waybillListViewModelProvider: Provider<ViewModel>

  private lateinit var waybillPreviewViewModelProvider: Provider<ViewModel>

  private lateinit var uploadViewModelProvider: Provider<ViewModel>

  // The trailing Int is ignored; it only gives this entry point its own signature.
  constructor(
    singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    savedStateHandle: SavedStateHandle,
    viewModelLifecycle: ViewModelLifecycle,
    accessMarker: Int,
  ) : this(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle)

  /**
   * Both initializers finish before the constructor returns, so every lateinit provider field is
   * set before getHiltViewModelMap can read them.
   */
  init {
    initialize(savedStateHandle, viewModelLifecycle)
    initialize2(savedStateHandle, viewModelLifecycle)
  }

  /**
   * The cargo use cases call get() on the memoized cargo repository provider. Cancel, create,
   * edit, schema, detail, shipper-confirmation and update therefore share one CargoRepository;
   * only the use case object is new on each call.
   */
  private fun cancelCargoUseCase(): CancelCargoUseCase =
      CancelCargoUseCase(SingletonCImpl.cargosRepositoryProvider(singletonCImpl).get() as CargoRepository)

  /**
   * By contrast, accessors such as appUpdateRepository construct a fresh repository on each call,
   * so two use cases built back to back hold different repository objects.
   */
  private fun checkAppUpdateUseCase(): CheckAppUpdateUseCase =
      CheckAppUpdateUseCase(SingletonCImpl.appUpdateRepository(singletonCImpl))

  /**
   * Each auth use case gets its own AuthRepositoryImpl, which in turn builds its own
   * RegisterDeviceUseCase and DeviceRepositoryImpl.
   */
  private fun checkNationalIdStatusUseCase(): CheckNationalIdStatusUseCase =
      CheckNationalIdStatusUseCase(SingletonCImpl.authRepository(singletonCImpl))

  /**
   * Each call gets a new TokenSessionRepository, but the storages inside it are the shared cached
   * ones.
   */
  private fun clearSessionUseCase(): ClearSessionUseCase =
      ClearSessionUseCase(SingletonCImpl.sessionRepository(singletonCImpl))

  private fun createCargoUseCase(): CreateCargoUseCase =
      CreateCargoUseCase(SingletonCImpl.cargosRepositoryProvider(singletonCImpl).get() as CargoRepository)

  private fun downloadWaybillUseCase(): DownloadWaybillUseCase =
      DownloadWaybillUseCase(SingletonCImpl.waybillRepository(singletonCImpl))

  private fun getAppHomePageUseCase(): GetAppHomePageUseCase =
      GetAppHomePageUseCase(SingletonCImpl.appHomePagesRepository(singletonCImpl))

  private fun getAppReleaseInfoUseCase(): GetAppReleaseInfoUseCase =
      GetAppReleaseInfoUseCase(SingletonCImpl.appReleaseRepository(singletonCImpl))

  private fun getPrivavanTypesUseCase(): GetPrivavanTypesUseCase =
      GetPrivavanTypesUseCase(SingletonCImpl.privavanTypesRepository(singletonCImpl))

  private fun getCargoForEditUseCase(): GetCargoForEditUseCase =
      GetCargoForEditUseCase(SingletonCImpl.cargosRepositoryProvider(singletonCImpl).get() as CargoRepository)

  private fun getCargoFormSchemaUseCase(): GetCargoFormSchemaUseCase =
      GetCargoFormSchemaUseCase(SingletonCImpl.cargosRepositoryProvider(singletonCImpl).get() as CargoRepository)

  /**
   * getTruckProfileUseCase, getVehicleCatalogUseCase and updateTruckProfileUseCase use the same
   * truck profile accessor, and each gets its own repository instance.
   */
  private fun getCargoVehicleCatalogUseCase(): GetCargoVehicleCatalogUseCase =
      GetCargoVehicleCatalogUseCase(SingletonCImpl.truckProfileRepository(singletonCImpl))

  private fun getCitiesUseCase(): GetCitiesUseCase =
      GetCitiesUseCase(SingletonCImpl.geographyRepository(singletonCImpl))

  /**
   * The location repository comes from a memoized provider, so every location use case shares it.
   * The cast throws if that provider yields something other than LocationRepository.
   */
  private fun getCurrentLocationUseCase(): GetCurrentLocationUseCase =
      GetCurrentLocationUseCase(SingletonCImpl.locationRepositoryProvider(singletonCImpl).get() as LocationRepository)

  /**
   * Driver cargo details, violation reports and delivery outcomes all use the driver cargo
   * repository, not the shared CargoRepository, and each gets a new instance.
   */
  private fun getDriverCargoDetailsUseCase(): GetDriverCargoDetailsUseCase =
      GetDriverCargoDetailsUseCase(SingletonCImpl.driverCargoRepository(singletonCImpl))

  private fun getMyCargoDetailsUseCase(): GetMyCargoDetailsUseCase =
      GetMyCargoDetailsUseCase(SingletonCImpl.cargosRepositoryProvider(singletonCImpl).get() as CargoRepository)

  private fun getPackagingsUseCase(): GetPackagingsUseCase =
      GetPackagingsUseCase(SingletonCImpl.packagingsRepository(singletonCImpl))

  private fun getMidaRexStatusUseCase(): GetMidaRexStatusUseCase =
      GetMidaRexStatusUseCase(SingletonCImpl.midaRexRepository(singletonCImpl))

  private fun getRoadCommoditiesUseCase(): GetRoadCommoditiesUseCase =
      GetRoadCommoditiesUseCase(SingletonCImpl.roadCommoditiesRepository(singletonCImpl))

  private fun getTruckProfileUseCase(): GetTruckProfileUseCase =
      GetTruckProfileUseCase(SingletonCImpl.truckProfileRepository(singletonCImpl))

  private fun getUserProfileUseCase(): GetUserProfileUseCase =
      GetUserProfileUseCase(SingletonCImpl.profileRepository(singletonCImpl))

  private fun getVehicleCatalogUseCase(): GetVehicleCatalogUseCase =
      GetVehicleCatalogUseCase(SingletonCImpl.truckProfileRepository(singletonCImpl))

  /**
   * Indices 0 to 24 follow the alphabetical order of the view model simple names, which is the key
   * order in getHiltViewModelMap; initialize2 continues with 25 to 34. Unlike the singleton
   * providers, these are assigned directly, not through DoubleCheck.provider.
   */
  private fun initialize(savedStateHandle: SavedStateHandle, viewModelLifecycle: ViewModelLifecycle) {
    // Index 0 belongs to AccountViewModel, the first key in getHiltViewModelMap. Change the field
    // and its index together.
    this.accountViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 0)
    this.appUpdateViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 1)
    this.callDetailsViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 2)
    this.cargoAroundMeViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 3)
    this.cargoDetailsViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 4)
    this.contactReportVMProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 5)
    this.createCargoViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 6)
    this.deliveryOutcomeVMProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 7)
    this.homeAgreedLoadViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 8)
    this.homePageViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 9)
    this.identityVerificationViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl,
        10)
    this.kycFlowViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 11)
    this.locationViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 12)
    this.loginViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 13)
    this.mainNavigationViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 14)
    this.pelsaNexViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 15)
    this.myCargoDetailViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 16)
    this.myLoadsViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 17)
    this.myLoadsViewModelProvider2 = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 18)
    this.packagingViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 19)
    this.midaRexDepsViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 20)
    this.midaRexViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 21)
    this.provincePickerViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 22)
    this.reportViolationViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 23)
    this.garroDorViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 24)
  }

  private fun initialize2(savedStateHandle: SavedStateHandle, viewModelLifecycle: ViewModelLifecycle) {
    // Indices 25 to 35. uploadViewModelProvider at 35 is both the last field assigned and the last
    // map entry.
    this.routeSelectionViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 25)
    this.settingsViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 26)
    this.splashVMProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 27)
    this.splashViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 28)
    this.suggestedCargosViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 29)
    this.themeViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 30)
    this.vehicleFilterViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 31)
    this.vehicleInfoViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 32)
    this.waybillListViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 33)
    this.waybillPreviewViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 34)
    this.uploadViewModelProvider = ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 35)
  }

  /**
   * Logout goes through the auth repository, while clearSessionUseCase goes through the session
   * repository.
   */
  private fun logoutUseCase(): LogoutUseCase = LogoutUseCase(SingletonCImpl.authRepository(singletonCImpl))

  private fun reportCargoViolationUseCase(): ReportCargoViolationUseCase =
      ReportCargoViolationUseCase(SingletonCImpl.driverCargoRepository(singletonCImpl))

  /**
   * The driver calls repository is new on each call, over the cached calls API.
   */
  private fun reportDriverCallUseCase(): ReportDriverCallUseCase =
      ReportDriverCallUseCase(SingletonCImpl.driverCallsRepository(singletonCImpl))

  private fun resendOtpUseCase(): ResendOtpUseCase = ResendOtpUseCase(SingletonCImpl.authRepository(singletonCImpl))

  private fun saveAuthTokenUseCase(): SaveAuthTokenUseCase =
      SaveAuthTokenUseCase(SingletonCImpl.sessionRepository(singletonCImpl))

  private fun sendOtpUseCase(): SendOtpUseCase = SendOtpUseCase(SingletonCImpl.authRepository(singletonCImpl))

  private fun setShipperConfirmationUseCase(): SetShipperConfirmationUseCase =
      SetShipperConfirmationUseCase(SingletonCImpl.cargosRepositoryProvider(singletonCImpl).get() as CargoRepository)

  private fun submitNationalIdUseCase(): SubmitNationalIdUseCase =
      SubmitNationalIdUseCase(SingletonCImpl.authRepository(singletonCImpl))

  private fun submitMidaRexUseCase(): SubmitMidaRexUseCase =
      SubmitMidaRexUseCase(SingletonCImpl.midaRexRepository(singletonCImpl))

  private fun updateCargoUseCase(): UpdateCargoUseCase =
      UpdateCargoUseCase(SingletonCImpl.cargosRepositoryProvider(singletonCImpl).get() as CargoRepository)

  private fun updateDeliveryOutcomeUseCase(): UpdateDeliveryOutcomeUseCase =
      UpdateDeliveryOutcomeUseCase(SingletonCImpl.driverCargoRepository(singletonCImpl))

  private fun updateTruckProfileUseCase(): UpdateTruckProfileUseCase =
      UpdateTruckProfileUseCase(SingletonCImpl.truckProfileRepository(singletonCImpl))

  private fun verifyOtpUseCase(): VerifyOtpUseCase = VerifyOtpUseCase(SingletonCImpl.authRepository(singletonCImpl))

  private fun wayBillImageUseCase(): WayBillImageUseCase =
      WayBillImageUseCase(SingletonCImpl.waybillRepository(singletonCImpl))

  private fun wayBillUseCase(): WayBillUseCase = WayBillUseCase(SingletonCImpl.waybillRepository(singletonCImpl))

  /**
   * Builds a whole chain on each call: UploadApi created from the cached Retrofit, the application
   * context from the singleton's module, and a dispatcher, all wrapped into a new UploadRepository
   * and use case. Unlike the other use cases, its repository is assembled here rather than taken
   * from SingletonCImpl.
   */
  private fun uploadFileUseCase(): UploadFileUseCase = UploadFileUseCase(UploadRepository(
    (SingletonCImpl.retrofitProvider(singletonCImpl).get() as Retrofit).create(UploadApi::class.java),
    ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.contextModule(singletonCImpl)), DispatcherModule.provideDispatcher()))

  @Suppress("UNCHECKED_CAST")
  override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
    // Rebuilt on each call, but the values are the same provider fields, so repeated calls map
    // each name to the same provider object.
    val builder = ImmutableMap.builderWithExpectedSize<String, javax.inject.Provider<ViewModel>>(35)
    // These 36 names match ActivityCImpl.getViewModelKeys in the same order. A class listed there
    // but missing here would have a key with no provider.
    builder.put("com.bt.barex.feature.list.account.AccountViewModel", accountViewModelProvider)
    builder.put("com.bt.barex.feature.list.account.AppUpdateViewModel", appUpdateViewModelProvider)
    builder.put("com.bt.barex.feature.list.pelsanex.CallDetailsViewModel", callDetailsViewModelProvider)
    builder.put("com.bt.barex.feature.list.CargoAroundMeViewModel", cargoAroundMeViewModelProvider)
    builder.put("com.bt.barex.feature.list.CargoDetailsViewModel", cargoDetailsViewModelProvider)
    builder.put("com.bt.barex.feature.list.pelsanex.ContactReportVM", contactReportVMProvider)
    builder.put("com.bt.barex.feature.list.createcargo.CreateCargoViewModel", createCargoViewModelProvider)
    builder.put("com.bt.barex.feature.list.pelsanex.DeliveryOutcomeVM", deliveryOutcomeVMProvider)
    builder.put("com.bt.barex.feature.list.HomeAgreedLoadViewModel", homeAgreedLoadViewModelProvider)
    builder.put("com.bt.barex.feature.list.HomePageViewModel", homePageViewModelProvider)
    builder.put("com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel",
        identityVerificationViewModelProvider)
    builder.put("com.bt.barex.feature.list.account.kyc.KycFlowViewModel", kycFlowViewModelProvider)
    builder.put("com.bt.barex.feature.location.presentation.viewmodel.LocationViewModel", locationViewModelProvider)
    builder.put("com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel", loginViewModelProvider)
    builder.put("com.bt.barex.app.navigation.MainNavigationViewModel", mainNavigationViewModelProvider)
    builder.put("com.bt.barex.feature.list.pelsanex.PelsaNexViewModel", pelsaNexViewModelProvider)
    builder.put("com.bt.barex.feature.list.myloads.MyCargoDetailViewModel", myCargoDetailViewModelProvider)
    // For example, a lookup of com.bt.barex.feature.list.MyLoadsViewModel returns the index 17
    // provider, while the myloads package's class on the next line gets myLoadsViewModelProvider2,
    // index 18.
    builder.put("com.bt.barex.feature.list.MyLoadsViewModel", myLoadsViewModelProvider)
    builder.put("com.bt.barex.feature.list.myloads.MyLoadsViewModel", myLoadsViewModelProvider2)
    builder.put("com.bt.barex.feature.list.createcargo.PackagingViewModel", packagingViewModelProvider)
    builder.put("com.bt.barex.feature.list.midarex.MidaRexDepsViewModel", midaRexDepsViewModelProvider)
    builder.put("com.bt.barex.feature.list.midarex.MidaRexViewModel", midaRexViewModelProvider)
    builder.put("com.bt.barex.feature.list.ProvincePickerViewModel", provincePickerViewModelProvider)
    builder.put("com.bt.barex.feature.list.myloads.ReportViolationViewModel", reportViolationViewModelProvider)
    builder.put("com.bt.barex.feature.list.createcargo.GarroDorViewModel", garroDorViewModelProvider)
    builder.put("com.bt.barex.feature.list.createcargo.RouteSelectionViewModel", routeSelectionViewModelProvider)
    builder.put("com.bt.barex.feature.list.account.SettingsViewModel", settingsViewModelProvider)
    builder.put("com.bt.barex.app.ui.screens.SplashVM", splashVMProvider)
    builder.put("com.bt.barex.app.ui.screens.SplashViewModel", splashViewModelProvider)
    builder.put("com.bt.barex.feature.list.SuggestedCargosViewModel", suggestedCargosViewModelProvider)
    builder.put("com.bt.barex.app.theme.ThemeViewModel", themeViewModelProvider)
    builder.put("com.bt.barex.feature.list.navigation.VehicleFilterViewModel", vehicleFilterViewModelProvider)
    builder.put("com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel", vehicleInfoViewModelProvider)
    builder.put("com.bt.barex.feature.list.waybill.WaybillListViewModel", waybillListViewModelProvider)
    builder.put("com.bt.barex.feature.list.waybill.WaybillPreviewViewModel", waybillPreviewViewModelProvider)
    builder.put("com.bt.barex.feature.upload.presentation.viewmodel.UploadViewModel", uploadViewModelProvider)
    // buildOrThrow rejects a name put twice with IllegalArgumentException.
    val providers = builder.buildOrThrow()
    // Keys stay strings; LazyClassKeyMap lets callers look them up with Class objects.
    return LazyClassKeyMap.of(providers) as Map<Class<*>, javax.inject.Provider<ViewModel>>
  }

  /**
   * No assisted view models are registered, so this map is always empty.
   */
  @Suppress("UNCHECKED_CAST")
  override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of<Class<*>, Any>()

  /**
   * Static entry points. Each new* function returns a freshly built use case, and stateHandle
   * returns the handle this component was created with.
   */
  companion object {
    @JvmStatic
    fun newResendOtpUseCase(impl: ViewModelCImpl): ResendOtpUseCase = impl.resendOtpUseCase()

    @JvmStatic
    fun newSaveAuthTokenUseCase(impl: ViewModelCImpl): SaveAuthTokenUseCase =
        impl.saveAuthTokenUseCase()

    @JvmStatic
    fun newSendOtpUseCase(impl: ViewModelCImpl): SendOtpUseCase = impl.sendOtpUseCase()

    @JvmStatic
    fun newSetShipperConfirmationUseCase(impl: ViewModelCImpl): SetShipperConfirmationUseCase =
        impl.setShipperConfirmationUseCase()

    @JvmStatic
    fun newSubmitNationalIdUseCase(impl: ViewModelCImpl): SubmitNationalIdUseCase =
        impl.submitNationalIdUseCase()

    @JvmStatic
    fun newSubmitMidaRexUseCase(impl: ViewModelCImpl): SubmitMidaRexUseCase =
        impl.submitMidaRexUseCase()

    @JvmStatic
    fun newUpdateCargoUseCase(impl: ViewModelCImpl): UpdateCargoUseCase = impl.updateCargoUseCase()

    @JvmStatic
    fun newUpdateDeliveryOutcomeUseCase(impl: ViewModelCImpl): UpdateDeliveryOutcomeUseCase =
        impl.updateDeliveryOutcomeUseCase()

    @JvmStatic
    fun newUpdateTruckProfileUseCase(impl: ViewModelCImpl): UpdateTruckProfileUseCase =
        impl.updateTruckProfileUseCase()

    @JvmStatic
    fun newVerifyOtpUseCase(impl: ViewModelCImpl): VerifyOtpUseCase = impl.verifyOtpUseCase()

    @JvmStatic
    fun newWayBillImageUseCase(impl: ViewModelCImpl): WayBillImageUseCase =
        impl.wayBillImageUseCase()

    @JvmStatic
    fun newWayBillUseCase(impl: ViewModelCImpl): WayBillUseCase = impl.wayBillUseCase()

    @JvmStatic
    fun newUploadFileUseCase(impl: ViewModelCImpl): UploadFileUseCase = impl.uploadFileUseCase()

    // Returns the same object on every call for a given component.
    @JvmStatic
    fun stateHandle(impl: ViewModelCImpl): SavedStateHandle = impl.savedStateHandle

    @JvmStatic
    fun newCancelCargoUseCase(impl: ViewModelCImpl): CancelCargoUseCase = impl.cancelCargoUseCase()

    @JvmStatic
    fun newCheckAppUpdateUseCase(impl: ViewModelCImpl): CheckAppUpdateUseCase =
        impl.checkAppUpdateUseCase()

    @JvmStatic
    fun newCheckNationalIdStatusUseCase(impl: ViewModelCImpl): CheckNationalIdStatusUseCase =
        impl.checkNationalIdStatusUseCase()

    @JvmStatic
    fun newClearSessionUseCase(impl: ViewModelCImpl): ClearSessionUseCase =
        impl.clearSessionUseCase()

    @JvmStatic
    fun newCreateCargoUseCase(impl: ViewModelCImpl): CreateCargoUseCase = impl.createCargoUseCase()

    @JvmStatic
    fun newDownloadWaybillUseCase(impl: ViewModelCImpl): DownloadWaybillUseCase =
        impl.downloadWaybillUseCase()

    @JvmStatic
    fun newGetAppHomePageUseCase(impl: ViewModelCImpl): GetAppHomePageUseCase =
        impl.getAppHomePageUseCase()

    @JvmStatic
    fun newGetAppReleaseInfoUseCase(impl: ViewModelCImpl): GetAppReleaseInfoUseCase =
        impl.getAppReleaseInfoUseCase()

    @JvmStatic
    fun newGetPrivavanTypesUseCase(impl: ViewModelCImpl): GetPrivavanTypesUseCase =
        impl.getPrivavanTypesUseCase()

    @JvmStatic
    fun newGetCargoForEditUseCase(impl: ViewModelCImpl): GetCargoForEditUseCase =
        impl.getCargoForEditUseCase()

    @JvmStatic
    fun newGetCargoFormSchemaUseCase(impl: ViewModelCImpl): GetCargoFormSchemaUseCase =
        impl.getCargoFormSchemaUseCase()

    @JvmStatic
    fun newGetCargoVehicleCatalogUseCase(impl: ViewModelCImpl): GetCargoVehicleCatalogUseCase =
        impl.getCargoVehicleCatalogUseCase()

    @JvmStatic
    fun newGetCitiesUseCase(impl: ViewModelCImpl): GetCitiesUseCase = impl.getCitiesUseCase()

    @JvmStatic
    fun newGetCurrentLocationUseCase(impl: ViewModelCImpl): GetCurrentLocationUseCase =
        impl.getCurrentLocationUseCase()

    @JvmStatic
    fun newGetDriverCargoDetailsUseCase(impl: ViewModelCImpl): GetDriverCargoDetailsUseCase =
        impl.getDriverCargoDetailsUseCase()

    @JvmStatic
    fun newGetMyCargoDetailsUseCase(impl: ViewModelCImpl): GetMyCargoDetailsUseCase =
        impl.getMyCargoDetailsUseCase()

    @JvmStatic
    fun newGetPackagingsUseCase(impl: ViewModelCImpl): GetPackagingsUseCase =
        impl.getPackagingsUseCase()

    @JvmStatic
    fun newGetMidaRexStatusUseCase(impl: ViewModelCImpl): GetMidaRexStatusUseCase =
        impl.getMidaRexStatusUseCase()

    @JvmStatic
    fun newGetRoadCommoditiesUseCase(impl: ViewModelCImpl): GetRoadCommoditiesUseCase =
        impl.getRoadCommoditiesUseCase()

    @JvmStatic
    fun newGetTruckProfileUseCase(impl: ViewModelCImpl): GetTruckProfileUseCase =
        impl.getTruckProfileUseCase()

    @JvmStatic
    fun newGetUserProfileUseCase(impl: ViewModelCImpl): GetUserProfileUseCase =
        impl.getUserProfileUseCase()

    @JvmStatic
    fun newGetVehicleCatalogUseCase(impl: ViewModelCImpl): GetVehicleCatalogUseCase =
        impl.getVehicleCatalogUseCase()

    @JvmStatic
    fun newLogoutUseCase(impl: ViewModelCImpl): LogoutUseCase = impl.logoutUseCase()

    @JvmStatic
    fun newReportCargoViolationUseCase(impl: ViewModelCImpl): ReportCargoViolationUseCase =
        impl.reportCargoViolationUseCase()

    @JvmStatic
    fun newReportDriverCallUseCase(impl: ViewModelCImpl): ReportDriverCallUseCase =
        impl.reportDriverCallUseCase()
  }
}
