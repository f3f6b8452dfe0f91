/*
 * Builds view models by number: each instance keeps one id set at construction, and every get()
 * call runs a constructor for that id and returns a new view model. Use cases, and in one case the
 * SavedStateHandle, come from ViewModelCImpl's static methods given viewModelCImpl; repositories,
 * storages, the context and the version name come from SingletonCImpl's static accessors given
 * singletonCImpl. Nothing is cached, so repeated get() calls on one provider yield separate
 * objects. An id with no case is not rejected when the provider is made, only when get() runs.
 */
package com.bt.barex.app;

import com.bt.barex.app.navigation.MainNavigationViewModel;
import com.bt.barex.app.theme.ThemeViewModel;
import com.bt.barex.app.ui.screens.SplashVM;
import com.bt.barex.app.ui.screens.SplashViewModel;
import com.bt.barex.core.datastore.DataStoreManager;
import com.bt.barex.core.datastore.ListHomeUpdateStorage;
import com.bt.barex.core.datastore.ThemeStorage;
import com.bt.barex.core.datastore.TokenStorage;
import com.bt.barex.core.notifications.LoadAgreedNotifier;
import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel;
import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel;
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel;
import com.bt.barex.feature.list.CargoAroundMeViewModel;
import com.bt.barex.feature.list.CargoDetailsViewModel;
import com.bt.barex.feature.list.HomeAgreedLoadViewModel;
import com.bt.barex.feature.list.HomePageViewModel;
import com.bt.barex.feature.list.MyLoadsViewModel;
import com.bt.barex.feature.list.ProvincePickerViewModel;
import com.bt.barex.feature.list.SuggestedCargosViewModel;
import com.bt.barex.feature.list.account.AccountViewModel;
import com.bt.barex.feature.list.account.AppUpdateViewModel;
import com.bt.barex.feature.list.account.SettingsViewModel;
import com.bt.barex.feature.list.account.kyc.KycFlowViewModel;
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;
import com.bt.barex.feature.list.createcargo.PackagingViewModel;
import com.bt.barex.feature.list.createcargo.GarroDorViewModel;
import com.bt.barex.feature.list.createcargo.RouteSelectionViewModel;
import com.bt.barex.feature.list.pelsanex.CallDetailsViewModel;
import com.bt.barex.feature.list.pelsanex.ContactReportVM;
import com.bt.barex.feature.list.pelsanex.DeliveryOutcomeVM;
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel;
import com.bt.barex.feature.list.myloads.MyCargoDetailViewModel;
import com.bt.barex.feature.list.myloads.ReportViolationViewModel;
import com.bt.barex.feature.list.navigation.VehicleFilterViewModel;
import com.bt.barex.feature.list.midarex.MidaRexDepsViewModel;
import com.bt.barex.feature.list.midarex.MidaRexViewModel;
import com.bt.barex.feature.list.waybill.WaybillListViewModel;
import com.bt.barex.feature.list.waybill.WaybillPreviewViewModel;
import com.bt.barex.feature.location.presentation.viewmodel.LocationViewModel;
import com.bt.barex.feature.upload.presentation.viewmodel.UploadViewModel;

import analytics.AnalyticsManager;

import cargo2.CargoRepository;
import cargo2.LocationRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModel;

public final class ViewModelSwitchProvider implements Provider<ViewModel> {
  /**
   * Passed to SingletonCImpl's static accessors; each singleton-side dependency is fetched through
   * it on every get() call.
   */
  public final SingletonCImpl singletonCImpl;

  /**
   * Passed to ViewModelCImpl's static factory methods, which supply the use cases and the state
   * handle for the view model being built.
   */
  public final ViewModelCImpl viewModelCImpl;

  /**
   * Chooses the switch branch in get(); the constructor takes it without a range check.
   */
  public final int id;

