/*
 * Turns one LoginResponse into Room rows. For every property it writes the property row first,
 * then decodes each nested JSON string with the view model's Gson and inserts the child rows, each
 * tagged with that property's id. After the loop it inserts the lists shared by all properties,
 * and then the user. Each DAO call stands alone and nothing here wraps them in one transaction, so
 * if a later decode or insert throws, the rows written before it stay written.
 */
package com.fensavik.tabletapp.ui.login

import com.fensavik.tabletapp.data.local.entity.ClockEntity
import com.fensavik.tabletapp.data.local.entity.ContactEntity
import com.fensavik.tabletapp.data.local.entity.InspectionEntity
import com.fensavik.tabletapp.data.local.entity.InspectionItemEntity
import com.fensavik.tabletapp.data.local.entity.InspectionNoteEntity
import com.fensavik.tabletapp.data.local.entity.InspectionProductEntity
import com.fensavik.tabletapp.data.local.entity.ManufacturerEntity
import com.fensavik.tabletapp.data.local.entity.ProductEntity
import com.fensavik.tabletapp.data.local.entity.PropertyEntity
import com.fensavik.tabletapp.data.local.entity.RepairDetails
import com.fensavik.tabletapp.data.local.entity.RepairItem
import com.fensavik.tabletapp.data.local.entity.RepairPhoto
import com.fensavik.tabletapp.data.local.entity.SiteMapEntity
import com.fensavik.tabletapp.data.local.entity.UIFieldEntity
import com.fensavik.tabletapp.data.local.entity.UserEntity
import com.fensavik.tabletapp.data.local.entity.ZoneEntity
import com.fensavik.tabletapp.data.models.Clock
import com.fensavik.tabletapp.data.models.Contact
import com.fensavik.tabletapp.data.models.Inspection
import com.fensavik.tabletapp.data.models.LoginResponse
import com.fensavik.tabletapp.data.models.OpenRepairModel

/**
 * Stores the login reply: each property with its locations, contacts, clocks and zones, open
 * inspection (items, notes), open repair (details, items, photos) and site maps, then the
 * catalogue (products, inspection products, UI fields, manufacturers) and the user. The nested
 * property fields arrive as JSON strings; a null one stores nothing.
 */
