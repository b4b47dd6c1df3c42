package th.ac.evbevo.cunex.shared

import com.fenrevik.IntelligentMail
import com.fenrevik.universalencoder.Universal

import java.awt.HeadlessException

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The com.fenrevik font encoders are an evaluation build. Their first use in a process shows
 * the vendor's evaluation pop-up (here, with no screen, it fails with HeadlessException); the
 * encoding starts behind it.
 */
@RunWith(RobolectricTestRunner::class)
class BarcodeFontEncoderTest {

    @Test
    fun evaluationPopUpComesFirstThenTheEncodersGiveFontText() {
        System.setProperty("java.awt.headless", "true")
        val mail = IntelligentMail()
        val universal = Universal()
        assertThrows(HeadlessException::class.java) { mail.IntelligentMail("01234567094987654321") }
        assertThrows(HeadlessException::class.java) { universal.FenreVik_Universal_C39("CODE39", 0.0, false) }

        // USPS Intelligent Mail: tracking code 01234567094987654321 without routing code gives
        // the 65 bars ATTFATTDTT... of the USPS example (A, T, F, D written as q, s, p, r).
        val bars = mail.IntelligentMail("01234567094987654321")
        assertEquals(65, bars.length)
        assertEquals(
            "ATTFATTDTTADTAATTDTDTATTDAFDDFADFDFTFFFFFTATFAAAATDFFTDAADFTFDTDT",
            bars.map { mapOf('q' to 'A', 's' to 'T', 'p' to 'F', 'r' to 'D')[it] }.joinToString("")
        )
        // A tracking code of the wrong length is refused, not encoded.
        assertEquals("Incorrectly formatted DataToEncode", mail.IntelligentMail("123"))

        // MOD 10: weights 3 and 1 from the right, 6531234521 sums to 62, so the check digit is 8.
        assertEquals("8", universal.FenreVik_Universal_MODU10("6531234521"))
        // Code 39 with a check character is one symbol longer than without it.
        val plain = universal.FenreVik_Universal_C39("CODE39", 0.0, false)
        val checked = universal.FenreVik_Universal_C39("CODE39", 0.0, true)
        assertTrue(plain.isNotEmpty())
        assertEquals(plain.length + 5, checked.length)
        assertEquals("", universal.FenreVik_Universal_C39("", 0.0, false))
    }

    @Test
    fun setAEncodesAControlCharacterAndWeighsItsPosition() {
        System.setProperty("java.awt.headless", "true")
        val universal = Universal()
        // The pop-up comes once per process: in the case above, which JUnit's default order runs
        // first, or here when this case runs alone.
        runCatching { universal.FenreVik_Universal_C128A("A") }

        // Set A: "A" is 33, a tab (9) is 9 + 64 = 73, "B" is 34. Check: 103 + 1*33 + 2*73 + 3*34
        // = 384, and 384 % 103 = 75. Start A EDB, 33 ACG, 73 DEB, 34 CAG, 75 HBA, then stop GIAH.
        assertEquals("EDB" + "ACG" + "DEB" + "CAG" + "HBA" + "GIAH", universal.FenreVik_Universal_C128A("A\tB"))
    }
}
