package com.fensavik.tabletapp.ui.site

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.local.entity.PropertyEntity
import com.fensavik.tabletapp.data.local.entity.SiteMapEntity
import com.fensavik.tabletapp.data.remote.HttpClientProvider
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

/**
 * ViewModel for managing site maps associated with properties
 */
class SiteMapViewModel(application: Application) : AndroidViewModel(application) {
    private val database = AppDatabase.getDatabase(application.applicationContext)
    private val httpClient: OkHttpClient = HttpClientProvider.getInstance(application.applicationContext).client
    
    // Current property being viewed
    private val _selectedProperty = MutableLiveData<PropertyEntity?>()
    val selectedProperty: LiveData<PropertyEntity?> = _selectedProperty
    
    // Site maps for the currently selected property
    private val _siteMaps = MutableStateFlow<List<SiteMapEntity>>(emptyList())
    val siteMaps: StateFlow<List<SiteMapEntity>> = _siteMaps
    
    // Currently selected site map
    private val _selectedSiteMap = MutableLiveData<SiteMapEntity?>()
    val selectedSiteMap: LiveData<SiteMapEntity?> = _selectedSiteMap
    
    // Loading state
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    
    // Error state
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage
    
    // The one collector of the stored maps; each load replaces it, so only the last property's maps answer
    private var siteMapsJob: Job? = null
    
    /**
     * Select a property to view its site maps
     */
    fun selectProperty(propertyId: String) {
        viewModelScope.launch {
            try {
                val property = database.propertyDao().getPropertyById(propertyId)
                _selectedProperty.postValue(property)
                
                if (property != null) {
                    loadSiteMapsFromDatabase(property.id)
                    // The database load runs first so stored maps can show before the network
                    // result arrives.
                    fetchSiteMaps(property.id)
                }
            } catch (e: Exception) {
                Log.e("SiteMapViewModel", "Error selecting property: ${e.message}", e)
                _errorMessage.postValue("Failed to select property: ${e.message}")
            }
        }
    }
    
    /**
     * Load site maps from local database for a property
     */
    private fun loadSiteMapsFromDatabase(propertyId: String) = viewModelScope.launch {
        try {
            // The flow stays open, so it is collected in its own coroutine and the caller goes on.
            database.siteMapDao().getSiteMapsForProperty(propertyId).collect { maps ->
                _siteMaps.value = maps
                
                // Clear the selection if the previously selected site map is no longer in the list,
                // unless it is stored marked for deletion: it stays, with its Undelete, until another is chosen
                if (_selectedSiteMap.value != null && maps.none { it.id == _selectedSiteMap.value?.id } &&
                    database.siteMapDao().getSiteMapById(_selectedSiteMap.value!!.id)
                        ?.let { it.markedDeleted > 0 && it.property_id == propertyId } != true) {
                    _selectedSiteMap.value = null
                }
                // Select the first site map if none is selected
                if (_selectedSiteMap.value == null && maps.isNotEmpty()) {
                    _selectedSiteMap.postValue(maps[0])
                }
            }
        } catch (e: Exception) {
            if (e !is CancellationException) Log.e("SiteMapViewModel", "Error loading site maps from database: ${e.message}", e)
        }
    }.also { siteMapsJob?.cancel(); siteMapsJob = it }
    
