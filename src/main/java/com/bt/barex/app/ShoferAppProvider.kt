/*
 * Maps an integer id to the construction of one dependency, so singletonImpl can hand out one
 * Provider per id and build each object only when get is called. Most ids either wrap the
 * application context in a storage, notifier or analytics object, or turn the Retrofit from
 * provideRetrofitProvider into an API interface. The networking entries are layered: the Json,
 * OkHttp client and base URL providers feed the Retrofit branch, and the token storage and refresh
 * data source feed the authenticator that the main client installs. Every call to get runs its
 * branch again.
 */
package com.bt.barex.app

import android.os.Build
import android.util.Log
import app.network.api.PrivavanTypesService
import app.data.remote.BidApi
import cargo.CargoFeatureEntry
import app.cargo.remote.CargoApi
import app.data.remote.CityApi
import app.data.remote.CityNameApi
import com.bt.barex.app.analytics.FirebaseAnalyticsManager
import com.bt.barex.core.datastore.DataStoreManager
import com.bt.barex.core.datastore.DeviceStorage
import com.bt.barex.core.datastore.ListHomeUpdateStorage
import com.bt.barex.core.datastore.ThemeStorage
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.core.network.RefreshTokenRemoteDataSource
import com.bt.barex.core.network.TokenAuthenticator
import com.bt.barex.core.notifications.LoadAgreedNotifier
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.data.repository.location.LocationRepositoryImpl
import com.bt.barex.feature.auth.navigation.AuthFeatureEntry
import com.bt.barex.feature.list.navigation.ListFeatureEntry
import com.bt.barex.feature.location.navigation.LocationFeatureEntry
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import app.data.remote.DeviceRegistrationApi
import dispatchers.DispatcherModule
import app.data.remote.DriverApi
import app.data.driver.DriverCallsApi
import app.data.remote.AppHomePagesApi
import java.util.concurrent.TimeUnit
import dagger.internal.Provider
import kotlinx.serialization.json.Json
import app.data.remote.ListingApi
import app.data.remote.LocationApi
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.data.remote.PaymentApi
import app.data.remote.ProfileApi
import app.data.remote.AppReleaseApi
import app.data.remote.ReportApi
import retrofit2.Retrofit
import app.data.remote.ReviewApi
import app.data.remote.AppUpdateApi
import auth.UserAgentInterceptor
import app.data.remote.VehicleApi

/**
 * singletonImpl supplies the application context module and the other providers that the branches
 * call, and providerId picks the branch that get runs.
 */
