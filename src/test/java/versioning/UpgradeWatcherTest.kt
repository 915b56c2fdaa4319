/*
 * Checks that a start of the application compares the stored last version with the manifest's 1.0.
 * When they differ, in either direction, it logs one SupportSdk reset and then stores 1.0. An
 * equal version, or none stored, resets nothing. It also checks that VersionTracker.compare orders
 * versions by numeric parts, treating missing parts as zero and ignoring a suffix after a hyphen.
 */
package versioning

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The manifest's version is 1.0; each case stores a last version, then starts the app again. */
@RunWith(RobolectricTestRunner::class)
class UpgradeWatcherTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = VersionTracker.SdkSettings(app)

    private fun restartAfter(lastVersion: String?): Int {
        // commit writes synchronously, so the value is stored before onCreate reads it; putting
        // null removes the key, which stands for a first start.
        app.getSharedPreferences("sdk_settings", 0).edit().putString("last_version", lastVersion).commit()
        ShadowLog.clear()
        // Calling onCreate again reruns the application's start-up against the same preferences.
        app.onCreate()
        // Each SupportSdk log line stands for one reset, so the count is the number of resets.
        return ShadowLog.getLogsForTag("SupportSdk").size
    }

    @Test
    fun aChangedVersionResetsTheSdkOnceAndIsStored() {
        assertEquals(1, restartAfter("0.9"))
        assertEquals("1.0", settings.lastVersion)
        assertEquals(1, restartAfter("1.1"))
        assertEquals("1.0", settings.lastVersion)
    }

    @Test
    fun theSameVersionOrAFirstStartResetsNothing() {
        assertEquals(0, restartAfter("1.0"))
        assertEquals(0, restartAfter(null))
        assertEquals("1.0", settings.lastVersion)
    }

    @Test
    fun versionsCompareByTheirNumericParts() {
        // 1.10 ranks above 1.9 because 10 > 9 as numbers, the reverse of a text comparison.
        assertTrue(VersionTracker.compare("1.10", "1.9") > 0)
        assertTrue(VersionTracker.compare("1.9", "1.10") < 0)
        assertEquals(0, VersionTracker.compare("1.0", "1"))
        assertEquals(0, VersionTracker.compare("2.1-beta", "2.1"))
        assertTrue(VersionTracker.compare("2.0.1", "2.0") > 0)
    }
}
