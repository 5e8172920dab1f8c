/*
 * Guides DiffUtil when a RepairPhoto list changes. Id equality pairs old and new rows so a photo
 * keeps its place, and data class equals then decides whether that row is bound again.
 */
package com.fensavik.tabletapp.ui.repairs

import androidx.recyclerview.widget.DiffUtil
import com.fensavik.tabletapp.data.local.entity.RepairPhoto

/**
 * Same photo by id; same contents when every constructor field matches, so a changed delete mark
 * rebinds the row.
 */
class RepairPhotoDiffCallback : DiffUtil.ItemCallback<RepairPhoto>() {
    override fun areItemsTheSame(oldItem: RepairPhoto, newItem: RepairPhoto): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RepairPhoto, newItem: RepairPhoto): Boolean =
        oldItem == newItem
}