suspend fun saveEntities(loginResponse: LoginResponse, viewModel: LoginViewModel) {
    val db = viewModel.database
    val gson = viewModel.gson
    // With no user in the reply, both fall back to an empty string. Both are copied into every
    // clock and zone row, and company also fills in for a site map that lacks its own.
    val company = loginResponse.user?.company ?: ""
    val userId = loginResponse.user?.id ?: ""

    // An empty properties list skips straight to the catalogue inserts.
    for (property in loginResponse.properties) {
        // A local helper bound to this property. A non-null value found under the key in the
        // property's locations JSON wins; otherwise the flat field's value is kept. For example,
        // JSON giving "by the gate" for double_check_loc replaces whatever double_check_loc held.
        // If neither source has a value, the column stays null.
        fun location(key: String, flat: String?) = viewModel.extractLocationFromJson(property.locations, key) ?: flat
        // Some reply fields fill two columns each: acct_mgr_name goes to accountManager and
        // acct_mgr_name, last_visit to lastVisit and last_visit, and irrigation_visit_days to
        // plannedVisits and irrigation_visit_days. The minute fields arrive as strings and are
        // parsed with toIntOrNull, so "15" stores 15, while "15.5", "" or null store null.
        db.propertyDao().insertProperty(PropertyEntity(
            id = property.id, name = property.name, csz = property.csz,
            accountManager = property.acct_mgr_name, lastVisit = property.last_visit,
            plannedVisits = property.irrigation_visit_days, address = property.address,
            acct_mgr_id = property.acct_mgr_id, acct_mgr_name = property.acct_mgr_name,
            acct_mgr_phone = property.acct_mgr_phone, acct_mgr_email = property.acct_mgr_email,
            irrigation_visit_days = property.irrigation_visit_days, gap = property.gap,
            past_due = property.past_due, last_visit = property.last_visit,
            latitude = property.latitude, longitude = property.longitude,
            irrigation_not_to_exceed = property.irrigation_not_to_exceed,
            mins_per_rotor = property.mins_per_rotor?.toIntOrNull(),
            mins_per_spray = property.mins_per_spray?.toIntOrNull(),
            mins_per_drip = property.mins_per_drip?.toIntOrNull(),
            double_check_loc = location("double_check_loc", property.double_check_loc),
            main_meter_loc = location("main_meter_loc", property.main_meter_loc),
            main_line_ball_valve_loc = location("main_line_ball_valve_loc", property.main_line_ball_valve_loc),
            point_of_connection_loc = location("point_of_connection_loc", property.point_of_connection_loc),
            shut_off_valve_loc = location("shut_off_valve_loc", property.shut_off_valve_loc),
            pressure_vacuum_breaker_loc = location("pressure_vacuum_breaker_loc", property.pressure_vacuum_breaker_loc)
        ))

        // contacts is a JSON array of Contact. Each entry becomes a ContactEntity keyed to this
        // property, and they are inserted as one batch. A malformed string makes Gson throw, which
        // ends the whole save at this point.
        property.contacts?.let { json ->
            db.contactDao().insertContacts(gson.fromJson(json, Array<Contact>::class.java).map {
                ContactEntity(it.id, property.id, it.name, it.email, it.phone, it.role)
            })
        }

        property.clocks?.let { json ->
            for (clock in gson.fromJson(json, Array<Clock>::class.java)) {
                // ClockEntity is built positionally, so the arguments must follow its
                // constructor's order exactly. Many neighbouring arguments share a type, so a swap
                // would still compile and store values in the wrong columns.
                db.clockDao().insertClock(ClockEntity(
                    clock.id, company, "", property.id, userId, clock.controller_name,
                    clock.controller_number, clock.num_zones, clock.mfg, clock.subscribed,
                    clock.prog_a_start, clock.prog_a_days, clock.prog_b_start, clock.prog_b_days,
                    clock.prog_c_start, clock.prog_c_days, clock.prog_d_start, clock.prog_d_days,
                    clock.controller_name_es, clock.water_source, clock.has_water_meter, clock.rain_sensor
                ))
                // Zones are inserted right after their clock and carry clock.id as their parent. A
                // clock with no zones list inserts an empty batch.
                db.zoneDao().insertZones(clock.zones.orEmpty().map {
                    ZoneEntity(it.id, company, "", property.id, userId, clock.id, it.zone_name,
                        it.zone_type, it.zone_time, it.zone_number, it.zone_name_es, null)
                })
            }
        }

        // open_inspection is one JSON object, not an array. From here a property stores at most
        // one open inspection, with its items and notes hanging off inspection.id.
        property.open_inspection?.let { json ->
            val inspection = gson.fromJson(json, Inspection::class.java)
            db.inspectionDao().insertInspection(InspectionEntity(
                inspection.id, inspection.visit_date, property.id, inspection.status, inspection.proposal_id
            ))
            // Items are copied field for field in constructor order. Only extra_hours gets a
            // default: a null becomes an empty string.
            db.inspectionItemDao().insertItems(inspection.items.map {
                InspectionItemEntity(
                    it.id, it.cid, it.zid, it.company, it.created, it.property_id, it.inspection_id,
                    it.controller_id, it.zone_id, it.c_clean, it.c_fix, it.r_new, it.r_newm,
                    it.r_spray4, it.r_spray6, it.r_spray12, it.r_shrub, it.r_rotor, it.r_riser,
                    it.r_cvalve, it.r_lateral, it.r_main, it.r_valve1, it.r_valve15, it.r_valve2,
                    it.r_decoder, it.r_solenoid, it.r_wire, it.r_sticker, it.r_sign, it.r_jvalvebx,
                    it.r_rvalvebx, it.r_jcv, it.r_rcv, it.e_raise, it.e_lower, it.e_move, it.e_add4,
                    it.e_add6, it.e_add12, it.e_addshrub, it.e_addrotor, it.description,
                    it.sp_description, it.extra_hours ?: "", it.controller_number, it.controller_name,
                    it.water_source, it.zone_name, it.zone_type, it.zone_time, it.zone_number, it.zone_ohms
                )
            })
            // Each note takes its property and inspection ids from the enclosing objects, not from
            // the note itself.
            db.inspectionNoteDao().insertNotes(inspection.notes.map {
                InspectionNoteEntity(it.id, it.company, it.created, it.created_by, property.id,
                    inspection.id, it.file_path, it.file_type, it.notes)
            })
        }

        // open_repair is an array, and its element type comes from OpenRepairModelArrayTypeToken.
        // Each repair writes its details row, then its items, then its photos, all tagged with
        // repair.id and property.id.
        property.open_repair?.let { json ->
            for (repair in gson.fromJson<Array<OpenRepairModel>>(json, OpenRepairModelArrayTypeToken().type)) {
                db.repairDetailsDao().insertRepairDetails(RepairDetails(
                    repair.id, property.id, repair.visit_date, repair.crew_notes, repair.num_irr,
                    repair.num_tech, repair.crew_hours, repair.status, repair.zones, repair.ponum
                ))
                // The model decodes its own nested item list with the same Gson. qty is a string
                // parsed to Int, so "3" stores 3, while "2.5" or "" store 0.
                db.repairItemDao().insertRepairItems(repair.getRepairItems(gson).map {
                    RepairItem(it.id, repair.id, property.id, it.product_name, it.qty.toIntOrNull() ?: 0)
                })
                db.repairPhotoDao().insertRepairPhotos(repair.getRepairPhotos(gson).map {
                    RepairPhoto(it.id, repair.id, property.id, it.file_path, it.file_type)
                })
            }
        }

        // Site maps are parsed as untyped maps, so each field is read by key with a fallback.
        // company falls back to the user's company, created to the current time, and the text
        // fields to an empty string. Gson reads JSON numbers in such maps as Double, hence the
        // Number cast: 1234.0 becomes 1234L. A created value sent as a string is not a Number, so
        // it also takes the current time.
        property.sitemap?.let { json ->
            db.siteMapDao().insertSiteMaps(gson.fromJson<Array<Map<String, Any>>>(json, StringMapArrayTypeToken().type).map {
                SiteMapEntity(
                    id = it["id"].toString(), company = it["company"]?.toString() ?: company,
                    created = (it["created"] as? Number)?.toLong() ?: System.currentTimeMillis(),
                    created_by = it["created_by"]?.toString() ?: "", property_id = property.id,
                    name = it["name"]?.toString() ?: "", file_path = it["file_path"]?.toString() ?: "",
                    file_type = it["file_type"]?.toString() ?: ""
                )
            })
        }
    }

    // The catalogue lists are not tied to a property, so they are inserted once, after the loop.
    // An empty list gives an empty batch.
    db.productDao().insertProducts(loginResponse.products.map { ProductEntity(it.id, it.name) })
    db.inspectionProductDao().insertInspectionProducts(loginResponse.ins_products.map {
        InspectionProductEntity(it.id, it.name, it.unit_cost, it.min_per)
    })
    // orderof arrives as a string: "3" stores 3, and anything that does not parse as an Int stores
    // 0.
    db.uiFieldDao().insertUIFields(loginResponse.cols.map {
        UIFieldEntity(it.id, it.field_reference, it.label, it.html_label, it.title_class_list,
            it.data_class_list, it.total_class_list, it.orderof.toIntOrNull() ?: 0)
    })
    // Manufacturers are inserted with one call per entry, each value wrapped whole in a
    // ManufacturerEntity.
    loginResponse.mfgs.forEach { db.manufacturerDao().insertManufacturer(ManufacturerEntity(it)) }
    // The user row is written last, and only when the reply has a user.
    loginResponse.user?.let { db.userDao().insertUser(UserEntity(it.id, it.name, it.company)) }
}
