/*
 * Static helpers for a wallet app: checking an amount typed into an EditText, building a 12-digit
 * random reference code, reading the device's Android ID, checking for an active Wi-Fi, cellular
 * or Ethernet network, and turning a View into a JPEG that is either written under DCIM or
 * inserted into MediaStore and shared. Helper holds every implementation. The companion object and
 * Connectivity each forward a different subset of Helper's functions, so Java callers can use them
 * as static methods. saveReceiptToFile names its file from getTimestamp, so two saves in the same
 * second target one path and the earlier file is deleted first.
 */
package com.quavavia.bnbwallet.utilities

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.ConnectivityManager.TYPE_ETHERNET
import android.net.ConnectivityManager.TYPE_MOBILE
import android.net.ConnectivityManager.TYPE_WIFI
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.provider.Settings.Secure.ANDROID_ID
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

class Util {

    object Helper{
        @JvmStatic fun isValidAmount(amountInput: EditText): Boolean {
            val amount = amountInput.text.toString()
            // matches() must cover the whole text: 1 to 6 integer digits, then an optional dot
            // with 0 to 2 decimals. So "123456.78" and "12." pass, while "1234567", ".5", "1.234"
            // and empty text fail. The pattern is compiled again on every call.
            val pattern = Pattern.compile("([0-9]{1,6})(\\.[0-9]{0,2})?")
            return pattern.matcher(amount).matches() ;
        }

        @JvmStatic fun generateReferenceCode(): String{
            var referenceNumber =""

            // The try wraps only the random loop, and the catch builds a fallback of the same
            // 12-digit length.
            return try {
                // six random two-digit numbers
                for (i in 1..6){
                    // Shuffling the 90 values 10..99 and taking the last one picks a random value
                    // that always has two digits. Six picks therefore always give exactly 12
                    // digits.
                    referenceNumber += (10..99).shuffled().last()
                }

                referenceNumber
            }catch (e: Exception){

                val cal: Calendar = Calendar.getInstance()
                val second = cal.get(Calendar.SECOND)

                // Pads the second to two digits, so 7 becomes "07" and the fallback length stays
                // fixed.
                val secondCouner =  if (second < 10 )  "0" + second else second.toString()

                // Six digits of year and month, two of the second and four random digits from
                // 1000..9966 give 12 digits.
                SimpleDateFormat("yyyyMM").format(Date())+secondCouner+(1000..9966).shuffled().last()
            }
        }

        @JvmStatic fun getAndroidId(contentResolver: ContentResolver): String {
            // Reads the ANDROID_ID value from the secure settings table through the resolver the
            // caller supplies.
            return Settings.Secure.getString(contentResolver, ANDROID_ID)
        }

        @JvmStatic fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: NetworkInfo?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork ?: return false
                val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
                return when {
                    activeNetwork.hasTransport(TRANSPORT_WIFI) -> true
                    activeNetwork.hasTransport(TRANSPORT_CELLULAR) -> true
                    activeNetwork.hasTransport(TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } else {
                // Before API 23, the deprecated NetworkInfo type is checked instead. A null info
                // falls through to the final false.
                networkInfo = connectivityManager.activeNetworkInfo
                networkInfo?.let {
                    if (it.type == TYPE_WIFI) return true
                    if (it.type == TYPE_MOBILE) return true
                    if (it.type == TYPE_ETHERNET) return true
                }
            }
            return false
        }

        @JvmStatic fun saveReceiptToFile(v: View, activity: Activity,receiptName: String ) {
            // The bitmap takes the view's current size, so the view must already be laid out;
            // createBitmap throws on a zero width or height. RGB_565 has no alpha channel.
            val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.RGB_565)

            val canvas = Canvas(bitmap)
            v.draw(canvas)
            var outStream: FileOutputStream? = null
            val file: File

