/*
 * Shows irrigation logs as expanded list rows, each with header fields, crew counts, notes, an
 * optional repair button and nested lists of line items and photos. The adapter builds one holder
 * per row and hands it the four callbacks it was given. A holder's bind fills the text fields at
 * once, then posts a coroutine that fetches items and photos through the suspend lookups and
 * passes them to the row's own nested adapters. Each holder keeps one load job, and a new bind
 * cancels it. Rows are matched by log id when the list changes.
 */
package com.fensavik.tabletapp.ui.irrigationlog

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.entity.IrrigationLogEntity
import com.fensavik.tabletapp.data.local.entity.IrrigationLogItemEntity
import com.fensavik.tabletapp.data.local.entity.IrrigationLogPhotoEntity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Rows come from the list given to submitList; the two click callbacks and the two suspend lookups
 * are handed unchanged to every holder.
 */
class IrrigationLogExpandedAdapter(
    private val onItemClick: (IrrigationLogEntity) -> Unit,
    private val onShowRepairClick: (String) -> Unit,
    private val getItemsForLog: suspend (String) -> List<IrrigationLogItemEntity>,
    private val getPhotosForLog: suspend (String) -> List<IrrigationLogPhotoEntity>
) : ListAdapter<IrrigationLogEntity, IrrigationLogExpandedAdapter.IrrigationLogViewHolder>(DIFF_CALLBACK) {

    class IrrigationLogViewHolder(
        itemView: View,
        private val onItemClick: (IrrigationLogEntity) -> Unit,
        private val onShowRepairClick: (String) -> Unit,
        private val getItemsForLog: suspend (String) -> List<IrrigationLogItemEntity>,
        private val getPhotosForLog: suspend (String) -> List<IrrigationLogPhotoEntity>
    ) : RecyclerView.ViewHolder(itemView) {

        private val typeTextView: TextView = itemView.findViewById(R.id.log_type)
        private val jobNumberTextView: TextView = itemView.findViewById(R.id.job_number)
        private val dateTextView: TextView = itemView.findViewById(R.id.log_date)
        private val actionButton: Button = itemView.findViewById(R.id.action_button)
        private val zonesTextView: TextView = itemView.findViewById(R.id.zones_text)
        private val irrigatorsTextView: TextView = itemView.findViewById(R.id.irrigators_text)
        private val techsTextView: TextView = itemView.findViewById(R.id.techs_text)
        private val hoursTextView: TextView = itemView.findViewById(R.id.hours_text)
        private val crewNotesTextView: TextView = itemView.findViewById(R.id.crew_notes)
        private val itemsRecyclerView: RecyclerView = itemView.findViewById(R.id.items_recycler_view)
        private val photosRecyclerView: RecyclerView = itemView.findViewById(R.id.photos_recycler_view)
        
        /**
         * Each holder owns its nested adapters, so one row's items and photos live only in that
         * row, and each bind replaces their contents.
         */
        private val itemsAdapter = IrrigationLogItemsAdapter()
        private val photosAdapter = IrrigationLogPhotosAdapter()

        /**
         * Stays null until the first posted load starts; after that it holds the most recent load
         * so the next bind can cancel it.
         */
        private var loadJob: Job? = null
        
        private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        /**
         * Dates arrive as yyyy-MM-dd HH:mm:ss and are shown as MM/dd/yyyy, so the time part is
         * dropped.
         */
        private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        init {
            // Setup items RecyclerView
            itemsRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
            itemsRecyclerView.adapter = itemsAdapter

            // Setup photos RecyclerView
            photosRecyclerView.layoutManager = GridLayoutManager(itemView.context, 2, GridLayoutManager.VERTICAL, false)
            photosRecyclerView.adapter = photosAdapter
        }

        fun bind(log: IrrigationLogEntity) {
            typeTextView.text = log.type
            jobNumberTextView.text = log.job_number
            
            // Format date from API format to MM/dd/yyyy
            try {
                val date = apiDateFormat.parse(log.date)
                // If parsing fails, the catch below shows the stored text unchanged.
                dateTextView.text = date?.let { dateFormat.format(it) } ?: log.date
            } catch (e: Exception) {
                // If parsing fails, just display the date as-is
                dateTextView.text = log.date
            }
            
            // A null zones value is shown as "0". The three counts are turned into strings before
            // they fill their format resources.
            zonesTextView.text = itemView.context.getString(R.string.zones_format, log.zones ?: "0")
            irrigatorsTextView.text = itemView.context.getString(R.string.irrigators_format, log.num_irr.toString())
            techsTextView.text = itemView.context.getString(R.string.techs_format, log.num_tech.toString())
            hoursTextView.text = itemView.context.getString(R.string.hours_format, log.crew_hours.toString())
            crewNotesTextView.text = log.crew_notes ?: ""

            // Handle Action Button
            if (!log.connected.isNullOrEmpty() && !log.connected_job_number.isNullOrEmpty()) {
                actionButton.visibility = View.VISIBLE
                
                // Set up repair button label and click
                actionButton.text = itemView.context.getString(R.string.show_repair_format, log.connected_job_number)
                actionButton.setOnClickListener { 
                    onShowRepairClick(log.connected_job_number!!)
                }
            } else {
                // Holders are recycled, so the button must be hidden again here; otherwise a row
                // with no repair would keep an earlier row's visible button.
                actionButton.visibility = View.GONE
            }

            // Load and display items and photos
            loadJob?.cancel()
            // Posting puts the load on the main thread's queue, so it runs after this bind returns
            // and not during it.
            itemView.post {
                // Each bind cancels the holder's previous load, so when this holder is recycled,
                // an earlier log's items and photos never land on the row.
                loadJob?.cancel()
                // Each load gets a new MainScope, so results reach the nested adapters on the main
                // thread. Items are fetched and shown before photos are fetched, and both are
                // sorted by ascending id.
                loadJob = MainScope().launch {
                    try {
                        val items = getItemsForLog(log.id).sortedBy { it.id }
                        itemsAdapter.setItems(items)
                        
                        val photos = getPhotosForLog(log.id).sortedBy { it.id }
                        Log.d("IrrigationLogAdapter", "Expanded adapter found ${photos.size} photos for log ${log.id}: ${photos.map { it.id }}")
                        // Clear the adapter first, then set the new photos
                        photosAdapter.setPhotos(emptyList())
                        photosAdapter.setPhotos(photos)
                    } catch (e: Exception) {
                        // Any failure ends here, including a cancelled load, since
                        // CancellationException is an Exception. If the photo lookup fails, the
                        // items already set stay on the row.
                        Log.e("IrrigationLogAdapter", "Error loading items/photos", e)
                    }
                }
            }

            // The whole row reports the log from this bind, so a recycled holder reports its
            // current row.
            itemView.setOnClickListener { onItemClick(log) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IrrigationLogViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_irrigation_log_expanded, parent, false)
        return IrrigationLogViewHolder(view, onItemClick, onShowRepairClick, getItemsForLog, getPhotosForLog)
    }

    override fun onBindViewHolder(holder: IrrigationLogViewHolder, position: Int) {
        // getItem reads from the list last handed to submitList.
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IrrigationLogEntity>() {
            // Logs with the same id count as the same row, so an edited log is updated in place
            // instead of being removed and inserted again.
            override fun areItemsTheSame(oldItem: IrrigationLogEntity, newItem: IrrigationLogEntity) =
                oldItem.id == newItem.id

            // Equal logs are not bound again, so their items and photos are not fetched again even
            // if the stored data has changed.
            override fun areContentsTheSame(oldItem: IrrigationLogEntity, newItem: IrrigationLogEntity) =
                oldItem == newItem
        }
    }
}
