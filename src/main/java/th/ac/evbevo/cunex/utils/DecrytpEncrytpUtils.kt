package th.ac.evbevo.cunex.utils

import android.util.Base64

import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts what the app keeps on the device (the session in preferences, the drawn student card):
 * AES/CBC with a random IV in front of the cipher text; strings travel as Base64.
 */
object DecrytpEncrytpUtils {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_SIZE = 16

    private val key: SecretKeySpec by lazy {
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest("th.ac.evbevo.cunex".toByteArray()), "AES")
    }

    private fun encryptBytes(data: ByteArray): ByteArray {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return iv + cipher.doFinal(data)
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
