/*
 * Confirms with a short toast that a photo was marked for deletion.
 */
package com.fensavik.tabletapp.ui.repairs

import android.widget.Toast

internal fun RepairsFragment.showPhotoMarkedToast() {
    Toast.makeText(requireContext(), "Photo marked for deletion", Toast.LENGTH_SHORT).show()
}
