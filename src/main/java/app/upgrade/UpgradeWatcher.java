/*
 * Registers itself as its own VersionTracker listener in the constructor, and calls b0_2.b().t()
 * when a downgrade starts or an upgrade completes, doing nothing for other change types.
 */
package app.upgrade;

import android.content.Context;

import com.helpshift.util.b0_2;

import versioning.VersionTracker;

public class UpgradeWatcher extends VersionTracker implements VersionTracker.Listener {

    public UpgradeWatcher(final Context context, final SdkSettings settings) {
        super(context, settings);
        setListener(this);

    }

    @Override
    public void onVersionChangeStarted(Change versionType, String versionName) {
        if (versionType == Change.DOWNGRADE) b0_2.b().t();
    }

    @Override
    public void onVersionChangeCompleted(Change versionType, String versionName) {
        if (versionType == Change.UPGRADE) b0_2.b().t();
    }
}
