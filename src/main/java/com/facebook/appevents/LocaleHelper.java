package com.facebook.appevents;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.qualeto.idol.video.call.chat.prankapp.MyApp;

import java.util.Locale;

/**
 * App code the shrinker moved into this package: applies the language chosen on the language
 * screen (the stored "language_code", a language tag such as "en-US" or "hi") to the app.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    /** Makes the stored language the default locale of the activity's and the app's resources. */
    public static void applyStoredLanguage(Activity activity) {
        Locale locale = Locale.forLanguageTag(MyApp.instance.pref.getString("language_code", ""));
        Locale.setDefault(locale);
        apply(activity.getResources(), locale);
        apply(activity.getApplicationContext().getResources(), locale);
    }

    private static void apply(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
