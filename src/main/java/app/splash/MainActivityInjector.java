package app.splash;

import app.client.ClientInfo;

import app.context.ContextAvailableListener;

import com.bt.barex.app.ui.screens.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class MainActivityInjector implements ContextAvailableListener {
   public final MainActivity activity;

   public MainActivityInjector(MainActivity mainActivity) {
      this.activity = mainActivity;
   }

   @Override
   public final void onContextAvailable(ClientInfo clientInfo) {
      MainActivity mainActivity = this.activity;
      // The flag is set before injecting, so repeated context-available callbacks inject the
      // activity only once.
      if(!mainActivity.injected) {
         mainActivity.injected = true;
         ((MainActivityEntryPoint)mainActivity.generatedComponent()).injectMainActivity((MainActivity)UnsafeCasts.unsafeCast(mainActivity));
      }
   }
}
