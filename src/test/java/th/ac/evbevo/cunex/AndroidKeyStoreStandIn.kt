package th.ac.evbevo.cunex

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for Android's "AndroidKeyStore" (test code, not part of the app): Robolectric has no
 * key store, and the app's encrypted preferences (AppPref, UserPref through EncryptedSharedPreferences
 * and MasterKeys) and its local data key (DecrytpEncrytpUtils) need one. This JCA provider keeps AES
 * keys in memory by alias: KeyGenerator "AES" makes a key of the spec's size under the spec's alias,
 * KeyStore "AndroidKeyStore" hands it back.
 * The spec (android.security.keystore.KeyGenParameterSpec) is read by reflection, so the provider
 * works from whichever class loader installed it.
 */
object AndroidKeyStoreStandIn {

    private val keys = ConcurrentHashMap<String, SecretKey>()

    /** Registers the provider once for the JVM (again after another loader's copy). */
    @Synchronized
    fun install() {
        val current = Security.getProvider("AndroidKeyStore")
        if (current is StandInProvider) return
        if (current != null) Security.removeProvider("AndroidKeyStore")
        Security.addProvider(StandInProvider())
    }

    private class StandInProvider : Provider("AndroidKeyStore", "1.0", "In-memory stand-in for AndroidKeyStore") {
        init {
            put("KeyStore.AndroidKeyStore", StandInKeyStore::class.java.name)
            put("KeyGenerator.AES", StandInKeyGenerator::class.java.name)
        }
    }

    class StandInKeyGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = 256
        private var random: SecureRandom = SecureRandom()

        override fun engineInit(random: SecureRandom?) {
            random?.let { this.random = it }
        }

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            val spec = params ?: throw java.security.InvalidAlgorithmParameterException("A key spec is needed")
            alias = spec.javaClass.getMethod("getKeystoreAlias").invoke(spec) as String
            val wanted = spec.javaClass.getMethod("getKeySize").invoke(spec) as Int
            if (wanted > 0) size = wanted
            random?.let { this.random = it }
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
            random?.let { this.random = it }
        }

        override fun engineGenerateKey(): SecretKey {
            val bytes = ByteArray(size / 8)
            random.nextBytes(bytes)
            val key = SecretKeySpec(bytes, "AES")
            alias?.let { keys[it] = key }
            return key
        }
    }

    class StandInKeyStore : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as? SecretKey ?: throw java.security.KeyStoreException("Only secret keys are kept")
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) {
            throw java.security.KeyStoreException("Encoded keys are not kept")
        }
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) {
            throw java.security.KeyStoreException("Certificates are not kept")
        }
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineLoad(param: java.security.KeyStore.LoadStoreParameter?) {}
    }
}