            val requestCameraPermission1 = ContextCompat.checkSelfPermission(
                activity.applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if(requestCameraPermission1 != PERMISSION_GRANTED){
                // requestPermissions is asynchronous. The method does not wait for the user's
                // answer and goes on to write the file at once.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
            }
            // The 14-digit timestamp becomes the file name, for example Mpay_Receipt_ followed by
            // those digits and .jpg.
            val interval = getTimestamp()

            val path: File
            //Retrieve the external public Directory
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            //create a mPay folder
            val mPayimages = File(path.path+"/BNB_mPay_wallet")
            if(!mPayimages.exists())
                // mkdir creates only the last folder level, and its result is not checked.
                mPayimages.mkdir()
            file = File(path.path+"/BNB_mPay_wallet/Mpay_Receipt_$interval.jpg")
            //delete photo if it exist to save space
            if (file.exists ()) file.delete ()
            try {
                outStream = FileOutputStream(file)
                // Quality 100 is the highest JPEG setting. The success toast follows without
                // checking compress's boolean result.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                Toast.makeText(activity.applicationContext, "Receipt Saved Successful", Toast.LENGTH_SHORT).show()
                //Broadcast intent to refresh the phone gallery
                val intent =  Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val contentUri = Uri.fromFile(file)
                intent.data = contentUri
                activity.sendBroadcast(intent)

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(activity.applicationContext, "Receipt could not be saved", Toast.LENGTH_SHORT).show()
            } finally {
                try {
                    outStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }

        }

        @JvmStatic fun shareReceiptImage(v: View, activity: Activity) {
                val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.RGB_565)

                val canvas = Canvas(bitmap)
                v.draw(canvas)
                var uri: Uri? = null
            var contenValue: ContentValues? = null
            val resolver = activity.contentResolver
                contenValue = ContentValues().apply {
                    // The display name is the current epoch milliseconds. RELATIVE_PATH puts the
                    // image under Pictures only on API 29 and up; older versions let MediaStore
                    // choose the location.
                    put(MediaStore.MediaColumns.DISPLAY_NAME,  System.currentTimeMillis().toString())
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                }
                // insert returns null on failure. The stream is then null and the use block skips
                // compress.
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contenValue)
                uri?.let { resolver.openOutputStream(it) }.use {outputStream ->
                    if (outputStream != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    }
                }

                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/jpeg"
                // The shared stream is the MediaStore URI, which is null if the insert failed. The
                // chooser is started either way.
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                activity.startActivity(Intent.createChooser(intent, "Share image"))
        }
        @JvmStatic fun getTimestamp(): String{
            val thisDate = Date()
            // Gives 14 digits as day, month, year, then hour, minute, second. HH is a 24-hour
            // clock.
            val sdf =  SimpleDateFormat("ddMMyyyyHHmmss")
            // The fields are in a fixed order, so all calls within the same second return the same
            // string.
            val interval = sdf.format(thisDate)
            return interval
        }
    }

    companion object {
        /**
         * Lets Java call these as Util.isValidAmount(...) and so on. shareReceiptImage is not
         * forwarded here.
         */
        @JvmStatic fun isValidAmount(amountInput: EditText): Boolean = Helper.isValidAmount(amountInput)
        @JvmStatic fun generateReferenceCode(): String = Helper.generateReferenceCode()
        @JvmStatic fun getAndroidId(contentResolver: ContentResolver): String = Helper.getAndroidId(contentResolver)
        @JvmStatic fun isNetworkAvailable(context: Context): Boolean = Helper.isNetworkAvailable(context)
        @JvmStatic fun saveReceiptToFile(v: View, activity: Activity, receiptName: String) = Helper.saveReceiptToFile(v, activity, receiptName)
        @JvmStatic fun getTimestamp(): String = Helper.getTimestamp()
    }

    /** Helper's functions under the name other screens call them by. */
    object Connectivity {
        /**
         * This set omits isValidAmount and is the only forwarder for shareReceiptImage.
         */
        @JvmStatic fun generateReferenceCode(): String = Helper.generateReferenceCode()
        @JvmStatic fun getAndroidId(contentResolver: ContentResolver): String = Helper.getAndroidId(contentResolver)
        @JvmStatic fun isNetworkAvailable(context: Context): Boolean = Helper.isNetworkAvailable(context)
        @JvmStatic fun saveReceiptToFile(v: View, activity: Activity, receiptName: String) = Helper.saveReceiptToFile(v, activity, receiptName)
        @JvmStatic fun shareReceiptImage(v: View, activity: Activity) = Helper.shareReceiptImage(v, activity)
        @JvmStatic fun getTimestamp(): String = Helper.getTimestamp()
    }
}
