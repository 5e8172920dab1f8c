/*
 * Shows a selectable list of properties by name, with at most one row highlighted at a time. The
 * list arrives through submitProperties, which replaces it wholesale and redraws every row. A tap
 * moves the selection index, asks for redraws of the old and new rows so their highlight changes,
 * then hands the tapped property to onItemClick and calls onToggleVisibility last.
 * onBindViewHolder sets the background and text colour from the selection, and the holder's bind
 * then applies the matching text style and selected state.
 */
package com.fensavik.tabletapp.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.entity.PropertyEntity

class ItemAdapter(
    private val onItemClick: (PropertyEntity) -> Unit,
    private val onToggleVisibility: () -> Unit
) : RecyclerView.Adapter<ItemAdapter.PropertyViewHolder>() {

    private var properties: List<PropertyEntity> = emptyList()
    /**
     * A value of -1 means no row is selected, and it matches no real position, so every row draws
     * unselected until the first tap.
     */
    private var selectedPosition = -1

    inner class PropertyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: TextView = itemView.findViewById(R.id.propertyName)

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION comes back when the holder is not tied to a current row, and the tap
                // is then ignored.
                if (position != RecyclerView.NO_POSITION) {
                    val previousSelected = selectedPosition
                    selectedPosition = position
                    // Both rows are redrawn: the old one loses its highlight and the new one gains
                    // it.
                    notifyItemChanged(previousSelected)
                    notifyItemChanged(position)
                    // The callbacks run after the selection has been updated, so any work they
                    // start sees the new index already in place.
                    onItemClick(properties[position])
                    onToggleVisibility()
                }
            }
        }

        fun bind(property: PropertyEntity) {
            nameTextView.text = property.name
            itemView.isSelected = adapterPosition == selectedPosition
            val textAppearance = if (adapterPosition == selectedPosition) {
                R.style.PropertyText_Selected
            } else {
                R.style.PropertyText
            }
            TextViewCompat.setTextAppearance(nameTextView, textAppearance)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_property, parent, false)
        return PropertyViewHolder(view)
    }

    override fun onBindViewHolder(holder: PropertyViewHolder, position: Int) {
        val property = properties[position]
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.color.colorPrimary)
            holder.nameTextView.setTextColor(ContextCompat.getColor(holder.itemView.context, android.R.color.white))
        } else {
            holder.itemView.setBackgroundResource(android.R.color.white)
            holder.nameTextView.setTextColor(ContextCompat.getColor(holder.itemView.context, android.R.color.black))
        }
        holder.bind(property)
    }

    override fun getItemCount(): Int = properties.size

    /**
     * The list is replaced rather than diffed, and selectedPosition is kept, so it still points at
     * the same index in the new list.
     */
    fun submitProperties(newProperties: List<PropertyEntity>) {
        properties = newProperties
        notifyDataSetChanged()
    }
}
