/*
 * Collects stateless helpers: salted SHA-256 password hashing driven by salt requests to the login
 * API, QR code rendering, launching external apps through intents, saving bitmaps to a shared
 * DCIM/CUNEX folder, and a sign-out reset. The hashing flows chain two asynchronous salt requests
 * and report only through the supplied RequestListener. resetApp ties together AppUtils, AppPref,
 * UserPref and Firebase Messaging to clear session data and push topics before returning to
 * IntroActivity.
 */
package th.ac.evbevo.cunex.utils

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.widget.Toast
import com.google.firebase.messaging.FirebaseMessaging
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import org.apache.commons.io.IOUtils
import th.ac.evbevo.cunex.activity.IntroActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.HashIInfo

class Utils {

    companion object {
        fun showToastErrorService(context: Context) {
            Toast.makeText(context, "service has been problem", Toast.LENGTH_SHORT).show()
        }

        fun hashPassword(email: String, password: String, salt: String): String {
            val md = MessageDigest.getInstance("SHA-256")
            val postFixEmail = email.uppercase(Locale.ROOT) + salt + password
            val digest = md.digest(postFixEmail.toByteArray())
            return Base64.encodeToString(digest, Base64.DEFAULT).trim()
        }

        /**
         * Hashes in two rounds: the first salt hashes the plain password, and the second salt
         * hashes that result again. The listener gets the final hash together with the second
         * salt. The second request is only sent from inside the first callback, which fixes the
         * order. An error from either request reaches the listener as a newly built ErrorInfo, so
         * the service's own error details are not passed on.
         */
        fun hashFlow(
            context: Context,
            email: String,
            password: String,
            l: RequestListener<HashIInfo>
        ) {
            //===============verification===================
            ClientService.loginAPI.postSaltWithLogin(
                email,
                object : RequestListener<String> {
                    override fun onComplete(result: String) {
                        val hashPasswordFromEmail = hashPassword(
                            email,
                            password,
                            result
                        )
                        // Requests a salt again with the same email. The salt returned here is the
                        // one sent back in HashIInfo alongside the hash.
                        ClientService.loginAPI.postSaltWithLogin(
                            email,
                            object : RequestListener<String> {
                                override fun onComplete(contentSalt: String) {
                                    val hashPassword =
                                        hashPassword(
                                            email,
                                            hashPasswordFromEmail,
                                            contentSalt
                                        )
                                    l.onComplete(HashIInfo(hashPassword, contentSalt))
                                }

                                override fun onError(errorInfo: ErrorInfo) {
                                    l.onError(ErrorInfo())
                                }

                            })

                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        l.onError(ErrorInfo())
                    }
                })

        }


        /**
         * Follows the same two-round scheme as hashFlow. It hashes the given password with a first
         * salt fetched for the email, then rehashes the result with a second salt.
         */
        fun hashForChangePassword(
            context: Context,
            email: String,
            password: String,
            newPassword: String,
            l: RequestListener<HashIInfo>
        ) {
            //===============verification===================
            ClientService.loginAPI.postSaltWithLogin(
                email,
                object : RequestListener<String> {
                    override fun onComplete(result: String) {
                        val hashPasswordFromEmail = hashPassword(
                            email,
                            password,
                            result
                        )
                        // The second salt is requested with an empty string in place of the email,
                        // while the email is still part of the hashed input.
                        ClientService.loginAPI.postSaltWithLogin(
                            "",
                            object : RequestListener<String> {
                                override fun onComplete(contentSalt: String) {
                                    val hashPassword =
                                        hashPassword(
                                            email,
                                            hashPasswordFromEmail,
                                            contentSalt
                                        )
                                    l.onComplete(HashIInfo(hashPassword, contentSalt))
                                }

                                override fun onError(errorInfo: ErrorInfo) {
                                    l.onError(ErrorInfo())
                                }
                            })

                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        l.onError(ErrorInfo())
                    }
                })

        }

        /**
         * Check if specific app is installed in device
         */
        fun isPackageInstalled(context: Context, packagename: String): Boolean {
            val pm = context.packageManager
            // getPackageInfo throws NameNotFoundException for an unknown package, which becomes
            // false. Any other exception propagates to the caller.
            return try {
                pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

        }

        /**
         * Renders a 500 by 500 pixel QR code. ZXing scales the modules to that size, and the loops
         * copy each cell into the bitmap one pixel at a time, black for set cells and white
         * otherwise. That is 250,000 setPixel calls per image.
         */
        fun genQrCode(code: String): Bitmap {
            val width = 500
            val height = 500
            val writer = QRCodeWriter()
            val bitMatrix =
                writer.encode(code, BarcodeFormat.QR_CODE, width, height)
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // i is the x column and j the y row, for both BitMatrix.get and Bitmap.setPixel.
            for (i in 0 until width) {
                for (j in 0 until height) {
                    bmp.setPixel(
                        i,
                        j,
                        if (bitMatrix.get(i, j)) Color.BLACK else Color.WHITE
                    )
                }
            }
            return bmp
        }

        fun openAppInStore(contetx: Context, packageName: String) {
            // Opens the Play Store web listing for the package through whichever app handles that
            // https link.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
            contetx.startActivity(intent)
        }

        fun quitApp() {
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(0)
        }

        /**
         * Signs the user out. It clears the auth and profile held by AppUtils and unregisters the
         * last push token on the server. It unsubscribes every topic returned by AppPref.getTopic,
         * then removes the stored profile, history and auth entry before starting IntroActivity.
         * The topic list and push token are read before any stored data is removed.
         */
        fun resetApp(activity: Activity) {
            AppUtils.setAuthenInfo(null)
            val list = AppPref.getTopic(activity)
            // The request's result and errors are ignored, so the reset continues whether or not
            // unregistration succeeds.
            sendUnRegistrationToServer(UserPref.getLastPushToken(activity))
            for (s in list) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(s)
            }
            AppUtils.setAuthenInfo(null)
            AppUtils.setProfileInfo(null)
            UserPref.removeProfile(activity)
            AppPref.removeHistory(activity)
            UserPref.logOut(activity)
            val intent = Intent(activity, IntroActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
            // back navigation cannot return to an earlier screen. isSkip is passed as false.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("isSkip", false)
            activity.startActivity(intent)
            activity.finish()
        }

        private fun sendUnRegistrationToServer(token: String?) {
            // Does nothing for a null or empty token, or when ClientService returns no user API.
            if (token != null && token.isNotEmpty()) {
                val userAPI = ClientService.getUserAPI()
                if (userAPI != null) {
                    userAPI.postUnRegisterPush(token, object : RequestListener<BooleanInfo> {
                        override fun onComplete(result: BooleanInfo) {

                        }

                        override fun onError(errorInfo: ErrorInfo) {

                        }

                    })
                }
            }
        }

        fun openGoogleMap(context: Context, title: String, lat: Float, lng: Float) {
            // Centres the map on the point and labels the pin with the title. For example, lat
            // 13.7, lng 100.5 and title Library give geo:13.7,100.5?q=13.7,100.5(Library).
            val uri = Uri.parse("geo:$lat,$lng?q=$lat,$lng($title)")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Limiting the intent to the Google Maps package means startActivity throws
            // ActivityNotFoundException when that app is not installed. Nothing here catches it.
            intent.setPackage("com.google.android.apps.maps")
            context.startActivity(intent)
        }

        fun shareUrl(context: Context, stringUrl: String) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, stringUrl)
            sendIntent.type = "text/plain"
            context.startActivity(Intent.createChooser(sendIntent, "Share"))
        }

