/*
 * Displays log items in the order given, one row each, and keeps no state besides that list.
 */
package com.fensavik.tabletapp.ui.irrigationlog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fensavik.tabletapp.data.local.entity.IrrigationLogItemEntity
import com.fensavik.tabletapp.databinding.ItemIrrigationLogItemBinding

/**
 * The parts used on one irrigation log: product name and quantity per row.
 */
class IrrigationLogItemsAdapter : RecyclerView.Adapter<IrrigationLogItemsAdapter.ItemViewHolder>() {

    private var items: List<IrrigationLogItemEntity> = emptyList()

    /**
     * The list is replaced as a whole and every row is redrawn, so callers must pass the full list
     * each time.
     */
    fun setItems(newItems: List<IrrigationLogItemEntity>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemIrrigationLogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class ItemViewHolder(private val binding: ItemIrrigationLogItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IrrigationLogItemEntity) {
            // qty is shown through toString, with no formatting or unit.
            binding.tvItemName.text = item.product_name
            binding.tvItemQty.text = item.qty.toString()
        }
    }
}
