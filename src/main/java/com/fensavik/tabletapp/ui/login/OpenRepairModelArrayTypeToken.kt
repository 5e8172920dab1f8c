package com.fensavik.tabletapp.ui.login

import com.google.gson.reflect.TypeToken
import com.fensavik.tabletapp.data.models.OpenRepairModel

// Custom TypeToken classes that make intent clear
class OpenRepairModelArrayTypeToken internal constructor() : TypeToken<Array<OpenRepairModel>>()
