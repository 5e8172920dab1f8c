package com.fensavik.tabletapp.ui.inspection

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.entity.InspectionItemEntity
import com.fensavik.tabletapp.data.local.entity.UIFieldEntity
import com.fensavik.tabletapp.data.local.entity.ZoneEntity
import com.fensavik.tabletapp.databinding.HeaderZoneInspectionBinding
import com.fensavik.tabletapp.databinding.ItemZoneInspectionBinding

/**
 * The inspection grid of one clock: a first row with the clock's totals per field, then one row
 * per zone with a cell per field. Columns take the weights of the fragment's header cells.
 */
class ZoneInspectionAdapter(
    private val prefsManager: PrefsManager,
    private val onCellClicked: (String, String) -> Unit,
    private val headerContainer: ViewGroup,
    private val viewModel: InspectionViewModel,
    private val currentClockId: String,
    lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var zones: List<ZoneEntity> = emptyList()
    private var uiFields: List<UIFieldEntity> = emptyList()
    private var inspectionItems: Map<String, InspectionItemEntity> = emptyMap()
    private var clockTotals: Map<String, Int> = emptyMap()
    private var selectedZoneId: String? = null
    private var selectedFieldRef: String? = null

    init {
        viewModel.getHeaderCountsForClock(currentClockId).observe(lifecycleOwner) { totals ->
            clockTotals = totals
            if (zones.isNotEmpty()) notifyItemChanged(0)
        }
    }

    fun submitData(zones: List<ZoneEntity>, uiFields: List<UIFieldEntity>) {
        this.zones = zones
        this.uiFields = uiFields
        notifyDataSetChanged()
    }

    fun bindSelections(selections: Map<String, Map<String, Int>>) {
        CellMapRefreshHandler(this)(selections)
    }

    fun bindInspectionItems(items: Map<String, InspectionItemEntity>) {
        inspectionItems = items
        ItemMapRefreshHandler(this)(items)
    }

    fun bindSelectedZone(zoneId: String?) {
        selectedZoneId = zoneId
        StringRefreshHandler(this)(zoneId)
    }

    fun bindSelectedField(uiFields: List<UIFieldEntity>, fieldRef: String?) {
        selectedFieldRef = fieldRef?.takeIf { ref -> uiFields.any { it.field_reference == ref } }
        StringRefreshHandler(this)(fieldRef)
    }

    override fun getItemCount() = if (zones.isEmpty()) 0 else zones.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) TYPE_TOTALS else TYPE_ZONE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_TOTALS) TotalsViewHolder(HeaderZoneInspectionBinding.inflate(inflater, parent, false))
        else ZoneViewHolder(ItemZoneInspectionBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TotalsViewHolder -> holder.bind()
            is ZoneViewHolder -> holder.bind(zones[position - 1])
        }
    }

    private fun columnWeight(index: Int) =
        (headerContainer.getChildAt(index)?.layoutParams as? LinearLayout.LayoutParams)?.weight ?: if (index == 0) 4f else 1f

    private fun TextView.asCell(index: Int) {
        layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, columnWeight(index))
        gravity = Gravity.CENTER
        textSize = 12f
    }

    inner class TotalsViewHolder(private val binding: HeaderZoneInspectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val container = binding.headerFieldsContainer
            container.removeAllViews()
            container.addView(TextView(container.context).apply {
                asCell(0)
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                text = "Clock totals"
            })
            uiFields.forEachIndexed { index, field ->
                container.addView(TextView(container.context).apply {
                    asCell(index + 1)
                    text = clockTotals[field.field_reference]?.takeIf { it > 0 }?.toString() ?: ""
                })
            }
        }
    }

    inner class ZoneViewHolder(private val binding: ItemZoneInspectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(zone: ZoneEntity) {
            val context = binding.root.context
            val row = binding.root
            // zoneNameText stays first; the field cells are laid out again in header order
            row.removeViews(1, row.childCount - 1)
            val name = if (prefsManager.getLanguage() == "es" && !zone.zone_name_es.isNullOrBlank()) zone.zone_name_es else zone.zone_name
            binding.zoneNameText.text = "${zone.zone_number}. ${name ?: ""}"
            binding.zoneNameText.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, columnWeight(0))
            binding.zoneNameText.setBackgroundResource(if (zone.id == selectedZoneId) R.drawable.bg_selected_item else R.drawable.bg_zone_item)
            val item = inspectionItems["${currentClockId}_${zone.id}"]
            uiFields.forEachIndexed { index, field ->
                val ref = field.field_reference
                val cell = when (ref) {
                    "c_clean" -> binding.cleanColumn
                    "c_fix" -> binding.fixColumn
                    else -> TextView(context)
                }
                cell.asCell(index + 1)
                val value = item?.let { InspectionViewModel.fieldValue(it, ref) }?.toString()?.takeIf { it.isNotBlank() && it != "0" }
                cell.text = value ?: ""
                val selected = zone.id == selectedZoneId && ref == selectedFieldRef
                cell.setBackgroundResource(when {
                    selected -> R.drawable.bg_selected_cell
                    value != null -> R.drawable.bg_field_item
                    zone.id == selectedZoneId -> R.drawable.bg_selected_item
                    else -> R.drawable.bg_cell
                })
                cell.setTextColor(if (selected) Color.WHITE else Color.BLACK)
                cell.setOnClickListener { onCellClicked(zone.id, ref) }
                row.addView(cell)
            }
        }
    }

    companion object {
        private const val TYPE_TOTALS = 0
        private const val TYPE_ZONE = 1
    }
}
