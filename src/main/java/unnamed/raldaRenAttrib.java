/*
 * Answers the runtime's questions about one assembly with constant data: simple name, referenced
 * assembly names, version string, culture, hash algorithm id, public key bytes and ten custom
 * attributes. GetCustomAttribs filters those attributes by testing each of ten fixed attribute
 * types against the requested type. It resolves each fixed type by name on first use and caches it
 * in a static field. The one Assembly built in _INSTANCE wraps a single instance of this class,
 * and callers reach these values through it.
 */
package unnamed;

import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.ConvertedAssembly;

import system.CLSCompliantAttribute;
import system.ClrUInt8Array;
import system.Reflection.Assembly;
import system.Reflection.AssemblyCompanyAttribute;
import system.Reflection.AssemblyCopyrightAttribute;
import system.Reflection.AssemblyDescriptionAttribute;
import system.Reflection.AssemblyProductAttribute;
import system.Reflection.AssemblyTitleAttribute;
import system.Reflection.AssemblyTrademarkAttribute;
import system.Runtime.CompilerServices.CompilationRelaxationsAttribute;
import system.Runtime.CompilerServices.RuntimeCompatibilityAttribute;
import system.Runtime.InteropServices.GuidAttribute;
import system.Type;

/**
 * Describes the raldaRen assembly to the runtime: its name, references, version, key and custom
 * attributes, all as fixed values.
 */
public class raldaRenAttrib extends ConvertedAssembly implements Cloneable
{
    // Lazily resolved attribute types
    private static Type copyrightAttributeType; //<AssemblyCopyrightAttribute ...
    private static Type trademarkAttributeType; //<AssemblyTrademarkAttribute ...
    private static Type descriptionAttributeType; //<AssemblyDescriptionAttribute ...
    private static Type titleAttributeType; //<AssemblyTitleAttribute ...
    private static Type clsCompliantAttributeType; //<CLSCompliantAttribute ...
    private static Type productAttributeType; //<AssemblyProductAttribute ...
    private static Type companyAttributeType; //<AssemblyCompanyAttribute ...
    private static Type relaxationsAttributeType; //<CompilationRelaxationsAttribute ...
    private static Type compatibilityAttributeType; //<RuntimeCompatibilityAttribute ...
    private static Type guidAttributeType; //<GuidAttribute ...

    public String GetSimpleName()
    {
        return "raldaRen";
    }

    public String[] GetRefAsmStr()
    {
        // Names come back in a fixed order and may repeat. A new array is allocated on every call,
        // so a caller can change the one it gets without affecting later calls.
        return new String[] {
            "mscorlib",
            "Microsoft.VisualBasic",
            "aspose-cells-7.1.0.4",
            "rt",
            "System.Xml",
            "System",
            "System.Drawing",
            "rdVbScriptTranslator",
            "rhino-1.7.7.1",
            "rdSuperScript",
            "System.Web",
            "rdNewtonsoft.Json.Net20Java",
            "System.Data",
            "log4j-api-2.13.1",
            "rt",
            "J2SE.Helpers",
            "rt",
            "rdJavaClassWrappers",
            "JavaEE"
        };
    }

    public String GetVersionStr()
    {
        // The version is a single string of four dot-separated numeric parts, not parsed or built
        // here.
        return "12.8.675.103";
    }

    public String GetCultureStr()
    {
        return "";
    }

    public int GetHashAlgorithm()
    {
        return 32772;
    }

    public ClrUInt8Array GetPublicKey()
    {
        // A new array of length 0 is built on each call, so no key bytes are supplied.
        return ArraysOps.CreateUInt8Array(0);
    }

