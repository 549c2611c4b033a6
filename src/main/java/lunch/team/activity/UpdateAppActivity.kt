/*
 * Shows an update prompt whose button opens this app's Play Store listing, built from
 * BuildConfig.APPLICATION_ID.
 */
package lunch.team.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import lunch.team.BuildConfig
import lunch.team.databinding.ActivityUpdateAppBinding

class UpdateAppActivity : AppCompatActivity(){

    lateinit var binding: ActivityUpdateAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpdateAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonUpdate.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)
            // setPackage limits the intent to the Play Store app, so no browser or other store
            // handles it.
            intent.setPackage("com.android.vending")
            startActivity(intent)
        }
    }
}
