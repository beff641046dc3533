package app.network

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The app's network module; NetworkProviderFactory builds its bindings. */
@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule
