package splash

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.quavavia.bnbwallet.welcome.view.SplashScreen

/**
 * "Update" button of the splash screen's update dialog: opens this app's store listing
 * (market://details?id=<package>) and closes the splash, as the bundled version is too old to go on.
 */
class UpdateClickListener(private val splash: SplashScreen) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val pkg = splash.packageName
        try {
            splash.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
        } catch (e: ActivityNotFoundException) {
            // No app handles store links: the splash still closes.
            e.printStackTrace()
        }
        splash.finish()
    }
}
