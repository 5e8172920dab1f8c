package com.fensavik.tabletapp.ui.inspection

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.entity.InspectionNoteEntity

import java.io.File

/**
 * Shows inspection notes with a delete or undelete button and an optional photo; the list is
 * diffed against the previous one when a new list is submitted.
 */
class InspectionNoteAdapter(
    private val onDeleteClick: (InspectionNoteEntity) -> Unit,
    private val onUndeleteClick: (InspectionNoteEntity) -> Unit
) : ListAdapter<InspectionNoteEntity, InspectionNoteAdapter.NoteViewHolder>(NoteDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_inspection_note, parent, false)
        return NoteViewHolder(view)
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val note = getItem(position)
        holder.bind(note)
    }

    /**
     * DiffUtil callback for efficient list updates.
     */
    class NoteDiffCallback : DiffUtil.ItemCallback<InspectionNoteEntity>() {
        override fun areItemsTheSame(oldItem: InspectionNoteEntity, newItem: InspectionNoteEntity): Boolean {
            // Identity is the note id, so an edited note animates in place instead of being
            // removed and re-added.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: InspectionNoteEntity, newItem: InspectionNoteEntity): Boolean {
            // Relies on the entity's equals; any changed field, including lastUpdate, rebinds the
            // row.
            return oldItem == newItem
        }
    }

    /**
     * ViewHolder for an inspection note item.
     */
    inner class NoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val noteText: TextView = itemView.findViewById(R.id.noteText)
        private val noteImageContainer: FrameLayout = itemView.findViewById(R.id.noteImageContainer)
        private val noteImage: ImageView = itemView.findViewById(R.id.noteImage)
        private val deleteButton: Button = itemView.findViewById(R.id.deleteNoteButton)
        /**
         * Nullable because the layout may omit this view; every use goes through a safe call.
         */
        private val markedForDeletionIndicator: View? = itemView.findViewById(R.id.markedForDeleteIndicator)

        fun bind(note: InspectionNoteEntity) {
            // Set note text
            noteText.text = note.notes ?: ""

            // Handle deletion button and indicator
            markedForDeletionIndicator?.visibility = if (note.marked_for_delete) View.VISIBLE else View.GONE

            // Setup delete/undelete button
            if (note.marked_for_delete) {
                deleteButton.text = itemView.context.getString(R.string.undelete_note)
                deleteButton.isEnabled = true
                // Listeners are reset on every bind so a recycled row never acts on the note it
                // showed before.
                deleteButton.setOnClickListener { onUndeleteClick(note) }
            } else {
                deleteButton.text = itemView.context.getString(R.string.delete_note)
                deleteButton.isEnabled = true
                deleteButton.setOnClickListener { onDeleteClick(note) }
            }

            // Handle image display with proper remote/local loading
            val filePath = note.file_path
            val fileType = note.file_type

            if (filePath != null && fileType != null) {
                noteImageContainer.visibility = View.VISIBLE

                // Clean up the file path if needed
                var finalPath = filePath.trim()
                // A whitespace-only path shows the error drawable and stops binding, so the click
                // listener from the row's previous note is left in place.
                if (finalPath.isBlank()) {
                    noteImage.setImageResource(R.drawable.ic_photo_error)
                    Log.e("InspectionNoteAdapter", "Empty file path for note: ${note.id}")
                    return
                }

                if (finalPath.contains("/")) {
                    // Only the last segment is kept, e.g. "/a/b/inspection_note_42" becomes
                    // "inspection_note_42".
                    finalPath = finalPath.substringAfterLast("/")
                }

                // Make sure we have the inspection_note_ prefix
                if (!finalPath.startsWith("inspection_note_")) {
                    // After this the name always starts with the prefix, so the else branch below
                    // never runs.
                    finalPath = "inspection_note_$finalPath"
                }

                // Remove prefix for URL generation
                val displayPath = if (finalPath.startsWith("inspection_note_")) {
                    // 16 is the length of "inspection_note_", e.g. "inspection_note_42" becomes
                    // "42", and with type "jpg" the file name is "42.jpg".
                    finalPath.substring(16)
                } else {
                    finalPath
                }

                // Create the final filename with extension
                val fileName = "$displayPath.$fileType"

                // Generate the image URL
                val imageUrl = generateImageUrl(note, fileName, itemView.context)

                // Check if note was recently added/modified (between now and 5 minutes ago)
                val lastUpdateMillis = note.lastUpdate ?: 0L
                val fiveMinutesAgo = System.currentTimeMillis() - (5 * 60 * 1000) // 5 minutes ago
                // A missing or zero lastUpdate counts as not recent. For example, with now at
                // 1,000,000 ms the cutoff is 700,000, so 800,000 is recent and 600,000 is not.
                val isRecentlyRefreshed = lastUpdateMillis > 0 && lastUpdateMillis > fiveMinutesAgo

                Log.d("InspectionNoteAdapter", "Note ${note.id} - recently added: $isRecentlyRefreshed")

                // Default load options for images
                val options = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_photo_error)
                    .error(R.drawable.ic_photo_error)

                // Recent notes try the copy on this device first, since the server may not have
                // the file yet; if none is found they fall through to the server load.
                if (isRecentlyRefreshed) {
                    // Check if local file exists for recently added notes
                    val localFile = findLocalFile(finalPath, fileType)

                    if (localFile != null && localFile.exists()) {
                        Log.d("InspectionNoteAdapter", "Loading recent local file: ${localFile.absolutePath}")

                        // Load from local file storage
                        Glide.with(itemView.context)
                            .load(localFile)
                            .apply(options)
                            .into(noteImage)

                        // Still add click listener even when loading from local file
                        noteImage.setOnClickListener {
                            // Even when the image comes from a local file, tapping it opens the
                            // server URL, not the local file.
                            try {
                                // Open URL in external web browser directly
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(imageUrl))

                                // Check if there's an app to handle this intent
                                if (intent.resolveActivity(itemView.context.packageManager) != null) {
                                    itemView.context.startActivity(intent)
                                } else {
                                    Toast.makeText(
                                        itemView.context,
                                        "No browser available to open: $imageUrl",
                                        Toast.LENGTH_SHORT
                                    ).show()

                                    // As a fallback, copy to clipboard if no browser available
                                    val clipboardManager = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    val clip = ClipData.newPlainText("Image URL", imageUrl)
                                    clipboardManager.setPrimaryClip(clip)
                                    Toast.makeText(itemView.context, "URL copied to clipboard", Toast.LENGTH_SHORT).show()
                                }
                            } catch (e: Exception) {
                                Log.e("InspectionNoteAdapter", "Error opening URL in browser: $imageUrl", e)
                                Toast.makeText(
                                    itemView.context,
                                    "Error opening URL: ${e.message}",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        // Skips the server load so it cannot replace the local image.
                        return
                    }
                }

                // Load from remote server if not recently added or local file not found
                Log.d("InspectionNoteAdapter", "Loading from server: $imageUrl")
                Log.d("InspectionNoteAdapter", "Final image URL: $imageUrl")

                // The server image is used when the note is older than five minutes or no readable
                // local copy was found.
                Glide.with(itemView.context)
                    .load(imageUrl)
                    .apply(options)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(noteImage)

                // Add click listener to open URL in web browser
                noteImage.setOnClickListener {
                    try {
                        // Open URL in external web browser directly
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(imageUrl))

                        // Check if there's an app to handle this intent
                        if (intent.resolveActivity(itemView.context.packageManager) != null) {
                            itemView.context.startActivity(intent)
                        } else {
                            Toast.makeText(
                                itemView.context,
                                "No browser available to open: $imageUrl",
                                Toast.LENGTH_SHORT
                            ).show()

                            // As a fallback, copy to clipboard if no browser available
                            val clipboardManager = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("Image URL", imageUrl)
                            clipboardManager.setPrimaryClip(clip)
                            Toast.makeText(itemView.context, "URL copied to clipboard", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        Log.e("InspectionNoteAdapter", "Error opening URL in browser: $imageUrl", e)
                        Toast.makeText(
                            itemView.context,
                            "Error opening URL: ${e.message}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                // No image to display
                noteImageContainer.visibility = View.GONE
            }
        }

        /**
         * Find a local file for a recently added note
         */
        private fun findLocalFile(fileName: String, fileType: String): File? {
            // Any exception while searching is logged and treated as not found.
            try {
                // Try these directories in order of priority
                val directories = listOf(
                    // External app files directory root
                    File(itemView.context.getExternalFilesDir("inspection_photos"), ""),
                    // Standard app cache location
                    File(itemView.context.getExternalFilesDir(null), "inspection_photos"),
                    // App internal storage
                    File(itemView.context.filesDir, "inspection_photos"),
                    // Any cache directories
                    File(System.getProperty("java.io.tmpdir") ?: "", "")
                )

                // Check each directory for matching file
                for (dir in directories) {
                    // Directories are checked in list order and the first readable match wins.
                    // getExternalFilesDir can return null, and a null parent makes File resolve
                    // the child relative to the working directory.
                    if (dir.exists()) {
                        // Try exact filename with extension
                        val exactFile = File(dir, "$fileName.$fileType")
                        // Candidates are tried as the exact name with the extension, then the bare
                        // name, then any name containing it.
                        if (exactFile.exists() && exactFile.canRead()) {
                            return exactFile
                        }

                        // Try just the filename without extension
                        val noExtFile = File(dir, fileName)
                        if (noExtFile.exists() && noExtFile.canRead()) {
                            return noExtFile
                        }

                        // Try searching directory for any file containing this name
                        dir.listFiles()?.forEach { file ->
                            if (file.name.contains(fileName.substringAfterLast("/")) && file.canRead()) {
                                // The substring match can return a different file whose name
                                // merely contains this one, e.g. "…_4" matches "…_42.jpg".
                                return file
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("InspectionNoteAdapter", "Error finding local file: ${e.message}")
            }
            // Null means nothing readable was found, so the caller falls back to the server.
            return null
        }

        /**
         * Generate the correct URL for the note image
         */
        private fun generateImageUrl(note: InspectionNoteEntity, finalPath: String, context: Context): String {
            // A blank or null company on the note falls back to the company id saved in
            // preferences.
            val company = note.company?.takeIf { it.isNotBlank() } ?: PrefsManager.getInstance(context).getCompanyId()
            // This strips the prefix anywhere in the name, not only at the start; the caller has
            // already removed the leading one.
            val noteFileName = if (finalPath.contains("inspection_note_")) {
                finalPath.replace("inspection_note_", "")
            } else {
                finalPath
            }

            // Always build the URL directly from the known pattern
            return "${PrefsManager.getInstance(context).getImageUrl()}/files/company/$company/property/${note.property_id}/$noteFileName"
        }
    }
}
