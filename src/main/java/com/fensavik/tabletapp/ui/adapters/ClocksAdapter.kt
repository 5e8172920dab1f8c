/*
 * Shows clocks in a list sorted by controller number, with details and zones buttons that pass the
 * bound clock to the two callbacks. One clock id can be marked as selected. setSelectedClock diffs
 * the old and new selection flags with a hand-built DiffUtil callback and sends each changed row a
 * SelectionPayload. onBindViewHolder then only repaints that row's background instead of rebinding
 * its text and listeners. submitList sorts incoming data and re-notifies the selected row from a
 * task posted to the main thread.
 */
package com.fensavik.tabletapp.ui.adapters

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.entity.ClockEntity

class ClocksAdapter(
    private val onDetailsClick: (ClockEntity) -> Unit,
    private val onZonesClick: (ClockEntity) -> Unit
) : ListAdapter<ClockEntity, ClocksAdapter.ViewHolder>(ClockDiffCallback()) {

    /**
     * Id of the highlighted clock, or null when none is selected. It is not part of ClockEntity,
     * so ListAdapter's own diffing never sees it.
     */
    private var selectedClockId: String? = null

    // Pairs a clock with its selection state
    private data class ClockWithSelection(
        val clock: ClockEntity,
        val isSelected: Boolean
    )

    // Current list paired with the current selection state
    private fun getCurrentListWithSelection(): List<ClockWithSelection> {
        return currentList.map { ClockWithSelection(it, it.id == selectedClockId) }
    }

    fun getSelectedClockId(): String? = selectedClockId

    fun setSelectedClock(clockId: String?) {
        // Returns early when the selection does not change, including null to null, so no diff is
        // computed.
        if (selectedClockId == clockId) return

        // Built from the field before it is reassigned, while newList uses the argument. For rows
        // A, B, C with selection moving from A to B, the old flags are true,false,false and the
        // new flags are false,true,false.
        val oldList = getCurrentListWithSelection()
        val newList = currentList.map {
            ClockWithSelection(it, it.id == clockId)
        }

        // Use DiffUtil to calculate minimal changes
        val callback = object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition].clock.id == newList[newItemPosition].clock.id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Compares only the selection flag, so in the example rows A and B count as
                // changed and C does not; clock fields are left to ClockDiffCallback.
                return oldList[oldItemPosition].isSelected == newList[newItemPosition].isSelected
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                // Every changed row gets the same marker object. Its presence, not its value,
                // tells onBindViewHolder to do a partial bind.
                return SelectionPayload
            }
        }

        // Update selectedClockId before calculating diff
        // Both lists already exist by this point, so the diff sees the old and new selection
        // even after this field is set.
        selectedClockId = clockId

        // Calculate and dispatch changes
        val diffResult = DiffUtil.calculateDiff(callback)
        // Both lists hold the same clocks in the same order, so only change events are dispatched,
        // never moves, inserts or removals.
        diffResult.dispatchUpdatesTo(this)
    }

    // Payload class for selection changes
    private object SelectionPayload

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val clockNumberTextView: TextView = view.findViewById(R.id.clockNumberTextView)
        val clockNameTextView: TextView = view.findViewById(R.id.clockNameTextView)
        val detailsButton: Button = view.findViewById(R.id.detailsButton)
        val zonesButton: Button = view.findViewById(R.id.zonesButton)
        val rootView: View = view

        /**
         * Grey for the selected row and transparent otherwise. Both bind paths call this, so
         * partial and full binds show the same result.
         */
        fun updateSelectionState(isSelected: Boolean) {
            itemView.setBackgroundColor(
                if (isSelected) Color.parseColor("#f1f1f1")
                else Color.TRANSPARENT
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_clock, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Treats any non-empty payload list as a selection change, since SelectionPayload is the
        // only payload this adapter produces; ClockDiffCallback supplies none.
        if (payloads.isNotEmpty()) {
            // Handle partial update for selection
            holder.updateSelectionState(getItem(position).id == selectedClockId)
        } else {
            // Falls back to the full bind when RecyclerView supplies no payloads.
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val clock = getItem(position)

        holder.clockNumberTextView.text = "#${clock.controller_number}"
        holder.clockNameTextView.text = clock.controller_name ?: ""

        holder.updateSelectionState(clock.id == selectedClockId)

        // Button click handlers
        holder.detailsButton.setOnClickListener {
            onDetailsClick(clock)
        }

        holder.zonesButton.setOnClickListener {
            onZonesClick(clock)
        }

        // Clicking the row opens the clock details
        holder.rootView.setOnClickListener {
            // Skip when the zones button is being pressed
            if (!holder.zonesButton.isPressed) {
                onDetailsClick(clock)
            }
        }
    }

    override fun submitList(list: List<ClockEntity>?) {
        // Sort by controller_number
        val sortedList = list?.sortedBy { it.controller_number ?: Int.MAX_VALUE }
        super.submitList(sortedList)

        // After list is submitted, ensure selected item is properly highlighted
        selectedClockId?.let { id ->
            sortedList?.find { it.id == id }?.let {
                // Use post to ensure this runs after the list update is complete
                Handler(Looper.getMainLooper()).post {
                    // Looks up the position again when the posted task runs, using currentList and
                    // the selection field as they are at that moment.
                    val position = currentList.indexOfFirst { it.id == selectedClockId }
                    if (position >= 0) {
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    class ClockDiffCallback : DiffUtil.ItemCallback<ClockEntity>() {
        override fun areItemsTheSame(oldItem: ClockEntity, newItem: ClockEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ClockEntity, newItem: ClockEntity): Boolean {
            // Other ClockEntity fields are not compared, so a change only in those fields does not
            // rebind the row.
            return oldItem.id == newItem.id &&
                   oldItem.controller_name == newItem.controller_name &&
                   oldItem.controller_number == newItem.controller_number &&
                   oldItem.mfg == newItem.mfg &&
                   oldItem.num_zones == newItem.num_zones
        }
    }
}
