/*
 * Declares an empty interface with no methods or fields.
 */
package com.qualeto.idol.video.call.chat.prankapp;

public interface SingletonBindingsModule {}
