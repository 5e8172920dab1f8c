/*
 * Holds a fixed placeholder string and exposes it read-only as LiveData for a screen to observe.
 */
package com.fensavik.tablet.ui.log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LogViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is Log Fragment"
    }
    val text: LiveData<String> = _text
}
