/*
 * Shows a product list where each row has a quantity field with plus and minus buttons, and
 * reports the current selection through onSelectionChanged whenever a quantity changes. allItems
 * holds the full list from setItems; filter and filterByFirstLetter derive filteredItems from it,
 * while setFilteredItems replaces the shown list directly. Quantities are kept in selectedItems,
 * keyed by product, so they survive filtering and view recycling, and bind restores each row's
 * field from that map.
 */
package com.fensavik.tabletapp.ui.repairs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.entity.ProductEntity

/**
 * Simple adapter for RecyclerView that displays items for selection in a repair
 */
class SimpleRepairPickerAdapter(
    private val onSelectionChanged: (List<Pair<ProductEntity, Int>>) -> Unit
) : RecyclerView.Adapter<SimpleRepairPickerAdapter.ViewHolder>() {

    private var allItems: List<ProductEntity> = emptyList()
    private var filteredItems: List<ProductEntity> = emptyList()
    /**
     * Keyed by ProductEntity, so lookups rely on its equals and hashCode; a product counts as
     * selected only while its quantity is above zero.
     */
    private val selectedItems = mutableMapOf<ProductEntity, Int>()

    /**
     * Replaces both lists and shows everything; existing selections are kept.
     */
    fun setItems(items: List<ProductEntity>) {
        allItems = items
        filteredItems = items
        notifyDataSetChanged()
    }

    fun setFilteredItems(items: List<ProductEntity>) {
        filteredItems = items
        notifyDataSetChanged()
    }

    fun filter(query: String) {
        filteredItems = if (query.isEmpty()) {
            allItems
        } else {
            allItems.filter {
                it.name.contains(query, ignoreCase = true)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Compares only the first character, ignoring case, and skips empty names; for example 'b'
     * keeps "Bolt" but not "Abrasive". Null shows all items.
     */
    fun filterByFirstLetter(letter: Char?) {
        filteredItems = if (letter == null) {
            allItems
        } else {
            allItems.filter {
                it.name.isNotEmpty() && it.name.first().uppercaseChar() == letter.uppercaseChar()
            }
        }
        notifyDataSetChanged()
    }

    fun getSelectedItems(): List<Pair<ProductEntity, Int>> {
        // Returns a new list of positive-quantity pairs in the map's insertion order, since
        // mutableMapOf keeps insertion order.
        return selectedItems.filter { it.value > 0 }.map { it.key to it.value }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_repair_picker, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredItems[position])
    }

    override fun getItemCount(): Int = filteredItems.size

    fun getAllItems(): List<ProductEntity> = allItems

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val productName: TextView = itemView.findViewById(R.id.productName)
        private val quantityField: EditText = itemView.findViewById(R.id.quantityField)
        private val quantityPlusBtn: TextView = itemView.findViewById(R.id.quantityPlusBtn)
        private val quantityMinusBtn: TextView = itemView.findViewById(R.id.quantityMinusBtn)

        fun bind(product: ProductEntity) {
            // Set product name
            productName.text = product.name

            // Show the previously selected quantity, or nothing if none
            quantityField.setText(selectedItems[product]?.toString() ?: "")

            // Set up plus button click listener
            quantityPlusBtn.setOnClickListener {
                // Starts from whatever is typed, treating blank or non-numeric text as 0, so "3"
                // becomes 4 and "abc" becomes 1.
                val quantity = (quantityField.text.toString().toIntOrNull() ?: 0) + 1
                quantityField.setText(quantity.toString())
                selectedItems[product] = quantity
                onSelectionChanged(getSelectedItems())
            }

            // Set up minus button click listener
            quantityMinusBtn.setOnClickListener {
                val currentValue = quantityField.text.toString().toIntOrNull() ?: 0
                // Clamped at zero; going from 1 to 0 removes the product from the selection
                // instead of storing 0, while the field shows "0".
                val quantity = maxOf(0, currentValue - 1)
                quantityField.setText(quantity.toString())

                if (quantity > 0) {
                    selectedItems[product] = quantity
                } else {
                    selectedItems.remove(product)
                }

                onSelectionChanged(getSelectedItems())
            }

            // Apply the typed quantity when the field loses focus
            quantityField.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Typed text is committed only when the field loses focus; a zero, negative or
                    // unparsable value removes the entry and clears the field.
                    val quantity = quantityField.text.toString().toIntOrNull() ?: 0

                    if (quantity > 0) {
                        selectedItems[product] = quantity
                    } else {
                        selectedItems.remove(product)
                        quantityField.setText("")
                    }

                    onSelectionChanged(getSelectedItems())
                }
            }
        }
    }
}
