/*
 * Shows the photos of an irrigation log as a RecyclerView list, each row holding a thumbnail
 * fetched over the network and a caption. Callers pass a list to setPhotos, which empties the
 * adapter and then posts the new list to the main looper, so ListAdapter inserts every row fresh
 * instead of diffing against the old rows. Each PhotoViewHolder builds an image URL from the host
 * stored in PrefsManager plus the photo's file path. Glide then loads it with all caching off,
 * trying a second URL with a ".jpg" suffix if the first fails. Tapping a thumbnail opens the first
 * URL in another app, or copies it to the clipboard when no app can open it.
 */
package com.fensavik.tabletapp.ui.irrigationlog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.fensavik.tabletapp.data.local.entity.IrrigationLogPhotoEntity

class IrrigationLogPhotosAdapter : ListAdapter<IrrigationLogPhotoEntity, IrrigationLogPhotosAdapter.PhotoViewHolder>(DIFF_CALLBACK) {
    
    companion object {
        /**
         * Rows are matched by id; a matched row is rebound only when equals reports that the
         * entity changed.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IrrigationLogPhotoEntity>() {
            override fun areItemsTheSame(oldItem: IrrigationLogPhotoEntity, newItem: IrrigationLogPhotoEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: IrrigationLogPhotoEntity, newItem: IrrigationLogPhotoEntity): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_irrigation_log_photo, parent, false)
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Submitting null first removes every row, and the posted second submit runs after it on the
     * main thread, so the new list is shown as a full insert.
     */
    fun setPhotos(newPhotos: List<IrrigationLogPhotoEntity>) {
        Log.d("IrrigationPhotosAdapter", "Setting ${newPhotos.size} photos: ${newPhotos.map { it.id }}")
        Log.d("IrrigationPhotosAdapter", "Photo paths: ${newPhotos.map { "${it.id}: ${it.file_path}" }}")
        
        // Clear the list first and then add new items
        submitList(null)
        
        // Use Handler to ensure we post to main thread
        Handler(Looper.getMainLooper()).post {
            // toList hands the adapter its own copy, so later changes to the caller's list cannot
            // alter what was submitted.
            submitList(newPhotos.toList())
            Log.d("IrrigationPhotosAdapter", "Photos submitted to adapter: ${newPhotos.size}")
        }
    }

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val photoImageView: ImageView = itemView.findViewById(R.id.iv_photo_thumbnail)
        private val nameTextView: TextView = itemView.findViewById(R.id.tv_photo_name)

        fun bind(photo: IrrigationLogPhotoEntity) {
            // A null name falls back to "Photo", used in both the error caption and the normal
            // caption.
            val photoName = photo.name ?: "Photo"
            PrefsManager.getInstance(itemView.context).getCompanyId()
            
            // Clean up the file path
            val cleanedPath = photo.file_path.trim()
            // A blank path shows the cancel icon and an "Empty Path" caption, then returns before
            // any load is started or a click listener is set.
            if (cleanedPath.isBlank()) {
                photoImageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                Log.e("IrrigationPhotosAdapter", "Empty file path for photo: ${photo.id}")
                nameTextView.text = "${photoName}\nEmpty Path"
                return
            }
            
            // For example, "inspection_note_abc" becomes "abc", while "abc" is used unchanged.
            val fileName = if (cleanedPath.startsWith("inspection_note_")) {
                cleanedPath.removePrefix("inspection_note_")
            } else {
                cleanedPath
            }
            
            // The file name is joined straight onto the image host with nothing in between, so
            // the host must already end with the separator the server expects.
            val imageUrl = "${PrefsManager.getInstance(itemView.context).getImageUrl()}${fileName}"
            // The same URL with ".jpg" appended, for example host + "abc.jpg", serves as the
            // fallback request.
            val imageUrlWithExtension = "${PrefsManager.getInstance(itemView.context).getImageUrl()}${fileName}.jpg"
            
            Log.d("IrrigationPhotosAdapter", "Attempting to load image - URL without ext: $imageUrl")
            Log.d("IrrigationPhotosAdapter", "Attempting to load image - URL with ext: $imageUrlWithExtension")
            
            nameTextView.text = "${photoName} (ID: ${photo.id})"
            Log.d("IrrigationPhotosAdapter", "Loading photo ${photo.id} from: $imageUrl")
            
            // Load the image, retrying the URL with the .jpg extension once if the first load fails
            val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(android.R.drawable.ic_menu_gallery)
                .error(android.R.drawable.ic_menu_close_clear_cancel)
            
            // The nested request in error() starts only if the first load fails, and the error
            // icon appears only if the ".jpg" request fails as well.
            Glide.with(photoImageView.context)
                .load(imageUrl)
                .apply(requestOptions)
                .error(Glide.with(photoImageView.context)
                    .load(imageUrlWithExtension)
                    .apply(requestOptions))
                .into(photoImageView)
            
            Log.d("IrrigationPhotosAdapter", "Attempting to load image at: $imageUrl")
            
            // Add click listener to open the image in browser
            photoImageView.setOnClickListener {
                // The click always opens imageUrl, without the ".jpg" suffix, even when the
                // thumbnail came from the fallback request.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(imageUrl))
                    // A null result means no installed app handles ACTION_VIEW for this URL.
                    if (intent.resolveActivity(itemView.context.packageManager) != null) {
                        itemView.context.startActivity(intent)
                    } else {
                        Toast.makeText(itemView.context, "No browser available to open: $imageUrl", Toast.LENGTH_SHORT).show()
                        // Copy URL to clipboard as fallback
                        val clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Image URL", imageUrl)
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(itemView.context, "URL copied to clipboard", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    // Any exception from parsing the URI or starting the activity is logged and
                    // shown in a toast, so the tap cannot crash the list.
                    Log.e("IrrigationPhotosAdapter", "Error opening URL in browser: $imageUrl", e)
                    Toast.makeText(itemView.context, "Error opening URL: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
