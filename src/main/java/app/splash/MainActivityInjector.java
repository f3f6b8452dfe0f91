/*
 * Listener that injects MainActivity through the activity's Hilt component the first time a
 * context becomes available.
 */
package app.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bt.barex.app.ui.screens.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class MainActivityInjector implements OnContextAvailableListener {
   public final MainActivity activity;

   public MainActivityInjector(MainActivity mainActivity) {
      this.activity = mainActivity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      MainActivity mainActivity = this.activity;
      // The injected flag is set before injection, so any later context callback on the same
      // activity skips it.
      if(!mainActivity.injected) {
         mainActivity.injected = true;
         ((MainActivityEntryPoint)mainActivity.generatedComponent()).injectMainActivity((MainActivity)UnsafeCasts.unsafeCast(mainActivity));
      }
   }
}