  public ViewModelSwitchProvider(SingletonCImpl singletonCImpl,
      ViewModelCImpl viewModelCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  /**
   * Provider results arrive through get() and are cast to each constructor's parameter type, so a
   * provider holding the wrong type throws ClassCastException at that call.
   */
  @Override
  public ViewModel get() {
    // Ids 0 to 34 follow the view models' simple class names in case-sensitive sorted order, so
    // SplashVM (27) comes before SplashViewModel (28). The two MyLoadsViewModel classes (17 and
    // 18) are told apart by package. The result is returned as ViewModel, so the caller's cast must
    // expect the type mapped to its id.
    switch (id) {
      case 0: // com.bt.barex.feature.list.account.AccountViewModel 
        // Needs the application Context, unwrapped from SingletonCImpl's ApplicationContextModule
        // by the Hilt factory, and the analytics manager provider, which case 13 also reads.
        return new AccountViewModel(ViewModelCImpl.newLogoutUseCase(viewModelCImpl), ViewModelCImpl.newClearSessionUseCase(viewModelCImpl), ViewModelCImpl.newGetUserProfileUseCase(viewModelCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.contextModule(singletonCImpl)), (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());

      case 1: // com.bt.barex.feature.list.account.AppUpdateViewModel 
        // The version-name provider's result is cast to String; case 27 reads the same provider.
        return new AppUpdateViewModel(ViewModelCImpl.newGetAppReleaseInfoUseCase(viewModelCImpl), ((String) (SingletonCImpl.appVersionNameProvider(singletonCImpl).get())));

      case 2: // com.bt.barex.feature.list.pelsanex.CallDetailsViewModel 
        // newGetDriverCargoDetailsUseCase is also called by cases 4, 5 and 7; each case calls the
        // factory itself rather than sharing one value across cases.
        return new CallDetailsViewModel(ViewModelCImpl.newGetDriverCargoDetailsUseCase(viewModelCImpl), ViewModelCImpl.newReportCargoViolationUseCase(viewModelCImpl));

      case 3: // com.bt.barex.feature.list.CargoAroundMeViewModel 
        // The notifier comes from the same singleton provider as in case 5, while the cargo
        // repository is taken straight from an accessor with no get() call.
        return new CargoAroundMeViewModel((LoadAgreedNotifier) SingletonCImpl.agreedNotifierProvider(singletonCImpl).get(), SingletonCImpl.driverCargoRepository(singletonCImpl));

      case 4: // com.bt.barex.feature.list.CargoDetailsViewModel 
        return new CargoDetailsViewModel(ViewModelCImpl.newGetDriverCargoDetailsUseCase(viewModelCImpl));

      case 5: // com.bt.barex.feature.list.pelsanex.ContactReportVM 
        return new ContactReportVM(ViewModelCImpl.newReportDriverCallUseCase(viewModelCImpl), ViewModelCImpl.newGetDriverCargoDetailsUseCase(viewModelCImpl), (LoadAgreedNotifier) SingletonCImpl.agreedNotifierProvider(singletonCImpl).get());

      case 6: // com.bt.barex.feature.list.createcargo.CreateCargoViewModel 
        // Six arguments: five use cases plus the token storage; the vehicle catalog use case is
        // also built for case 31 and the form schema use case for case 9.
        return new CreateCargoViewModel(ViewModelCImpl.newCreateCargoUseCase(viewModelCImpl), ViewModelCImpl.newUpdateCargoUseCase(viewModelCImpl), ViewModelCImpl.newGetCargoForEditUseCase(viewModelCImpl), ViewModelCImpl.newGetCargoVehicleCatalogUseCase(viewModelCImpl), ViewModelCImpl.newGetCargoFormSchemaUseCase(viewModelCImpl), (TokenStorage) SingletonCImpl.tokenStoreProvider(singletonCImpl).get());

      case 7: // com.bt.barex.feature.list.pelsanex.DeliveryOutcomeVM 
        return new DeliveryOutcomeVM(ViewModelCImpl.newUpdateDeliveryOutcomeUseCase(viewModelCImpl), ViewModelCImpl.newGetDriverCargoDetailsUseCase(viewModelCImpl));

      case 8: // com.bt.barex.feature.list.HomeAgreedLoadViewModel 
        // Its only dependency, driverCargoRepository, is also read by cases 3, 9, 17 and 29.
        return new HomeAgreedLoadViewModel(SingletonCImpl.driverCargoRepository(singletonCImpl));

      case 9: // com.bt.barex.feature.list.HomePageViewModel 
        // Mixes view-model-side use cases with the cargo repository and the home-update storage
        // from the singleton side; case 32 reads the same storage provider.
        return new HomePageViewModel(ViewModelCImpl.newGetAppHomePageUseCase(viewModelCImpl), ViewModelCImpl.newGetCargoFormSchemaUseCase(viewModelCImpl), SingletonCImpl.driverCargoRepository(singletonCImpl), (ListHomeUpdateStorage) SingletonCImpl.homeUpdateStorageProvider(singletonCImpl).get());

      case 10: // com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel 
        return new IdentityVerificationViewModel(ViewModelCImpl.newSubmitNationalIdUseCase(viewModelCImpl));

      case 11: // com.bt.barex.feature.list.account.kyc.KycFlowViewModel 
        // Takes no constructor arguments, so it draws nothing from either component; case 14 is
        // built the same way.
        return new KycFlowViewModel();

      case 12: // com.bt.barex.feature.location.presentation.viewmodel.LocationViewModel 
        return new LocationViewModel(ViewModelCImpl.newGetCurrentLocationUseCase(viewModelCImpl));

      case 13: // com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel 
        // Reads token storage from the same provider as cases 6, 27 and 28, and analytics from the
        // provider case 0 uses.
        return new LoginViewModel(ViewModelCImpl.newSendOtpUseCase(viewModelCImpl), ViewModelCImpl.newResendOtpUseCase(viewModelCImpl), ViewModelCImpl.newVerifyOtpUseCase(viewModelCImpl), ViewModelCImpl.newSaveAuthTokenUseCase(viewModelCImpl), (TokenStorage) SingletonCImpl.tokenStoreProvider(singletonCImpl).get(), (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());

      case 14: // com.bt.barex.app.navigation.MainNavigationViewModel 
        return new MainNavigationViewModel();

      case 15: // com.bt.barex.feature.list.pelsanex.PelsaNexViewModel 
        // driverCallsRepository is read by this case only.
        return new PelsaNexViewModel(SingletonCImpl.driverCallsRepository(singletonCImpl));

      case 16: // com.bt.barex.feature.list.myloads.MyCargoDetailViewModel 
        return new MyCargoDetailViewModel(ViewModelCImpl.newGetMyCargoDetailsUseCase(viewModelCImpl), ViewModelCImpl.newSetShipperConfirmationUseCase(viewModelCImpl));

      case 17: // com.bt.barex.feature.list.MyLoadsViewModel 
        // All three dependencies are singleton-side: the cargo repository accessor, the location
        // repository provider cast to LocationRepository, and the driver profile repository
        // accessor.
        return new MyLoadsViewModel(SingletonCImpl.driverCargoRepository(singletonCImpl), (LocationRepository) SingletonCImpl.locationRepositoryProvider(singletonCImpl).get(), SingletonCImpl.driverProfileRepository(singletonCImpl));

      case 18: // com.bt.barex.feature.list.myloads.MyLoadsViewModel 
        // Written fully qualified because the simple name MyLoadsViewModel is imported for case
        // 17; this class instead takes a CargoRepository from cargosRepositoryProvider and a
        // cancel use case.
        return new com.bt.barex.feature.list.myloads.MyLoadsViewModel((CargoRepository) SingletonCImpl.cargosRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.newCancelCargoUseCase(viewModelCImpl));

      case 19: // com.bt.barex.feature.list.createcargo.PackagingViewModel 
        return new PackagingViewModel(ViewModelCImpl.newGetPackagingsUseCase(viewModelCImpl));

      case 20: // com.bt.barex.feature.list.midarex.MidaRexDepsViewModel 
        // newGetCitiesUseCase is also used by case 25 and newGetRoadCommoditiesUseCase by case 24.
        return new MidaRexDepsViewModel(ViewModelCImpl.newGetCitiesUseCase(viewModelCImpl), ViewModelCImpl.newGetRoadCommoditiesUseCase(viewModelCImpl));

      case 21: // com.bt.barex.feature.list.midarex.MidaRexViewModel 
        // Three use cases, all from ViewModelCImpl; nothing is taken from the singleton side.
        return new MidaRexViewModel(ViewModelCImpl.newSubmitMidaRexUseCase(viewModelCImpl), ViewModelCImpl.newGetMidaRexStatusUseCase(viewModelCImpl), ViewModelCImpl.newGetPrivavanTypesUseCase(viewModelCImpl));

      case 22: // com.bt.barex.feature.list.ProvincePickerViewModel 
        return new ProvincePickerViewModel(SingletonCImpl.geographyRepository(singletonCImpl));

      case 23: // com.bt.barex.feature.list.myloads.ReportViolationViewModel 
        // shipperCargoReportsRepository is read by this case only.
        return new ReportViolationViewModel(SingletonCImpl.shipperCargoReportsRepository(singletonCImpl));

      case 24: // com.bt.barex.feature.list.createcargo.GarroDorViewModel 
        return new GarroDorViewModel(ViewModelCImpl.newGetRoadCommoditiesUseCase(viewModelCImpl));

      case 25: // com.bt.barex.feature.list.createcargo.RouteSelectionViewModel 
        return new RouteSelectionViewModel(ViewModelCImpl.newGetCitiesUseCase(viewModelCImpl));

      case 26: // com.bt.barex.feature.list.account.SettingsViewModel 
        // The Context is obtained the same way as in case 0; the DataStoreManager is cast from
        // dataStoreProvider.
        return new SettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.contextModule(singletonCImpl)), (DataStoreManager) SingletonCImpl.dataStoreProvider(singletonCImpl).get());

      case 27: // com.bt.barex.app.ui.screens.SplashVM 
        // The only case taking a use case from SingletonCImpl, createRegisterDeviceUseCase,
        // instead of ViewModelCImpl; it also shares the version-name provider with case 1.
        return new SplashVM((TokenStorage) SingletonCImpl.tokenStoreProvider(singletonCImpl).get(), SingletonCImpl.createRegisterDeviceUseCase(singletonCImpl), ViewModelCImpl.newCheckAppUpdateUseCase(viewModelCImpl), ViewModelCImpl.newCheckNationalIdStatusUseCase(viewModelCImpl), ((String) (SingletonCImpl.appVersionNameProvider(singletonCImpl).get())));

      case 28: // com.bt.barex.app.ui.screens.SplashViewModel 
        // Needs only the token storage, from the provider also used by cases 6, 13 and 27.
        return new SplashViewModel((TokenStorage) SingletonCImpl.tokenStoreProvider(singletonCImpl).get());

      case 29: // com.bt.barex.feature.list.SuggestedCargosViewModel 
        return new SuggestedCargosViewModel(SingletonCImpl.driverCargoRepository(singletonCImpl));

      case 30: // com.bt.barex.app.theme.ThemeViewModel 
        // themeStoreProvider is read by this case only.
        return new ThemeViewModel((ThemeStorage) SingletonCImpl.themeStoreProvider(singletonCImpl).get());

      case 31: // com.bt.barex.feature.list.navigation.VehicleFilterViewModel 
        return new VehicleFilterViewModel(ViewModelCImpl.newGetCargoVehicleCatalogUseCase(viewModelCImpl));

      case 32: // com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel 
        // newGetVehicleCatalogUseCase is a separate factory from the
        // newGetCargoVehicleCatalogUseCase used by cases 6 and 31.
        return new VehicleInfoViewModel(ViewModelCImpl.newGetVehicleCatalogUseCase(viewModelCImpl), ViewModelCImpl.newGetTruckProfileUseCase(viewModelCImpl), ViewModelCImpl.newUpdateTruckProfileUseCase(viewModelCImpl), (ListHomeUpdateStorage) SingletonCImpl.homeUpdateStorageProvider(singletonCImpl).get());

      case 33: // com.bt.barex.feature.list.waybill.WaybillListViewModel 
        return new WaybillListViewModel(ViewModelCImpl.newWayBillUseCase(viewModelCImpl));

      case 34: // com.bt.barex.feature.list.waybill.WaybillPreviewViewModel 
        // The only case that passes the SavedStateHandle, taken from ViewModelCImpl.stateHandle,
        // into a view model constructor.
        return new WaybillPreviewViewModel(ViewModelCImpl.stateHandle(viewModelCImpl), ViewModelCImpl.newWayBillImageUseCase(viewModelCImpl), ViewModelCImpl.newDownloadWaybillUseCase(viewModelCImpl));

      case 35: // com.bt.barex.feature.upload.presentation.viewmodel.UploadViewModel
        // Highest id handled; any larger or negative id falls through to default.
        return new UploadViewModel(ViewModelCImpl.newUploadFileUseCase(viewModelCImpl));

      // Fails loudly with the id as the AssertionError's message instead of returning null to the
      // caller.
      default: throw new AssertionError(id);
    }
  }
}
