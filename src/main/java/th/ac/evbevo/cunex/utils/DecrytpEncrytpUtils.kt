package th.ac.evbevo.cunex.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import java.io.File
import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * Encrypts what the app keeps on the device (the session in preferences, the drawn student card):
 * AES/CBC under this install's key in the Android Keystore, with a random IV in front of the
 * cipher text; strings travel as Base64.
 */
object DecrytpEncrytpUtils {
    private const val TRANSFORMATION = "AES/CBC/PKCS7Padding"
    private const val IV_SIZE = 16
    private const val KEY_ALIAS = "th.ac.evbevo.cunex.local_data"

    private val key: SecretKey by lazy {
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getKey(KEY_ALIAS, null) as SecretKey?
            ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore").run {
                init(KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setKeySize(256)
                    .build())
                generateKey()
            }
    }

    private fun encryptBytes(data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return cipher.iv + cipher.doFinal(data)
    }

    private fun decryptBytes(data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(data, 0, IV_SIZE))
        return cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE)
    }

    fun encrypt(text: String): String =
        Base64.encodeToString(encryptBytes(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    fun decrypt(text: String): String =
        String(decryptBytes(Base64.decode(text, Base64.NO_WRAP)), Charsets.UTF_8)

    /** Encrypts the file in place. */
    fun encryptFile(file: File) {
        if (file.exists()) file.writeBytes(encryptBytes(file.readBytes()))
    }

    /** Decrypts the file in place and gives it back; null when there is no such file or it can't be read. */
    fun decryptFile(file: File): File? {
        if (!file.exists()) return null
        return try {
            file.writeBytes(decryptBytes(file.readBytes()))
            file
        } catch (e: Exception) {
            null
        }
    }
}
