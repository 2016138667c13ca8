/*
 * Checks the .NET type descriptions that the raldaRen classes give through _GetType. These cover
 * the names, namespace, base type, value-type and enum flags, fields, constructors and methods. An
 * anonymous subclass gets no description.
 */
package raldaRen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

class TypeDescriptionTest {
    @Test
    void eachClassDescribesItsType() throws Exception {
        // The objects and bases arrays line up by index. The last two, FormatType and XhtmlTag,
        // are the enums, so only they report a value type and have System.Enum as base.
        ITypeableImplementable[] objects = { new BinarySearch(), new ExcelCache(), new ExcelCssProcessor(), new CssProcessor(), new StyleInfo(), new FormatType(), new XhtmlTag() };
        String[] bases = { "System.Object", "System.Object", "raldaRen.CssProcessor", "System.Object", "System.Object", "System.Enum", "System.Enum" };
        for (int index = 0; index < objects.length; index++) {
            TypeInfo type = (TypeInfo) objects[index]._GetType();
            assertEquals(objects[index].getClass().getName(), type.get_FullName());
            assertEquals("raldaRen", type.get_Namespace());
            assertEquals(bases[index], type.get_BaseType().get_FullName());
            assertEquals(index >= 5, type.get_IsValueType());
            assertEquals(index >= 5, type.get_IsEnum());
            assertTrue(type.GetFields().length > 0);
        }

        TypeInfo search = (TypeInfo) new BinarySearch()._GetType();
        assertArrayEquals(new String[] { "stream" }, search.GetFields());
        assertEquals(".ctor", search.GetConstructors()[0].get_Name());
        // The lookup ignores case, so SEARCH finds Search. Its parameters come back without the
        // return-value slot.
        MethodData method = search.GetMethod("SEARCH");
        assertEquals("Search", method.get_Name());
        assertArrayEquals(new String[] { "stringToLookFor", "StartIndex" }, Arrays.stream(method.GetParameters()).map(p -> p.get_Name()).toArray());
        assertNull(search.GetMethod("Find"));
        // GetMethods lists the non-private and the private methods together, eleven for
        // CssProcessor.
        assertEquals(11, ((TypeInfo) new CssProcessor()._GetType()).GetMethods().length);
    }

    @Test
    void aSubclassGetsNoDescription() throws Exception {
        // The description is tied to the exact class, so even an empty anonymous subclass gets
        // null.
        assertNull(new BinarySearch() { }._GetType());
        assertNull(new ExcelCssProcessor() { }._GetType());
    }
}
