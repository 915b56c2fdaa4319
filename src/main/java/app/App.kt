/*
 * On each application start, passes stored version settings to UpgradeWatcher and calls
 * checkVersion.
 */
package app

import android.app.Application
import app.upgrade.UpgradeWatcher
import versioning.VersionTracker

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        UpgradeWatcher(this, VersionTracker.SdkSettings(this)).checkVersion()
    }
}
