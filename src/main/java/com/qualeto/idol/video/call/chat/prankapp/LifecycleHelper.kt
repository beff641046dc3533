package com.qualeto.idol.video.call.chat.prankapp

/** Held by MyApp from construction; it keeps the application it was made for. */
class LifecycleHelper(val app: MyApp)
