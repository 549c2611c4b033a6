package lunch.team

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import lunch.team.features.auth.di.authModule
import lunch.team.features.cart.di.cartModule

class LunchTeamApplication : Application() {

    companion object {
        /**
         * Lives for the whole process; MainActivity sets it so the delivery address lookup runs
         * once, not on every recreation.
         */
        var isAddressDialogOpen: Boolean = false;
    }

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@LunchTeamApplication)
            androidLogger()
            modules(listOf(cartModule, authModule))
        }
    }
}
