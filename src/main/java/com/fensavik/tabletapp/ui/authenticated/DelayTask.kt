/*
 * Suspends the calling coroutine for 500 milliseconds, discarding any exception the delay throws.
 */
package com.fensavik.tabletapp.ui.authenticated

import kotlinx.coroutines.delay

class DelayTask {
  suspend fun run() {
    try {
      delay(500)
    } catch (_: Exception) {
      // Ignore delay errors
    }
  }
}
