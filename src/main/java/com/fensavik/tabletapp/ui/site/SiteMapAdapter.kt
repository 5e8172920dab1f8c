/*
 * Lists site maps in a RecyclerView, highlights one selected entry and passes taps back to the
 * caller. ListAdapter uses SiteMapDiffCallback to diff each new list, while the selection is kept
 * apart as an id in selectedId, so setSelectedSiteMap redraws only the old and new selected rows.
 * A tap does not move the highlight itself: the callback gets the tapped item, and the caller must
 * call setSelectedSiteMap to change it.
 */
package com.fensavik.tabletapp.ui.site

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.entity.SiteMapEntity

class SiteMapAdapter(
    private val onSiteMapSelected: (SiteMapEntity) -> Unit
) : ListAdapter<SiteMapEntity, SiteMapAdapter.SiteMapViewHolder>(SiteMapDiffCallback()) {
    
    /**
     * Stored as an id rather than a position so the highlight stays with its item when the list is
     * reordered; null means no row is highlighted.
     */
    private var selectedId: String? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteMapViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_site_map, parent, false)
        return SiteMapViewHolder(view, onSiteMapSelected)
    }
    
    override fun onBindViewHolder(holder: SiteMapViewHolder, position: Int) {
        val siteMap = getItem(position)
        holder.bind(siteMap, selectedId == siteMap.id)
    }
    
    /**
     * Both rows are found by id in currentList, and an id missing from the list triggers no
     * redraw. If the old and new ids are equal, the same row is notified twice.
     */
    fun setSelectedSiteMap(siteMap: SiteMapEntity?) {
        val oldSelectedId = selectedId
        selectedId = siteMap?.id
        
        if (oldSelectedId != null) {
            val oldPosition = currentList.indexOfFirst { it.id == oldSelectedId }
            if (oldPosition >= 0) {
                notifyItemChanged(oldPosition)
            }
        }
        
        if (selectedId != null) {
            val newPosition = currentList.indexOfFirst { it.id == selectedId }
            if (newPosition >= 0) {
                notifyItemChanged(newPosition)
            }
        }
    }
    
    inner class SiteMapViewHolder(
        itemView: View,
        private val onSiteMapSelected: (SiteMapEntity) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        
        private val nameTextView: TextView = itemView.findViewById(R.id.siteMapName)
        
        fun bind(siteMap: SiteMapEntity, isSelected: Boolean) {
            nameTextView.text = siteMap.name
            
            // Both branches set the background and the text colour because holders are reused, so
            // a recycled row must not keep a highlight from an earlier bind.
            if (isSelected) {
                itemView.setBackgroundResource(R.drawable.bg_selected_map_item)
                nameTextView.setTextColor(itemView.context.getColor(android.R.color.white))
            } else {
                itemView.setBackgroundResource(android.R.color.transparent)
                nameTextView.setTextColor(itemView.context.getColor(android.R.color.black))
            }
            
            // The listener is set again on each bind so it captures the item now bound to this
            // holder.
            itemView.setOnClickListener {
                onSiteMapSelected(siteMap)
            }
        }
    }
    
    class SiteMapDiffCallback : DiffUtil.ItemCallback<SiteMapEntity>() {
        override fun areItemsTheSame(oldItem: SiteMapEntity, newItem: SiteMapEntity): Boolean {
            return oldItem.id == newItem.id
        }
        
        override fun areContentsTheSame(oldItem: SiteMapEntity, newItem: SiteMapEntity): Boolean {
            // A row is redrawn when either == or the markedDeleted flag differs between the old
            // and new item.
            return oldItem == newItem && oldItem.markedDeleted == newItem.markedDeleted
        }
    }
}
