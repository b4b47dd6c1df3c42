/*
 * The UUID is read from private SharedPreferences when present; otherwise a random one is made and
 * saved under the same key.
 */
package th.ac.evbevo.cunex.utils

import android.content.Context

import java.util.UUID

/**
 * One id for this installation: made once, then kept in the app's preferences.
 */
class DeviceUuidFactory(context: Context) {
    val deviceUuid: UUID

    init {
        val prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
        val stored = prefs.getString(PREFS_DEVICE_ID, null)
        // A stored value must be a valid UUID string, because UUID.fromString throws on anything
        // else.
        deviceUuid = if (stored != null) {
            UUID.fromString(stored)
        } else {
            // apply saves in the background; the new UUID is in use at once, even before it is
            // written.
            UUID.randomUUID().also { prefs.edit().putString(PREFS_DEVICE_ID, it.toString()).apply() }
        }
    }

    companion object {
        private const val PREFS_FILE = "device_id"
        private const val PREFS_DEVICE_ID = "device_id"
    }
}
