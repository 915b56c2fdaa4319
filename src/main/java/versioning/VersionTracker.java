package versioning;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * Compares the app's version with the one seen at the last start and tells its listener of a
 * change: first that it starts, then, once the new version is stored, that it has completed.
 */
public class VersionTracker {

    public enum Change { UPGRADE, DOWNGRADE }

    public interface Listener {
        void onVersionChangeStarted(Change change, String versionName);

        void onVersionChangeCompleted(Change change, String versionName);
    }

    /** The last version seen, kept in shared preferences. */
    public static class SdkSettings {
        private static final String LAST_VERSION = "last_version";
        private final SharedPreferences preferences;

        public SdkSettings(Context context) {
            preferences = context.getSharedPreferences("sdk_settings", Context.MODE_PRIVATE);
        }

        String getLastVersion() {
            return preferences.getString(LAST_VERSION, null);
        }

        void setLastVersion(String versionName) {
            preferences.edit().putString(LAST_VERSION, versionName).apply();
        }
    }

    private final Context context;
    private final SdkSettings settings;
    private Listener listener;

    public VersionTracker(Context context, SdkSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Runs once per start. The first start only stores the version. */
    public void checkVersion() {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        String lastVersion = settings.getLastVersion();
        if (lastVersion == null) {
            settings.setLastVersion(versionName);
            return;
        }
        int order = compare(versionName, lastVersion);
        if (order == 0) return;
        Change change = order > 0 ? Change.UPGRADE : Change.DOWNGRADE;
        listener.onVersionChangeStarted(change, versionName);
        settings.setLastVersion(versionName);
        listener.onVersionChangeCompleted(change, versionName);
    }

    /** Orders versions by their dot-separated numeric parts: 1.10 is above 1.9, and 1.0 equals 1. */
    static int compare(String version, String other) {
        String[] parts = version.split("\\.");
        String[] otherParts = other.split("\\.");
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            int order = Integer.compare(number(parts, i), number(otherParts, i));
            if (order != 0) return order;
        }
        return 0;
    }

    /** The leading digits of the i-th part, 0 when it has none or is missing. */
    private static int number(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
