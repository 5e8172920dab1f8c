/*
 * Room database over the single SQLite file app_database, handing out one generated DAO for each
 * group of tables. Callers reach it through getDatabase, which builds it on first use and returns
 * that cached object afterwards, so DAOs obtained through it share one database.
 */
package com.fensavik.tabletapp.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fensavik.tabletapp.data.local.dao.ClockDao
import com.fensavik.tabletapp.data.local.dao.ContactDao
import com.fensavik.tabletapp.data.local.dao.InspectionCountDao
import com.fensavik.tabletapp.data.local.dao.InspectionDao
import com.fensavik.tabletapp.data.local.dao.InspectionItemDao
import com.fensavik.tabletapp.data.local.dao.InspectionNoteDao
import com.fensavik.tabletapp.data.local.dao.InspectionProductDao
import com.fensavik.tabletapp.data.local.dao.InspectionSelectionDao
import com.fensavik.tabletapp.data.local.dao.IrrigationLogDao
import com.fensavik.tabletapp.data.local.dao.IrrigationLogItemDao
import com.fensavik.tabletapp.data.local.dao.IrrigationLogPhotoDao
import com.fensavik.tabletapp.data.local.dao.ManufacturerDao
import com.fensavik.tabletapp.data.local.dao.ProductDao
import com.fensavik.tabletapp.data.local.dao.PropertyDao
import com.fensavik.tabletapp.data.local.dao.RepairDetailsDao
import com.fensavik.tabletapp.data.local.dao.RepairItemDao
import com.fensavik.tabletapp.data.local.dao.RepairPhotoDao
import com.fensavik.tabletapp.data.local.dao.SiteMapDao
import com.fensavik.tabletapp.data.local.dao.UIFieldDao
import com.fensavik.tabletapp.data.local.dao.UserDao
import com.fensavik.tabletapp.data.local.dao.ZoneDao
import com.fensavik.tabletapp.data.local.entity.*

@Database(entities = [PropertyEntity::class, ClockEntity::class, ContactEntity::class,
    InspectionEntity::class, ZoneEntity::class,
    InspectionItemEntity::class, ProductEntity::class, UserEntity::class,
    ManufacturerEntity::class, UIFieldEntity::class,
    RepairItem::class, RepairDetails::class, RepairPhoto::class,
    InspectionNoteEntity::class, InspectionSelectionEntity::class,
    InspectionProductEntity::class, IrrigationLogEntity::class, IrrigationLogItemEntity::class,
    IrrigationLogPhotoEntity::class,  SiteMapEntity::class, InspectionCountEntity::class],
    version = 13, exportSchema = false)
/**
 * Room database holding every local table. Its version is 13 and no schema is exported, so any
 * entity change relies on the destructive fallback below.
 */
abstract class AppDatabase : RoomDatabase() {
    // Room generates each getter's body at build time. A new DAO can only be reached from this
    // database once its abstract getter is declared here.
    abstract fun propertyDao(): PropertyDao
    abstract fun clockDao(): ClockDao
    abstract fun contactDao(): ContactDao
    abstract fun inspectionDao(): InspectionDao
    abstract fun zoneDao(): ZoneDao
    abstract fun inspectionItemDao(): InspectionItemDao
    abstract fun productDao(): ProductDao
    abstract fun userDao(): UserDao
    abstract fun manufacturerDao(): ManufacturerDao
    abstract fun uiFieldDao(): UIFieldDao
    abstract fun repairItemDao(): RepairItemDao
    abstract fun repairPhotoDao(): RepairPhotoDao
    abstract fun repairDetailsDao(): RepairDetailsDao
    abstract fun inspectionNoteDao(): InspectionNoteDao
    abstract fun inspectionSelectionDao(): InspectionSelectionDao
    abstract fun inspectionProductDao(): InspectionProductDao
    abstract fun irrigationLogDao(): IrrigationLogDao
    abstract fun irrigationLogItemDao(): IrrigationLogItemDao
    abstract fun irrigationLogPhotoDao(): IrrigationLogPhotoDao
    abstract fun siteMapDao(): SiteMapDao
    abstract fun inspectionCountDao(): InspectionCountDao

    companion object {
        @Volatile private var INSTANCE: AppDatabase? = null

        /**
         * Any Context may be passed, because only its applicationContext is handed to the builder
         * and held by the singleton, never an Activity.
         */
        fun getDatabase(context: Context): AppDatabase {
            // The builder runs inside the lock, and INSTANCE is re-checked there, so threads
            // that both saw null still share the single database built first.
            return INSTANCE ?: synchronized(this) {
                // fallbackToDestructiveMigration drops and recreates every table when an older
                // stored version has no migration path to 13. Rows whose lastUpdate is still set,
                // meaning edits not yet pushed, are lost in that case. TRUNCATE journal mode keeps
                // a rollback journal that is truncated after each commit, instead of the
                // write-ahead log Room picks by default on most devices.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "app_database"
                )
                    .fallbackToDestructiveMigration()
                    .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                    .build()
                // Stored before returning, so every later call, locked or not, gets this object.
                INSTANCE = instance
                instance
            }
        }
    }
}
