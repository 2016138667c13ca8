/*
 * Turns stylesheet text into a table of rules keyed by selector form, and recognises and converts
 * CSS values: colours, point and pixel lengths, font families, shorthand lists and font sizes.
 * subLoadStyleSheet fills htCssClasses, which subclasses read through the protected field. The
 * value helpers are independent of that table and of each other, except bIsColorValue, which
 * delegates to sGetColorValue. The nested __Attrib describes the type's name, base, constructor,
 * field and method names to the runtime, and _GetType hands out its single instance. thisClass
 * caches the Class object for both _GetType and writeObject.
 */
package raldaRen;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import system.Collections.Hashtable;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Keeps the CSS rules of a stylesheet in htCssClasses, under the keys that
 * ExcelCssProcessor.subSetStyle looks up, and reads the CSS values that it copies into a StyleInfo.
 */
public class CssProcessor extends system.Object implements Cloneable, ITypeableImplementable
{

    /**
     * The rules, each a CssClass, keyed by the upper-cased selector with a suffix for its form:
     * "TD-E" for an element, "CLS-S" for a class, "TD.CLS-C" for a tag with a class and "ID-I"
     * for an id.
     */
    protected Hashtable htCssClasses;
    /**
     * Java serialization compares this number when reading an instance back.
     */
    public static final long serialVersionUID = 0xCAFFEEL;
    public static final long versionSignature = 0x50D1ACA1L;
    // The tag names, indexed by the XhtmlTag value.
    private static final String[] tagTypeClasses = { "BODY", "TABLE", "TR", "TH", "TD", "DIV", "SPAN", "IMG" };
    // The CSS colour names known here, each followed by its "#rrggbb" text.
    private static final String[] colorNames = {
        "black", "#000000", "silver", "#c0c0c0", "gray", "#808080", "white", "#ffffff",
        "maroon", "#800000", "red", "#ff0000", "purple", "#800080", "fuchsia", "#ff00ff",
        "green", "#008000", "lime", "#00ff00", "olive", "#808000", "yellow", "#ffff00",
        "navy", "#000080", "blue", "#0000ff", "teal", "#008080", "aqua", "#00ffff"
    };
    // CSS has 96 pixels to the inch and 72 points.
    private static final double pointsPerPixel = 0.75;
    // A shorthand's value: a quoted name (group 2) or a run of non-spaces (group 3).
    private static final Pattern propertyValuePattern = Pattern.compile("([\"'])(.*?)\\1|(\\S+)");
    /**
     * Group 1 is a number with an optional fraction, group 2 one of four units, in any case.
     * "12PX" matches, while "12 px" and ".5em" do not.
     */
    private static final Pattern fontSizePattern = Pattern.compile("(?i)(\\d+(?:\\.\\d+)?)(pt|px|em|%)");

    /**
     * The Class is looked up once and cached. An instance of any subclass gets null, not the
     * description.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        Class cls = thisClass;
        if (thisClass == null)
            cls = thisClass = Class.forName("raldaRen.CssProcessor");
        if(cls == getClass())
            return __Attrib._INSTANCE;
        else
            return null;
    }

    public CssProcessor()
    {
        // Starts with an empty rule table, so lookups before any stylesheet is loaded find
        // nothing.
        htCssClasses = new Hashtable();
    }

    public CssProcessor(ITypeable typeable)
    {
        // This constructor does not create the rule table; htCssClasses stays null until something
        // assigns it.
        super(typeable);
    }

    /**
     * Reads the rules of a stylesheet's text into htCssClasses. A rule for a key that is already
     * there adds its properties to that CssClass, replacing those of the same name. Property names
     * are kept in lower case, values as written.
     */
    public final void subLoadStyleSheet(String sStyleSheet)
    {
        String rules[] = sStyleSheet.replaceAll("(?s)/\\*.*?\\*/", "").split("}");
        for(String rule : rules)
        {
            int open = rule.indexOf('{');
            // A piece without "{", such as the whitespace after the last "}", holds no rule and is
            // skipped.
            if(open < 0)
                continue;
            // The declarations are split once and applied to every selector in the list, so "td,
            // th { color: red }" sets color on both TD-E and TH-E.
            String declarations[] = rule.substring(open + 1).split(";");
            for(String selector : rule.substring(0, open).split(","))
            {
                // Trimming and upper-casing make selectors case-insensitive: ".Hdr" and ".HDR"
                // share the key "HDR-S". Locale.ROOT keeps the mapping the same in every default
                // locale.
                selector = selector.trim().toUpperCase(Locale.ROOT);
                String key;
                // The forms are tried in this order. "td.total" becomes "TD.TOTAL-C" and "#main"
                // becomes "MAIN-I". Anything else, such as "div td", falls to the element form,
                // "DIV TD-E".
                if(selector.startsWith("#"))
                    key = selector.substring(1) + "-I";
                else if(selector.startsWith("."))
                    key = selector.substring(1) + "-S";
                else if(selector.contains("."))
                    key = selector + "-C";
                else
                    key = selector + "-E";
                // An existing CssClass is reused, so a later rule with the same key merges into
                // it. Because set_Item replaces a property of the same name, the later value wins.
                CssClass cssClass = (CssClass)htCssClasses.get_Item(key);
                if(cssClass == null)
                {
                    cssClass = new CssClass();
                    htCssClasses.Add(key, cssClass);
                }
                for(String declaration : declarations)
                {
                    // Requiring colon > 0 skips the empty piece after a final ";" and any
                    // declaration that starts with ":". Only the first colon splits, so a value
                    // containing colons is kept whole.
                    int colon = declaration.indexOf(':');
                    if(colon > 0)
                        cssClass.get_Properties().set_Item(declaration.substring(0, colon).trim().toLowerCase(Locale.ROOT), declaration.substring(colon + 1).trim());
                }
            }
        }
    }

