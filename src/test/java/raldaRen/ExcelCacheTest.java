/*
 * Pins down how ExcelCache.GetFormat turns format names into Excel number-format text for a
 * FormatType. It also checks which names are reported as unsupported, and that a boxed FormatType
 * behaves as a value. JUnit makes a new test instance for each method, so each test gets its own
 * cache.
 */
package raldaRen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ExcelCacheTest {
    private final ExcelCache cache = new ExcelCache();

    @Test
    void turnsFormatNamesIntoExcelFormatText() {
        // Named formats give fixed text, and a word before the digits is quoted as a literal. Null
        // and empty names give null, while blank names give "" further on.
        assertEquals("0.00%", cache.GetFormat("Percent", FormatType.NORMAL));
        assertEquals("#,###.##,,\"M\"", cache.GetFormat("mps3", FormatType.M));
        assertEquals("\"Net\" 0.00", cache.GetFormat("Net 0.00", FormatType.NORMAL));
        assertNull(cache.GetFormat(null, FormatType.NORMAL));
        assertNull(cache.GetFormat("", FormatType.NORMAL));
    }

    @Test
    void scalesMpByFormatType() {
        // The loop indexes this array by the FormatType value itself, so NORMAL through B must run
        // 0 to 7. Each step up adds one comma, which in Excel divides by another thousand, plus
        // the unit letter.
        String[] suffixes = { "", ",\"K\"", ",,\"M\"", ",,,\"G\"", ",,,,\"T\"", ",,,,,\"P\"", ",,,,,,\"E\"", ",,,,,,,\"B\"" };
        for (int formatType = FormatType.NORMAL; formatType <= FormatType.B; formatType++)
            assertEquals("#,###.###########" + suffixes[formatType], cache.GetFormat("mp", formatType));
        // A value past B, 8 here, gives the bare number format with no scaling suffix.
        assertEquals("#,###.##", cache.GetFormat("mps3", 8));
    }

    @Test
    void convertsANewNameOnceAndCachesIt() {
        // Asking twice must give the same text. The exponent gains a plus sign, and three zeros
        // after E come back as two.
        assertEquals("0.00E+0", cache.GetFormat("0.00E0", FormatType.NORMAL));
        assertEquals("0.00E+0", cache.GetFormat("0.00E0", FormatType.NORMAL));
        assertEquals("0.00E+00", cache.GetFormat("0.00E000", FormatType.NORMAL));
        // Only "Qt" is quoted in "Qty", while the whole of "Net" was quoted above. A lone word
        // stays as it is.
        assertEquals("\"Qt\"y 0.00", cache.GetFormat("Qty 0.00", FormatType.NORMAL));
        // Surrounding spaces are trimmed. A blank name and "General Number" both give the empty
        // string.
        assertEquals("#,##0", cache.GetFormat(" #,##0 ", FormatType.NORMAL));
        assertEquals("Unit", cache.GetFormat("Unit", FormatType.NORMAL));
        assertEquals("", cache.GetFormat("  ", FormatType.NORMAL));
        assertEquals("", cache.GetFormat("General Number", FormatType.NORMAL));
    }

    @Test
    void tellsUnsupportedFormats() {
        // A name can be unsupported as a date format and still accepted as a number format, as
        // "General Date" shows.
        assertTrue(cache.isNotSupportDateFormat("Timespan"));
        assertTrue(cache.isNotSupportDateFormat("General Date"));
        assertFalse(cache.isNotSupportDateFormat("Short Date"));
        assertTrue(cache.isNotSupportNumberFormat("Timespan"));
        assertFalse(cache.isNotSupportNumberFormat("General Date"));
    }

    @Test
    void formatTypeIsAValue() {
        // The clone must equal the original and hash alike, but it must not equal the same number
        // boxed as an Integer. Setting the clone leaves the original at M, so the two do not share
        // their value.
        FormatType m = FormatType.Box(FormatType.M);
        FormatType copy = (FormatType) m.__Clone__();
        assertTrue(m.__Equals__(copy));
        assertEquals(m.__GetHashCode__(), copy.__GetHashCode__());
        assertFalse(m.__Equals__(Integer.valueOf(FormatType.M)));
        copy.setValue(FormatType.K);
        assertEquals(FormatType.M, m.getValue());
        assertFalse(m.__Equals__(copy));
    }
}
