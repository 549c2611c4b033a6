/*
 * Registers the auth feature's dependencies with Koin: a scoped view model, plus single API,
 * repository and SharedPreferenceDAO instances, with each constructor argument resolved by type
 * through get().
 */
package lunch.team.features.auth.di

import lunch.team.dao.SharedPreferenceDAO
import lunch.team.features.auth.data.AuthApi
import lunch.team.features.auth.data.AuthRepository
import lunch.team.features.auth.presentation.AuthViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

var authModule: Module = module {

    viewModel {
        AuthViewModel(get())
    }

    single {
        createAuthApi(get())
    }

    single {
        AuthRepository(get(),get())
    }

    single {
        SharedPreferenceDAO(androidContext())
    }
}

/**
 * Retrofit generates the AuthApi implementation from the interface at runtime.
 */
internal fun createAuthApi(retrofit: Retrofit) : AuthApi = retrofit.create(AuthApi::class.java)
