/*
 * Hilt entry point on the singleton component whose single method lets that component inject
 * members into a ShoferApp instance.
 */
package com.bt.barex.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ShoferApp.class
)
public interface ShoferAppEntryPoint {
  void injectShoferApp(ShoferApp app);
}
