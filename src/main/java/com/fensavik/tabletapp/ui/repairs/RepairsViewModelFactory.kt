/*
 * Builds RepairsViewModel instances for a ViewModelProvider, handing each one the four DAOs, the
 * PrefsManager and the Context given to this factory's constructor. Any other requested class is
 * rejected with an exception.
 */
package com.fensavik.tabletapp.ui.repairs

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.dao.ProductDao
import com.fensavik.tabletapp.data.local.dao.RepairDetailsDao
import com.fensavik.tabletapp.data.local.dao.RepairItemDao
import com.fensavik.tabletapp.data.local.dao.RepairPhotoDao

/**
 * Factory for creating RepairsViewModel
 */
class RepairsViewModelFactory(
    private val productDao: ProductDao,
    private val repairDetailsDao: RepairDetailsDao,
    private val repairItemDao: RepairItemDao,
    private val repairPhotoDao: RepairPhotoDao,
    private val prefsManager: PrefsManager,
    private val context: Context
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts RepairsViewModel or any supertype of it as modelClass, so the
        // unchecked cast of the new RepairsViewModel to T holds.
        if (modelClass.isAssignableFrom(RepairsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RepairsViewModel(
                productDao,
                repairDetailsDao,
                repairItemDao,
                repairPhotoDao,
                prefsManager,
                context
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
