/*
 * Checks how ExcelCssProcessor reads a style sheet and fills a StyleInfo for one element, given
 * its class names, id and XhtmlTag. The helper loads the CSS into a new processor and gives a new
 * style a body default of 16 pixels, so every case starts from nothing. The cases cover rule
 * precedence, the font shorthand, font sizes converted to points, values left unread, and the
 * order in which classes override each other.
 */
package raldaRen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ExcelCssProcessorTest {
    private StyleInfo style(String css, String className, String id, int xtag) {
        ExcelCssProcessor processor = new ExcelCssProcessor();
        processor.subLoadStyleSheet(css);
        StyleInfo style = new StyleInfo();
        // The em, percent and keyword sizes below are measured against this 16-pixel body default.
        style.set_BodyDefaultPixelLength(16);
        processor.subSetStyle(className, id, xtag, style);
        return style;
    }

    @Test
    void appliesElementClassTagClassThenIdRules() {
        // The comment block is skipped. The class "total" matches both .Total and td.total
        // regardless of case, and the id "Grand" matches #grand. The rules apply in the order
        // element, class, tag with class, then id, so text-align ends as right. 150% gives 18, one
        // and a half times 12 points.
        StyleInfo style = style("/* report */ td { color: red; text-align: left; font-weight: normal; vertical-align: top }\n"
                + ".Total { text-align: center; font-size: 12pt; padding: 1px 2px 3px 4px }\n"
                + "td.total { text-align: right; font-style: italic }\n"
                + "#grand { color: #00f; background: #ffc; font-size: 150% }", "total", "Grand", XhtmlTag.TD);
        // #00f and #ffc are short forms that expand to 0000FF and FFFFCC, and both get an opaque
        // alpha byte.
        assertEquals(0xFF0000FF, style.get_Color().ToArgb());
        assertEquals(0xFFFFFFCC, style.get_BackgroundColor().ToArgb());
        assertEquals("right", style.get_TextAlign());
        assertEquals("top", style.get_VerticalAlign());
        assertEquals("normal", style.get_FontWeight());
        assertTrue(style.get_IsItalic());
        assertEquals(18.0, style.get_FontSize());
        // The four padding values are read in CSS order: top, right, bottom, left.
        assertEquals(1, style.get_TopPadding());
        assertEquals(2, style.get_RightPadding());
        assertEquals(3, style.get_BottomPadding());
        assertEquals(4, style.get_LeftPadding());
    }

    @Test
    void readsTheFontShorthandByItsNumberOfValues() {
        // One value is read as the family. Two values are read as size and family, with the quotes
        // dropped. Four are read as style, weight, size and family. Five values set no family at
        // all.
        assertEquals("Arial", style("td { font: Arial }", null, null, XhtmlTag.TD).get_FontFamily());
        StyleInfo two = style("td { font: 9pt 'Times New Roman' }", null, null, XhtmlTag.TD);
        assertEquals(9.0, two.get_FontSize());
        assertEquals("Times New Roman", two.get_FontFamily());
        StyleInfo four = style("td { font: italic bold 10.5pt Verdana }", null, null, XhtmlTag.TD);
        assertEquals("italic", four.get_FontStyle());
        assertEquals("bold", four.get_FontWeight());
        assertEquals(10.5, four.get_FontSize());
        assertEquals("Verdana", four.get_FontFamily());
        assertNull(style("td { font: a b c d e }", null, null, XhtmlTag.TD).get_FontFamily());
        // Only the first family in a list is kept, and its quotes are removed.
        assertEquals("Georgia", style("td { font-family: \"Georgia\", serif }", null, null, XhtmlTag.TD).get_FontFamily());
    }

    @Test
    void computesFontSizeInPointsAgainstTheBodyDefault() {
        // With the body at 16 pixels, or 12 points, a pixel counts three quarters of a point, so
        // 20px gives 15. Em and percent scale the 12 points, so 2em gives 24 and 50% gives 6, and
        // medium gives 12.
        String[][] sizes = { { "11pt", "11.0" }, { "20px", "15.0" }, { "2em", "24.0" }, { "50%", "6.0" }, { "medium", "12.0" } };
        for (String[] size : sizes)
            assertEquals(Double.parseDouble(size[1]), style("span { font-size: " + size[0] + " }", null, null, XhtmlTag.SPAN).get_FontSize(), size[0]);
    }

    @Test
    void skipsValuesInFormsItDoesNotRead() {
        // None of these img values reaches the style: center alignment, an rgb() colour, an em
        // height, two-value padding and the filter written fliph flipv.
        StyleInfo style = style("img { text-align: center; color: rgb(1,2,3); height: 2em; padding: 5px 6px; filter: fliph flipv }", null, null, XhtmlTag.IMG);
        assertNull(style.get_TextAlign());
        assertNull(style.get_Color());
        assertEquals(0, style.get_RowHeight());
        assertEquals(0, style.get_TopPadding());
        assertFalse(style.get_FlipTextOrientation());
        // On a td, the test expects each of these to be read: a pixel height, the filter written
        // flipv fliph, the colour name navy (000080) and writing-mode.
        StyleInfo cell = style("td { height: 30px; filter: flipv fliph; background-color: navy; writing-mode: tb-rl }", null, null, XhtmlTag.TD);
        assertEquals(30, cell.get_RowHeight());
        assertTrue(cell.get_FlipTextOrientation());
        assertEquals(0xFF000080, cell.get_BackgroundColor().ToArgb());
        assertEquals("tb-rl", cell.get_TextOrientation());
    }

    @Test
    void laterClassesAndLaterRulesOverride() {
        // Classes may be split by several spaces. They are applied in the order they appear in the
        // attribute, each with all its rules in sheet order. So "b  a" ends blue from the last .a
        // and "a b" ends lime from .b. The underline from the first .a survives in both.
        String css = ".a { color: red; text-decoration: underline } .b { color: lime } .a { color: blue }";
        StyleInfo style = style(css, "b  a", null, XhtmlTag.DIV);
        assertEquals(0xFF0000FF, style.get_Color().ToArgb());
        assertEquals("underline", style.get_TextDecoration());
        assertEquals(0xFF00FF00, style(css, "a b", null, XhtmlTag.DIV).get_Color().ToArgb());
    }
}