        fun openLink(context: Context, url: String) {
            // Any failure, including a URL that no installed app can open, is silently ignored.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            } catch (e: Exception) {
            }

        }

        fun openPDFByDefaultApp(context: Context, pdfLink: String) {
            try {
                val viewIntent = Intent(Intent.ACTION_VIEW)
                viewIntent.setDataAndType(Uri.parse(pdfLink), "application/pdf")
                val intent = Intent.createChooser(viewIntent, "Select app")
                // NEW_TASK lets this start from a non-Activity context. If the start fails, a
                // toast is shown instead.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "cannot open file", Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Returns (true, "") on success or (false, reason) on failure. A null bitmap gives (false,
         * "") without touching storage.
         */
        fun saveImage(context: Context, finalBitmap: Bitmap?): Pair<Boolean, String> {
            if (finalBitmap == null) {
                return Pair(false, "")
            }
            // From Android 10, the image goes through MediaStore into DCIM/CUNEX as a lossless PNG
            // named after the current time in milliseconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        "IMG-${System.currentTimeMillis()}"
                    )
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/CUNEX")
                }

                val imageUri =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                try {

                    // A null insert result or output stream makes the !! throw, and the final
                    // catch reports it as a failure with its message.
                    val fos = resolver.openOutputStream(imageUri!!)!!
                    finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.flush()
                    fos.close()
                    return Pair(true, "")
                } catch (e: FileNotFoundException) {
                    return Pair(false, e.localizedMessage)
                } catch (e: IOException) {
                    return Pair(false, e.localizedMessage)
                } catch (e: Exception) {
                    return Pair(false, e.localizedMessage)
                }
            } else {
                // Before Android 10, the file is written directly under external storage as a JPEG
                // at quality 90. A media scan broadcast then makes it visible to gallery apps.
                val root = Environment.getExternalStorageDirectory().toString()
                val myDir = File("$root/DCIM/CUNEX")
                if (!myDir.exists()) {
                    myDir.mkdirs()
                }

                val fileName = "IMG-${System.currentTimeMillis()}.jpg"
                val file = File(myDir, fileName)
                // Saving is refused only when both the write and the read permissions are missing.
                if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                    context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    return Pair(false, "No permission")
                }
                try {
                    val fileOutputStream =
                        FileOutputStream(file)
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
                    // closeQuietly suppresses close errors. Only FileNotFoundException from
                    // opening the stream is caught, so other exceptions reach the caller.
                    IOUtils.closeQuietly(fileOutputStream)
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = Uri.fromFile(file)
                    context.sendBroadcast(intent)
                    return Pair(true, "")
                } catch (e: FileNotFoundException) {
                    return Pair(false, e.localizedMessage)
                }
            }
        }
    }
}
