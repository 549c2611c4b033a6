/*
 * Koin module that builds the cart feature's object graph: one shared OkHttpClient and Retrofit, a
 * CartV2Service created from that Retrofit, a CartRepository wired to the service, and the
 * CartViewModel on top. Singles are created once per container, while the factories rebuild the
 * service, the repository and the authorization string on every injection. Koin resolves get()
 * only when an instance is built, so the named authorization factory may be declared after the
 * repository that uses it.
 */
package lunch.team.features.cart.di

import android.content.Context
import java.util.concurrent.TimeUnit
import lunch.team.R
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.features.cart.data.repository.CartRepository
import lunch.team.features.cart.data.service.CartV2Service
import lunch.team.features.cart.presentation.CartViewModel
import lunch.team.net.RetroConfig
import lunch.team.net.VoucherAPI
import lunch.team.net.security.AuthService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

val cartModule = module {
    single { createOkHttpClient() }
    single { createRetrofit(get(), androidContext()) }
    // Built by RetroConfig rather than by createRetrofit.
    single { RetroConfig.init(androidContext()).create(VoucherAPI::class.java) }
    factory<CartV2Service> { createCartV2Service(get()) }
    factory {
        CartRepository(
                cartV2Service = get(),
                sharedPreferences = get(),
                authorization = get<String>(named("authorization")),
        )
    }
    viewModel { CartViewModel(cartRepository = get()) }
    // Reads the credentials again on each injection, but a CartRepository keeps the string it was
    // built with.
    factory(named("authorization")) {
        val sharedPreferenceDAO = SharedPreferenceDAO(androidContext())
        AuthService.basicCredentials(sharedPreferenceDAO)
    }
}

fun createOkHttpClient(): OkHttpClient {
    val logging = HttpLoggingInterceptor()
    // BODY logs the full request and response bodies.
    logging.level = HttpLoggingInterceptor.Level.BODY
    // Keep credentials out of the request log
    logging.redactHeader("Authorization")
    return OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .build()
}

fun createRetrofit(okHttpClient: OkHttpClient, context: Context): Retrofit {
    return Retrofit.Builder()
            .baseUrl(context.getString(R.string.app_service_url))
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
            .build()
}

fun createCartV2Service(retrofit: Retrofit): CartV2Service {
    return retrofit.create(CartV2Service::class.java)
}
