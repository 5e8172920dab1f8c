/*
 * Follows the selected property id from the activity's AuthenticatedViewModel, loads that property
 * from the local database and shows its address. When the property has coordinates, it also shows
 * an embedded OpenStreetMap view. The last loaded property is kept for the directions button,
 * which builds a geo: intent from the coordinates or the address.
 */
package com.fensavik.tabletapp.ui.location

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.local.entity.PropertyEntity
import com.fensavik.tabletapp.databinding.FragmentLocationBinding
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedViewModel
import kotlinx.coroutines.launch

/**
 * Location tab: the selected property's address, a map of its coordinates and a button that hands
 * the address (or the coordinates) to a maps app for directions.
 */
class LocationFragment : Fragment() {
    private var _binding: FragmentLocationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws.
     */
    private val binding get() = _binding!!

    private val authenticatedViewModel: AuthenticatedViewModel by activityViewModels()
    /**
     * Null until a lookup succeeds, so the button does nothing before then.
     */
    private var property: PropertyEntity? = null

    companion object {
        fun newInstance(): LocationFragment {
            return LocationFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The embedded map page relies on JavaScript.
        binding.mapWebView.settings.javaScriptEnabled = true
        binding.getDirectionsButton.setOnClickListener { property?.let(::openDirections) }
        authenticatedViewModel.selectedPropertyId.observe(viewLifecycleOwner) { propertyId ->
            propertyId ?: return@observe
            // Tied to the view's lifecycle, so the lookup is cancelled if the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                val loaded = AppDatabase.getDatabase(requireContext()).propertyDao().getPropertyById(propertyId)
                    ?: return@launch
                property = loaded
                showProperty(loaded)
            }
        }
    }

    private fun showProperty(property: PropertyEntity) {
        // Missing address parts are dropped rather than shown as "null".
        binding.propertyAddress.text = listOfNotNull(property.address, property.csz).joinToString("\n")
        val lat = property.latitude
        val lon = property.longitude
        // The map is hidden unless both coordinates exist.
        binding.mapContainer.isVisible = lat != null && lon != null
        if (lat != null && lon != null) {
            // The box spans 0.003 of longitude and 0.002 of latitude on each side of the point. At
            // latitude 40.0 and longitude -75.0 it gives bbox=-75.003,39.998,-74.997,40.002, with
            // the marker at the point.
            binding.mapWebView.loadUrl(
                "https://www.openstreetmap.org/export/embed.html?bbox=${lon - 0.003},${lat - 0.002},${lon + 0.003},${lat + 0.002}&marker=$lat,$lon"
            )
        }
    }

    private fun openDirections(property: PropertyEntity) {
        // Coordinates are used when both exist; otherwise the address parts are joined with
        // spaces.
        val query = if (property.latitude != null && property.longitude != null) "${property.latitude},${property.longitude}"
        else listOfNotNull(property.address, property.csz).joinToString(" ")
        try {
            // The query is URI-encoded after geo:0,0?q= so any maps app can search for it. With
            // none installed, a toast is shown instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query))))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "No maps app installed", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
