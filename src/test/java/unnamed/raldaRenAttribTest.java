/*
 * Checks the Assembly that raldaRenAttrib._INSTANCE describes: its full name, its referenced
 * assemblies and the custom attributes it reports when filtered by type. It also checks how
 * Type.GetType treats a name it cannot resolve.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import system.Reflection.Assembly;
import system.Reflection.AssemblyTitleAttribute;
import system.Runtime.CompilerServices.RuntimeCompatibilityAttribute;
import system.Type;

class raldaRenAttribTest {
    private final Assembly assembly = raldaRenAttrib._INSTANCE;

    @Test
    void describesTheAssembly() {
        // The full name joins the simple name, the version, a neutral culture and a null public
        // key token.
        assertEquals("raldaRen, Version=12.8.675.103, Culture=neutral, PublicKeyToken=null", assembly.get_FullName());
        String[] references = assembly.GetReferencedAssemblies();
        assertEquals(19, references.length);
        assertEquals("mscorlib", references[0]);
        assertEquals("JavaEE", references[18]);

        // Filtering by type matches subtypes too. It finds one title attribute, but all 10
        // attributes for System.Attribute and for System.Object, and none for an unrelated type
        // such as System.Type.
        Object[] titles = assembly.GetCustomAttributes(Type.GetType("System.Reflection.AssemblyTitleAttribute", true), false);
        assertEquals(1, titles.length);
        assertEquals("ReportDevExcel", ((AssemblyTitleAttribute) titles[0]).get_Title());
        assertEquals(10, assembly.GetCustomAttributes(Type.GetType("System.Attribute", true), false).length);
        assertEquals(10, assembly.GetCustomAttributes(Type.GetType("System.Object", true), false).length);
        Object[] compatibility = assembly.GetCustomAttributes(Type.GetType("System.Runtime.CompilerServices.RuntimeCompatibilityAttribute", true), false);
        assertTrue(((RuntimeCompatibilityAttribute) compatibility[0]).get_WrapNonExceptionThrows());

        // IsDefined gives the same filter as a yes or no: GuidAttribute is present and System.Type
        // is not.
        assertTrue(assembly.IsDefined(Type.GetType("System.Runtime.InteropServices.GuidAttribute", true), false));
        assertFalse(assembly.IsDefined(Type.GetType("System.Type", true), false));
        assertEquals(0, assembly.GetCustomAttributes(Type.GetType("System.Type", true), false).length);
    }

    @Test
    void anUnknownTypeNameThrowsOnlyWhenAsked() {
        // The second argument of GetType chooses between null and ClassNotFoundException for a
        // name that resolves to no type.
        assertNull(Type.GetType("System.Reflection.AssemblyColourAttribute", false));
        assertThrows(ClassNotFoundException.class, () -> Type.GetType("System.Reflection.AssemblyColourAttribute", true));
    }
}