    public  Object[] GetCustomAttribs(Type attributeType, boolean definedOnly)
    {
        Object[] attributes = new Object[10];
        // Type.GetType with throwOnError true raises an error rather than returning null when the
        // name cannot be resolved. The resolved type is stored in its static field, so later calls
        // skip the lookup.
        if (attributeType.IsAssignableFrom(copyrightAttributeType == null ? (copyrightAttributeType = Type.GetType("System.Reflection.AssemblyCopyrightAttribute", true)) : copyrightAttributeType))
        {
            // When definedOnly is false a real attribute object is built; otherwise a boxed true
            // is stored in place of an object.
            if (!definedOnly)
            {
                // New attribute objects are created on every call, so no two calls share an
                // instance.
                attributes[0] = new AssemblyCopyrightAttribute("Copyright 2000-2020, Example Software, Inc.");
            }
            else
            {

                if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
        }
        if (attributeType.IsAssignableFrom(trademarkAttributeType == null ? (trademarkAttributeType = Type.GetType("System.Reflection.AssemblyTrademarkAttribute", true)) : trademarkAttributeType))
        {
            if (!definedOnly)
            {
                attributes[1] = new AssemblyTrademarkAttribute("");
            }
            else
            {

                if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
        }
        if (attributeType.IsAssignableFrom(descriptionAttributeType == null ? (descriptionAttributeType = Type.GetType("System.Reflection.AssemblyDescriptionAttribute", true)) : descriptionAttributeType))
        {
            if (!definedOnly)
            {
                attributes[2] = new AssemblyDescriptionAttribute("12.8.675-SP1");
            }
            else
            {

                if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
        }
        if (attributeType.IsAssignableFrom(titleAttributeType == null ? (titleAttributeType = Type.GetType("System.Reflection.AssemblyTitleAttribute", true)) : titleAttributeType))
        {
            if (!definedOnly)
            {
                attributes[3] = new AssemblyTitleAttribute("ReportDevExcel");
            }
            else
            {

                if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
        }
        // This type is in the System namespace rather than System.Reflection, so its lookup name
        // has a different prefix from its neighbours.
        if (attributeType.IsAssignableFrom(clsCompliantAttributeType == null ? (clsCompliantAttributeType = Type.GetType("System.CLSCompliantAttribute", true)) : clsCompliantAttributeType))
        {
            if (!definedOnly)
            {
                attributes[4] = new CLSCompliantAttribute(true);
            }
            else
            {

                if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
        }
        if (attributeType.IsAssignableFrom(productAttributeType == null ? (productAttributeType = Type.GetType("System.Reflection.AssemblyProductAttribute", true)) : productAttributeType))
        {
            if (!definedOnly)
            {
                attributes[5] = new AssemblyProductAttribute("ExampleReportDev");
            }
            else
            {

                if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
        }
        if (attributeType.IsAssignableFrom(companyAttributeType == null ? (companyAttributeType = Type.GetType("System.Reflection.AssemblyCompanyAttribute", true)) : companyAttributeType))
        {
            if (!definedOnly)
            {
                attributes[6] = new AssemblyCompanyAttribute("Example Software, Inc.");
            }
            else
            {

                if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
        }
        // Because lookup is lazy, a name that cannot be resolved fails on the first call that
        // reaches this check, not when the class loads.
        if (attributeType.IsAssignableFrom(relaxationsAttributeType == null ? (relaxationsAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilationRelaxationsAttribute", true)) : relaxationsAttributeType))
        {
            if (!definedOnly)
            {
                attributes[7] = new CompilationRelaxationsAttribute(8, null);
            }
            else
            {

                if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
        }
        if (attributeType.IsAssignableFrom(compatibilityAttributeType == null ? (compatibilityAttributeType = Type.GetType("System.Runtime.CompilerServices.RuntimeCompatibilityAttribute", true)) : compatibilityAttributeType))
        {
            if (!definedOnly)
            {
                RuntimeCompatibilityAttribute compatibilityAttribute;
                // The object goes into its slot before its flag is set. This order is harmless
                // because the slot holds the same reference, and nothing reads the array before it
                // is returned.
                attributes[8] = compatibilityAttribute = new RuntimeCompatibilityAttribute();
                compatibilityAttribute.set_WrapNonExceptionThrows(true);
            }
            else
            {

                if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
        }
        if (attributeType.IsAssignableFrom(guidAttributeType == null ? (guidAttributeType = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true)) : guidAttributeType))
        {
            if (!definedOnly)
            {
                // The GUID text is a literal, so every call yields an attribute with the same
                // value.
                attributes[9] = new GuidAttribute("FA30748A-F210-4415-9DCB-AA33899D8FB5");
            }
            else
            {

                if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
        }
        // Slots whose types did not match stay null. Callers must skip nulls rather than expect a
        // compacted array.
        return attributes;
    }

    /**
     * Created once during class initialization. Every later use shares this one Assembly and the
     * single raldaRenAttrib inside it.
     */
    public static final Assembly _INSTANCE = new Assembly(new raldaRenAttrib());

}
