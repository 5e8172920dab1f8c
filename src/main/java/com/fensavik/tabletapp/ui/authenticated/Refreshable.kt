/*
 * Declares a single no-argument refresh operation for implementers to provide.
 */
package com.fensavik.tabletapp.ui.authenticated

interface Refreshable {
    fun refresh()
}
