/*
 * Starts Koin once per process when the Application is created, registering the cart and auth
 * modules against the application context. It also holds one process-wide flag.
 */
package lunch.team

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import lunch.team.features.auth.di.authModule
import lunch.team.features.cart.di.cartModule

class LunchTeamApplication : Application() {

    companion object {
        /**
         * Outlives activities: MainActivity sets it before its first address lookup, so later
         * MainActivity instances in this process skip that lookup.
         */
        var isAddressDialogOpen: Boolean = false;
    }

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@LunchTeamApplication)
            // Koin 2's INFO level times module loading with a kotlin.time API that Kotlin 2 changed.
            androidLogger(Level.ERROR)
            modules(listOf(cartModule, authModule))
        }
    }
}
