/*
 * Hilt entry point installed in the activity component. MainActivityInjector casts the activity's
 * component to it and calls injectMainActivity.
 */
package app.splash;

import com.bt.barex.app.ui.screens.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = MainActivity.class
)
public interface MainActivityEntryPoint {
   void injectMainActivity(MainActivity activity);
}
