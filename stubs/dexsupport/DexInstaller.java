// Stand-in for the multidex installer that AppBase calls (a renamed copy of the MultiDex support
// code). Android's ART runtime (API 21 and later) loads every dex file of an apk itself, so there
// it is switched off; install() records the apk and has no secondary dex files to add, since this
// build keeps all classes on one class path.
package dexsupport;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.util.HashSet;

public final class DexInstaller {
    public static final HashSet<File> installedApks = new HashSet<>();
    public static final boolean vmHasMultidexSupport = Build.VERSION.SDK_INT >= 21;

    private DexInstaller() {
    }

    public static void install(Context context, File sourceApk, File dataDir) {
        synchronized (installedApks) {
            if (!installedApks.add(sourceApk)) {
                return;
            }
        }
        Log.i("MultiDex", "No secondary dex files in " + sourceApk + " (data " + dataDir + ")");
    }
}
