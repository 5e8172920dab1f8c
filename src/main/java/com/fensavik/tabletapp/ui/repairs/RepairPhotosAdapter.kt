/*
 * Shows repair photos in a RecyclerView, loading each image from the app's external
 * "repair_photos" folder and letting the user mark or unmark it for deletion. Lists go to
 * ListAdapter, which diffs them with RepairPhotoDiffCallback and rebinds only the rows that
 * changed. onBindViewHolder hands both delete callbacks and the context to PhotoViewHolder.bind
 * and attaches the optional row click handler. The delete state is only displayed and passed on,
 * so a row changes only after a new list is submitted.
 */
package com.fensavik.tabletapp.ui.repairs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.entity.RepairPhoto
import java.io.File

class RepairPhotosAdapter(
    private val context: Context,
    private val onDeleteClick: (RepairPhoto) -> Unit,     // mark/unmark delete
    private val onUndeleteClick: (RepairPhoto) -> Unit    // undo mark delete
) : ListAdapter<RepairPhoto, RepairPhotosAdapter.PhotoViewHolder>(RepairPhotoDiffCallback()) {

    // External click handler for a photo item
    var onPhotoClick: ((RepairPhoto) -> Unit)? = null

    var onPhotoDownloaded: ((RepairPhoto, File) -> Unit)? = null
    var onUndeletePhoto: ((RepairPhoto) -> Unit)? = null

    /**
     * ListAdapter may diff on a background thread, so right after submitList this can still count
     * the previous list.
     */
    val currentPhotoCount: Int
        get() = currentList.size

    fun updatePhotos(newPhotos: List<RepairPhoto>) {
        submitList(newPhotos)
    }

    fun clearAllPhotos() {
        // An empty list makes the differ remove every row.
        submitList(emptyList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_repair_photo, parent, false))
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onDeleteClick, onUndeleteClick, context)
        // The lambda captures the item bound here, so a click reports the photo as it was at the
        // last bind.
        holder.itemView.setOnClickListener { onPhotoClick?.invoke(item) }
    }

    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val photoImageView: ImageView = view.findViewById(R.id.photoImageView)

        // Toggles the delete mark of the photo
        private val deleteButton: ImageButton = view.findViewById(R.id.deletePhotoButton)
        private val markedForDeleteIndicator: TextView = view.findViewById(R.id.markedForDeleteIndicator)

        fun bind(
            photo: RepairPhoto,
            onDeleteClick: (RepairPhoto) -> Unit,
            onUndeleteClick: (RepairPhoto) -> Unit,
            context: Context
        ) {
            // A failure anywhere below jumps to the catch block, which shows a gallery placeholder
            // and logs the paths.
            try {
                // Downsample to reduce memory use
                val options = BitmapFactory.Options().apply { inSampleSize = 4 }

                // Load from the photos folder - handle case where file_path already includes extension
                val photosDir = context.getExternalFilesDir("repair_photos")
                // For example, file_path "photo1" with file_type "jpg" becomes "photo1.jpg", while
                // "photo1.jpg" is kept as is. The match is case-sensitive, so "photo1.JPG" becomes
                // "photo1.JPG.jpg".
                val fileName = if (photo.file_path.endsWith(".${photo.file_type}")) {
                    // Filename already has extension
                    photo.file_path
                } else {
                    // Add extension
                    "${photo.file_path}.${photo.file_type}"
                }
                // getExternalFilesDir can return null when shared storage is unavailable, and a
                // null parent leaves fileName as a relative path.
                val file = File(photosDir, fileName)

                // inSampleSize 4 quarters each side, so a 4000x3000 photo decodes at 1000x750.
                // decodeFile returns null instead of throwing for a missing file, which leaves the
                // view empty.
                val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
                photoImageView.setImageBitmap(bitmap)

                Log.d("RepairPhotosAdapter", "Photo loaded successfully: ${file.absolutePath}")

                // Visuals: show “marked for delete” chip and swap icon/text
                markedForDeleteIndicator.visibility = if (photo.marked_for_delete) View.VISIBLE else View.GONE

                // Button is always enabled
                deleteButton.isEnabled = true
                deleteButton.alpha = 1.0f

                // Holders are recycled, so both branches set the icon and description. Otherwise a
                // row last bound to a marked photo would keep the revert icon.
                if (photo.marked_for_delete) {
                    deleteButton.setImageResource(android.R.drawable.ic_menu_revert) // “Undo”
                    deleteButton.contentDescription = "Undelete photo"
                } else {
                    deleteButton.setImageResource(android.R.drawable.ic_menu_delete) // “Delete”
                    deleteButton.contentDescription = "Delete photo"
                }

                // The branch reads the captured photo's flag, so the callback chosen follows the
                // state at bind time.
                deleteButton.setOnClickListener {
                    if (photo.marked_for_delete) onUndeleteClick(photo) else onDeleteClick(photo)
                }

            } catch (e: Exception) {
                Log.e("PhotoViewHolder", "Error loading photo", e)
                photoImageView.setImageResource(android.R.drawable.ic_menu_gallery)
                Log.e("RepairPhotosAdapter", "Failed to load photo at path: ${photo.file_path}", e)

                // Debug: Check if file exists
                val photosDir = context.getExternalFilesDir("repair_photos")
                // This check always appends the extension, so a path that already ends with it is
                // logged differently from the one tried above.
                val serverFileName = "${photo.file_path}.${photo.file_type}"
                val serverFile = File(photosDir, serverFileName)
                Log.e("RepairPhotosAdapter", "File exists: ${serverFile.exists()}, path: ${serverFile.absolutePath}")
            }
        }
    }
}
