/*
 * Checks that ExcelCache, ExcelCssProcessor and FormatType survive Java serialization. Each is
 * written with ObjectOutputStream to a byte array and read back, and the copy must answer as the
 * original would.
 */
package raldaRen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

class SerializationTest {
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }

    @Test
    void readsBackWhatWasWritten() throws Exception {
        ExcelCache cache = new ExcelCache();
        // A name is converted before writing, so the copy is tested with state the cache built up.
        // It must also still know the fixed names and the unsupported list.
        cache.GetFormat("Net 0.00", FormatType.NORMAL);
        ExcelCache cacheCopy = roundTrip(cache);
        assertEquals("\"Net\" 0.00", cacheCopy.GetFormat("Net 0.00", FormatType.NORMAL));
        assertEquals("0.00%", cacheCopy.GetFormat("Percent", FormatType.NORMAL));
        assertTrue(cacheCopy.isNotSupportDateFormat("General Date"));

        ExcelCssProcessor processor = new ExcelCssProcessor();
        // The sheet is parsed before writing, so its rules must travel through the stream. The
        // copy's style must get the td colour and the .x weight.
        processor.subLoadStyleSheet("td { color: #0f0 } .x { font-weight: bold }");
        ExcelCssProcessor processorCopy = roundTrip(processor);
        StyleInfo style = new StyleInfo();
        processorCopy.subSetStyle("x", null, XhtmlTag.TD, style);
        assertEquals(0xFF00FF00, style.get_Color().ToArgb());
        assertEquals("bold", style.get_FontWeight());

        assertTrue(FormatType.Box(FormatType.G).__Equals__(roundTrip(FormatType.Box(FormatType.G))));
    }
}
