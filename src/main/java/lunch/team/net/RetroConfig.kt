package lunch.team.net

import android.content.Context
import android.os.Handler
import android.os.Looper
import lunch.team.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds the Retrofit the screens call the backend with. Scalars comes before Gson, so String
 * replies stay raw text. Callbacks of enqueue run on the main looper.
 */
object RetroConfig {

    /**
     * One client for every Retrofit built here, so they share OkHttp's connection pool and threads.
     */
    private val okHttpClient by lazy { OkHttpClient() }

    @JvmStatic
    fun init(context: Context?): Retrofit {
        return Retrofit.Builder()
            .baseUrl(context!!.getString(R.string.app_service_url))
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }
}
