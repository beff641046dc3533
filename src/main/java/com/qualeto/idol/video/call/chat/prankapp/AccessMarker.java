/*
 * Declares an empty abstract class; it has no declared fields, methods or constructors.
 */
package com.qualeto.idol.video.call.chat.prankapp;

public abstract class AccessMarker {}
