/*
 * Shows pending changes as one collapsible card per category, giving the category name, an icon,
 * the record count and, when expanded, a nested list of those records. submitData turns a map from
 * category name to record list into groups in the map's iteration order and redraws everything.
 * Tapping a card's details area flips that group's expanded flag and redraws just that card. An
 * expanded bind builds a fresh EntityDetailsAdapter over the group's records for the inner list.
 * The expanded flags live in the group objects, so each submitData resets every card to collapsed.
 */
package com.fensavik.tabletapp.ui.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.entity.RepairItem

class PendingUpdatesAdapter : RecyclerView.Adapter<PendingUpdatesAdapter.UpdateViewHolder>() {
    /**
     * Holds one card's data; expanded is its only mutable field and the sole state behind the
     * expand toggle.
     */
    data class EntityUpdateGroup(
        val entityName: String,
        val updateCount: Int,
        val entities: List<Any>,
        var expanded: Boolean = false
    )

    /**
     * Cleared and refilled by submitData, and written by the expand toggle.
     */
    private val updateData = mutableListOf<EntityUpdateGroup>()

    fun submitData(updates: Map<String, List<Any>>) {
        Log.d("PendingUpdatesAdapter", "submitData called with ${updates.size} entries")
        updateData.clear()
        updates.forEach { (entityName, entities) ->
            Log.d("PendingUpdatesAdapter", "Adding $entityName with ${entities.size} items")
            // Add debug logging for RepairItems
            if (entityName == "Repair Items") {
                // Only the "Repair Items" group is checked, and elements that are not RepairItem
                // are logged but still kept in the group.
                entities.forEach { entity ->
                    if (entity is RepairItem) {
                        Log.d("PendingUpdatesAdapter", "Repair Item: ${entity.product_name}, lastUpdate=${entity.lastUpdate}")
                    } else {
                        Log.d("PendingUpdatesAdapter", "Invalid entity type in Repair Items: ${entity.javaClass.name}")
                    }
                }
            }
            // updateCount is fixed from the list size at this point, and each new group starts
            // collapsed through the default flag.
            updateData.add(EntityUpdateGroup(entityName, entities.size, entities))
        }
        Log.d("PendingUpdatesAdapter", "Adapter now has ${updateData.size} groups")
        /**
         * A full redraw is used because groups can be added, dropped or reordered between calls.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdateViewHolder {
        Log.d("PendingUpdatesAdapter", "onCreateViewHolder called")
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_entity_updates, parent, false)
        return UpdateViewHolder(view)
    }

    override fun onBindViewHolder(holder: UpdateViewHolder, position: Int) {
        Log.d("PendingUpdatesAdapter", "onBindViewHolder called for position $position")
        holder.bind(updateData[position], position)
    }

    override fun getItemCount(): Int = updateData.size

    inner class UpdateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvEntityName: TextView = itemView.findViewById(R.id.tvEntityName)
        private val tvUpdateCount: TextView = itemView.findViewById(R.id.tvUpdateCount)
        private val detailsContainer: ConstraintLayout = itemView.findViewById(R.id.detailsContainer)
        private val rvDetails: RecyclerView = itemView.findViewById(R.id.rvEntityDetails)
        private val ivExpandIcon: ImageView = itemView.findViewById(R.id.ivExpandIcon)
        private val divider: View = itemView.findViewById(R.id.divider)
        private val ivEntityIcon: ImageView = itemView.findViewById(R.id.ivEntityIcon)

        /**
         * Sets name, count and icon, then makes the expand icon, divider and inner list all follow
         * the group's expanded flag.
         */
        fun bind(item: EntityUpdateGroup, position: Int) {
            Log.d("UpdateViewHolder", "Binding item: ${item.entityName} with ${item.entities.size} entities")
            tvEntityName.text = item.entityName
            tvUpdateCount.text = item.updateCount.toString()

            // Ensure the container has a minimum height
            detailsContainer.minimumHeight = (40 * itemView.resources.displayMetrics.density).toInt()

            // Set entity icon based on entity name
            ivEntityIcon.setImageResource(
                when (item.entityName) {
                    "Zones" -> R.drawable.ic_zone
                    "Clocks" -> R.drawable.ic_clock
                    "Properties" -> R.drawable.ic_property
                    "Users" -> R.drawable.ic_user
                    "Contacts" -> R.drawable.ic_contact
                    "Products" -> R.drawable.ic_product
                    "Inspections" -> R.drawable.ic_inspection
                    "Inspection Items" -> R.drawable.ic_inspection_item
                    "Repairs" -> R.drawable.ic_inspection
                    "Repair Items" -> R.drawable.ic_product
                    "Repair Photos" -> R.drawable.ic_data
                    else -> R.drawable.ic_data
                }
            )

            // The icon, the divider and the inner list read the same flag, so they change together
            // when it flips.
            ivExpandIcon.setImageResource(
                if (item.expanded) R.drawable.ic_expand_less else R.drawable.ic_expand_more
            )
            divider.visibility = if (item.expanded) View.VISIBLE else View.GONE

            // The listener is set again on every bind and toggles the flag at the position passed
            // in at bind time; notifyItemChanged then reruns this method with the new flag.
            detailsContainer.setOnClickListener {
                Log.d("UpdateViewHolder", "Toggling expansion for ${item.entityName} to ${!item.expanded}")
                updateData[position].expanded = !item.expanded
                notifyItemChanged(position)
            }

            // Collapsing only hides the inner list and leaves its old adapter attached; the next
            // expansion replaces it.
            rvDetails.visibility = if (item.expanded) View.VISIBLE else View.GONE
            if (item.expanded) {
                Log.d("UpdateViewHolder", "Setting up expanded details for ${item.entityName}")
                // A new layout manager and adapter are created on each expanded bind, so the inner
                // list shows the group's current records.
                rvDetails.layoutManager = LinearLayoutManager(itemView.context)
                rvDetails.adapter = EntityDetailsAdapter(item.entityName, item.entities)
                // The extra notify is queued on the view's message loop, so it runs after this
                // bind has finished and gives the nested list one more redraw.
                rvDetails.post {
                    Log.d("UpdateViewHolder", "Forcing layout update for nested RecyclerView")
                    rvDetails.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
