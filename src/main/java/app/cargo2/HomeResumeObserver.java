/*
 * Reacts only to ON_RESUME lifecycle events and ignores every other event. On resume it calls
 * homePageViewModel.getDataStore(). If DashboardScreenKt.hasLocationPermission(context) holds, it
 * may then set loadingFlag and refresh expandedState from the location setting.
 */
package app.cargo2;

import android.content.Context;

import com.bt.barex.feature.list.HomePageViewModel;

public final class HomeResumeObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final HomePageViewModel homePageViewModel;
    public final Context context;
    public final androidx.compose.runtime.MutableState loadingFlag;
    public final androidx.compose.runtime.MutableState enabledFlag;
    public final androidx.compose.runtime.MutableState expandedState;

    public HomeResumeObserver(HomePageViewModel homePageViewModel, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.homePageViewModel = homePageViewModel;
        this.context = context;
        this.loadingFlag = mutableState;
        this.enabledFlag = mutableState2;
        this.expandedState = mutableState3;
    }

    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            homePageViewModel.getDataStore();
            Context context = this.context;
            if (DashboardScreenKt.hasLocationPermission(context)) {
                androidx.compose.runtime.MutableState loading = loadingFlag;
                // The inner step runs only while loadingFlag is false and enabledFlag is true.
                // Because it sets loadingFlag to true first, later resumes skip it until something
                // resets loadingFlag to false, so the location check runs at most once per reset.
                if (!((Boolean) loading.getValue()).booleanValue() && ((Boolean) enabledFlag.getValue()).booleanValue()) {
                    loading.setValue(Boolean.TRUE);
                    boolean locationEnabled = DashboardScreenKt.isLocationEnabled(context);
                    DashboardScreenKt.setExpandedState(expandedState, locationEnabled);
                }
            }
        }
    }
}