    // The tag's upper-case name; an int that is no XhtmlTag gives its digits.
    protected final String getTagTypeClass(int xtag)
    {
        // For example, 4 gives "TD", while 9 and -1 give "9" and "-1".
        return xtag >= 0 && xtag < tagTypeClasses.length ? tagTypeClasses[xtag] : String.valueOf(xtag);
    }

    protected final boolean bIsColorValue(String sValue)
    {
        return sGetColorValue(sValue) != null;
    }

    // The "#rgb" or "#rrggbb" text of a hex colour or of a colour name known here, else null.
    protected final String sGetColorValue(String sValue)
    {
        // Matching is case-insensitive: "#FF0000" and "Red" are both recognised. A three-digit hex
        // comes back lower-cased but not expanded, so "#F00" gives "#f00". An rgb() form or an
        // unlisted name gives null.
        String value = sValue.trim().toLowerCase(Locale.ROOT);
        if(value.matches("#([0-9a-f]{3}|[0-9a-f]{6})"))
            return value;
        // The table alternates name and hex text, so the loop steps by two and returns the entry
        // after the matching name.
        for(int index = 0; index < colorNames.length; index += 2)
            if(colorNames[index].equals(value))
                return colorNames[index + 1];
        return null;
    }

    // The values of a shorthand, split at spaces; a quoted name is one value, without its quotes.
    protected final String[] sGetPropertyValues(String sValue)
    {
        ArrayList<String> values = new ArrayList<>();
        // `'Times New Roman' 12pt bold` gives ["Times New Roman", "12pt", "bold"]. A quote must
        // close with the same character; an unclosed one falls to the non-space form and keeps its
        // quote mark. "''" yields an empty string.
        Matcher matcher = propertyValuePattern.matcher(sValue);
        while(matcher.find())
            values.add(matcher.group(2) != null ? matcher.group(2) : matcher.group(3));
        return values.toArray(new String[0]);
    }

    protected final boolean bIsPointValue(String sValue)
    {
        // Digits with an optional fraction and a "pt" suffix in any case, with surrounding spaces
        // allowed: "10.5PT" is true, "10 pt" is false.
        return sValue.trim().matches("(?i)\\d+(\\.\\d+)?pt");
    }

    // "10pt" gives 10.
    protected final double nGetPointValue(String sValue)
    {
        sValue = sValue.trim();
        // Drops the last two characters whatever they are, so check bIsPointValue first; "10.5pt"
        // gives 10.5, and a value that is not a number throws NumberFormatException.
        return Double.parseDouble(sValue.substring(0, sValue.length() - 2));
    }

    protected final boolean bIsPixelValue(String sValue)
    {
        // Only whole pixel counts qualify: "20px" is true, while "20.5px" and "20 px" are false.
        return sValue.trim().matches("(?i)\\d+px");
    }

