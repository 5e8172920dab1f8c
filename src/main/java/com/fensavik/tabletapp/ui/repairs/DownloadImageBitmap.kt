/*
 * Hands bitmap download for a URL to downloadImageWithHttpClient; null means no image.
 */
package com.fensavik.tabletapp.ui.repairs

import android.graphics.Bitmap

internal suspend fun RepairsFragment.downloadImageBitmap(serverUrl: String): Bitmap? {
    return downloadImageWithHttpClient(serverUrl)
}
