import org.json.JSONObject

/**
 * Generic result class for sync operations
 */
data class SyncResult(
    val success: Boolean,
    val message: String,
    val data: JSONObject? = null
)