internal class ShoferAppProvider<T>(
  public val singletonImpl: SingletonCImpl,
  public val providerId: Int
) : Provider<T> {
  /**
   * Because T is erased, these casts check nothing here, so asking an id for the wrong type fails
   * only where the caller uses the value.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `get`(): T = when (providerId) {
    0 -> LoadAgreedNotifier(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)) as T
    1 -> AuthFeatureEntry() as T
    2 -> ListFeatureEntry() as T
    3 -> LocationFeatureEntry() as T
    4 -> CargoFeatureEntry() as T
    5 -> FirebaseAnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)) as T
    // Retrofit.create returns a proxy for the interface, and its relative endpoint paths resolve
    // against the base URL of the Retrofit it came from.
    6 -> singletonImpl.provideRetrofitProvider.get().create(DeviceRegistrationApi::class.java) as T
    7 -> {
      val json = singletonImpl.provideJsonProvider.get()
      val client = singletonImpl.provideOkHttpProvider.get()
      val baseUrl = singletonImpl.provideBaseUrlProvider.get()
      // The converter reads and writes application/json bodies with the Json from
      // provideJsonProvider, and requests go through the main OkHttp client rather than the
      // refresh client.
      Retrofit.Builder()
          .baseUrl(baseUrl)
          .client(client)
          .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
          .build() as T
    }
    8 -> {
      // ignoreUnknownKeys lets responses carry fields the DTOs lack without failing to decode.
      val json = Json { ignoreUnknownKeys = true }
      Preconditions.checkNotNullFromProvides(json)
      json as T
    }
    9 -> {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)
      val loggingInterceptor = HttpLoggingInterceptor { message -> Log.d("OkHttp", message) }
      val tokenInterceptor = singletonImpl.authInterceptor()
      val authenticator = singletonImpl.tokenAuthenticatorProvider.get()
      // This stays "unknown" if the package lookup throws or returns a null versionName, so
      // building the client never fails on this step.
      var versionName = "unknown"
      try {
        val installedVersionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        if (installedVersionName != null) {
          versionName = installedVersionName
        }
      } catch (e: Exception) {
      }
      // With versionName "2.3", Android release "14" and model "Pixel 7", this gives "Barex/2.3
      // (Android 14; Pixel 7)".
      val userAgent = "Barex/$versionName (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
      val builder = OkHttpClient.Builder()
          .connectTimeout(30, TimeUnit.SECONDS)
          .readTimeout(30, TimeUnit.SECONDS)
          .writeTimeout(30, TimeUnit.SECONDS)
      // The http subdirectory is created before the Cache is built on it; the cache size 10L *
      // 1024 * 1024 is 10,485,760 bytes.
      val cacheDir = context.cacheDir.resolve("http")
      cacheDir.mkdirs()
      // OkHttp runs application interceptors in the order they are added, so the logger sees each
      // request after the user-agent interceptor and before the token interceptor. The
      // authenticator is asked only when a response comes back 401.
      builder
          .cache(Cache(cacheDir, 10L * 1024 * 1024))
          .addInterceptor(UserAgentInterceptor(userAgent, versionName))
          .addInterceptor(loggingInterceptor)
          .addInterceptor(tokenInterceptor)
          .authenticator(authenticator)
          .build() as T
    }
    10 -> TokenStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)) as T
    11 -> RefreshTokenRemoteDataSource(singletonImpl.provideJsonProvider.get(),
        singletonImpl.provideRefreshOkHttpProvider.get(),
        singletonImpl.provideBaseUrlProvider.get()) as T
    // This client has no token interceptor, authenticator or cache. A refresh call that fails with
    // 401 through it therefore cannot start another round of authentication.
    12 -> {
      val loggingInterceptor = HttpLoggingInterceptor { message -> Log.d("OkHttp", message) }
      OkHttpClient.Builder()
          .connectTimeout(30, TimeUnit.SECONDS)
          .readTimeout(30, TimeUnit.SECONDS)
          .writeTimeout(30, TimeUnit.SECONDS)
          .addInterceptor(loggingInterceptor)
          .build() as T
    }
    // Retrofit requires the base URL to end with "/", and relative endpoint paths resolve under
    // "api/".
    // The system property app.baseUrl, when set, points the app at a stand-in backend.
    13 -> System.getProperty("app.baseUrl", "https://backend.example/api/") as T
    // The casts assume tokenStorageProvider and refreshTokenRemoteDataSourceProvider return those
    // concrete classes, and they throw ClassCastException otherwise.
    14 -> TokenAuthenticator(singletonImpl.tokenStorageProvider.get() as TokenStorage,
        singletonImpl.refreshTokenRemoteDataSourceProvider.get() as RefreshTokenRemoteDataSource) as T
    15 -> DeviceStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)) as T
    16 -> singletonImpl.provideRetrofitProvider.get().create(ProfileApi::class.java) as T
    17 -> ThemeStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)) as T
    18 -> DataStoreManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)) as T
    19 -> singletonImpl.provideRetrofitProvider.get().create(ListingApi::class.java) as T
    20 -> singletonImpl.provideRetrofitProvider.get().create(AppReleaseApi::class.java) as T
    21 -> "1.4.0" as T
    22 -> singletonImpl.provideRetrofitProvider.get().create(CityApi::class.java) as T
    23 -> singletonImpl.provideRetrofitProvider.get().create(DriverCallsApi::class.java) as T
    // The repository gets the cargo API, the shared Json and the dispatcher from DispatcherModule,
    // each fetched anew per call.
    24 -> CargosRepositoryImpl(singletonImpl.provideCargosApiProvider.get(),
        singletonImpl.provideJsonProvider.get(),
        DispatcherModule.provideDispatcher()) as T
    25 -> singletonImpl.provideRetrofitProvider.get().create(CargoApi::class.java) as T
    26 -> singletonImpl.provideRetrofitProvider.get().create(LocationApi::class.java) as T
    27 -> singletonImpl.provideRetrofitProvider.get().create(AppHomePagesApi::class.java) as T
    28 -> ListHomeUpdateStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)) as T
    29 -> LocationRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule)) as T
    30 -> singletonImpl.provideRetrofitProvider.get().create(CityNameApi::class.java) as T
    31 -> singletonImpl.provideRetrofitProvider.get().create(DriverApi::class.java) as T
    32 -> singletonImpl.provideRetrofitProvider.get().create(BidApi::class.java) as T
    33 -> singletonImpl.provideRetrofitProvider.get().create(ReviewApi::class.java) as T
    34 -> singletonImpl.provideRetrofitProvider.get().create(PaymentApi::class.java) as T
    35 -> singletonImpl.provideRetrofitProvider.get().create(PrivavanTypesService::class.java) as T
    36 -> singletonImpl.provideRetrofitProvider.get().create(VehicleApi::class.java) as T
    37 -> singletonImpl.provideRetrofitProvider.get().create(AppUpdateApi::class.java) as T
    // This is the highest id handled, and any other id reaches the else branch, which throws an
    // AssertionError carrying that id.
    38 -> singletonImpl.provideRetrofitProvider.get().create(ReportApi::class.java) as T
    else -> throw AssertionError(providerId)
  }
}
