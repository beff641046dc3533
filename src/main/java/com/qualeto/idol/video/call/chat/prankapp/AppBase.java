/*
 * Sets up the application process in two phases. attachBaseContext installs secondary dex files
 * when the VM lacks built-in multidex support. onCreate then injects the app once through the
 * singleton component, and initializeAds (which also invokes the superclass onCreate) prepares the
 * ad configuration, the install time and the stored revenue total. componentManager owns that
 * singleton component.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import ads.AdConfig;
import dexsupport.DexInstaller;
import revenue.AdRevenue;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Base Application that owns the app's component manager, injects the app once
 * and sets up the ad configuration.
 */
public abstract class AppBase extends Application implements GeneratedComponentManagerHolder {
    /**
     * Limits injection to a single pass per instance.
     */
    public boolean injected= false;

    public AdConfig adConfig;



    @Override
    public void onCreate() {
        // The cast to MyApp assumes the running application is a MyApp; injection finishes before
        // the ad setup runs.
        if (!injected) {
            injected = true;
            ((MyAppInjector) this.generatedComponent())
                    .injectMyApp(UnsafeCasts.unsafeCast(this));
        }

        initializeAds();

    }

    public final void initializeAds(){

        // The superclass onCreate runs here, after injection, because onCreate itself does not
        // call it.
        super.onCreate();

        List<String> testDeviceIds = new ArrayList<>();

        // Each call builds a new config that replaces the earlier one, with the application as its
        // context.
        adConfig = new AdConfig();
        adConfig.debug = false;
        adConfig.testDeviceIds = new ArrayList<>();
        adConfig.usePostbackService = false;
        String fbRevenueClientToken = "client_token";
        adConfig.facebookRevenueClientToken = fbRevenueClientToken;
        adConfig.context = this;

        // set the install time if never set
        long install_time = getSharedPreferences("qtonz_ad_pref", Context.MODE_PRIVATE).getLong(
                "KEY_INSTALL_TIME",0L);
        // A stored 0 means no install time yet. On first launch the current time in milliseconds
        // is written; later launches read that nonzero value and leave it unchanged.
        if(install_time== 0L){
            // never set - first time
            getSharedPreferences("qtonz_ad_pref",Context.MODE_PRIVATE).edit().putLong("KEY_INSTALL_TIME"
                    ,System.currentTimeMillis()).apply();
        }

        // load the stored total ad revenue
        AdRevenue.current_Total_Revenue_001_ad = getSharedPreferences("qtonz_ad_pref",
                Context.MODE_PRIVATE).getFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD",0.0f);


    }




    @Override
    public final void attachBaseContext(Context base) {
        // The base context must be attached first, since getApplicationInfo below reads through
        // it.
        super.attachBaseContext(base);
        HashSet installedApks = DexInstaller.installedApks;
        Log.i("MultiDex", "Installing application");
        if (DexInstaller.vmHasMultidexSupport) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                // A RuntimeException here is treated as a test context: applicationInfo becomes
                // null and the method returns without installing.
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // Installs from the APK path into the app data directory. Any failure is logged
                // and rethrown as a RuntimeException carrying only the original message, so
                // startup fails.
                DexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, which creates the component from its supplier on first request
        // and returns that same instance afterward.
        return componentManager.generatedComponent();
    }

    /**
     * Set during construction, so it already exists when attachBaseContext and onCreate run.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ApplicationComponentSupplier(this));

    @Override
    public final GeneratedComponentManager componentManager() {
        return componentManager;
    }
}
