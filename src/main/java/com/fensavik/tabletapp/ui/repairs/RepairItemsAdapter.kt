/*
 * Shows a fixed grid of 50 editable repair rows. Each row is backed by a mutable UiRepairItem held
 * in a pre-filled array, and the row views write into it directly. Callers load data with
 * updateList or edit slots by position. Edits are reported through onItemChanged and deletes
 * through onDeleteItem. Each ViewHolder wires its plus, minus, delete, name and quantity controls
 * to the array entry at its current adapter position. A per-holder ignoreTextChanges flag silences
 * that holder's text watchers while the code sets field text itself.
 */
package com.fensavik.tabletapp.ui.repairs

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fensavik.tabletapp.databinding.ItemRepairRowBinding

class RepairItemsAdapter : RecyclerView.Adapter<RepairItemsAdapter.ViewHolder>() {
    companion object {
        private const val TAG = "RepairItemsAdapter"
        /**
         * getItemCount always returns this, so empty slots still show as blank rows and adapter
         * positions map one to one onto itemsArray indices.
         */
        private const val ITEM_COUNT = 50
    }

    // Array to hold exactly 50 items with pre-allocated objects
    private val itemsArray = Array(ITEM_COUNT) { UiRepairItem() }
    
    /**
     * Listeners set by the owner. onItemChanged runs after the item is mutated. onDeleteItem
     * receives the item before its fields are cleared.
     */
    var onDeleteItem: ((UiRepairItem) -> Unit)? = null
    var onCustomItemAdded: (() -> Unit)? = null
    var onItemChanged: ((UiRepairItem) -> Unit)? = null

    // Snapshot of the current items as a list
    val currentList: List<UiRepairItem>
        get() = itemsArray.toList()

    /**
     * Out-of-range positions are only logged. Setting a quantity here always marks the slot as
     * custom, requests a rebind of that row, then reports the item.
     */
    fun updateItemQuantity(position: Int, newQuantity: Int) {
        if (position in 0 until ITEM_COUNT) {
            val item = itemsArray[position]
            item.isCustomItem = true
            item.quantity = newQuantity
            notifyItemChanged(position)
            onItemChanged?.invoke(item)
        } else {
            Log.e(TAG, "Invalid position for updateItemQuantity: $position")
        }
    }

    /**
     * Unlike updateItemQuantity, this leaves isCustomItem unchanged.
     */
    fun updateItemName(position: Int, newName: String) {
        if (position in 0 until ITEM_COUNT) {
            val item = itemsArray[position]
            item.name = newName
            notifyItemChanged(position)
            onItemChanged?.invoke(item)
        } else {
            Log.e(TAG, "Invalid position for updateItemName: $position")
        }
    }

    /**
     * Fires onCustomItemAdded only when a slot first becomes custom, so repeated calls for one
     * slot report once. It requests no rebind.
     */
    fun markAsCustomItem(position: Int) {
        if (position in 0 until ITEM_COUNT) {
            val item = itemsArray[position]
            if (!item.isCustomItem) {
                item.isCustomItem = true
                onCustomItemAdded?.invoke()
            }
        } else {
            Log.e(TAG, "Invalid position for markAsCustomItem: $position")
        }
    }

