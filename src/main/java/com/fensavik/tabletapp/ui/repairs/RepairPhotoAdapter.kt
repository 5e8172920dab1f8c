/*
 * Shows a grid of repair photos from local files, and fetches missing copies from the server in
 * the background. submitList is the main entry point: it starts a download for every photo whose
 * local file is missing, then applies a DiffUtil diff to the items list. When a download finishes
 * on the IO dispatcher, it hops back to the main thread to clear the photo id from
 * downloadingPhotos and rebind that row. Each ViewHolder reads the adapter's items and callbacks
 * directly. It sends delete, undelete and click events out through the callback properties, and
 * deletes the local file itself before reporting a delete.
 */
package com.fensavik.tabletapp.ui.repairs

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.entity.RepairPhoto
import com.fensavik.tabletapp.data.remote.HttpClientProvider

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Request

/**
 * Needs a Context for external storage, PrefsManager, the HTTP client and string resources, so it
 * is held for the adapter's whole lifetime.
 */
class RepairPhotoAdapter(
    private val context: Context
) : RecyclerView.Adapter<RepairPhotoAdapter.ViewHolder>() {

    /**
     * The list that the RecyclerView reads from. It is only changed by submitList and
     * clearAllPhotos, each followed by a notify call, so row positions always index into this
     * list.
     */
    private val items = mutableListOf<RepairPhoto>()

    // Set to keep track of photos currently being downloaded
    private val downloadingPhotos = mutableSetOf<Long>()

    /**
     * Host callbacks, all optional. A null callback means the event is dropped; the adapter does
     * no other work for it.
     */
    var onDeletePhoto: ((RepairPhoto) -> Unit)? = null
    var onUndeletePhoto: ((RepairPhoto) -> Unit)? = null
    var onPhotoClick: ((RepairPhoto) -> Unit)? = null
    /**
     * Invoked from the IO coroutine right after the file is written, not on the main thread, so
     * handlers that touch views must switch threads themselves.
     */
    var onPhotoDownloaded: ((RepairPhoto, File) -> Unit)? = null

    /**
     * Only logs and forwards to submitList, so both names behave the same, downloads included.
     */
    fun updatePhotos(newPhotos: List<RepairPhoto>) {
        Log.d("RepairPhotoAdapter", "Updating photos: received ${newPhotos.size} photos")

        // Delegate to submitList, which uses DiffUtil internally
        submitList(newPhotos)
    }

    /**
     * Downloads are started before the list is applied. This means every call retries photos that
     * are missing locally and are not already in downloadingPhotos.
     */
    fun submitList(newItems: List<RepairPhoto>) {
        Log.d("RepairPhotoAdapter", "submitList called with ${newItems.size} items")

        // Make sure local copies of the photos are downloaded
        newItems.forEach { photo ->
            checkAndDownloadServerPhoto(photo)
        }

        // For empty list, reset immediately with notifyDataSetChanged
        if (newItems.isEmpty()) {
            // An empty list skips DiffUtil: the items are dropped and a full rebind is asked for.
            Log.d("RepairPhotoAdapter", "Empty photo list received, clearing adapter data")
            items.clear()
            notifyDataSetChanged()
            return
        }

        // Use DiffUtil for incremental updates
        val diffCallback = object : DiffUtil.Callback() {
            // Reads the current items, which still hold the old list, because calculateDiff runs
            // before items is replaced.
            override fun getOldListSize() = items.size
            override fun getNewListSize() = newItems.size

            override fun areItemsTheSame(oldPos: Int, newPos: Int) =
                items[oldPos].id == newItems[newPos].id

            // Only file_path and file_type are compared. A change in any other field, such as
            // marked_for_delete, is not treated as a content change by this diff.
            override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
                val old = items[oldPos]
                val new = newItems[newPos]
                return old.file_path == new.file_path && old.file_type == new.file_type
            }
        }

        // Must run while items still holds the old list; the callback indexes both lists by
        // position.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newItems)

        Log.d("RepairPhotoAdapter", "New items count: ${items.size}")
        // Dispatched after items holds the new list, so the insert, remove and change events match
        // what getItemCount and onBindViewHolder now see.
        diffResult.dispatchUpdatesTo(this)

        // Force a full refresh if the list is empty
        if (newItems.isEmpty() && items.isEmpty()) {
            Log.d("RepairPhotoAdapter", "Empty list detected - forcing full refresh")
            notifyDataSetChanged()
        }
    }

    // Check if a photo needs to be downloaded from server
    private fun checkAndDownloadServerPhoto(photo: RepairPhoto) {
        // Skip if already downloading this photo
        if (downloadingPhotos.contains(photo.id)) return

        // Check if the file exists locally
        val localFile = getLocalFile(photo)

        // A photo is downloaded only when getLocalFile's path doesn't exist, so an existing file
        // is never fetched again, even if it is partial or stale.
        if (!localFile.exists()) {
            // File exists on server but not locally - download it
            Log.d("RepairPhotoAdapter", "Local file doesn't exist, downloading: ${localFile.absolutePath}")
            // The id is added on the caller's thread before the coroutine starts. Every outcome of
            // downloadServerPhoto removes it on the main thread, so a failed download is retried
            // on the next submitList.
            downloadingPhotos.add(photo.id)
            downloadServerPhoto(photo, localFile)
        } else {
            Log.d("RepairPhotoAdapter", "Local file already exists: ${localFile.absolutePath}")
        }
    }

    // Get the local file path for a photo
    private fun getLocalFile(photo: RepairPhoto): File {
        // Create the photos directory if it doesn't exist
        val storageDir = context.getExternalFilesDir("repair_photos")
        // getExternalFilesDir can return null when external storage is unavailable. File(null,
        // name) then resolves name against the process working directory.
        Log.d("StorageDebug", "Storage directory: ${storageDir?.absolutePath}")
        Log.d("StorageDebug", "Storage exists: ${storageDir?.exists()}, isDirectory: ${storageDir?.isDirectory}")

        // List all files in the directory for debugging
        if (storageDir?.exists() == true) {
            val allFiles = storageDir.listFiles()
            val fileNames = allFiles?.map { it.name }
            Log.d("StorageDebug", "Current files in directory: $fileNames")
        }

        // Special case for the problematic photo
        if (photo.file_path.contains("f980aec4-ff10-4daa-915a-732b8a18895d")) {
            Log.d("SpecialDebug", "Processing problematic photo - file_path: ${photo.file_path}, file_type: ${photo.file_type}")
        }

        // For photos that already have the complete filename with repair_photo_ prefix
        val baseFilename = when {
            // This value and fileUrl below feed only log lines or nothing; the returned file
            // depends only on filename.
            photo.file_path.startsWith("repair_photo_") -> {
                // Photo already has the repair_photo_ prefix, use as is
                photo.file_path
            }
            else -> {
                // For any file path that doesn't have the repair_photo_ prefix
                Log.d("RepairPhotoAdapter", "Photo path missing prefix: ${photo.file_path}")
                "repair_photo_${photo.file_path}"
            }
        }

        // Check if the filename already has an extension; the local copy is named after file_path as is
        val filename = if (photo.file_path.endsWith(".${photo.file_type}")) {
            // The local name is file_path plus the extension unless it already ends with it. For
            // example, file_path "abc" with file_type "jpg" gives "abc.jpg", and "abc.jpg" stays
            // "abc.jpg".
            photo.file_path
        } else {
            "${photo.file_path}.${photo.file_type}"
        }

        // URL the photo would be downloaded from
        val prefsManager = PrefsManager.getInstance(context)
        val companyId = prefsManager.getCompanyId()
        // Built from getImageUrl, not from getBaseServerUrl, which is the URL that
        // downloadServerPhoto actually requests.
        val fileUrl = "${prefsManager.getImageUrl()}/files/company/$companyId/property/${photo.property_id}/$filename"

        // Log details for debugging
        val outputFile = File(storageDir, filename)
        Log.d("StorageDebug", "Accessing file: ${outputFile.absolutePath}")
        if (photo.file_path.contains("f980aec4-ff10-4daa-915a-732b8a18895d")) {
            Log.d("SpecialDebug", "File exists: ${outputFile.exists()}, can read: ${outputFile.canRead()}, size: ${if (outputFile.exists()) outputFile.length() else 0}")
        }

        // The file may not exist yet. Callers use exists() on it to decide whether to download or
        // treat the photo as server-only.
        return outputFile
    }

    // Download a photo from server
    private fun downloadServerPhoto(photo: RepairPhoto, outputFile: File) {
        // Runs the network request off the main thread. Every path ends by removing the photo id
        // from downloadingPhotos on the main thread.
        Log.d("RepairPhotoAdapter", "Downloading server photo: ${photo.id} to ${outputFile.absolutePath}")

        // A fresh scope per download, not tied to the adapter or a lifecycle, so a download keeps
        // running after the view goes away.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Rejects any file_path that resolves outside the photos directory, for example
                // one with "../" parts, before anything is requested or written.
                if (!isInStorageDir(outputFile)) {
                    throw IllegalArgumentException("Photo file is outside the photos directory: ${photo.file_path}")
                }

                // The request URL uses getBaseServerUrl and the same extension rule as
                // getLocalFile, so the server name and the local name match.
                val serverUrl = getServerUrl(context, photo)
                Log.d("RepairPhotoAdapter", "Server URL: $serverUrl")

                // Create the parent directory if it doesn't exist
                outputFile.parentFile?.mkdirs()

                // Download the image
                val client = HttpClientProvider.getInstance(context).client
                val request = Request.Builder().url(serverUrl).build()
                // execute() blocks, which is why this runs on Dispatchers.IO.
                val response = client.newCall(request).execute()

                // Non-2xx responses write nothing, so no empty file exists that would stop a later
                // retry.
                if (response.isSuccessful) {
                    val inputStream = response.body?.byteStream()
                    if (inputStream != null) {
                        // Opening the stream creates or truncates the file, so a partial file
                        // appears on disk while the copy is running.
                        val outputStream = FileOutputStream(outputFile)
                        val buffer = ByteArray(4096)
                        var bytesRead: Int
                        try {
                            // Copies in 4096-byte chunks until read returns -1 at end of stream.
                            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                outputStream.write(buffer, 0, bytesRead)
                            }
                        } catch (e: Exception) {
                            // Remove the incomplete file so the photo is downloaded again later
                            outputStream.close()
                            // A partial file is deleted before rethrowing, because
                            // checkAndDownloadServerPhoto skips any photo whose file exists.
                            outputFile.delete()
                            throw e
                        }
                        // The streams are closed only on success here. On a failed read, the outer
                        // catch logs the error and clears the downloading flag.
                        outputStream.close()
                        inputStream.close()

                        Log.d("RepairPhotoAdapter", "Downloaded and saved server photo to: ${outputFile.absolutePath}")

                        // Notify listeners that the photo was downloaded
                        onPhotoDownloaded?.invoke(photo, outputFile)

                        // downloadingPhotos and items are touched on the main thread, the same
                        // thread as submitList and the click handlers.
                        withContext(Dispatchers.Main) {
                            // Remove from downloading set
                            downloadingPhotos.remove(photo.id)

                            // Find the position and notify that this item changed
                            val position = items.indexOfFirst { it.id == photo.id }
                            // The photo may have left the list while it was downloading; then
                            // indexOfFirst returns -1 and nothing is refreshed.
                            if (position >= 0) {
                                notifyItemChanged(position)
                            }
                        }
                    } else {
                        // A successful response with no body counts as a failed download; the id
                        // is released so a later submitList can try again.
                        Log.e("RepairPhotoAdapter", "Server response body is null")
                        withContext(Dispatchers.Main) {
                            downloadingPhotos.remove(photo.id)
                        }
                    }
                } else {
                    // An HTTP error code is only logged; the id is released for a retry.
                    Log.e("RepairPhotoAdapter", "Server returned error: ${response.code}")
                    withContext(Dispatchers.Main) {
                        downloadingPhotos.remove(photo.id)
                    }
                }
            } catch (e: Exception) {
                // Catches the storage-directory check, network errors and write errors alike. Each
                // only releases the id and logs.
                Log.e("RepairPhotoAdapter", "Error downloading server photo: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    downloadingPhotos.remove(photo.id)
                }
            }
        }
    }

    // Checks that a file resolves to a location inside the photos directory
    private fun isInStorageDir(file: File): Boolean {
        // Canonical paths resolve ".." and symlinks before comparing. If the photos directory is
        // unavailable, the base becomes the canonical working directory.
        val base = (context.getExternalFilesDir("repair_photos") ?: File("")).canonicalFile
        val target = file.canonicalFile
        // The trailing separator stops a sibling folder from matching. For example, with base
        // ".../repair_photos", ".../repair_photos2/x.jpg" fails, while ".../repair_photos/x.jpg"
        // passes. The base directory itself also fails.
        return target.path.startsWith(base.path.trimEnd(File.separatorChar) + File.separator)
    }

    // Build the server URL of a photo from the values in PrefsManager
    fun getServerUrl(context: Context, photo: RepairPhoto): String {
        // Reads company id and base URL on every call, so changes saved in PrefsManager apply to
        // the next download.
        val prefsManager = PrefsManager.getInstance(context)
        val companyId = prefsManager.getCompanyId()
        val baseUrl = prefsManager.getBaseServerUrl()

        // Append the file extension if it's not already part of the file_path
        val modifiedFilePath = if (photo.file_path.endsWith(".${photo.file_type}")) photo.file_path else "${photo.file_path}.${photo.file_type}"

        // For example, company 7, property_id 3, file_path "abc" and file_type "jpg" give
        // "<base>/files/company/7/property/3/abc.jpg".
        val serverUrl = "$baseUrl/files/company/$companyId/property/${photo.property_id}/$modifiedFilePath"

        // Special case for the problematic photo
        if (photo.file_path.contains("f980aec4-ff10-4daa-915a-732b8a18895d")) {
            Log.d("SpecialDebug", "Server URL for problematic photo: $serverUrl")
        }

        Log.d("RepairPhotoAdapter", "Server URL: $serverUrl")
        return serverUrl
    }

    /**
     * Every row uses the same layout; there is only one view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_repair_photo, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position comes from RecyclerView and is always within items, because every change to
        // items is followed by a notify call.
        holder.bind(items[position])
    }

    /**
     * RecyclerView relies on this matching the list that the last notify call described.
     */
    override fun getItemCount() = items.size

    // Method to get the current photo count in the adapter
    fun getCurrentPhotoCount(): Int {
        // Same value as getItemCount, exposed for callers outside RecyclerView.
        return items.size
    }

    // Add a method to forcibly clear all photos
    fun clearAllPhotos() {
        // Drops all rows without a diff and leaves downloadingPhotos and running downloads as they
        // are.
        Log.d("RepairPhotoAdapter", "Forcing clear of all photos in adapter")
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Checks if a photo exists only on the server and not in local storage.
     * Used to determine if UI elements should indicate it's a server photo.
     */
    fun isServerOnly(photo: RepairPhoto): Boolean {
        // Uses the same path rule as the download check, so it returns true while a download is
        // still running or after one has failed.
        val localFile = getLocalFile(photo)
        return !localFile.exists()
    }

    /**
     * Gets the local file path for a photo.
     * This respects both server photos (without repair_photo_ prefix)
     * and locally saved photos (with repair_photo_ prefix).
     */
    private fun getPhotoFilePath(photo: RepairPhoto): String {
        // Builds the path that bind displays from. It prefixes "repair_photo_", unlike
        // getLocalFile, which names the file after file_path as it is.
        if (photo.file_path.contains("f980aec4-ff10-4daa-915a-732b8a18895d")) {
            Log.d("SpecialDebug", "getPhotoFilePath for problematic photo: ${photo.file_path}")
        }

        // An absolute path is used as it is, with no prefix and no extension added.
        if (photo.file_path.startsWith("/")) {
            // It's likely already a local path
            return photo.file_path
        }

        // For photos with the repair_photo_ prefix
        val baseFilename = when {
            // For example, "abc.jpg" becomes "repair_photo_abc.jpg", and "repair_photo_x" becomes
            // "repair_photo_x.jpg" once the extension is added below.
            photo.file_path.startsWith("repair_photo_") -> photo.file_path
            else -> {
                Log.d("RepairPhotoAdapter", "Photo path missing prefix: ${photo.file_path}")
                "repair_photo_${photo.file_path}"
            }
        }

        // Strip the extension; it is appended again below
        val filename = baseFilename.removeSuffix(".${photo.file_type}")

        // A null directory makes the path relative to the process working directory.
        val storageDir = context.getExternalFilesDir("repair_photos")
        // Removing the suffix first and appending it again means a name always ends with exactly
        // one ".file_type".
        val fullPath = File(storageDir, "$filename.${photo.file_type}").absolutePath

        if (photo.file_path.contains("f980aec4-ff10-4daa-915a-732b8a18895d")) {
            Log.d("SpecialDebug", "Full path constructed: $fullPath, exists: ${File(fullPath).exists()}")
        }

        return fullPath
    }

    /**
     * Checks if a photo file exists in local storage.
     */
    private fun photoFileExists(photo: RepairPhoto): Boolean {
        // True only for the getPhotoFilePath location; it does not try bind's other lookups.
        val photoFilePath = getPhotoFilePath(photo)
        return File(photoFilePath).exists()
    }

    // Deletes the local copy of a photo
    fun deleteLocalFile(photo: RepairPhoto): Boolean {
        // Returns false on any exception or on a path outside the photos directory. It returns
        // true when nothing is found to delete.
        try {
            // Get the actual local file to delete
            val localFile = getLocalFile(photo)
            Log.d("RepairPhotoAdapter", "Attempting to delete local file: ${localFile.absolutePath}")

            // Guards the delete with the same containment rule that the download uses.
            if (!isInStorageDir(localFile)) {
                Log.e("RepairPhotoAdapter", "Photo file is outside the photos directory: ${photo.file_path}")
                return false
            }

            // Delete the file if it exists
            if (localFile.exists()) {
                // The result of File.delete is returned as it is; false means the file stayed on
                // disk.
                val deleted = localFile.delete()
                Log.d("RepairPhotoAdapter", "File deletion result: $deleted")
                return deleted
            } else {
                // The file doesn't exist locally, try with the photo.file_path as fallback
                val fallbackPath = if (photo.file_path.endsWith(".${photo.file_type}")) {
                    // The fallback flips the extension: "abc.jpg" becomes "abc" and "abc" becomes
                    // "abc.jpg". Either result is a path relative to the working directory unless
                    // file_path is absolute.
                    photo.file_path.removeSuffix(".${photo.file_type}")
                } else {
                    "${photo.file_path}.${photo.file_type}"
                }

                val fallbackFile = File(fallbackPath)
                // The fallback is deleted only when it exists and also resolves inside the photos
                // directory.
                if (fallbackFile.exists() && isInStorageDir(fallbackFile)) {
                    val deleted = fallbackFile.delete()
                    Log.d("RepairPhotoAdapter", "Alternative file deletion result: $deleted")
                    return deleted
                } else {
                    // Neither file exists - return success since there's nothing to delete
                    return true
                }
            }
        } catch (e: Exception) {
            Log.e("RepairPhotoAdapter", "Error deleting photo file: ${e.message}", e)
            return false
        }
    }

    /**
     * An inner class, so it reads the adapter's current items and callbacks at click time, not the
     * values present when it was created.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val photoImageView: ImageView = itemView.findViewById(R.id.photoImageView)
        private val deleteButton: ImageButton = itemView.findViewById(R.id.deletePhotoButton)
        private val serverIndicator: TextView = itemView.findViewById(R.id.serverPhotoIndicator)
        private val markedForDeleteIndicator: TextView = itemView.findViewById(R.id.markedForDeleteIndicator)

        init {
            deleteButton.setOnClickListener {
                // NO_POSITION appears while the row is being removed or rebound. Clicks in that
                // window are ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // getOrNull guards against a stale position after items has shrunk.
                    val photo = items.getOrNull(position)
                    if (photo != null) {
                        // marked_for_delete makes the same button toggle. Undelete only calls the
                        // callback, and a missing file is fetched again by the next submitList.
                        if (photo.marked_for_delete) {
                            // If already marked for delete, undelete it
                            onUndeletePhoto?.invoke(photo)
                        } else {
                            // Otherwise delete it
                            // First delete the file
                            deleteLocalFile(photo)
                            // Then notify the fragment to handle database update
                            onDeletePhoto?.invoke(photo)
                        }
                    }
                }
            }

            // Clicking the image only reports the photo; it does not open or decode anything here.
            photoImageView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val photo = items.getOrNull(position)
                    if (photo != null) {
                        onPhotoClick?.invoke(photo)
                    }
                }
            }
        }

        /**
         * Tries several local paths in order and shows the first one that decodes. If none works,
         * it shows a placeholder with a "server" or "missing" label. Any unexpected exception ends
         * with an error label.
         */
        fun bind(photo: RepairPhoto) {
            try {
                // Special logging for problem photo
                if (photo.file_path.contains("f980aec4-ff10-4daa-915a-732b8a18895d")) {
                    Log.d("SpecialDebug", "Binding problematic photo: ${photo.id}, ${photo.file_path}")
                }

                // Show or hide the deletion indicator based on marked_for_delete status
                if (photo.marked_for_delete) {
                    // The icon and label are set on every bind, because recycled holders keep the
                    // state of the previous photo.
                    deleteButton.setImageResource(android.R.drawable.ic_menu_revert) // Undo icon
                    markedForDeleteIndicator.visibility = View.VISIBLE
                } else {
                    deleteButton.setImageResource(android.R.drawable.ic_menu_delete) // Delete icon
                    markedForDeleteIndicator.visibility = View.GONE
                }

                // Set the content description based on the current state
                deleteButton.contentDescription = if (photo.marked_for_delete) {
                    // The content description follows the same flag as the icon, so accessibility
                    // services read the action the button will perform.
                    context.getString(R.string.undelete_photo)
                } else {
                    context.getString(R.string.delete_photo)
                }

                // Get the file path
                val photoFilePath = getPhotoFilePath(photo)
                // This is the "repair_photo_"-prefixed path, or the absolute path when file_path
                // starts with "/".
                val file = File(photoFilePath)

                Log.d("RepairPhotoAdapter", "File path: $photoFilePath, file exists: ${file.exists()}")

                Log.d("RepairPhotoAdapter", "Binding photo: id=${photo.id}, path=${photo.file_path}, computed path=$photoFilePath, exists=${file.exists()}")

                // Decoding runs on the main thread during bind; the sample size keeps the bitmap
                // memory smaller.
                if (file.exists()) {
                    // The file exists locally, use it
                    val options = BitmapFactory.Options().apply {
                        // Use a reasonable sample size to avoid loading very large bitmaps
                        inSampleSize = 2
                    }

                    // inSampleSize 2 decodes at half width and half height. For example, a
                    // 4000x3000 image loads as 2000x1500, about a quarter of the pixels.
                    try {
                        val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
                        if (bitmap != null) {
                            photoImageView.setImageBitmap(bitmap)
                            // Hide the server indicator if showing locally
                            serverIndicator.visibility = View.GONE
                            Log.d("RepairPhotoAdapter", "Successfully loaded bitmap with dims: ${bitmap.width}x${bitmap.height}")
                        } else {
                            // A null from decodeFile is turned into an exception, so it takes the
                            // same retry path as a thrown error.
                            throw Exception("Bitmap decoding returned null")
                        }
                    } catch (e: Exception) {
                        Log.e("RepairPhotoAdapter", "Failed to decode bitmap from: ${photoFilePath}", e)

                        // Try again with different options as a fallback
                        try {
                            // inSampleSize 4 loads at a quarter of each dimension, so the
                            // 4000x3000 example becomes 1000x750.
                            val fallbackOptions = BitmapFactory.Options().apply {
                                inSampleSize = 4  // Smaller sample size to maybe work around issues
                            }
                            val fallbackBitmap = BitmapFactory.decodeFile(file.absolutePath, fallbackOptions)
                            if (fallbackBitmap != null) {
                                photoImageView.setImageBitmap(fallbackBitmap)
                                serverIndicator.visibility = View.GONE
                                Log.d("RepairPhotoAdapter", "Successfully loaded bitmap with fallback options")
                            } else {
                                throw Exception("Fallback bitmap decoding returned null")
                            }
                        } catch (e2: Exception) {
                            // If all attempts fail, show a placeholder
                            photoImageView.setImageResource(android.R.drawable.ic_menu_gallery)
                            // A file that exists but can't be decoded shows the literal "Error",
                            // not a string resource.
                            serverIndicator.visibility = View.VISIBLE
                            serverIndicator.text = "Error"
                            Log.e("RepairPhotoAdapter", "All attempts to decode bitmap failed", e2)
                        }
                    }
                } else {
                    // Photo doesn't exist locally
                    Log.e("RepairPhotoAdapter", "File doesn't exist at path: $photoFilePath")

                    // Try to fix the path - check if we need to extract just the filename
                    val filename = photo.file_path.substringAfterLast('/')
                    // Tries the last path segment with the extension always appended. For example,
                    // "a/b.jpg" with type "jpg" gives "b.jpg.jpg" in the photos directory.
                    val fileWithExt = "$filename.${photo.file_type}"
                    val storageDir = context.getExternalFilesDir("repair_photos")
                    val alternateFile = File(storageDir, fileWithExt)

                    Log.d("RepairPhotoAdapter", "Trying simple filename: $fileWithExt, path: ${alternateFile.absolutePath}, exists: ${alternateFile.exists()}")

                    // Each successful branch returns early so the later fallbacks and the
                    // placeholder are skipped. A null bitmap falls through to the next attempt.
                    if (alternateFile.exists()) {
                        // Try to load that file instead
                        try {
                            val options = BitmapFactory.Options().apply { inSampleSize = 2 }
                            val bitmap = BitmapFactory.decodeFile(alternateFile.absolutePath, options)
                            if (bitmap != null) {
                                photoImageView.setImageBitmap(bitmap)
                                serverIndicator.visibility = View.GONE
                                Log.d("RepairPhotoAdapter", "Successfully loaded bitmap from simple path")
                                return
                            }
                        } catch (e: Exception) {
                            Log.e("RepairPhotoAdapter", "Error with simple path approach: ${e.message}")
                        }
                    }

                    // Try one more approach - check if we need to handle the path differently
                    val fallbackPath = if (photo.file_path.endsWith(".${photo.file_type}")) {
                        // The same extension flip as deleteLocalFile's fallback, resolved against
                        // the working directory unless file_path is absolute.
                        photo.file_path.removeSuffix(".${photo.file_type}")
                    } else {
                        "${photo.file_path}.${photo.file_type}"
                    }

                    // Unlike the other attempts, this one is not inside its own try, so a decode
                    // exception goes to the outer catch and shows the error label.
                    val fallbackFile = File(fallbackPath)
                    Log.d("RepairPhotoAdapter", "Trying alternative path: ${fallbackFile.absolutePath}, exists=${fallbackFile.exists()}")

                    if (fallbackFile.exists()) {
                        // If the alternative path exists, load it
                        val options = BitmapFactory.Options().apply { inSampleSize = 4 }
                        // inSampleSize 4 here, while the other fallbacks use 2.
                        val bitmap = BitmapFactory.decodeFile(fallbackFile.absolutePath, options)
                        if (bitmap != null) {
                            photoImageView.setImageBitmap(bitmap)
                            serverIndicator.visibility = View.GONE
                            Log.d("RepairPhotoAdapter", "Alternative path worked: ${fallbackFile.absolutePath}")
                            return
                        }
                    }

                    // If all attempts fail, use the last filename component and try again
                    val baseFilename = photo.file_path.substringAfterLast('/').substringBeforeLast('.')
                    // Strips the directory and the last extension, then appends file_type. For
                    // example, "a/b.png" with type "jpg" gives "b.jpg" in the photos directory.
                    val simpleFile = File(storageDir, "$baseFilename.${photo.file_type}")
                    Log.d("RepairPhotoAdapter", "Trying base filename: $baseFilename.${photo.file_type}, path: ${simpleFile.absolutePath}, exists: ${simpleFile.exists()}")

                    if (simpleFile.exists()) {
                        try {
                            val options = BitmapFactory.Options().apply { inSampleSize = 2 }
                            val bitmap = BitmapFactory.decodeFile(simpleFile.absolutePath, options)
                            if (bitmap != null) {
                                photoImageView.setImageBitmap(bitmap)
                                serverIndicator.visibility = View.GONE
                                Log.d("RepairPhotoAdapter", "Successfully loaded bitmap from base filename")
                                return
                            }
                        } catch (e: Exception) {
                            Log.e("RepairPhotoAdapter", "Error with base filename approach: ${e.message}")
                        }
                    }

                    // Reached only when no candidate file existed or decoded.
                    photoImageView.setImageResource(android.R.drawable.ic_menu_gallery)
                    serverIndicator.visibility = View.VISIBLE

                    // Display more specific message based on whether it has a path
                    if (photo.file_path.startsWith("/") || photo.file_path.isBlank()) {
                        // An absolute or blank file_path can't be fetched from the server, so it
                        // is labelled missing; any other path is labelled as a server photo.
                        serverIndicator.text = context.getString(R.string.missing)
                    } else {
                        serverIndicator.text = context.getString(R.string.server)
                    }
                }
            } catch (e: Exception) {
                // Catches failures from the code above, including string lookups and the unguarded
                // fallback decode, and always leaves the row with a placeholder.
                Log.e("RepairPhotoAdapter", "Error loading photo: ${e.message}", e)
                photoImageView.setImageResource(android.R.drawable.ic_menu_gallery)
                serverIndicator.visibility = View.VISIBLE
                serverIndicator.text = context.getString(R.string.error)
            }
        }
    }
}