    // "20px" gives 20.
    protected final int nGetPixelValue(String sValue)
    {
        sValue = sValue.trim();
        // Drops the last two characters and parses an int, so "20.5px" or a bare "px" throws
        // NumberFormatException; check bIsPixelValue first.
        return Integer.parseInt(sValue.substring(0, sValue.length() - 2));
    }

    // The first family of a font-family list, without quotes.
    protected final String sGetFontValue(String sValue)
    {
        // "'Arial Black', sans-serif" gives "Arial Black". A quote is stripped at each end
        // independently, so a single unmatched one is removed too.
        return sValue.split(",")[0].trim().replaceAll("^[\"']|[\"']$", "");
    }

    /**
     * A font-size in points: pt as it is, px converted, em and % of the body's default pixel
     * length. A size in any other form, such as "medium", gives the body's default.
     */
    protected final double ComputeFontSize(String sValue, int nBodyDefaultPixelLength)
    {
        Matcher matcher = fontSizePattern.matcher(sValue.trim());
        // With a body length of 16, "medium" gives 16 * 0.75 = 12pt. With a body length of 0, this
        // and every relative size give 0.
        if(!matcher.matches())
            return nBodyDefaultPixelLength * pointsPerPixel;
        double value = Double.parseDouble(matcher.group(1));
        switch(matcher.group(2).toLowerCase(Locale.ROOT))
        {
        case "pt":
            // "12pt" gives 12.
            return value;

        case "px":
            // "16px" gives 16 * 0.75 = 12.
            return value * pointsPerPixel;

        case "em":
            // With a body length of 16, "1.5em" gives 1.5 * 16 * 0.75 = 18.
            return value * nBodyDefaultPixelLength * pointsPerPixel;

        default:
            // Only "%" reaches this branch, as the pattern admits just four units. With a body
            // length of 16, "150%" gives 1.5 * 16 * 0.75 = 18.
            return value / 100 * nBodyDefaultPixelLength * pointsPerPixel;
        }
    }

    private void writeObject(ObjectOutputStream objectoutputstream)
    {
        try
        {
            objectoutputstream.defaultWriteObject();
            // After the default field write, the serialization framework is told that this
            // instance is finished, and the cached Class is filled in if it is not yet set.
            FormatterServices.EndSerializationEvent(this, objectoutputstream, thisClass != null ? thisClass : (thisClass = Class.forName("raldaRen.CssProcessor")));
        }
        catch(Throwable t)
        {
            // Passes any Throwable on unwrapped, including checked ones such as
            // ClassNotFoundException or IOException.
            throw rethrow(t);
        }
    }

