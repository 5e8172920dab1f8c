/*
 * Binds each zone of a clock to a row with its number, English and Spanish names, type and run
 * time, and turns edits into callbacks instead of writing them itself. The type buttons and the
 * time spinner report only real changes, and tapping either name asks the caller to open the names
 * editor. The list changes only when a new list is submitted and DiffUtil compares it.
 */
package com.fensavik.tabletapp.ui.clocks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fensavik.tabletapp.data.local.entity.ZoneEntity
import com.fensavik.tabletapp.databinding.ItemZoneBinding

/**
 * Zones (stations) of the picked clock: run time from the spinner (position = minutes), type from
 * the Spray / Rotor / Drip choices, names through the names dialog.
 */
class ZonesAdapter(
    private val onTimeChanged: (ZoneEntity, Int) -> Unit,
    private val onTypeChanged: (ZoneEntity, String) -> Unit,
    private val onNamesClick: (ZoneEntity) -> Unit
) : ListAdapter<ZoneEntity, ZonesAdapter.ViewHolder>(ZoneDiffCallback()) {

    class ViewHolder(val binding: ItemZoneBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemZoneBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Holders are recycled, so every listener is replaced on each bind and captures the zone at
     * this position, not the zone from an earlier bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val zone = getItem(position)
        zoneNumber.text = zone.zone_number.toString()
        zoneName.text = zone.zone_name ?: ""
        zoneNameSpanish.text = zone.zone_name_es ?: ""
        zoneType.text = zone.zone_type ?: ""
        zoneTime.text = "${zone.zone_time} min"
        zoneName.setOnClickListener { onNamesClick(zone) }
        zoneNameSpanish.setOnClickListener { onNamesClick(zone) }
        /**
         * A type view counts as selected when its label equals zone_type, ignoring case, so
         * tapping the type that is already selected sends nothing.
         */
        listOf(typeSpray, typeRotor, typeDrip).forEach { typeView ->
            typeView.isSelected = typeView.text.toString().equals(zone.zone_type, ignoreCase = true)
            typeView.setOnClickListener { if (!typeView.isSelected) onTypeChanged(zone, typeView.text.toString()) }
        }
        /**
         * The spinner position is the minute count, so the stored time is clamped to its range.
         * With 31 entries, a time of 45 shows as 30.
         */
        val shownMinutes = zone.zone_time.coerceIn(0, zoneTimeSpinner.count - 1)
        zoneTimeSpinner.setSelection(shownMinutes, false)
        zoneTimeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, minutes: Int, id: Long) {
                // Comparing with the shown value stops the selection made during binding from
                // being reported back as an edit.
                if (minutes != shownMinutes) onTimeChanged(zone, minutes)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Rows match by id and are redrawn only when the old and new entities differ by equals.
     */
    class ZoneDiffCallback : DiffUtil.ItemCallback<ZoneEntity>() {
        override fun areItemsTheSame(oldItem: ZoneEntity, newItem: ZoneEntity) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ZoneEntity, newItem: ZoneEntity) = oldItem == newItem
    }
}
