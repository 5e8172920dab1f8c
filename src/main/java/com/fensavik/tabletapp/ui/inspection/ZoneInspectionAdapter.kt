/*
 * Rebuilds each zone row of one clock's inspection grid on every bind: the name cell, then one
 * cell per UI field, with the count read by reflection from the zone's item in the view model's
 * items map. The highlighted zone and field are also read from the view model at bind time. The
 * grid therefore shows those changes only after submitData or one of the bind calls refreshes it.
 */
package com.fensavik.tabletapp.ui.inspection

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
import com.fensavik.tabletapp.databinding.ItemZoneInspectionBinding

/**
 * The inspection grid: one row per zone of the current clock, one cell per field, each cell
 * showing the count stored on the zone's inspection item. Columns take the weights of the
 * header's cells so they line up with it.
 */
class ZoneInspectionAdapter(
    private val prefsManager: PrefsManager,
    private val onCellClicked: (String, String) -> Unit,
    private val headerContainer: ViewGroup,
    private val viewModel: InspectionViewModel,
    private val currentClockId: String,
    lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<ZoneInspectionAdapter.ZoneViewHolder>() {

    /**
     * Rows and columns, replaced together by submitData.
     */
    private var zones: List<ZoneEntity> = emptyList()
    private var uiFields: List<UIFieldEntity> = emptyList()

    class ZoneViewHolder(val binding: ItemZoneInspectionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both lists shape every row, so the whole grid is redrawn.
     */
    fun submitData(zones: List<ZoneEntity>, uiFields: List<UIFieldEntity>) {
        this.zones = zones
        this.uiFields = uiFields
        notifyDataSetChanged()
    }

    fun bindSelections(selectionMap: Map<String, Map<String, Int>>) = CellMapRefreshHandler(this)(selectionMap)

    fun bindInspectionItems(inspectionItemsMap: Map<String, InspectionItemEntity>) = ItemMapRefreshHandler(this)(inspectionItemsMap)

    fun bindSelectedZone(selectedZoneId: String?) = StringRefreshHandler(this)(selectedZoneId)

    fun bindSelectedField(uiFields: List<UIFieldEntity>, selectedFieldRef: String?) = StringRefreshHandler(this)(selectedFieldRef)

    override fun getItemCount() = zones.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ZoneViewHolder(ItemZoneInspectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ZoneViewHolder, position: Int) {
        val zone = zones[position]
        val row = holder.binding.root
        // The key has the same format as InspectionViewModel's items map, controller id then zone
        // id. With no item, every cell stays blank.
        val item = viewModel.inspectionItemsMap.value?.get("${currentClockId}_${zone.id}")
        val isSelectedZone = zone.id == viewModel.selectedZone.value

        // The row is emptied and rebuilt on each bind. cleanColumn and fixColumn are reused from
        // the binding, while every other field gets a new TextView.
        row.removeAllViews()
        // The Spanish name is used only when the language is es and a non-blank Spanish name
        // exists.
        val zoneName = if (prefsManager.getLanguage() == "es" && !zone.zone_name_es.isNullOrBlank()) zone.zone_name_es else zone.zone_name
        holder.binding.zoneNameText.apply {
            text = "${zone.zone_number}. ${zoneName ?: ""}"
            // Header child 0 is the name column, so the field at index i takes the weight of
            // header child i + 1.
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, columnWeight(0))
            setBackgroundResource(if (isSelectedZone) R.drawable.bg_selected_item else R.drawable.bg_zone_item)
        }
        row.addView(holder.binding.zoneNameText)

        uiFields.forEachIndexed { index, field ->
            val cell = when (field.field_reference) {
                "c_clean" -> holder.binding.cleanColumn
                "c_fix" -> holder.binding.fixColumn
                else -> TextView(row.context)
            }
            val value = cellValue(item, field.field_reference)
            cell.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, columnWeight(index + 1))
            cell.gravity = Gravity.CENTER
            cell.text = value
            // A selected cell takes precedence over a filled one, and a filled one over an empty
            // one.
            cell.setBackgroundResource(
                when {
                    isSelectedZone && field.field_reference == viewModel.selectedField.value -> R.drawable.bg_selected_cell
                    value.isNotEmpty() -> R.drawable.bg_tappable_cell_selectable
                    else -> R.drawable.bg_tappable_cell
                }
            )
            // Reports the zone id and field reference; the clock is fixed for the life of this
            // adapter.
            cell.setOnClickListener { onCellClicked(zone.id, field.field_reference) }
            row.addView(cell)
        }
    }

    /**
     * Falls back to a weight of 1 when the header has no child at that index or uses other layout
     * params.
     */
    private fun columnWeight(headerIndex: Int): Float =
        (headerContainer.getChildAt(headerIndex)?.layoutParams as? LinearLayout.LayoutParams)?.weight ?: 1f

    // A count shows when above 0; fields that are not columns of the item (zone_note) stay blank.
    private fun cellValue(item: InspectionItemEntity?, fieldRef: String): String {
        // runCatching turns an unknown field name or an access failure into null, so the cell
        // shows blank instead of the bind throwing.
        val value = item?.let {
            runCatching { InspectionItemEntity::class.java.getDeclaredField(fieldRef).apply { isAccessible = true }.get(it) }.getOrNull()
        }
        return when (value) {
            is Int -> if (value > 0) value.toString() else ""
            is String -> if (value != "0") value else ""
            else -> ""
        }
    }
}
