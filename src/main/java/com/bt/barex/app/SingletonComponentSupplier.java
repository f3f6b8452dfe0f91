/*
 * Supplies the singleton component: each get() call wraps the stored ShoferApp in a new
 * ApplicationContextModule and builds a new SingletonCImpl from it.
 */
package com.bt.barex.app;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class SingletonComponentSupplier implements ComponentSupplier {
  public final ShoferApp app;

  public SingletonComponentSupplier(ShoferApp app) {
    this.app = app;
  }

  @Override
  public Object get() {
    ApplicationContextModule module = new ApplicationContextModule(this.app);

    return new SingletonCImpl(module, 0);
  }
}
