/*
 * Application-wide root component that owns the network module and four lazily created, cached
 * network providers, and builds the retained and service components beneath it. Activity
 * components read provideApiServiceProvider directly, relying on these provider fields being
 * package-private. The builders it returns receive only this instance, so every lower component
 * reaches the same providers.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import app.network.ApiService;
import app.network.ApplicationModule;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

final class DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl extends MyApp_HiltComponents$SingletonC {
    final ApplicationModule networkModule;

    private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

    Provider<ApiService> provideApiServiceProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    Provider<Retrofit> provideRetrofitProvider;

    // Accessor used by the component factory, which cannot reach the private constructor.
    public DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl(ApplicationModule networkModule, AccessMarker marker) {
        this(networkModule);
    }

    private DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl(ApplicationModule networkModule) {
        this.networkModule = networkModule;

        initialize(networkModule);

    }

    // The index tells the provider which binding it supplies.
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule networkModule) {
        // Each provider is wrapped in DoubleCheck, so its object is built on the first get and
        // that same object is returned afterwards; the indices passed to NetworkProviderFactory
        // run 3, 2, 1 and 0 for the four fields in turn.
        this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider((Provider) new NetworkProviderFactory(singletonCImpl, 3));
        this.provideOkHttpClientProvider = DoubleCheck.provider((Provider) new NetworkProviderFactory(singletonCImpl, 2));
        this.provideRetrofitProvider = DoubleCheck.provider((Provider) new NetworkProviderFactory(singletonCImpl, 1));
        this.provideApiServiceProvider = DoubleCheck.provider((Provider) new NetworkProviderFactory(singletonCImpl, 0));
    }

    @Override
    public void injectMyApp(MyApp app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns an empty set, so no module contributes a value for this flag.
        return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The retained and the service builders each receive only this singleton.
        return new ActivityRetainedAndServiceBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(singletonCImpl);
    }
}
