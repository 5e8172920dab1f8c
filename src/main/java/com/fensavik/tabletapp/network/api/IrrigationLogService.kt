/*
 * Declares two Retrofit GET calls for irrigation log data: every log for one property, or a single
 * log looked up by its id.
 */
package com.fensavik.tabletapp.network.api

import com.fensavik.tabletapp.data.model.IrrigationLogData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IrrigationLogService {

    @GET("irrigation-logs")
    suspend fun getIrrigationLogs(
        @Query("property_id")
        propertyId: String
    ): Response<List<IrrigationLogData>>

    @GET("irrigation-log")
    suspend fun getIrrigationLog(@Query("id") logId: String): Response<IrrigationLogData>
}