    /**
     * Fetch site maps from the server for a property
     */
    fun fetchSiteMaps(propertyId: String) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            _errorMessage.postValue(null)
            try {
                // propertyId is placed into the query string as given, with no encoding.
                val endpoint = "${PrefsManager.getInstance(getApplication()).getBaseUrl()}/acquiresitemap?property_id=${propertyId}"
                
                val request = Request.Builder()
                    .url(endpoint)
                    .header("Accept", "application/json")
                    .build()
                
                // The blocking execute call and the body read run on the IO dispatcher; the body is
                // parsed back on the launching dispatcher.
                val (response, responseBody) = withContext(Dispatchers.IO) {
                    httpClient.newCall(request).execute().let { it to it.body?.string() }
                }
                
                if (response.isSuccessful) {
                    // An empty or blank success body leaves the stored maps untouched instead of
                    // clearing them.
                    if (!responseBody.isNullOrBlank()) {
                        val siteMaps = parseSiteMapResponse(responseBody, propertyId)
                        // Maps the server no longer returns are not removed by this insert; only
                        // returned ids are written.
                        database.siteMapDao().insertSiteMaps(siteMaps)
                        
                        // Update the UI with the new site maps, unless another property is now selected
                        if ((_selectedProperty.value?.id ?: propertyId) == propertyId) {
                            loadSiteMapsFromDatabase(propertyId)
                        }
                    }
                } else {
                    _errorMessage.postValue("Failed to fetch site maps: ${response.code}")
                }
            } catch (e: Exception) {
                Log.e("SiteMapViewModel", "Error fetching site maps: ${e.message}", e)
                _errorMessage.postValue("Failed to fetch site maps: ${e.message}")
            } finally {
                _isLoading.postValue(false)
            }
        }
    }
    
    /**
     * Parse the site map response from the server
     */
    private fun parseSiteMapResponse(responseBody: String, propertyId: String): List<SiteMapEntity> {
        // Any missing required field or bad JSON rethrows, so one malformed entry drops the whole
        // response and is reported by the caller's catch.
        try {
            val siteMaps = mutableListOf<SiteMapEntity>()
            val jsonArray = JSONArray(responseBody)
            
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                
                val id = jsonObject.getString("id")
                val name = jsonObject.getString("name")
                val filePath = jsonObject.getString("file_path")
                // Optional fields fall back to defaults; a missing created time becomes the parse
                // time, so it differs between fetches.
                val fileType = jsonObject.optString("file_type", "jpg")
                val company = jsonObject.optString("company", "")
                val created = jsonObject.optLong("created", System.currentTimeMillis())
                val createdBy = jsonObject.optString("created_by", "")
                
                siteMaps.add(
                    SiteMapEntity(
                        id = id,
                        company = company,
                        created = created,
                        created_by = createdBy,
                        property_id = propertyId,
                        name = name,
                        file_path = filePath,
                        file_type = fileType
                    )
                )
            }
            
            return siteMaps
        } catch (e: Exception) {
            Log.e("SiteMapViewModel", "Error parsing site map response: ${e.message}", e)
            throw e
        }
    }
    
    /**
     * Select a specific site map to display
     */
    fun selectSiteMap(siteMap: SiteMapEntity) {
        _selectedSiteMap.postValue(siteMap)
    }
    
    /**
     * Create a new site map with the given image
     */
    fun createSiteMap(name: String, imageUri: Uri) {
        viewModelScope.launch {
            try {
                // value is read directly, so a property posted by selectProperty but not yet
                // delivered on the main thread is not seen, and the call quietly does nothing.
                val property = _selectedProperty.value ?: return@launch
                val siteMapId = UUID.randomUUID().toString()
                
                Log.d("SiteMapViewModel", "Creating site map from URI: $imageUri")
                
                // Get file path and extension
                val fileExtension = getFileExtension(imageUri)
                
                // Create the site_maps directory if it doesn't exist
                val siteMapDir = File(getApplication<Application>().getExternalFilesDir("site_maps"), "")
                if (!siteMapDir.exists()) {
                    siteMapDir.mkdirs()
                }
                
                // The random UUID in the name keeps each created map in its own file, so a new map
                // never overwrites an older image.
                val fileName = "sitemap_$siteMapId.$fileExtension"
                val targetFile = File(siteMapDir, fileName)
                val targetFilePath = targetFile.absolutePath
                
                Log.d("SiteMapViewModel", "Target file path: $targetFilePath")
                
                // Approach 1: Use content resolver to copy
                val contentResolver = getApplication<Application>().contentResolver
                var success = false
                
                try {
                    // A null stream from openInputStream skips the block and leaves success false,
                    // which the check below turns into an error.
                    contentResolver.openInputStream(imageUri)?.use { input ->
                        FileOutputStream(targetFile).use { output ->
                            Log.d("SiteMapViewModel", "Copying from input stream to target file")
                            val bytesCopied = input.copyTo(output)
                            Log.d("SiteMapViewModel", "Copied $bytesCopied bytes")
                            // A zero-byte copy counts as failure, so empty images are rejected.
                            success = bytesCopied > 0
                        }
                    }
                } catch (e: Exception) {
                    Log.e("SiteMapViewModel", "Error with content resolver approach: ${e.message}", e)
                    
                    // Approach 2: If it's a file URI, try direct file copy
                    if (imageUri.scheme == "file" || imageUri.toString().startsWith("file:")) {
                        try {
                            val sourceFile = File(imageUri.path ?: throw Exception("Null path in URI"))
                            Log.d("SiteMapViewModel", "Falling back to direct file copy from: ${sourceFile.absolutePath}")
                            
                            if (sourceFile.exists() && sourceFile.canRead()) {
                                sourceFile.copyTo(targetFile, overwrite = true)
                                success = targetFile.exists() && targetFile.length() > 0
                                Log.d("SiteMapViewModel", "Direct file copy result: $success, size: ${targetFile.length()}")
                            } else {
                                Log.e("SiteMapViewModel", "Source file doesn't exist or can't be read: ${sourceFile.absolutePath}")
                            }
                        } catch (e2: Exception) {
                            Log.e("SiteMapViewModel", "Error with direct file copy: ${e2.message}", e2)
                            throw e2 // Re-throw to be caught by outer catch
                        }
                    } else {
                        throw e // Re-throw original error
                    }
                }
                
                // Final guard for every path: the copy flag must be set and the file must exist
                // with a nonzero length before anything is stored.
                if (!success || !targetFile.exists() || targetFile.length() == 0L) {
                    throw Exception("Failed to copy image file or resulting file is empty")
                }
                
                // Create the site map entity
                val siteMapEntity = SiteMapEntity(
                    id = siteMapId,
                    company = _selectedProperty.value?.name ?: "",
                    property_id = property.id,
                    name = name,
                    file_path = targetFilePath,
                    file_type = fileExtension,
                    lastUpdate = System.currentTimeMillis()
                )
                
                // Save to database
                database.siteMapDao().insertSiteMap(siteMapEntity)
                
                // Update the UI
                _selectedSiteMap.postValue(siteMapEntity)
                
            } catch (e: Exception) {
                Log.e("SiteMapViewModel", "Error creating site map: ${e.message}", e)
                _errorMessage.postValue("Failed to create site map: ${e.message}")
            }
        }
    }
    
    /**
     * Delete a site map
     */
    fun deleteSiteMap(siteMap: SiteMapEntity) {
        viewModelScope.launch {
            try {
                // Delete the file
                val file = File(siteMap.file_path)
                if (file.exists()) {
                    file.delete()
                }
                
                // Remove from database
                database.siteMapDao().deleteSiteMap(siteMap.id)
                
                // Update UI if this was the selected site map
                if (_selectedSiteMap.value?.id == siteMap.id) {
                    _selectedSiteMap.postValue(null)
                }
                
            } catch (e: Exception) {
                Log.e("SiteMapViewModel", "Error deleting site map: ${e.message}", e)
                _errorMessage.postValue("Failed to delete site map: ${e.message}")
            }
        }
    }
    
    /**
     * Mark a site map for deletion
     */
    fun markSiteMapForDeletion(siteMap: SiteMapEntity) {
        viewModelScope.launch {
            try {
                // Marking is a soft delete: the row is rewritten through insertSiteMap with a new
                // lastUpdate, and the file is kept.
                val updatedSiteMap = siteMap.copy(
                    markedDeleted = 1,
                    lastUpdate = System.currentTimeMillis()
                )
                
                // Update in database
                database.siteMapDao().insertSiteMap(updatedSiteMap)
                
                // Update UI if this was the selected site map
                if (_selectedSiteMap.value?.id == siteMap.id) {
                    // The selection is replaced with the updated copy at once, so observers and the
                    // database flow's next list see the new flag.
                    _selectedSiteMap.value = updatedSiteMap
                }
                
            } catch (e: Exception) {
                Log.e("SiteMapViewModel", "Error marking site map for deletion: ${e.message}", e)
                _errorMessage.postValue("Failed to mark site map for deletion: ${e.message}")
            }
        }
    }
    
    /**
     * Unmark a site map for deletion
     */
    fun unmarkSiteMapForDeletion(siteMap: SiteMapEntity) {
        viewModelScope.launch {
            try {
                // Same rewrite as marking, with markedDeleted set back to 0 and a fresh
                // lastUpdate.
                val updatedSiteMap = siteMap.copy(
                    markedDeleted = 0,
                    lastUpdate = System.currentTimeMillis()
                )
                
                // Update in database
                database.siteMapDao().insertSiteMap(updatedSiteMap)
                
                // Update UI if this was the selected site map
                if (_selectedSiteMap.value?.id == siteMap.id) {
                    _selectedSiteMap.postValue(updatedSiteMap)
                }
                
            } catch (e: Exception) {
                Log.e("SiteMapViewModel", "Error unmarking site map for deletion: ${e.message}", e)
                _errorMessage.postValue("Failed to unmark site map for deletion: ${e.message}")
            }
        }
    }
    
    /**
     * Get the file extension for a URI
     */
    private fun getFileExtension(uri: Uri): String {
        // getType can return null, for example for many file URIs; every unknown or non-PNG type
        // falls back to jpg, so the extension may not match the bytes.
        val mimeType = getApplication<Application>().contentResolver.getType(uri)
        return when {
            mimeType?.contains("jpeg") == true || mimeType?.contains("jpg") == true -> "jpg"
            mimeType?.contains("png") == true -> "png"
            else -> "jpg" // Default to jpg
        }
    }
    
    /**
     * Clear error message
     */
    fun clearError() {
        // postValue is used so this can be called from any thread; the clear shows up on the next
        // main-thread dispatch.
        _errorMessage.postValue(null)
    }
}