    /**
     * Replaces every slot with a fresh UiRepairItem, so item references obtained earlier through
     * currentList stop tracking the adapter. With 3 incoming items, slots 0 to 2 receive copies
     * and slots 3 to 49 are reset. Entries past the 50th are dropped.
     */
    fun updateList(newItems: List<UiRepairItem>) {
        newItems.take(10).forEachIndexed { _, item ->
            if (item.name.isNotEmpty() || item.quantity != null) {
            }
        }
        
        itemsArray.forEach { it.updateCallback = Runnable {} }  // Clear existing callbacks
        
        // Copy the data from the list into new objects in the array
        newItems.forEachIndexed { index, item ->
            if (index < ITEM_COUNT) {
                itemsArray[index] = UiRepairItem(
                    id = item.id,
                    quantity = item.quantity,
                    name = item.name,
                    isCustomItem = item.isCustomItem
                )
            }
        }
        
        // If newItems has fewer items, reset the remaining slots
        for (i in newItems.size until ITEM_COUNT) {
            // When newItems has 50 or more entries this range is empty and no slot is reset.
            itemsArray[i] = UiRepairItem()
        }
        
        // All rows are rebound because every slot may now hold a different object.
        notifyDataSetChanged()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRepairRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position in 0 until ITEM_COUNT) {
            holder.bind(itemsArray[position])
        } else {
            Log.e(TAG, "Invalid bind position: $position")
        }
    }

    override fun getItemCount() = ITEM_COUNT

    fun logAllItems() {
        itemsArray.forEach { item ->
            if (item.name.isNotEmpty() || item.quantity != null) {
            }
        }
    }

    /**
     * Declared inner so its listeners can reach itemsArray and the adapter's callbacks and notify
     * methods. Each listener reads adapterPosition when the event fires, because a recycled holder
     * may be showing a different slot than the one it was created for.
     */
    inner class ViewHolder(val binding: ItemRepairRowBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set around programmatic setText calls. TextWatcher callbacks run synchronously inside
         * setText, so without this flag, bind and the buttons would write their own updates back
         * into the item as if the user had typed them.
         */
        private var ignoreTextChanges = false


        init {
            // Plus and minus do nothing while the slot's name is blank, which matches the disabled
            // quantity field set by updateControlsState.
            binding.qtyPlusButton.setOnClickListener {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION && pos < ITEM_COUNT) {
                    val item = itemsArray[pos]
                    if (item.name.isNotBlank()) {
                        incrementQuantity(pos)
                    }
                }
            }

            binding.qtyMinusButton.setOnClickListener {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION && pos < ITEM_COUNT) {
                    val item = itemsArray[pos]
                    if (item.name.isNotBlank()) {
                        decrementQuantity(pos)
                    }
                }
            }

            // Any row with a non-null quantity can be deleted, including a row at 0. The callback
            // sees the old name and quantity. isCustomItem is left as it was.
            binding.deleteButton.setOnClickListener {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION && pos < ITEM_COUNT) {
                    val item = itemsArray[pos]
                    if (item.quantity != null) {
                        onDeleteItem?.invoke(item)
                        item.quantity = null
                        item.name = ""
                        notifyItemChanged(pos)
                    }
                }
            }
            

            binding.qtyInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                
                // A quantity is accepted only once the slot has a name. Text typed into a nameless
                // row is erased and nothing is stored.
                override fun afterTextChanged(s: Editable?) {
                    if (ignoreTextChanges) return
                    val pos = adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return

                    val newText = s?.toString() ?: ""
                    val item = itemsArray[pos]
                    if (item.name.isBlank()) {
                        if (newText.isNotBlank()) {
                            ignoreTextChanges = true
                            binding.qtyInput.setText("")
                            ignoreTextChanges = false
                        }
                        return
                    }

                    val currentNameInputText = binding.nameInput.text.toString()
                    // Handles an item that has a name while its name field is empty. Both are set
                    // to the placeholder "Item" so the view and the item agree.
                    if (currentNameInputText.isBlank() && newText.isNotBlank()) {
                        item.name = "Item"
                        ignoreTextChanges = true
                        binding.nameInput.setText(item.name)
                        ignoreTextChanges = false
                    }

                    // Non-numeric or empty text stores null, while "12" stores 12. The listener
                    // fires only when the parsed value differs from the stored one.
                    val newQuantity = newText.toIntOrNull()
                    if (item.quantity != newQuantity) {
                        item.isCustomItem = true
                        item.quantity = newQuantity
                        
                        // Delete is dimmed for a null or zero quantity, yet the delete handler
                        // still acts on a quantity of 0.
                        binding.deleteButton.alpha = if (newQuantity != null && newQuantity > 0) 1.0f else 0.3f
                        
                        onItemChanged?.invoke(item)
                    }
                }
            })
            

            binding.nameInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                
                override fun afterTextChanged(s: Editable?) {
                    if (ignoreTextChanges) return 
                    val pos = adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return

                    val newName = s?.toString() ?: ""
                    val item = itemsArray[pos]

                    if (item.name != newName) {
                        item.name = newName
                        // Clearing the name also clears the quantity, so a nameless slot never
                        // keeps a count.
                        if (newName.isBlank() && item.quantity != null) {
                            ignoreTextChanges = true
                            binding.qtyInput.setText("")
                            item.quantity = null
                            ignoreTextChanges = false
                        }
                        item.isCustomItem = true
                        // Like the quantity watcher, this does not call notifyItemChanged, so
                        // rebinding does not reset the cursor while the user is typing.
                        updateControlsState(newName.isNotBlank())
                        onItemChanged?.invoke(item)
                    }
                }
            })

            binding.nameInput.setOnClickListener {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION && pos < ITEM_COUNT) {
                    val item = itemsArray[pos]
                    showEditNameDialog(pos, item)
                }
            }
        }

        /**
         * Each setText runs only when the field's text differs. A rebind after a button press,
         * which already wrote the same text, therefore leaves the fields untouched.
         */
        fun bind(item: UiRepairItem) {
            ignoreTextChanges = true 
            
            if (binding.qtyInput.text.toString() != (item.quantity?.toString() ?: ""))
                binding.qtyInput.setText(item.quantity?.toString() ?: "")
            if (binding.nameInput.text.toString() != item.name)
                binding.nameInput.setText(item.name)
            
            ignoreTextChanges = false

            binding.deleteButton.alpha = if (item.quantity != null && item.quantity!! > 0) 1.0f else 0.3f
            updateControlsState(item.name.isNotBlank())
        }

        /**
         * Plus and minus are only dimmed here, not disabled. Their click handlers skip nameless
         * rows separately.
         */
        private fun updateControlsState(nameIsActive: Boolean) {
            val controlAlpha = if (nameIsActive) 1.0f else 0.3f
            binding.qtyPlusButton.alpha = controlAlpha
            binding.qtyMinusButton.alpha = controlAlpha
            binding.qtyInput.isEnabled = nameIsActive
        }

        /**
         * The starting value is read from the trimmed quantity field rather than from
         * item.quantity. Empty or unparseable text counts as 0, so "7" becomes 8, "" becomes 1,
         * and "abc" is logged and becomes 1.
         */
        private fun incrementQuantity(position: Int) {
            val item = itemsArray[position]
            item.isCustomItem = true
            
            // Get the current quantity size directly from the input field
            val currentText = binding.qtyInput.text.toString().trim()
            
            val currentQuantity = if (currentText.isNotEmpty()) {
                try {
                    currentText.toInt()
                } catch (e: NumberFormatException) {
                    Log.e(TAG, "Failed to parse current quantity: $currentText", e)
                    0
                }
            } else {
                0
            }
            
            
            // item.name is assigned before the unguarded setText. The name watcher that setText
            // triggers then finds the name unchanged and does nothing.
            if (binding.nameInput.text.toString().isBlank()) {
                item.name = "Item"
                binding.nameInput.setText(item.name)
            }


            item.quantity = currentQuantity + 1

            ignoreTextChanges = true
            binding.qtyInput.setText(item.quantity.toString())
            ignoreTextChanges = false
            
            binding.deleteButton.alpha = 1f
            
            // A throwing listener is logged and swallowed, so the rebind below still runs.
            try {
                onItemChanged?.invoke(item) 
            } catch (e: Exception) {
                Log.e(TAG, "Error calling onItemChanged during increment", e)
            }
            
            notifyItemChanged(position)
        }

        /**
         * Mirrors incrementQuantity but clamps at zero: "3" becomes 2, and "0" or "" stays 0. A
         * decremented slot therefore holds 0 rather than null and can still be deleted.
         */
        private fun decrementQuantity(position: Int) {
            if (position == RecyclerView.NO_POSITION) {
                Log.e(TAG, "Cannot decrement: Invalid adapter position")
                return
            }

            val item = itemsArray[position]
            item.isCustomItem = true
            
            // If no name is set, use default
            if (binding.nameInput.text.toString().isBlank()) {
                item.name = "Item"
                binding.nameInput.setText(item.name)
            }

            // Get the current quantity size directly from the input field
            val currentText = binding.qtyInput.text.toString().trim()
            
            val currentQuantity = if (currentText.isNotEmpty()) {
                try {
                    currentText.toInt()
                } catch (e: NumberFormatException) {
                    Log.e(TAG, "Failed to parse current quantity: $currentText", e)
                    0
                }
            } else {
                0
            }
            
            
            // Set the value to currentQuantity - 1, but never below zero
            val newQuantity = maxOf(0, currentQuantity - 1)
            

            item.quantity = newQuantity

            // Update UI immediately to show the new quantity
            ignoreTextChanges = true
            binding.qtyInput.setText(newQuantity.toString())
            ignoreTextChanges = false
            
            // Dim the delete button when the quantity is 0
            binding.deleteButton.alpha = if (newQuantity > 0) 1.0f else 0.3f
            
            // Make sure we notify about the change
            try {
                onItemChanged?.invoke(item)
            } catch (e: Exception) {
                Log.e(TAG, "Error calling onItemChanged during decrement", e)
            }
            
            notifyItemChanged(position)
        }

        /**
         * Opens only when the row's context is a FragmentActivity; otherwise the click does
         * nothing.
         */
        private fun showEditNameDialog(position: Int, item: UiRepairItem) {
            val context = binding.root.context
            if (context is FragmentActivity) {
                val fragmentManager = context.supportFragmentManager
                if (fragmentManager != null) {
                    // The placeholder "Item", set by the quantity and button handlers, is passed
                    // as an empty string, so the dialog opens blank for such slots.
                    val currentName = if (item.name == "Item") "" else item.name
                    val dialog = EditProductNameDialog.newInstance(currentName)
                    // Uses the item and position captured when the dialog opened. An empty or
                    // unchanged name is ignored.
                    dialog.setOnProductNameSavedListener { newName -> 
                        if (newName.isEmpty()) {
                            return@setOnProductNameSavedListener
                        }
                        
                        if (item.name == newName) {
                            return@setOnProductNameSavedListener
                        }
                        ignoreTextChanges = true
                        binding.nameInput.setText(newName)
                        ignoreTextChanges = false
                        
                        item.name = newName
                        item.isCustomItem = true

                        // Naming a slot through the dialog gives it at least quantity 1. A null or
                        // 0 quantity becomes 1, while an existing 5 stays 5.
                        if (item.quantity == null || item.quantity == 0) {
                            item.quantity = 1
                            ignoreTextChanges = true
                            binding.qtyInput.setText("1")
                            ignoreTextChanges = false
                            binding.deleteButton.alpha = 1.0f
                        }
                        
                        onItemChanged?.invoke(item) 
                        notifyItemChanged(position)
                    }
                    dialog.show(fragmentManager, "edit_name_dialog")
                }
            }
        }
    }
}
