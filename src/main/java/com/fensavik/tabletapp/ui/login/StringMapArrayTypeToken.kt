/*
 * Gson type token for decoding JSON arrays of string-keyed maps.
 */
package com.fensavik.tabletapp.ui.login

import com.google.gson.reflect.TypeToken

class StringMapArrayTypeToken internal constructor() : TypeToken<Array<Map<String, Any>>>()
