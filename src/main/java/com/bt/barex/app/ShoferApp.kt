package com.bt.barex.app

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * The Application class. It does by hand what @HiltAndroidApp's generated base would: it holds the
 * singleton component (built once, on first use, by SingletonComponentSupplier) and injects itself
 * before onCreate goes on.
 */
open class ShoferApp : Application(), GeneratedComponentManagerHolder {
  private var injected = false

  private val componentManager = ApplicationComponentManager(SingletonComponentSupplier(this))

  override fun componentManager(): ApplicationComponentManager = componentManager

  override fun generatedComponent(): Any = componentManager().generatedComponent()

  override fun onCreate() {
    hiltInternalInject()
    super.onCreate()
  }

  protected open fun hiltInternalInject() {
    if (!injected) {
      injected = true
      (generatedComponent() as ShoferAppEntryPoint).injectShoferApp(UnsafeCasts.unsafeCast(this))
    }
  }
}
