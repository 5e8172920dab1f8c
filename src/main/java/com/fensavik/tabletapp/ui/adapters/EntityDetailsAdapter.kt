/*
 * Renders a flat, read-only list of mixed record objects as two-line rows, one row for each
 * element of the list it is given. Each row is inflated from item_entity_detail, and its view
 * holder checks the runtime class of the element to build a heading and a summary line from that
 * class's fields. Elements of a class with no branch fall back to the class's simple name and its
 * toString output, so a list of any objects can be shown. The list is fixed at construction and
 * never replaced, so showing new data means building a new adapter.
 */
package com.fensavik.tabletapp.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.entity.ClockEntity
import com.fensavik.tabletapp.data.local.entity.ContactEntity
import com.fensavik.tabletapp.data.local.entity.InspectionEntity
import com.fensavik.tabletapp.data.local.entity.InspectionItemEntity
import com.fensavik.tabletapp.data.local.entity.ProductEntity
import com.fensavik.tabletapp.data.local.entity.PropertyEntity
import com.fensavik.tabletapp.data.local.entity.RepairDetails
import com.fensavik.tabletapp.data.local.entity.RepairItem
import com.fensavik.tabletapp.data.local.entity.RepairPhoto
import com.fensavik.tabletapp.data.local.entity.UserEntity
import com.fensavik.tabletapp.data.local.entity.ZoneEntity

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The row count and every bind read the constructor's list directly by index, so rows appear in
 * the list's own order.
 */
class EntityDetailsAdapter(
    private val entityType: String,
    private val entities: List<Any>
) : RecyclerView.Adapter<EntityDetailsAdapter.DetailViewHolder>() {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_entity_detail, parent, false)
        return DetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        // Positions map one to one onto list indices, and bind chooses the field layout from the
        // element itself rather than from the position.
        holder.bind(entities[position])
    }

    override fun getItemCount(): Int = entities.size

    inner class DetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * tvDetail holds the heading and tvSecondary the detail line; both are set on every branch
         * so a recycled row never keeps text from an earlier bind.
         */
        private val tvDetail: TextView = itemView.findViewById(R.id.tvEntityDetail)
        private val tvSecondary: TextView = itemView.findViewById(R.id.tvEntityDetailSecondary)

        fun bind(entity: Any) {
            // The branch is chosen by the runtime class and the first match wins; for example, a
            // ClockEntity with controller_name "North" and controller_number 2 shows "Clock: North
            // (#2)".
            when (entity) {
                is ZoneEntity -> {
                    tvDetail.text = "Zone: ${entity.zone_name} (#${entity.zone_number})"
                    tvSecondary.text = "Type: ${entity.zone_type}, Time: ${entity.zone_time}"
                }
                is ClockEntity -> {
                    tvDetail.text = "Clock: ${entity.controller_name} (#${entity.controller_number})"
                    tvSecondary.text = "Zones: ${entity.num_zones}, Mfg: ${entity.mfg}"
                }
                is PropertyEntity -> {
                    tvDetail.text = "Property: ${entity.name}"
                    tvSecondary.text = "Address:${entity.csz}"
                }
                is UserEntity -> {
                    tvDetail.text = "User: ${entity.name}"
                    tvSecondary.text = "Company: ${entity.company}"
                }
                is ContactEntity -> {
                    tvDetail.text = "Contact: ${entity.name}"
                    tvSecondary.text = "Role: ${entity.role}, Email: ${entity.email}"
                }
                is ProductEntity -> {
                    tvDetail.text = "Product: ${entity.name}"
                    // Products have only a heading, so the secondary line is set to empty text to
                    // clear whatever a recycled row showed before.
                    tvSecondary.text = ""
                }
                is InspectionEntity -> {
                    tvDetail.text = "Inspection #${entity.id}"
                    // If reading visit_date throws, "Unknown date" takes its place while the
                    // status part is still appended after the comma.
                    tvSecondary.text = "${try { "Date: ${entity.visit_date}" } catch (e: Exception) { "Unknown date" }}, Status: ${entity.status}"
                }
                is InspectionItemEntity -> {
                    tvDetail.text = "Inspection Item #${entity.id}"
                    // A null or empty zone_name drops the name and shows only the number;
                    // zone_number 4 with no name gives "Zone #4".
                    tvSecondary.text = if (!entity.zone_name.isNullOrEmpty()) "Zone: ${entity.zone_name} (#${entity.zone_number})" else "Zone #${entity.zone_number}"
                }
                is RepairDetails -> {
                    tvDetail.text = "Repair #${entity.repair_id}"
                    // Uses the same date fallback as inspections, so both kinds of row read alike.
                    tvSecondary.text = "${try { "Date: ${entity.visit_date}" } catch (e: Exception) { "Unknown date" }}, Status: ${entity.status}"
                }
                is RepairItem -> {
                    tvDetail.text = "Repair Item: ${entity.product_name}"
                    tvSecondary.text = "Quantity: ${entity.qty}"
                }
                is RepairPhoto -> {
                    tvDetail.text = "Photo #${entity.id}"
                    tvSecondary.text = "File: ${entity.file_path}"
                }
                else -> {
                    // Any class without its own branch lands here, and toString supplies whatever
                    // detail that class gives.
                    tvDetail.text = "Unknown entity type: ${entity.javaClass.simpleName}"
                    tvSecondary.text = entity.toString()
                }
            }
        }
    }
}
