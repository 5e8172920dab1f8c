/*
 * Defines the concrete Room database: it builds the SQLite open helper whose callback creates,
 * drops, opens and validates twenty-one tables, and it hands out twenty-one lazily built DAO
 * objects. Room first calls createOpenHelper and createInvalidationTracker. On open, the callback
 * either creates every table on a fresh file or checks each existing table against the expected
 * column, key and index layout, stopping at the first mismatch. Every DAO receives this instance
 * as its database, so they share one connection setup, one invalidation tracker and the same
 * foreign-key setting. Table names recur in createAllTables, dropAllTables, onValidateSchema, the
 * tracker and clearAllTables, and these lists must stay in step.
 */
package com.fensavik.tabletapp.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fensavik.tabletapp.data.local.dao.ClockDao;
import com.fensavik.tabletapp.data.local.dao.ClockDao_Impl;
import com.fensavik.tabletapp.data.local.dao.ContactDao;
import com.fensavik.tabletapp.data.local.dao.ContactDao_Impl;
import com.fensavik.tabletapp.data.local.dao.InspectionCountDao;
import com.fensavik.tabletapp.data.local.dao.InspectionCountDao_Impl;
import com.fensavik.tabletapp.data.local.dao.InspectionDao;
import com.fensavik.tabletapp.data.local.dao.InspectionDao_Impl;
import com.fensavik.tabletapp.data.local.dao.InspectionItemDao;
import com.fensavik.tabletapp.data.local.dao.InspectionItemDao_Impl;
import com.fensavik.tabletapp.data.local.dao.InspectionNoteDao;
import com.fensavik.tabletapp.data.local.dao.InspectionNoteDao_Impl;
import com.fensavik.tabletapp.data.local.dao.InspectionProductDao;
import com.fensavik.tabletapp.data.local.dao.InspectionProductDao_Impl;
import com.fensavik.tabletapp.data.local.dao.InspectionSelectionDao;
import com.fensavik.tabletapp.data.local.dao.InspectionSelectionDao_Impl;
import com.fensavik.tabletapp.data.local.dao.IrrigationLogDao;
import com.fensavik.tabletapp.data.local.dao.IrrigationLogDao_Impl;
import com.fensavik.tabletapp.data.local.dao.IrrigationLogItemDao;
import com.fensavik.tabletapp.data.local.dao.IrrigationLogItemDao_Impl;
import com.fensavik.tabletapp.data.local.dao.IrrigationLogPhotoDao;
import com.fensavik.tabletapp.data.local.dao.IrrigationLogPhotoDao_Impl;
import com.fensavik.tabletapp.data.local.dao.ManufacturerDao;
import com.fensavik.tabletapp.data.local.dao.ManufacturerDao_Impl;
import com.fensavik.tabletapp.data.local.dao.ProductDao;
import com.fensavik.tabletapp.data.local.dao.ProductDao_Impl;
import com.fensavik.tabletapp.data.local.dao.PropertyDao;
import com.fensavik.tabletapp.data.local.dao.PropertyDao_Impl;
import com.fensavik.tabletapp.data.local.dao.RepairDetailsDao;
import com.fensavik.tabletapp.data.local.dao.RepairDetailsDao_Impl;
import com.fensavik.tabletapp.data.local.dao.RepairItemDao;
import com.fensavik.tabletapp.data.local.dao.RepairItemDao_Impl;
import com.fensavik.tabletapp.data.local.dao.RepairPhotoDao;
import com.fensavik.tabletapp.data.local.dao.RepairPhotoDao_Impl;
import com.fensavik.tabletapp.data.local.dao.SiteMapDao;
import com.fensavik.tabletapp.data.local.dao.SiteMapDao_Impl;
import com.fensavik.tabletapp.data.local.dao.UIFieldDao;
import com.fensavik.tabletapp.data.local.dao.UIFieldDao_Impl;
import com.fensavik.tabletapp.data.local.dao.UserDao;
import com.fensavik.tabletapp.data.local.dao.UserDao_Impl;
import com.fensavik.tabletapp.data.local.dao.ZoneDao;
import com.fensavik.tabletapp.data.local.dao.ZoneDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Silences unchecked and deprecation warnings across the whole class; it has no effect on
 * behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its getter below. Because it is
  // volatile, a thread that reads it without taking the lock sees a fully built instance published
  // by another thread.
  private volatile ClockDao _clockDao;

  private volatile ContactDao _contactDao;

  private volatile ProductDao _productDao;

  private volatile PropertyDao _propertyDao;

  private volatile UserDao _userDao;

  private volatile ZoneDao _zoneDao;

  private volatile UIFieldDao _uIFieldDao;

  private volatile InspectionSelectionDao _inspectionSelectionDao;

  private volatile InspectionDao _inspectionDao;

  private volatile InspectionItemDao _inspectionItemDao;

  private volatile ManufacturerDao _manufacturerDao;

  private volatile RepairItemDao _repairItemDao;

  private volatile RepairDetailsDao _repairDetailsDao;

  private volatile RepairPhotoDao _repairPhotoDao;

  private volatile InspectionProductDao _inspectionProductDao;

  private volatile InspectionCountDao _inspectionCountDao;

  private volatile IrrigationLogDao _irrigationLogDao;

  private volatile IrrigationLogItemDao _irrigationLogItemDao;

  private volatile IrrigationLogPhotoDao _irrigationLogPhotoDao;

  private volatile InspectionNoteDao _inspectionNoteDao;

  private volatile SiteMapDao _siteMapDao;

  // Room calls this while initialising the database. It wires the table lifecycle callback into a
  // SupportSQLiteOpenHelper made by the factory in the configuration, so the SQLite connection
  // itself is opened later by that helper, not here.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper sits between SQLite and this delegate. On a new file it runs createAllTables
    // and then onCreate. On an older file it runs migrations, or dropAllTables plus
    // createAllTables when falling back, and then onValidateSchema. On every open it compares the
    // stored identity hash with the first string passed after the delegate. The 13 is the schema
    // version handed to SQLite, so changing a table here without raising it leaves existing files
    // failing the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      // Runs only on an empty database file, before onCreate. Every statement uses IF NOT EXISTS,
      // so running one again on a partly built file does not fail.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each clock row belongs to one property: while foreign keys are enforced, property_id
        // must match an existing properties.id, and deleting that property deletes the clock. The
        // table is created before properties because SQLite accepts a reference to a table that
        // does not exist yet and checks it only when rows are written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `clocks` (`id` TEXT NOT NULL, `company` TEXT NOT NULL, `created` TEXT NOT NULL, `property_id` TEXT NOT NULL, `created_by` TEXT NOT NULL, `controller_name` TEXT, `controller_number` INTEGER, `num_zones` INTEGER, `mfg` TEXT, `subscribed` TEXT, `prog_a_start` TEXT, `prog_a_days` TEXT, `prog_b_start` TEXT, `prog_b_days` TEXT, `prog_c_start` TEXT, `prog_c_days` TEXT, `prog_d_start` TEXT, `prog_d_days` TEXT, `controller_name_es` TEXT, `water_source` TEXT, `has_water_meter` TEXT, `rain_sensor` TEXT, `lastUpdate` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`property_id`) REFERENCES `properties`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Contacts use the camelCase column propertyId as their reference, unlike the snake_case
        // property_id in clocks and zones, so any query must use this exact spelling. Deleting a
        // property cascades to its contacts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `propertyId` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT, `phone` TEXT, `role` TEXT, `lastUpdate` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`propertyId`) REFERENCES `properties`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A lookup table keyed by a text id, with no references in or out. As on most tables here,
        // lastUpdate is a nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `lastUpdate` INTEGER, PRIMARY KEY(`id`))");
        // The parent table for clocks, contacts and zones. It has no foreign keys of its own, so
        // properties can be inserted in any order. latitude and longitude are REAL and may both be
        // null. lastVisit and last_visit are two separate columns, and validation checks each of
        // them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `properties` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `csz` TEXT, `accountManager` TEXT, `lastVisit` TEXT, `plannedVisits` TEXT, `address` TEXT, `acct_mgr_id` TEXT, `acct_mgr_name` TEXT, `acct_mgr_phone` TEXT, `acct_mgr_email` TEXT, `irrigation_visit_days` TEXT, `gap` TEXT, `past_due` TEXT, `last_visit` TEXT, `latitude` REAL, `longitude` REAL, `irrigation_not_to_exceed` TEXT, `mins_per_rotor` INTEGER, `mins_per_spray` INTEGER, `mins_per_drip` INTEGER, `double_check_loc` TEXT, `main_meter_loc` TEXT, `main_line_ball_valve_loc` TEXT, `point_of_connection_loc` TEXT, `shut_off_valve_loc` TEXT, `pressure_vacuum_breaker_loc` TEXT, `lastUpdate` INTEGER, PRIMARY KEY(`id`))");
        // Users are keyed by a text id. name and company are required, so an insert with either
        // one null fails with a NOT NULL constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `company` TEXT NOT NULL, `lastUpdate` INTEGER, PRIMARY KEY(`id`))");
        // Zones have two parents: property_id references properties and controller_id references
        // clocks, both with ON DELETE CASCADE. Example: deleting property P removes P's clocks.
        // That in turn removes every zone pointing at those clocks, and it also removes zones
        // whose property_id is P directly. zone_time and zone_number are required integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `zones` (`id` TEXT NOT NULL, `company` TEXT NOT NULL, `created` TEXT NOT NULL, `property_id` TEXT NOT NULL, `created_by` TEXT NOT NULL, `controller_id` TEXT NOT NULL, `zone_name` TEXT, `zone_type` TEXT, `zone_time` INTEGER NOT NULL, `zone_number` INTEGER NOT NULL, `zone_name_es` TEXT, `zone_ohms` TEXT, `lastUpdate` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`property_id`) REFERENCES `properties`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`controller_id`) REFERENCES `clocks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Holds field definitions keyed by a text id. orderof is a required integer, while the
        // three class_list columns may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ui_fields` (`id` TEXT NOT NULL, `field_reference` TEXT NOT NULL, `label` TEXT NOT NULL, `html_label` TEXT NOT NULL, `title_class_list` TEXT, `data_class_list` TEXT, `total_class_list` TEXT, `orderof` INTEGER NOT NULL, `lastUpdate` INTEGER, PRIMARY KEY(`id`))");
        // There is no single id column: the primary key is the four-part tuple (propertyId,
        // clockId, zoneId, fieldId), so a second row with the same four values conflicts instead
        // of adding a duplicate. There are no foreign keys, so rows can name clocks or zones that
        // are absent from their tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_selections` (`propertyId` TEXT NOT NULL, `clockId` TEXT NOT NULL, `zoneId` TEXT NOT NULL, `fieldId` TEXT NOT NULL, `fieldIndex` INTEGER NOT NULL, `clickCount` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`propertyId`, `clockId`, `zoneId`, `fieldId`))");
        // A non-unique index for lookups by propertyId. Validation expects it under this exact
        // name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_inspection_selections_propertyId` ON `inspection_selections` (`propertyId`)");
        // A non-unique index for lookups by clockId alone. The composite primary key starts with
        // propertyId, so it cannot serve this lookup.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_inspection_selections_clockId` ON `inspection_selections` (`clockId`)");
        // A composite non-unique index on propertyId and then clockId. Index names and column
        // order here must match onValidateSchema, or existing files fail validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_inspection_selections_propertyId_clockId` ON `inspection_selections` (`propertyId`, `clockId`)");
        // Inspections have no foreign keys of their own. Apart from lastUpdate, all six columns
        // are required text, including proposal_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inspections` (`id` TEXT NOT NULL, `visit_date` TEXT NOT NULL, `property_id` TEXT NOT NULL, `status` TEXT NOT NULL, `proposal_id` TEXT NOT NULL, `lastUpdate` INTEGER, PRIMARY KEY(`id`))");
        // inspection_items references inspections with NO ACTION on delete, unlike
        // inspection_notes, which cascades. While foreign keys are enforced and not deferred,
        // deleting an inspection that still has items fails with a constraint error unless the
        // items are deleted first. All the c_, r_ and e_ columns are nullable integers, and
        // extra_hours is the only required column after them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_items` (`id` TEXT NOT NULL, `cid` TEXT NOT NULL, `zid` TEXT NOT NULL, `company` TEXT NOT NULL, `created` TEXT NOT NULL, `property_id` TEXT NOT NULL, `inspection_id` TEXT NOT NULL, `controller_id` TEXT NOT NULL, `zone_id` TEXT NOT NULL, `c_clean` INTEGER, `c_fix` INTEGER, `r_new` INTEGER, `r_newm` INTEGER, `r_spray4` INTEGER, `r_spray6` INTEGER, `r_spray12` INTEGER, `r_shrub` INTEGER, `r_rotor` INTEGER, `r_riser` INTEGER, `r_cvalve` INTEGER, `r_lateral` INTEGER, `r_main` INTEGER, `r_valve1` INTEGER, `r_valve15` INTEGER, `r_valve2` INTEGER, `r_decoder` INTEGER, `r_solenoid` INTEGER, `r_wire` INTEGER, `r_sticker` INTEGER, `r_sign` INTEGER, `r_jvalvebx` INTEGER, `r_rvalvebx` INTEGER, `r_jcv` INTEGER, `r_rcv` INTEGER, `e_raise` INTEGER, `e_lower` INTEGER, `e_move` INTEGER, `e_add4` INTEGER, `e_add6` INTEGER, `e_add12` INTEGER, `e_addshrub` INTEGER, `e_addrotor` INTEGER, `description` TEXT, `sp_description` TEXT, `extra_hours` TEXT NOT NULL, `controller_number` INTEGER, `controller_name` TEXT, `water_source` TEXT, `zone_name` TEXT, `zone_type` TEXT, `zone_time` INTEGER, `zone_number` INTEGER, `zone_ohms` TEXT, `lastUpdate` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`inspection_id`) REFERENCES `inspections`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexes the child side of the reference to inspections, so checking or deleting an
        // inspection does not scan every item.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_inspection_items_inspection_id` ON `inspection_items` (`inspection_id`)");
        // controller_id and zone_id are indexed but have no foreign key, so nothing ties these
        // values to rows in clocks or zones.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_inspection_items_controller_id` ON `inspection_items` (`controller_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_inspection_items_zone_id` ON `inspection_items` (`zone_id`)");
        // Manufacturers are identified by name alone, and name is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `manufacturers` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // onValidateSchema expects this unique index under this exact name, so removing it makes
        // existing files fail validation.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_manufacturers_name` ON `manufacturers` (`name`)");
        // id is an AUTOINCREMENT integer, so SQLite never reuses a number, even after rows are
        // deleted. The uniqueness of a repair line comes from the index below, not from id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `repair_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `repair_id` TEXT NOT NULL, `property_id` TEXT NOT NULL, `product_name` TEXT NOT NULL, `qty` INTEGER NOT NULL, `lastUpdate` INTEGER)");
        // Allows at most one row per (repair_id, property_id, product_name). Example: after a row
        // with qty 2, inserting qty 5 with the same three values hits this index. Depending on the
        // DAO's conflict strategy it then fails or replaces the first row; it never produces two
        // rows.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_repair_items_repair_id_property_id_product_name` ON `repair_items` (`repair_id`, `property_id`, `product_name`)");
        // Keyed by repair_id, which repair_photos references. crew_hours is REAL here, while
        // irrigation_logs stores its crew_hours as INTEGER. needs_sync is a required integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `repair_details` (`repair_id` TEXT NOT NULL, `property_id` TEXT NOT NULL, `visit_date` TEXT NOT NULL, `crew_notes` TEXT, `num_irr` INTEGER, `num_tech` INTEGER, `crew_hours` REAL, `status` TEXT NOT NULL, `zones` TEXT, `ponum` TEXT NOT NULL, `needs_sync` INTEGER NOT NULL, `lastUpdate` INTEGER, PRIMARY KEY(`repair_id`))");
        // Photos reference repair_details by repair_id with NO ACTION on delete, so while checks
        // are enforced and not deferred, a repair that still has photos cannot be deleted.
        // repair_id has no index in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `repair_photos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `repair_id` TEXT NOT NULL, `property_id` TEXT NOT NULL, `file_path` TEXT NOT NULL, `file_type` TEXT NOT NULL, `marked_for_delete` INTEGER NOT NULL, `lastUpdate` INTEGER, FOREIGN KEY(`repair_id`) REFERENCES `repair_details`(`repair_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // A product table with an optional unit_cost (REAL) and an optional min_per (INTEGER). It
        // is separate from the products table, which has neither column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ins_products` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `unit_cost` REAL, `min_per` INTEGER, `lastUpdate` INTEGER, PRIMARY KEY(`id`))");
        // One row per property_id, holding 33 counters with the same c_, r_ and e_ names as in
        // inspection_items. Here every counter is a required integer rather than nullable, and
        // this table has no lastUpdate column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_counts` (`property_id` TEXT NOT NULL, `c_clean` INTEGER NOT NULL, `c_fix` INTEGER NOT NULL, `r_new` INTEGER NOT NULL, `r_newm` INTEGER NOT NULL, `r_spray4` INTEGER NOT NULL, `r_spray6` INTEGER NOT NULL, `r_spray12` INTEGER NOT NULL, `r_shrub` INTEGER NOT NULL, `r_rotor` INTEGER NOT NULL, `r_riser` INTEGER NOT NULL, `r_cvalve` INTEGER NOT NULL, `r_lateral` INTEGER NOT NULL, `r_main` INTEGER NOT NULL, `r_valve1` INTEGER NOT NULL, `r_valve15` INTEGER NOT NULL, `r_valve2` INTEGER NOT NULL, `r_decoder` INTEGER NOT NULL, `r_solenoid` INTEGER NOT NULL, `r_wire` INTEGER NOT NULL, `r_sticker` INTEGER NOT NULL, `r_sign` INTEGER NOT NULL, `r_jvalvebx` INTEGER NOT NULL, `r_rvalvebx` INTEGER NOT NULL, `r_jcv` INTEGER NOT NULL, `r_rcv` INTEGER NOT NULL, `e_raise` INTEGER NOT NULL, `e_lower` INTEGER NOT NULL, `e_move` INTEGER NOT NULL, `e_add4` INTEGER NOT NULL, `e_add6` INTEGER NOT NULL, `e_add12` INTEGER NOT NULL, `e_addshrub` INTEGER NOT NULL, `e_addrotor` INTEGER NOT NULL, PRIMARY KEY(`property_id`))");
        // The parent of irrigation_log_items and irrigation_log_photos. inspection_id is nullable
        // text with no foreign key. num_irr, num_tech and crew_hours are required integers, while
        // items_count and photos_count may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `irrigation_logs` (`id` TEXT NOT NULL, `inspection_id` TEXT, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `job_name` TEXT NOT NULL, `job_number` TEXT NOT NULL, `site_notes` TEXT, `crew_notes` TEXT, `zones` TEXT, `num_irr` INTEGER NOT NULL, `num_tech` INTEGER NOT NULL, `crew_hours` INTEGER NOT NULL, `connected` TEXT, `connected_proposal_id` TEXT, `connected_job_number` TEXT, `cancelled_connected_proposal_id` TEXT, `cancelled_connected_job_number` TEXT, `property_id` TEXT NOT NULL, `proposal_id` TEXT, `items_count` INTEGER, `photos_count` INTEGER, `lastUpdate` INTEGER, PRIMARY KEY(`id`))");
        // Items cascade with their log: while foreign keys are on, deleting an irrigation_logs row
        // deletes every item whose irrigation_log_id matches it. Item ids are AUTOINCREMENT
        // integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `irrigation_log_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `irrigation_log_id` TEXT NOT NULL, `property_id` TEXT NOT NULL, `proposal_id` TEXT, `product_name` TEXT NOT NULL, `qty` INTEGER NOT NULL, `lastUpdate` INTEGER, FOREIGN KEY(`irrigation_log_id`) REFERENCES `irrigation_logs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Allows one row per product per log. Because irrigation_log_id is the first column, this
        // unique index also serves lookups by log.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_irrigation_log_items_irrigation_log_id_product_name` ON `irrigation_log_items` (`irrigation_log_id`, `product_name`)");
        // Photos use a text id rather than an autoincrement one, and they cascade with their log
        // just as the items do. file_path is required; name may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `irrigation_log_photos` (`id` TEXT NOT NULL, `irrigation_log_id` TEXT NOT NULL, `property_id` TEXT NOT NULL, `proposal_id` TEXT, `name` TEXT, `file_path` TEXT NOT NULL, `lastUpdate` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`irrigation_log_id`) REFERENCES `irrigation_logs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the cascade column, so deleting a log finds its photos without a full scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_irrigation_log_photos_irrigation_log_id` ON `irrigation_log_photos` (`irrigation_log_id`)");
        // Notes cascade when their inspection is deleted, the opposite of inspection_items.
        // company, created and created_by are nullable here, although those columns are required
        // in clocks and zones.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_notes` (`id` TEXT NOT NULL, `company` TEXT, `created` TEXT, `created_by` TEXT, `property_id` TEXT NOT NULL, `inspection_id` TEXT NOT NULL, `file_path` TEXT, `file_type` TEXT, `notes` TEXT, `marked_for_delete` INTEGER NOT NULL, `lastUpdate` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`inspection_id`) REFERENCES `inspections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the reference column that the cascade uses and that per-inspection lookups use.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_inspection_notes_inspection_id` ON `inspection_notes` (`inspection_id`)");
        // A second non-unique index, for lookups of notes by property_id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_inspection_notes_property_id` ON `inspection_notes` (`property_id`)");
        // No foreign key: property_id is a plain required text column. created is stored as
        // INTEGER, unlike the TEXT created column in other tables. markedDeleted is a required
        // integer written in camelCase, whereas the repair_photos and inspection_notes tables use
        // marked_for_delete.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sitemap` (`id` TEXT NOT NULL, `company` TEXT NOT NULL, `created` INTEGER NOT NULL, `created_by` TEXT NOT NULL, `property_id` TEXT NOT NULL, `name` TEXT NOT NULL, `file_path` TEXT NOT NULL, `file_type` TEXT NOT NULL, `lastUpdate` INTEGER, `markedDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table. It is not one of the entity tables, and the code below
        // never validates, drops or clears it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row. The hash written here must
        // equal the first string given to RoomOpenHelper, because the open check compares the two.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e707c218c6aff83f1af2f580247b08c')");
      }

      // Runs when Room rebuilds the database instead of migrating it. It removes each of the 21
      // entity tables, leaving room_master_table in place to be rewritten by createAllTables, and
      // then notifies the registered callbacks.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `clocks`");
        db.execSQL("DROP TABLE IF EXISTS `contacts`");
        db.execSQL("DROP TABLE IF EXISTS `products`");
        db.execSQL("DROP TABLE IF EXISTS `properties`");
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `zones`");
        db.execSQL("DROP TABLE IF EXISTS `ui_fields`");
        db.execSQL("DROP TABLE IF EXISTS `inspection_selections`");
        db.execSQL("DROP TABLE IF EXISTS `inspections`");
        db.execSQL("DROP TABLE IF EXISTS `inspection_items`");
        db.execSQL("DROP TABLE IF EXISTS `manufacturers`");
        db.execSQL("DROP TABLE IF EXISTS `repair_items`");
        db.execSQL("DROP TABLE IF EXISTS `repair_details`");
        db.execSQL("DROP TABLE IF EXISTS `repair_photos`");
        db.execSQL("DROP TABLE IF EXISTS `ins_products`");
        db.execSQL("DROP TABLE IF EXISTS `inspection_counts`");
        db.execSQL("DROP TABLE IF EXISTS `irrigation_logs`");
        db.execSQL("DROP TABLE IF EXISTS `irrigation_log_items`");
        db.execSQL("DROP TABLE IF EXISTS `irrigation_log_photos`");
        db.execSQL("DROP TABLE IF EXISTS `inspection_notes`");
        db.execSQL("DROP TABLE IF EXISTS `sitemap`");
        // Reads mCallbacks once into a local so the loop walks one consistent list. The null check
        // covers a configuration with no callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Called only after every DROP has run, so callbacks see the entity tables already
            // gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file only. It does no database work of its own and
      // just forwards to the builder's callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every successful open, after any create, migration and validation steps.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open database in the base class before the tracker setup or the callbacks
        // below use it.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection, so that observers of the tables listed in
        // createInvalidationTracker are told about writes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Builder callbacks run last, when foreign keys and change tracking are already
            // active.
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step and removes full-text-search sync triggers, so migrations
      // can change tables freely. None of the tables created here is a full-text table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Empty: nothing runs after migrations.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each of the 21 tables with what SQLite reports for the open file and returns at
      // the first mismatch, so later tables are not checked once one fails. A false result makes
      // the open fail, and its message carries the Expected and Found layouts.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // TableInfo.Column takes the name, declared type, NOT NULL flag, 1-based primary-key
        // position (0 means not in the key), default value and origin. Example: id gets true and 1
        // because it is the required single key column, while controller_name gets false and 0.
        // The map capacity of 23 equals the number of clocks columns.
        final HashMap<String, TableInfo.Column> _columnsClocks = new HashMap<String, TableInfo.Column>(23);
        _columnsClocks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("property_id", new TableInfo.Column("property_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("created_by", new TableInfo.Column("created_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("controller_name", new TableInfo.Column("controller_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("controller_number", new TableInfo.Column("controller_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("num_zones", new TableInfo.Column("num_zones", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("mfg", new TableInfo.Column("mfg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("subscribed", new TableInfo.Column("subscribed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("prog_a_start", new TableInfo.Column("prog_a_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("prog_a_days", new TableInfo.Column("prog_a_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("prog_b_start", new TableInfo.Column("prog_b_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("prog_b_days", new TableInfo.Column("prog_b_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("prog_c_start", new TableInfo.Column("prog_c_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("prog_c_days", new TableInfo.Column("prog_c_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("prog_d_start", new TableInfo.Column("prog_d_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("prog_d_days", new TableInfo.Column("prog_d_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("controller_name_es", new TableInfo.Column("controller_name_es", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("water_source", new TableInfo.Column("water_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("has_water_meter", new TableInfo.Column("has_water_meter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("rain_sensor", new TableInfo.Column("rain_sensor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClocks.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TableInfo.ForeignKey takes the referenced table, the on-delete action, the on-update
        // action, the child columns and the parent columns. This CASCADE then NO ACTION pair
        // matches ON DELETE CASCADE ON UPDATE NO ACTION in the CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysClocks = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysClocks.add(new TableInfo.ForeignKey("properties", "CASCADE", "NO ACTION", Arrays.asList("property_id"), Arrays.asList("id")));
        // An empty set means the existing clocks table must have no indexes either; an extra index
        // on the file fails the comparison.
        final HashSet<TableInfo.Index> _indicesClocks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClocks = new TableInfo("clocks", _columnsClocks, _foreignKeysClocks, _indicesClocks);
        final TableInfo _existingClocks = TableInfo.read(db, "clocks");
        // Any difference in a column's type, nullability, key position or default, or in the sets
        // of keys or indexes, returns a failure that carries both layouts for the log.
        if (!_infoClocks.equals(_existingClocks)) {
          return new RoomOpenHelper.ValidationResult(false, "clocks(com.fensavik.tabletapp.data.local.entity.ClockEntity).\n"
                  + " Expected:\n" + _infoClocks + "\n"
                  + " Found:\n" + _existingClocks);
        }
        // contacts has 7 columns, and id is the only key column. Its single foreign key names
        // propertyId on the child side and id on properties.
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(7);
        _columnsContacts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("propertyId", new TableInfo.Column("propertyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysContacts.add(new TableInfo.ForeignKey("properties", "CASCADE", "NO ACTION", Arrays.asList("propertyId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(db, "contacts");
        if (!_infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts(com.fensavik.tabletapp.data.local.entity.ContactEntity).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // products has no foreign keys or indexes, so only its three columns are compared.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(3);
        _columnsProducts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(db, "products");
        if (!_infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "products(com.fensavik.tabletapp.data.local.entity.ProductEntity).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // properties has 28 columns, and only id and name are required. A column added by a
        // migration but not listed here makes this comparison fail.
        final HashMap<String, TableInfo.Column> _columnsProperties = new HashMap<String, TableInfo.Column>(28);
        _columnsProperties.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("csz", new TableInfo.Column("csz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("accountManager", new TableInfo.Column("accountManager", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("lastVisit", new TableInfo.Column("lastVisit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("plannedVisits", new TableInfo.Column("plannedVisits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("acct_mgr_id", new TableInfo.Column("acct_mgr_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("acct_mgr_name", new TableInfo.Column("acct_mgr_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("acct_mgr_phone", new TableInfo.Column("acct_mgr_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("acct_mgr_email", new TableInfo.Column("acct_mgr_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("irrigation_visit_days", new TableInfo.Column("irrigation_visit_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("gap", new TableInfo.Column("gap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("past_due", new TableInfo.Column("past_due", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("last_visit", new TableInfo.Column("last_visit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("irrigation_not_to_exceed", new TableInfo.Column("irrigation_not_to_exceed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("mins_per_rotor", new TableInfo.Column("mins_per_rotor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("mins_per_spray", new TableInfo.Column("mins_per_spray", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("mins_per_drip", new TableInfo.Column("mins_per_drip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("double_check_loc", new TableInfo.Column("double_check_loc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("main_meter_loc", new TableInfo.Column("main_meter_loc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("main_line_ball_valve_loc", new TableInfo.Column("main_line_ball_valve_loc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("point_of_connection_loc", new TableInfo.Column("point_of_connection_loc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("shut_off_valve_loc", new TableInfo.Column("shut_off_valve_loc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("pressure_vacuum_breaker_loc", new TableInfo.Column("pressure_vacuum_breaker_loc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProperties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProperties = new TableInfo("properties", _columnsProperties, _foreignKeysProperties, _indicesProperties);
        final TableInfo _existingProperties = TableInfo.read(db, "properties");
        if (!_infoProperties.equals(_existingProperties)) {
          return new RoomOpenHelper.ValidationResult(false, "properties(com.fensavik.tabletapp.data.local.entity.PropertyEntity).\n"
                  + " Expected:\n" + _infoProperties + "\n"
                  + " Found:\n" + _existingProperties);
        }
        // users has three required columns plus the nullable lastUpdate.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(4);
        _columnsUsers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.fensavik.tabletapp.data.local.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // zones expects two foreign keys. They sit in a set, so their order does not matter, but
        // each must match its CREATE clause exactly, including the clocks table referenced by
        // controller_id.
        final HashMap<String, TableInfo.Column> _columnsZones = new HashMap<String, TableInfo.Column>(13);
        _columnsZones.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("property_id", new TableInfo.Column("property_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("created_by", new TableInfo.Column("created_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("controller_id", new TableInfo.Column("controller_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("zone_name", new TableInfo.Column("zone_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("zone_type", new TableInfo.Column("zone_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("zone_time", new TableInfo.Column("zone_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("zone_number", new TableInfo.Column("zone_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("zone_name_es", new TableInfo.Column("zone_name_es", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("zone_ohms", new TableInfo.Column("zone_ohms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZones = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysZones.add(new TableInfo.ForeignKey("properties", "CASCADE", "NO ACTION", Arrays.asList("property_id"), Arrays.asList("id")));
        _foreignKeysZones.add(new TableInfo.ForeignKey("clocks", "CASCADE", "NO ACTION", Arrays.asList("controller_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesZones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZones = new TableInfo("zones", _columnsZones, _foreignKeysZones, _indicesZones);
        final TableInfo _existingZones = TableInfo.read(db, "zones");
        if (!_infoZones.equals(_existingZones)) {
          return new RoomOpenHelper.ValidationResult(false, "zones(com.fensavik.tabletapp.data.local.entity.ZoneEntity).\n"
                  + " Expected:\n" + _infoZones + "\n"
                  + " Found:\n" + _existingZones);
        }
        // ui_fields checks orderof as a required INTEGER and the three class_list columns as
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsUiFields = new HashMap<String, TableInfo.Column>(9);
        _columnsUiFields.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiFields.put("field_reference", new TableInfo.Column("field_reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiFields.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiFields.put("html_label", new TableInfo.Column("html_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiFields.put("title_class_list", new TableInfo.Column("title_class_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiFields.put("data_class_list", new TableInfo.Column("data_class_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiFields.put("total_class_list", new TableInfo.Column("total_class_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiFields.put("orderof", new TableInfo.Column("orderof", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiFields.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUiFields = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUiFields = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUiFields = new TableInfo("ui_fields", _columnsUiFields, _foreignKeysUiFields, _indicesUiFields);
        final TableInfo _existingUiFields = TableInfo.read(db, "ui_fields");
        if (!_infoUiFields.equals(_existingUiFields)) {
          return new RoomOpenHelper.ValidationResult(false, "ui_fields(com.fensavik.tabletapp.data.local.entity.UIFieldEntity).\n"
                  + " Expected:\n" + _infoUiFields + "\n"
                  + " Found:\n" + _existingUiFields);
        }
        // The four key columns carry positions 1 to 4 in the order propertyId, clockId, zoneId,
        // fieldId. Reordering the PRIMARY KEY clause would change these positions and fail
        // validation.
        final HashMap<String, TableInfo.Column> _columnsInspectionSelections = new HashMap<String, TableInfo.Column>(7);
        _columnsInspectionSelections.put("propertyId", new TableInfo.Column("propertyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSelections.put("clockId", new TableInfo.Column("clockId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSelections.put("zoneId", new TableInfo.Column("zoneId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSelections.put("fieldId", new TableInfo.Column("fieldId", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSelections.put("fieldIndex", new TableInfo.Column("fieldIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSelections.put("clickCount", new TableInfo.Column("clickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSelections.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionSelections = new HashSet<TableInfo.ForeignKey>(0);
        // Each index entry gives a name, a unique flag, the columns and their sort orders. All
        // three here are non-unique and ascending, matching the statements that follow the CREATE.
        final HashSet<TableInfo.Index> _indicesInspectionSelections = new HashSet<TableInfo.Index>(3);
        _indicesInspectionSelections.add(new TableInfo.Index("index_inspection_selections_propertyId", false, Arrays.asList("propertyId"), Arrays.asList("ASC")));
        _indicesInspectionSelections.add(new TableInfo.Index("index_inspection_selections_clockId", false, Arrays.asList("clockId"), Arrays.asList("ASC")));
        _indicesInspectionSelections.add(new TableInfo.Index("index_inspection_selections_propertyId_clockId", false, Arrays.asList("propertyId", "clockId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoInspectionSelections = new TableInfo("inspection_selections", _columnsInspectionSelections, _foreignKeysInspectionSelections, _indicesInspectionSelections);
        final TableInfo _existingInspectionSelections = TableInfo.read(db, "inspection_selections");
        if (!_infoInspectionSelections.equals(_existingInspectionSelections)) {
          return new RoomOpenHelper.ValidationResult(false, "inspection_selections(com.fensavik.tabletapp.data.local.entity.InspectionSelectionEntity).\n"
                  + " Expected:\n" + _infoInspectionSelections + "\n"
                  + " Found:\n" + _existingInspectionSelections);
        }
        // inspections has six columns, no references to other tables and no indexes.
        final HashMap<String, TableInfo.Column> _columnsInspections = new HashMap<String, TableInfo.Column>(6);
        _columnsInspections.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspections.put("visit_date", new TableInfo.Column("visit_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspections.put("property_id", new TableInfo.Column("property_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspections.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspections.put("proposal_id", new TableInfo.Column("proposal_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspections.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspections = new TableInfo("inspections", _columnsInspections, _foreignKeysInspections, _indicesInspections);
        final TableInfo _existingInspections = TableInfo.read(db, "inspections");
        if (!_infoInspections.equals(_existingInspections)) {
          return new RoomOpenHelper.ValidationResult(false, "inspections(com.fensavik.tabletapp.data.local.entity.InspectionEntity).\n"
                  + " Expected:\n" + _infoInspections + "\n"
                  + " Found:\n" + _existingInspections);
        }
        // inspection_items has 54 columns. The nine leading text columns and extra_hours are
        // required, and every other column is nullable.
        final HashMap<String, TableInfo.Column> _columnsInspectionItems = new HashMap<String, TableInfo.Column>(54);
        _columnsInspectionItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("cid", new TableInfo.Column("cid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("zid", new TableInfo.Column("zid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("property_id", new TableInfo.Column("property_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("inspection_id", new TableInfo.Column("inspection_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("controller_id", new TableInfo.Column("controller_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("zone_id", new TableInfo.Column("zone_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("c_clean", new TableInfo.Column("c_clean", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("c_fix", new TableInfo.Column("c_fix", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_new", new TableInfo.Column("r_new", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_newm", new TableInfo.Column("r_newm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_spray4", new TableInfo.Column("r_spray4", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_spray6", new TableInfo.Column("r_spray6", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_spray12", new TableInfo.Column("r_spray12", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_shrub", new TableInfo.Column("r_shrub", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_rotor", new TableInfo.Column("r_rotor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_riser", new TableInfo.Column("r_riser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_cvalve", new TableInfo.Column("r_cvalve", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_lateral", new TableInfo.Column("r_lateral", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_main", new TableInfo.Column("r_main", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_valve1", new TableInfo.Column("r_valve1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_valve15", new TableInfo.Column("r_valve15", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_valve2", new TableInfo.Column("r_valve2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_decoder", new TableInfo.Column("r_decoder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_solenoid", new TableInfo.Column("r_solenoid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_wire", new TableInfo.Column("r_wire", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_sticker", new TableInfo.Column("r_sticker", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_sign", new TableInfo.Column("r_sign", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_jvalvebx", new TableInfo.Column("r_jvalvebx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_rvalvebx", new TableInfo.Column("r_rvalvebx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_jcv", new TableInfo.Column("r_jcv", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("r_rcv", new TableInfo.Column("r_rcv", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("e_raise", new TableInfo.Column("e_raise", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("e_lower", new TableInfo.Column("e_lower", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("e_move", new TableInfo.Column("e_move", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("e_add4", new TableInfo.Column("e_add4", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("e_add6", new TableInfo.Column("e_add6", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("e_add12", new TableInfo.Column("e_add12", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("e_addshrub", new TableInfo.Column("e_addshrub", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("e_addrotor", new TableInfo.Column("e_addrotor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("sp_description", new TableInfo.Column("sp_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("extra_hours", new TableInfo.Column("extra_hours", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("controller_number", new TableInfo.Column("controller_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("controller_name", new TableInfo.Column("controller_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("water_source", new TableInfo.Column("water_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("zone_name", new TableInfo.Column("zone_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("zone_type", new TableInfo.Column("zone_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("zone_time", new TableInfo.Column("zone_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("zone_number", new TableInfo.Column("zone_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("zone_ohms", new TableInfo.Column("zone_ohms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionItems.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionItems = new HashSet<TableInfo.ForeignKey>(1);
        // NO ACTION for both delete and update, matching the CREATE statement; changing only one
        // side breaks validation.
        _foreignKeysInspectionItems.add(new TableInfo.ForeignKey("inspections", "NO ACTION", "NO ACTION", Arrays.asList("inspection_id"), Arrays.asList("id")));
        // Three non-unique ascending indexes, on inspection_id, controller_id and zone_id.
        final HashSet<TableInfo.Index> _indicesInspectionItems = new HashSet<TableInfo.Index>(3);
        _indicesInspectionItems.add(new TableInfo.Index("index_inspection_items_inspection_id", false, Arrays.asList("inspection_id"), Arrays.asList("ASC")));
        _indicesInspectionItems.add(new TableInfo.Index("index_inspection_items_controller_id", false, Arrays.asList("controller_id"), Arrays.asList("ASC")));
        _indicesInspectionItems.add(new TableInfo.Index("index_inspection_items_zone_id", false, Arrays.asList("zone_id"), Arrays.asList("ASC")));
        final TableInfo _infoInspectionItems = new TableInfo("inspection_items", _columnsInspectionItems, _foreignKeysInspectionItems, _indicesInspectionItems);
        final TableInfo _existingInspectionItems = TableInfo.read(db, "inspection_items");
        if (!_infoInspectionItems.equals(_existingInspectionItems)) {
          return new RoomOpenHelper.ValidationResult(false, "inspection_items(com.fensavik.tabletapp.data.local.entity.InspectionItemEntity).\n"
                  + " Expected:\n" + _infoInspectionItems + "\n"
                  + " Found:\n" + _existingInspectionItems);
        }
        // manufacturers has a single column, which is the key, plus one unique index over it.
        final HashMap<String, TableInfo.Column> _columnsManufacturers = new HashMap<String, TableInfo.Column>(1);
        _columnsManufacturers.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManufacturers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManufacturers = new HashSet<TableInfo.Index>(1);
        // The true flag marks the index as unique. SQLite reports whether each existing index is
        // unique, so a non-unique index under this name fails the comparison.
        _indicesManufacturers.add(new TableInfo.Index("index_manufacturers_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoManufacturers = new TableInfo("manufacturers", _columnsManufacturers, _foreignKeysManufacturers, _indicesManufacturers);
        final TableInfo _existingManufacturers = TableInfo.read(db, "manufacturers");
        if (!_infoManufacturers.equals(_existingManufacturers)) {
          return new RoomOpenHelper.ValidationResult(false, "manufacturers(com.fensavik.tabletapp.data.local.entity.ManufacturerEntity).\n"
                  + " Expected:\n" + _infoManufacturers + "\n"
                  + " Found:\n" + _existingManufacturers);
        }
        // repair_items has id as its INTEGER key at position 1. AUTOINCREMENT is not part of the
        // compared layout.
        final HashMap<String, TableInfo.Column> _columnsRepairItems = new HashMap<String, TableInfo.Column>(6);
        _columnsRepairItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairItems.put("repair_id", new TableInfo.Column("repair_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairItems.put("property_id", new TableInfo.Column("property_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairItems.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairItems.put("qty", new TableInfo.Column("qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairItems.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepairItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRepairItems = new HashSet<TableInfo.Index>(1);
        // A unique index over three columns in this order. Column order is compared, so an index
        // on (property_id, repair_id, product_name) would not match.
        _indicesRepairItems.add(new TableInfo.Index("index_repair_items_repair_id_property_id_product_name", true, Arrays.asList("repair_id", "property_id", "product_name"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoRepairItems = new TableInfo("repair_items", _columnsRepairItems, _foreignKeysRepairItems, _indicesRepairItems);
        final TableInfo _existingRepairItems = TableInfo.read(db, "repair_items");
        if (!_infoRepairItems.equals(_existingRepairItems)) {
          return new RoomOpenHelper.ValidationResult(false, "repair_items(com.fensavik.tabletapp.data.local.entity.RepairItem).\n"
                  + " Expected:\n" + _infoRepairItems + "\n"
                  + " Found:\n" + _existingRepairItems);
        }
        // repair_details is keyed by repair_id rather than id. crew_hours is expected as REAL and
        // needs_sync as a required INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRepairDetails = new HashMap<String, TableInfo.Column>(12);
        _columnsRepairDetails.put("repair_id", new TableInfo.Column("repair_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairDetails.put("property_id", new TableInfo.Column("property_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairDetails.put("visit_date", new TableInfo.Column("visit_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairDetails.put("crew_notes", new TableInfo.Column("crew_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairDetails.put("num_irr", new TableInfo.Column("num_irr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairDetails.put("num_tech", new TableInfo.Column("num_tech", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairDetails.put("crew_hours", new TableInfo.Column("crew_hours", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairDetails.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairDetails.put("zones", new TableInfo.Column("zones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairDetails.put("ponum", new TableInfo.Column("ponum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairDetails.put("needs_sync", new TableInfo.Column("needs_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairDetails.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepairDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRepairDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRepairDetails = new TableInfo("repair_details", _columnsRepairDetails, _foreignKeysRepairDetails, _indicesRepairDetails);
        final TableInfo _existingRepairDetails = TableInfo.read(db, "repair_details");
        if (!_infoRepairDetails.equals(_existingRepairDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "repair_details(com.fensavik.tabletapp.data.local.entity.RepairDetails).\n"
                  + " Expected:\n" + _infoRepairDetails + "\n"
                  + " Found:\n" + _existingRepairDetails);
        }
        // repair_photos has an INTEGER id key, a NO ACTION reference to repair_details and no
        // indexes.
        final HashMap<String, TableInfo.Column> _columnsRepairPhotos = new HashMap<String, TableInfo.Column>(7);
        _columnsRepairPhotos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairPhotos.put("repair_id", new TableInfo.Column("repair_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairPhotos.put("property_id", new TableInfo.Column("property_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairPhotos.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairPhotos.put("file_type", new TableInfo.Column("file_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairPhotos.put("marked_for_delete", new TableInfo.Column("marked_for_delete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairPhotos.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepairPhotos = new HashSet<TableInfo.ForeignKey>(1);
        // The child column and the parent column are both named repair_id.
        _foreignKeysRepairPhotos.add(new TableInfo.ForeignKey("repair_details", "NO ACTION", "NO ACTION", Arrays.asList("repair_id"), Arrays.asList("repair_id")));
        final HashSet<TableInfo.Index> _indicesRepairPhotos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRepairPhotos = new TableInfo("repair_photos", _columnsRepairPhotos, _foreignKeysRepairPhotos, _indicesRepairPhotos);
        final TableInfo _existingRepairPhotos = TableInfo.read(db, "repair_photos");
        if (!_infoRepairPhotos.equals(_existingRepairPhotos)) {
          return new RoomOpenHelper.ValidationResult(false, "repair_photos(com.fensavik.tabletapp.data.local.entity.RepairPhoto).\n"
                  + " Expected:\n" + _infoRepairPhotos + "\n"
                  + " Found:\n" + _existingRepairPhotos);
        }
        // ins_products has a text key, an optional REAL unit_cost and an optional INTEGER min_per.
        final HashMap<String, TableInfo.Column> _columnsInsProducts = new HashMap<String, TableInfo.Column>(5);
        _columnsInsProducts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsProducts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsProducts.put("unit_cost", new TableInfo.Column("unit_cost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsProducts.put("min_per", new TableInfo.Column("min_per", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsProducts.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInsProducts = new TableInfo("ins_products", _columnsInsProducts, _foreignKeysInsProducts, _indicesInsProducts);
        final TableInfo _existingInsProducts = TableInfo.read(db, "ins_products");
        if (!_infoInsProducts.equals(_existingInsProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "ins_products(com.fensavik.tabletapp.data.local.entity.InspectionProductEntity).\n"
                  + " Expected:\n" + _infoInsProducts + "\n"
                  + " Found:\n" + _existingInsProducts);
        }
        // inspection_counts has property_id at key position 1 and 33 required integer counters, so
        // the capacity of 34 equals its column count.
        final HashMap<String, TableInfo.Column> _columnsInspectionCounts = new HashMap<String, TableInfo.Column>(34);
        _columnsInspectionCounts.put("property_id", new TableInfo.Column("property_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("c_clean", new TableInfo.Column("c_clean", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("c_fix", new TableInfo.Column("c_fix", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_new", new TableInfo.Column("r_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_newm", new TableInfo.Column("r_newm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_spray4", new TableInfo.Column("r_spray4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_spray6", new TableInfo.Column("r_spray6", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_spray12", new TableInfo.Column("r_spray12", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_shrub", new TableInfo.Column("r_shrub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_rotor", new TableInfo.Column("r_rotor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_riser", new TableInfo.Column("r_riser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_cvalve", new TableInfo.Column("r_cvalve", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_lateral", new TableInfo.Column("r_lateral", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_main", new TableInfo.Column("r_main", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_valve1", new TableInfo.Column("r_valve1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_valve15", new TableInfo.Column("r_valve15", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_valve2", new TableInfo.Column("r_valve2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_decoder", new TableInfo.Column("r_decoder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_solenoid", new TableInfo.Column("r_solenoid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_wire", new TableInfo.Column("r_wire", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_sticker", new TableInfo.Column("r_sticker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_sign", new TableInfo.Column("r_sign", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_jvalvebx", new TableInfo.Column("r_jvalvebx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_rvalvebx", new TableInfo.Column("r_rvalvebx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_jcv", new TableInfo.Column("r_jcv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("r_rcv", new TableInfo.Column("r_rcv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("e_raise", new TableInfo.Column("e_raise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("e_lower", new TableInfo.Column("e_lower", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("e_move", new TableInfo.Column("e_move", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("e_add4", new TableInfo.Column("e_add4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("e_add6", new TableInfo.Column("e_add6", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("e_add12", new TableInfo.Column("e_add12", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("e_addshrub", new TableInfo.Column("e_addshrub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionCounts.put("e_addrotor", new TableInfo.Column("e_addrotor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionCounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionCounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectionCounts = new TableInfo("inspection_counts", _columnsInspectionCounts, _foreignKeysInspectionCounts, _indicesInspectionCounts);
        final TableInfo _existingInspectionCounts = TableInfo.read(db, "inspection_counts");
        if (!_infoInspectionCounts.equals(_existingInspectionCounts)) {
          return new RoomOpenHelper.ValidationResult(false, "inspection_counts(com.fensavik.tabletapp.data.local.entity.InspectionCountEntity).\n"
                  + " Expected:\n" + _infoInspectionCounts + "\n"
                  + " Found:\n" + _existingInspectionCounts);
        }
        // irrigation_logs has 22 columns, no foreign keys and no indexes, and crew_hours is
        // expected as INTEGER here.
        final HashMap<String, TableInfo.Column> _columnsIrrigationLogs = new HashMap<String, TableInfo.Column>(22);
        _columnsIrrigationLogs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("inspection_id", new TableInfo.Column("inspection_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("job_name", new TableInfo.Column("job_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("job_number", new TableInfo.Column("job_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("site_notes", new TableInfo.Column("site_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("crew_notes", new TableInfo.Column("crew_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("zones", new TableInfo.Column("zones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("num_irr", new TableInfo.Column("num_irr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("num_tech", new TableInfo.Column("num_tech", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("crew_hours", new TableInfo.Column("crew_hours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("connected", new TableInfo.Column("connected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("connected_proposal_id", new TableInfo.Column("connected_proposal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("connected_job_number", new TableInfo.Column("connected_job_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("cancelled_connected_proposal_id", new TableInfo.Column("cancelled_connected_proposal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("cancelled_connected_job_number", new TableInfo.Column("cancelled_connected_job_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("property_id", new TableInfo.Column("property_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("proposal_id", new TableInfo.Column("proposal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("items_count", new TableInfo.Column("items_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("photos_count", new TableInfo.Column("photos_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogs.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIrrigationLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIrrigationLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIrrigationLogs = new TableInfo("irrigation_logs", _columnsIrrigationLogs, _foreignKeysIrrigationLogs, _indicesIrrigationLogs);
        final TableInfo _existingIrrigationLogs = TableInfo.read(db, "irrigation_logs");
        if (!_infoIrrigationLogs.equals(_existingIrrigationLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "irrigation_logs(com.fensavik.tabletapp.data.local.entity.IrrigationLogEntity).\n"
                  + " Expected:\n" + _infoIrrigationLogs + "\n"
                  + " Found:\n" + _existingIrrigationLogs);
        }
        // irrigation_log_items has one cascading reference to irrigation_logs and one unique
        // two-column index.
        final HashMap<String, TableInfo.Column> _columnsIrrigationLogItems = new HashMap<String, TableInfo.Column>(7);
        _columnsIrrigationLogItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogItems.put("irrigation_log_id", new TableInfo.Column("irrigation_log_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogItems.put("property_id", new TableInfo.Column("property_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogItems.put("proposal_id", new TableInfo.Column("proposal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogItems.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogItems.put("qty", new TableInfo.Column("qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogItems.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIrrigationLogItems = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysIrrigationLogItems.add(new TableInfo.ForeignKey("irrigation_logs", "CASCADE", "NO ACTION", Arrays.asList("irrigation_log_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesIrrigationLogItems = new HashSet<TableInfo.Index>(1);
        _indicesIrrigationLogItems.add(new TableInfo.Index("index_irrigation_log_items_irrigation_log_id_product_name", true, Arrays.asList("irrigation_log_id", "product_name"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoIrrigationLogItems = new TableInfo("irrigation_log_items", _columnsIrrigationLogItems, _foreignKeysIrrigationLogItems, _indicesIrrigationLogItems);
        final TableInfo _existingIrrigationLogItems = TableInfo.read(db, "irrigation_log_items");
        if (!_infoIrrigationLogItems.equals(_existingIrrigationLogItems)) {
          return new RoomOpenHelper.ValidationResult(false, "irrigation_log_items(com.fensavik.tabletapp.data.local.entity.IrrigationLogItemEntity).\n"
                  + " Expected:\n" + _infoIrrigationLogItems + "\n"
                  + " Found:\n" + _existingIrrigationLogItems);
        }
        // irrigation_log_photos has a text key, a cascading reference to irrigation_logs and one
        // non-unique index on that same column.
        final HashMap<String, TableInfo.Column> _columnsIrrigationLogPhotos = new HashMap<String, TableInfo.Column>(7);
        _columnsIrrigationLogPhotos.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogPhotos.put("irrigation_log_id", new TableInfo.Column("irrigation_log_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogPhotos.put("property_id", new TableInfo.Column("property_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogPhotos.put("proposal_id", new TableInfo.Column("proposal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogPhotos.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogPhotos.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationLogPhotos.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIrrigationLogPhotos = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysIrrigationLogPhotos.add(new TableInfo.ForeignKey("irrigation_logs", "CASCADE", "NO ACTION", Arrays.asList("irrigation_log_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesIrrigationLogPhotos = new HashSet<TableInfo.Index>(1);
        _indicesIrrigationLogPhotos.add(new TableInfo.Index("index_irrigation_log_photos_irrigation_log_id", false, Arrays.asList("irrigation_log_id"), Arrays.asList("ASC")));
        final TableInfo _infoIrrigationLogPhotos = new TableInfo("irrigation_log_photos", _columnsIrrigationLogPhotos, _foreignKeysIrrigationLogPhotos, _indicesIrrigationLogPhotos);
        final TableInfo _existingIrrigationLogPhotos = TableInfo.read(db, "irrigation_log_photos");
        if (!_infoIrrigationLogPhotos.equals(_existingIrrigationLogPhotos)) {
          return new RoomOpenHelper.ValidationResult(false, "irrigation_log_photos(com.fensavik.tabletapp.data.local.entity.IrrigationLogPhotoEntity).\n"
                  + " Expected:\n" + _infoIrrigationLogPhotos + "\n"
                  + " Found:\n" + _existingIrrigationLogPhotos);
        }
        // inspection_notes has 11 columns, a cascading reference to inspections and two non-unique
        // indexes.
        final HashMap<String, TableInfo.Column> _columnsInspectionNotes = new HashMap<String, TableInfo.Column>(11);
        _columnsInspectionNotes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionNotes.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionNotes.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionNotes.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionNotes.put("property_id", new TableInfo.Column("property_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionNotes.put("inspection_id", new TableInfo.Column("inspection_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionNotes.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionNotes.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionNotes.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionNotes.put("marked_for_delete", new TableInfo.Column("marked_for_delete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionNotes.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionNotes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysInspectionNotes.add(new TableInfo.ForeignKey("inspections", "CASCADE", "NO ACTION", Arrays.asList("inspection_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesInspectionNotes = new HashSet<TableInfo.Index>(2);
        _indicesInspectionNotes.add(new TableInfo.Index("index_inspection_notes_inspection_id", false, Arrays.asList("inspection_id"), Arrays.asList("ASC")));
        _indicesInspectionNotes.add(new TableInfo.Index("index_inspection_notes_property_id", false, Arrays.asList("property_id"), Arrays.asList("ASC")));
        final TableInfo _infoInspectionNotes = new TableInfo("inspection_notes", _columnsInspectionNotes, _foreignKeysInspectionNotes, _indicesInspectionNotes);
        final TableInfo _existingInspectionNotes = TableInfo.read(db, "inspection_notes");
        if (!_infoInspectionNotes.equals(_existingInspectionNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "inspection_notes(com.fensavik.tabletapp.data.local.entity.InspectionNoteEntity).\n"
                  + " Expected:\n" + _infoInspectionNotes + "\n"
                  + " Found:\n" + _existingInspectionNotes);
        }
        // sitemap has ten columns, with created checked as a required INTEGER, and it has no
        // foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsSitemap = new HashMap<String, TableInfo.Column>(10);
        _columnsSitemap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitemap.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitemap.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitemap.put("created_by", new TableInfo.Column("created_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitemap.put("property_id", new TableInfo.Column("property_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitemap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitemap.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitemap.put("file_type", new TableInfo.Column("file_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitemap.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitemap.put("markedDeleted", new TableInfo.Column("markedDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSitemap = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSitemap = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSitemap = new TableInfo("sitemap", _columnsSitemap, _foreignKeysSitemap, _indicesSitemap);
        final TableInfo _existingSitemap = TableInfo.read(db, "sitemap");
        if (!_infoSitemap.equals(_existingSitemap)) {
          return new RoomOpenHelper.ValidationResult(false, "sitemap(com.fensavik.tabletapp.data.local.entity.SiteMapEntity).\n"
                  + " Expected:\n" + _infoSitemap + "\n"
                  + " Found:\n" + _existingSitemap);
        }
        // Reached only when all 21 tables matched; a success result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8e707c218c6aff83f1af2f580247b08c", "87c57ac3329cc9eb6d2c12a4026748e9");
    // Builds the helper configuration from the Room configuration's context and file name. A null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder chooses the SQLite implementation, and it invokes the callback
    // built above on create, upgrade and open.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose changes observers can watch. No table is full-text and there are no
  // views, so both maps stay empty. A table left out of this list could still be queried, but
  // observers could not be registered for it.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "clocks","contacts","products","properties","users","zones","ui_fields","inspection_selections","inspections","inspection_items","manufacturers","repair_items","repair_details","repair_photos","ins_products","inspection_counts","irrigation_logs","irrigation_log_items","irrigation_log_photos","inspection_notes","sitemap");
  }

  // Empties every entity table in one transaction and then compacts the file. assertNotMainThread
  // throws on the main thread, before any table is touched, unless main-thread queries were
  // allowed.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through the base class keeps Room's transaction bookkeeping and
      // change tracking in step with these raw statements.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `clocks`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `products`");
      // With foreign keys on, deleting properties also removes any remaining contacts and zones,
      // though clocks has already been emptied above; the cascades run immediately even while
      // checks are deferred.
      _db.execSQL("DELETE FROM `properties`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `zones`");
      _db.execSQL("DELETE FROM `ui_fields`");
      _db.execSQL("DELETE FROM `inspection_selections`");
      _db.execSQL("DELETE FROM `inspection_items`");
      _db.execSQL("DELETE FROM `inspections`");
      _db.execSQL("DELETE FROM `manufacturers`");
      _db.execSQL("DELETE FROM `repair_items`");
      _db.execSQL("DELETE FROM `repair_photos`");
      _db.execSQL("DELETE FROM `repair_details`");
      _db.execSQL("DELETE FROM `ins_products`");
      _db.execSQL("DELETE FROM `inspection_counts`");
      // Deleting irrigation_logs also cascades to irrigation_log_items and irrigation_log_photos,
      // so the two DELETE statements after it find little or nothing left.
      _db.execSQL("DELETE FROM `irrigation_logs`");
      _db.execSQL("DELETE FROM `irrigation_log_items`");
      _db.execSQL("DELETE FROM `irrigation_log_photos`");
      _db.execSQL("DELETE FROM `inspection_notes`");
      _db.execSQL("DELETE FROM `sitemap`");
      // Skipped if any DELETE throws, in which case endTransaction rolls every table back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the checkpoint and the VACUUM below also run
      // after a rollback.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the changed pages reach the main file. The
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when this call was nested in an outer
      // transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation says it needs, so Room can
  // check, when the database is built, that the builder supplied every one.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ClockDao.class, ClockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PropertyDao.class, PropertyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZoneDao.class, ZoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UIFieldDao.class, UIFieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InspectionSelectionDao.class, InspectionSelectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InspectionDao.class, InspectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InspectionItemDao.class, InspectionItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ManufacturerDao.class, ManufacturerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RepairItemDao.class, RepairItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RepairDetailsDao.class, RepairDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RepairPhotoDao.class, RepairPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InspectionProductDao.class, InspectionProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InspectionCountDao.class, InspectionCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IrrigationLogDao.class, IrrigationLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IrrigationLogItemDao.class, IrrigationLogItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IrrigationLogPhotoDao.class, IrrigationLogPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InspectionNoteDao.class, InspectionNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SiteMapDao.class, SiteMapDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the returned set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so Room receives no automatic migrations from this class, whatever spec
  // map it passes in.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Creates the clock DAO lazily with double-checked locking. The common path is one volatile read
  // with no lock, and the lock is taken only until the first instance exists.
  @Override
  public ClockDao clockDao() {
    // The fast path after the first call: because the field is volatile, a non-null value here
    // refers to a fully constructed DAO.
    if (_clockDao != null) {
      return _clockDao;
    } else {
      // Locking on the database instance means first-time creation in all 21 getters shares one
      // monitor, so two getters never build at the same moment.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and taking the lock; without this check two instances could be built.
        if(_clockDao == null) {
          _clockDao = new ClockDao_Impl(this);
        }
        // Returned while still holding the lock, so the caller gets the same instance that every
        // later call sees.
        return _clockDao;
      }
    }
  }

  // Same double-checked pattern as clockDao. The contacts DAO is built once with this database and
  // reused for the life of this instance.
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // Returns the single product DAO, creating it under the database lock on first use. Later calls
  // skip the lock entirely.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Gets the property DAO using the same lazy, lock-guarded creation. The DAO receives this
  // database in its constructor.
  @Override
  public PropertyDao propertyDao() {
    if (_propertyDao != null) {
      return _propertyDao;
    } else {
      synchronized(this) {
        if(_propertyDao == null) {
          _propertyDao = new PropertyDao_Impl(this);
        }
        return _propertyDao;
      }
    }
  }

  // Gets the user DAO. The first caller pays for construction under the lock, and every other
  // caller reads the cached field.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Gets the zone DAO through the same two-step check. Concurrent first calls end with one shared
  // instance.
  @Override
  public ZoneDao zoneDao() {
    if (_zoneDao != null) {
      return _zoneDao;
    } else {
      synchronized(this) {
        if(_zoneDao == null) {
          _zoneDao = new ZoneDao_Impl(this);
        }
        return _zoneDao;
      }
    }
  }

  // The field is spelled _uIFieldDao while the getter is uiFieldDao; both refer to the one
  // UIFieldDao_Impl built here.
  @Override
  public UIFieldDao uiFieldDao() {
    if (_uIFieldDao != null) {
      return _uIFieldDao;
    } else {
      synchronized(this) {
        if(_uIFieldDao == null) {
          _uIFieldDao = new UIFieldDao_Impl(this);
        }
        return _uIFieldDao;
      }
    }
  }

  // Gets the inspection selection DAO. Creation is guarded by the shared database monitor, and
  // later reads go through the volatile field only.
  @Override
  public InspectionSelectionDao inspectionSelectionDao() {
    if (_inspectionSelectionDao != null) {
      return _inspectionSelectionDao;
    } else {
      synchronized(this) {
        if(_inspectionSelectionDao == null) {
          _inspectionSelectionDao = new InspectionSelectionDao_Impl(this);
        }
        return _inspectionSelectionDao;
      }
    }
  }

  // Gets the inspection DAO using the same lazy, single-instance pattern as the other getters.
  @Override
  public InspectionDao inspectionDao() {
    if (_inspectionDao != null) {
      return _inspectionDao;
    } else {
      synchronized(this) {
        if(_inspectionDao == null) {
          _inspectionDao = new InspectionDao_Impl(this);
        }
        return _inspectionDao;
      }
    }
  }

  // Gets the inspection item DAO. It is built once, on the first call, and never replaced
  // afterwards.
  @Override
  public InspectionItemDao inspectionItemDao() {
    if (_inspectionItemDao != null) {
      return _inspectionItemDao;
    } else {
      synchronized(this) {
        if(_inspectionItemDao == null) {
          _inspectionItemDao = new InspectionItemDao_Impl(this);
        }
        return _inspectionItemDao;
      }
    }
  }

  // Gets the manufacturer DAO, created under the lock on the first call only.
  @Override
  public ManufacturerDao manufacturerDao() {
    if (_manufacturerDao != null) {
      return _manufacturerDao;
    } else {
      synchronized(this) {
        if(_manufacturerDao == null) {
          _manufacturerDao = new ManufacturerDao_Impl(this);
        }
        return _manufacturerDao;
      }
    }
  }

  // Gets the repair item DAO. The null check is repeated inside the lock so that racing first
  // calls share one instance.
  @Override
  public RepairItemDao repairItemDao() {
    if (_repairItemDao != null) {
      return _repairItemDao;
    } else {
      synchronized(this) {
        if(_repairItemDao == null) {
          _repairItemDao = new RepairItemDao_Impl(this);
        }
        return _repairItemDao;
      }
    }
  }

  // Gets the repair details DAO, lazily built with this database and cached in its volatile field.
  @Override
  public RepairDetailsDao repairDetailsDao() {
    if (_repairDetailsDao != null) {
      return _repairDetailsDao;
    } else {
      synchronized(this) {
        if(_repairDetailsDao == null) {
          _repairDetailsDao = new RepairDetailsDao_Impl(this);
        }
        return _repairDetailsDao;
      }
    }
  }

  // Gets the repair photo DAO, using the same double-checked creation as the other getters.
  @Override
  public RepairPhotoDao repairPhotoDao() {
    if (_repairPhotoDao != null) {
      return _repairPhotoDao;
    } else {
      synchronized(this) {
        if(_repairPhotoDao == null) {
          _repairPhotoDao = new RepairPhotoDao_Impl(this);
        }
        return _repairPhotoDao;
      }
    }
  }

  // Gets the inspection product DAO. Construction happens at most once per database instance.
  @Override
  public InspectionProductDao inspectionProductDao() {
    if (_inspectionProductDao != null) {
      return _inspectionProductDao;
    } else {
      synchronized(this) {
        if(_inspectionProductDao == null) {
          _inspectionProductDao = new InspectionProductDao_Impl(this);
        }
        return _inspectionProductDao;
      }
    }
  }

  // Gets the inspection count DAO, with lock-guarded creation on the first call and lock-free
  // reads after that.
  @Override
  public InspectionCountDao inspectionCountDao() {
    if (_inspectionCountDao != null) {
      return _inspectionCountDao;
    } else {
      synchronized(this) {
        if(_inspectionCountDao == null) {
          _inspectionCountDao = new InspectionCountDao_Impl(this);
        }
        return _inspectionCountDao;
      }
    }
  }

  // Gets the irrigation log DAO, built once with this database and then returned from the cached
  // field.
  @Override
  public IrrigationLogDao irrigationLogDao() {
    if (_irrigationLogDao != null) {
      return _irrigationLogDao;
    } else {
      synchronized(this) {
        if(_irrigationLogDao == null) {
          _irrigationLogDao = new IrrigationLogDao_Impl(this);
        }
        return _irrigationLogDao;
      }
    }
  }

  // Gets the irrigation log item DAO through the same lazy, single-instance pattern.
  @Override
  public IrrigationLogItemDao irrigationLogItemDao() {
    if (_irrigationLogItemDao != null) {
      return _irrigationLogItemDao;
    } else {
      synchronized(this) {
        if(_irrigationLogItemDao == null) {
          _irrigationLogItemDao = new IrrigationLogItemDao_Impl(this);
        }
        return _irrigationLogItemDao;
      }
    }
  }

  // Gets the irrigation log photo DAO, created under the database monitor only while the field is
  // still null.
  @Override
  public IrrigationLogPhotoDao irrigationLogPhotoDao() {
    if (_irrigationLogPhotoDao != null) {
      return _irrigationLogPhotoDao;
    } else {
      synchronized(this) {
        if(_irrigationLogPhotoDao == null) {
          _irrigationLogPhotoDao = new IrrigationLogPhotoDao_Impl(this);
        }
        return _irrigationLogPhotoDao;
      }
    }
  }

  // Gets the inspection note DAO. The second null check under the lock stops a duplicate instance
  // when calls race.
  @Override
  public InspectionNoteDao inspectionNoteDao() {
    if (_inspectionNoteDao != null) {
      return _inspectionNoteDao;
    } else {
      synchronized(this) {
        if(_inspectionNoteDao == null) {
          _inspectionNoteDao = new InspectionNoteDao_Impl(this);
        }
        return _inspectionNoteDao;
      }
    }
  }

  // Gets the site map DAO, the last of the 21 cached DAOs, using the same double-checked pattern.
  @Override
  public SiteMapDao siteMapDao() {
    if (_siteMapDao != null) {
      return _siteMapDao;
    } else {
      synchronized(this) {
        if(_siteMapDao == null) {
          _siteMapDao = new SiteMapDao_Impl(this);
        }
        return _siteMapDao;
      }
    }
  }
}
