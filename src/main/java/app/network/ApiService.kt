package app.network

import com.qualeto.idol.video.call.chat.prankapp.model.ResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The idol catalogue API; NetworkProviderFactory builds it with the base URL from remote config. */
interface ApiService {
    /** The idols of app [appId] with their themes: at most [limit] of them, skipping the first [offset]. */
    @GET("idols")
    suspend fun getIdols(
        @Query("app_id") appId: String,
        @Query("offset") offset: String,
        @Query("limit") limit: String
    ): Response<ResponseModel>
}