    private static Class thisClass;
    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that declares none.
     * The method never returns; its RuntimeException return type only lets callers write "throw
     * rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T)x; }

    /**
     * One rule: its properties, name to value.
     */
    public static class CssClass extends system.Object
    {
        /**
         * Each rule owns its own table. get_Properties returns that live table, so changes made
         * through it alter the rule.
         */
        private Hashtable htProperties = new Hashtable();

        public final Hashtable get_Properties()
        {
            return htProperties;
        }
    }

    public static class __Attrib extends TypeInfo
        implements Cloneable
    {

        /**
         * The one shared description, returned by _GetType for every exact CssProcessor.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 0x50D1ACA1L;

        public void createTypeData()
        {
            addTypeData("raldaRen.CssProcessor", "raldaRen", 1, null, null, null);
            // Declares System.Object as the base type.
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {
                null
            }, null);
        }

        public void createFieldData()
        {
            addFieldData("htCssClasses", "htCssClasses", "System.Collections.Hashtable", 4, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // These names must match the branches of createMethodData; a name listed here without
            // a branch gets null from it.
            return (new String[] {
                "subLoadStyleSheet",
                "getTagTypeClass",
                "bIsColorValue",
                "sGetColorValue",
                "sGetPropertyValues",
                "bIsPointValue",
                "nGetPointValue",
                "bIsPixelValue",
                "nGetPixelValue",
                "sGetFontValue",
                "ComputeFontSize"
            });
        }

        protected MethodData[] createMethodData(String name)
        {
            // Each branch matches only the all-lower-case spelling of one listed name, and any
            // other name gives null. In each parameter array, slot 0 is the return type, null here
            // since this method returns nothing, and each parameter follows with its position. The
            // final int counts 0 to 10 in the same order as the name list.
            if(name.equals("subloadstylesheet"))
            {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericTypes[] = null;
                methods[0] = TypeInfo.CreateMethodData("subLoadStyleSheet", "subLoadStyleSheet", 6, 0, null, null, "", new ParameterInfo[] {
                    null, createParameterInfo("sStyleSheet", "System.String", 1, 0, genericTypes)
                }, genericTypes, 0, 0, 0);
                return methods;
            }
            if(name.equals("gettagtypeclass"))
            {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericTypes[] = null;
                // xtag is described as the XhtmlTag enum although the Java parameter is an int,
                // since that enum's values are carried as plain ints.
                methods[0] = TypeInfo.CreateMethodData("getTagTypeClass", "getTagTypeClass", 4, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.String", 0, 0, genericTypes), createParameterInfo("xtag", "raldaRen.XhtmlTag", 1, 0, genericTypes)
                }, genericTypes, 0, 0, 1);
                return methods;
            }
            if(name.equals("biscolorvalue"))
            {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericTypes[] = null;
                methods[0] = TypeInfo.CreateMethodData("bIsColorValue", "bIsColorValue", 4, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Boolean", 0, 0, genericTypes), createParameterInfo("sValue", "System.String", 1, 0, genericTypes)
                }, genericTypes, 0, 0, 2);
                return methods;
            }
            if(name.equals("sgetcolorvalue"))
            {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericTypes[] = null;
                methods[0] = TypeInfo.CreateMethodData("sGetColorValue", "sGetColorValue", 4, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.String", 0, 0, genericTypes), createParameterInfo("sValue", "System.String", 1, 0, genericTypes)
                }, genericTypes, 0, 0, 3);
                return methods;
            }
            if(name.equals("sgetpropertyvalues"))
            {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericTypes[] = null;
                methods[0] = TypeInfo.CreateMethodData("sGetPropertyValues", "sGetPropertyValues", 4, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.String[]", 0, 0, genericTypes), createParameterInfo("sValue", "System.String", 1, 0, genericTypes)
                }, genericTypes, 0, 0, 4);
                return methods;
            }
            if(name.equals("bispointvalue"))
            {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericTypes[] = null;
                methods[0] = TypeInfo.CreateMethodData("bIsPointValue", "bIsPointValue", 4, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Boolean", 0, 0, genericTypes), createParameterInfo("sValue", "System.String", 1, 0, genericTypes)
                }, genericTypes, 0, 0, 5);
                return methods;
            }
            if(name.equals("ngetpointvalue"))
            {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericTypes[] = null;
                methods[0] = TypeInfo.CreateMethodData("nGetPointValue", "nGetPointValue", 4, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Double", 0, 0, genericTypes), createParameterInfo("sValue", "System.String", 1, 0, genericTypes)
                }, genericTypes, 0, 0, 6);
                return methods;
            }
            if(name.equals("bispixelvalue"))
            {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericTypes[] = null;
                methods[0] = TypeInfo.CreateMethodData("bIsPixelValue", "bIsPixelValue", 4, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Boolean", 0, 0, genericTypes), createParameterInfo("sValue", "System.String", 1, 0, genericTypes)
                }, genericTypes, 0, 0, 7);
                return methods;
            }
            if(name.equals("ngetpixelvalue"))
            {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericTypes[] = null;
                methods[0] = TypeInfo.CreateMethodData("nGetPixelValue", "nGetPixelValue", 4, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Int32", 0, 0, genericTypes), createParameterInfo("sValue", "System.String", 1, 0, genericTypes)
                }, genericTypes, 0, 0, 8);
                return methods;
            }
            if(name.equals("sgetfontvalue"))
            {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericTypes[] = null;
                methods[0] = TypeInfo.CreateMethodData("sGetFontValue", "sGetFontValue", 4, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.String", 0, 0, genericTypes), createParameterInfo("sValue", "System.String", 1, 0, genericTypes)
                }, genericTypes, 0, 0, 9);
                return methods;
            }
            if(name.equals("computefontsize"))
            {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericTypes[] = null;
                // The only method with two parameters, at positions 1 and 2 after the return type.
                methods[0] = TypeInfo.CreateMethodData("ComputeFontSize", "ComputeFontSize", 4, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Double", 0, 0, genericTypes), createParameterInfo("sValue", "System.String", 1, 0, genericTypes), createParameterInfo("nBodyDefaultPixelLength", "System.Int32", 2, 0, genericTypes)
                }, genericTypes, 0, 0, 10);
                return methods;
            }
            return null;
        }

        public __Attrib()
        {
        }
    }

}
