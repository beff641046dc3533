/*
 * Declares a Hilt entry point installed in the singleton component. Its one method performs member
 * injection into a MyApp instance.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({
    SingletonComponent.class
})
@OriginatingElement(
        topLevelClass = MyApp.class
)
@GeneratedEntryPoint
public abstract interface MyAppInjector {
    abstract void injectMyApp(MyApp holder);
}
