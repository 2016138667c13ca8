/*
 * Maps CSS rules onto a StyleInfo for one element. subSetStyle upper-cases the class and id, looks
 * up rule sets in the inherited htCssClasses table under suffixed keys, and for each hit stores
 * the rule in cpCssClass and calls subSetProperties. subSetProperties walks that rule's property
 * names, converts the values it recognises (colours, point and pixel sizes, padding, font
 * shorthand) and writes them through StyleInfo setters, then clears cpCssClass. The cpCssClass
 * field carries the matched rule from one method to the other, so it must be set just before each
 * subSetProperties call. The nested __Attrib supplies the type, constructor, field and method
 * descriptions that _GetType returns.
 */
package raldaRen;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.Collections.IEnumerableStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.IEnumerator;
import system.Drawing.ColorTranslator;
import system.GenericParameterType;
import system.IDisposable;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ExcelCssProcessor extends CssProcessor implements Cloneable, ITypeableImplementable
{

    /**
     * Rule set matched by the latest lookup in subSetStyle. subSetProperties reads it and resets
     * it to null at its end; it is null whenever the last lookup missed.
     */
    private CssProcessor.CssClass cpCssClass;
    public static final long serialVersionUID = 0xCAFFEEL;
    public static final long versionSignature = 0x50D1ACA1L;

    /**
     * Loads and caches this Class in the static thisClass on first use. Returns the shared
     * __Attrib metadata only when the runtime class is exactly ExcelCssProcessor, so a subclass
     * instance gets null.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        Class cls = thisClass;
        if (thisClass == null)
            cls = thisClass = Class.forName("raldaRen.ExcelCssProcessor");
        if(cls == getClass())
            return __Attrib._INSTANCE;
        else
            return null;
    }

    public ExcelCssProcessor()
    {
        cpCssClass = null;
    }

    // Applies matching rules in turn: tag type, each single class, tag.class, then id.
    public final void subSetStyle(String sClassName, String sID, int xtag, raldaRen.StyleInfo cssStyleInfo)
    {
        // Class names and ids are upper-cased before lookup, so only table keys built from
        // upper-case names can match. A null value is left as is and skips its passes below.
        if(!Information.IsNothing(sClassName))
            sClassName = StringStaticWrapper.ToUpper(sClassName);
        if(!Information.IsNothing(sID))
            sID = StringStaticWrapper.ToUpper(sID);
        // The key is the tag type's class string plus -E; a missing key yields null and the pass
        // is skipped. Each later pass calls subSetProperties on the same cssStyleInfo, so a
        // property set by several matched rules ends with the call made last in this order.
        cpCssClass = (CssProcessor.CssClass)htCssClasses.get_Item(StringStaticWrapper.Concat(getTagTypeClass(xtag), "-E"));
        if(cpCssClass != null)
            subSetProperties(cssStyleInfo, xtag);
        if(sClassName != null)
        {
            char separators[] = new char[1];
            separators[0] = ' ';
            // Splitting on single spaces lets an attribute like "note wide" look up NOTE-S and
            // WIDE-S separately.
            String classNames[] = StringStaticWrapper.Split(sClassName, separators);
            for(int index = 0; index < classNames.length; index = OverflowArithmetics.add(index, 1))
            {
                String className = classNames[index];
                cpCssClass = (CssProcessor.CssClass)htCssClasses.get_Item(StringStaticWrapper.Concat(className, "-S"));
                if(cpCssClass != null)
                    subSetProperties(cssStyleInfo, xtag);
            }

        }
        if(sClassName != null)
        {
            // Here the whole upper-cased attribute is used, so "note wide" builds one key ending
            // in ".NOTE WIDE-C" after the tag string, not one key per class.
            cpCssClass = (CssProcessor.CssClass)htCssClasses.get_Item(StringStaticWrapper.Concat(getTagTypeClass(xtag), ".", sClassName, "-C"));
            if(cpCssClass != null)
                subSetProperties(cssStyleInfo, xtag);
        }
        // With no id nothing is left to match. Because the id pass runs last, its properties are
        // applied after all tag and class rules.
        if(sID == null)
            return;
        cpCssClass = (CssProcessor.CssClass)htCssClasses.get_Item(StringStaticWrapper.Concat(sID, "-I"));
        if(cpCssClass == null)
        {
            return;
        } else
        {
            subSetProperties(cssStyleInfo, xtag);
            return;
        }
    }

    /**
     * Applies every property of cpCssClass to cssStyleInfo. Names are compared case-sensitively
     * against lower-case CSS names, so unknown or differently cased names are skipped silently, as
     * are values that fail their colour, point or pixel check.
     */
    private final void subSetProperties(raldaRen.StyleInfo cssStyleInfo, int xtag)
    {
        IEnumerator enumerator = null;
        try
        {
            // Iterates the rule's property keys; inside each branch the value is read again from
            // the table by that key.
            enumerator = IEnumerableStaticWrapper.GetEnumerator(cpCssClass.get_Properties().get_Keys());
            do
            {
                if(!enumerator.MoveNext())
                    break;
                String key = Conversions.ToString(enumerator.get_Current());
                String name = key;
                // background and background-color share one branch: the value is checked with
                // bIsColorValue, reduced by sGetColorValue, then parsed by
                // ColorTranslator.FromHtml.
                if(Operators.CompareString(name, "background-color", false) == 0 || Operators.CompareString(name, "background", false) == 0)
                {
                    if(bIsColorValue(Conversions.ToString(cpCssClass.get_Properties().get_Item(key))))
                        cssStyleInfo.set_BackgroundColor(ColorTranslator.FromHtml(sGetColorValue(Conversions.ToString(cpCssClass.get_Properties().get_Item(key)))));
                }
                else if(Operators.CompareString(name, "color", false) == 0)
                {
                    if(bIsColorValue(Conversions.ToString(cpCssClass.get_Properties().get_Item(key))))
                        cssStyleInfo.set_Color(ColorTranslator.FromHtml(sGetColorValue(Conversions.ToString(cpCssClass.get_Properties().get_Item(key)))));
                }
                else if(Operators.CompareString(name, "filter", false) == 0)
                {
                    String filterValues[] = sGetPropertyValues(Conversions.ToString(cpCssClass.get_Properties().get_Item(key)));
                    // Only the exact two-value form flipv fliph, in that order and in lower case,
                    // turns on flipped text; any other filter value is ignored.
                    if(filterValues.length == 2 && Compare.cmp(Operators.CompareString(filterValues[0], "flipv", false), 0) & Compare.cmp(Operators.CompareString(filterValues[1], "fliph", false), 0))
                        cssStyleInfo.set_FlipTextOrientation(true);
                }
                else if(Operators.CompareString(name, "font", false) == 0)
                {
                    String fontValues[] = sGetPropertyValues(Conversions.ToString(cpCssClass.get_Properties().get_Item(key)));
                    // Dispatches on the value count minus one: one value is a family; two are size
                    // and family; three are weight, size and family; four are style, weight, size
                    // and family. For example "bold 10pt Arial" lands in case 2: weight bold, size
                    // from 10pt if it passes bIsPointValue, family Arial. Zero or more than four
                    // values match no case and change nothing.
                    switch(fontValues.length - 1)
                    {
                    case 0:
                        cssStyleInfo.set_FontFamily(fontValues[0]);
                        break;

                    case 1:
                        if(bIsPointValue(fontValues[0]))
                            cssStyleInfo.set_FontSize(nGetPointValue(fontValues[0]));
                        cssStyleInfo.set_FontFamily(fontValues[1]);
                        break;

                    case 2:
                        cssStyleInfo.set_FontWeight(fontValues[0]);
                        if(bIsPointValue(fontValues[1]))
                            cssStyleInfo.set_FontSize(nGetPointValue(fontValues[1]));
                        cssStyleInfo.set_FontFamily(fontValues[2]);
                        break;

                    case 3:
                        cssStyleInfo.set_FontStyle(fontValues[0]);
                        cssStyleInfo.set_FontWeight(fontValues[1]);
                        if(bIsPointValue(fontValues[2]))
                            cssStyleInfo.set_FontSize(nGetPointValue(fontValues[2]));
                        cssStyleInfo.set_FontFamily(fontValues[3]);
                        break;
                    }
                }
                else if(Operators.CompareString(name, "font-family", false) == 0)
                {
                    cssStyleInfo.set_FontFamily(sGetFontValue(Conversions.ToString(cpCssClass.get_Properties().get_Item(key))));
                }
                else if(Operators.CompareString(name, "font-size", false) == 0)
                {
                    // The style's body default pixel length is passed to ComputeFontSize as the
                    // base for the size string.
                    cssStyleInfo.set_FontSize(ComputeFontSize(Conversions.ToString(cpCssClass.get_Properties().get_Item(key)), cssStyleInfo.get_BodyDefaultPixelLength()));
                }
                else if(Operators.CompareString(name, "font-style", false) == 0)
                {
                    cssStyleInfo.set_FontStyle(Conversions.ToString(cpCssClass.get_Properties().get_Item(key)));
                    // The value is upper-cased before the test, so Italic or ITALIC also set
                    // IsItalic; this branch never clears the flag.
                    if(Operators.CompareString(StringStaticWrapper.ToUpper(Conversions.ToString(cpCssClass.get_Properties().get_Item(key))), "ITALIC", false) == 0)
                        cssStyleInfo.set_IsItalic(true);
                }
                else if(Operators.CompareString(name, "font-weight", false) == 0)
                {
                    cssStyleInfo.set_FontWeight(Conversions.ToString(cpCssClass.get_Properties().get_Item(key)));
                }
                else if(Operators.CompareString(name, "height", false) == 0)
                {
                    // Only pixel values reach the row height; a value in any other unit leaves it
                    // unchanged.
                    if(bIsPixelValue(Conversions.ToString(cpCssClass.get_Properties().get_Item(key))))
                        cssStyleInfo.set_RowHeight(nGetPixelValue(Conversions.ToString(cpCssClass.get_Properties().get_Item(key))));
                }
                else if(Operators.CompareString(name, "padding", false) == 0)
                {
                    String paddingValues[] = sGetPropertyValues(Conversions.ToString(cpCssClass.get_Properties().get_Item(key)));
                    // Only the four-value shorthand in top, right, bottom, left order is handled.
                    // Each side is checked on its own, so "2px 4px auto 4px" sets every side
                    // except the bottom. Forms with one to three values are ignored.
                    if(paddingValues.length == 4)
                    {
                        if(bIsPixelValue(paddingValues[0]))
                            cssStyleInfo.set_TopPadding(nGetPixelValue(paddingValues[0]));
                        if(bIsPixelValue(paddingValues[1]))
                            cssStyleInfo.set_RightPadding(nGetPixelValue(paddingValues[1]));
                        if(bIsPixelValue(paddingValues[2]))
                            cssStyleInfo.set_BottomPadding(nGetPixelValue(paddingValues[2]));
                        if(bIsPixelValue(paddingValues[3]))
                            cssStyleInfo.set_LeftPadding(nGetPixelValue(paddingValues[3]));
                    }
                }
                else if(Operators.CompareString(name, "padding-top", false) == 0)
                {
                    if(bIsPixelValue(Conversions.ToString(cpCssClass.get_Properties().get_Item(key))))
                        cssStyleInfo.set_TopPadding(nGetPixelValue(Conversions.ToString(cpCssClass.get_Properties().get_Item(key))));
                }
                else if(Operators.CompareString(name, "padding-right", false) == 0)
                {
                    if(bIsPixelValue(Conversions.ToString(cpCssClass.get_Properties().get_Item(key))))
                        cssStyleInfo.set_RightPadding(nGetPixelValue(Conversions.ToString(cpCssClass.get_Properties().get_Item(key))));
                }
                else if(Operators.CompareString(name, "padding-bottom", false) == 0)
                {
                    if(bIsPixelValue(Conversions.ToString(cpCssClass.get_Properties().get_Item(key))))
                        cssStyleInfo.set_BottomPadding(nGetPixelValue(Conversions.ToString(cpCssClass.get_Properties().get_Item(key))));
                }
                else if(Operators.CompareString(name, "padding-left", false) == 0)
                {
                    if(bIsPixelValue(Conversions.ToString(cpCssClass.get_Properties().get_Item(key))))
                        cssStyleInfo.set_LeftPadding(nGetPixelValue(Conversions.ToString(cpCssClass.get_Properties().get_Item(key))));
                }
                else if(Operators.CompareString(name, "text-align", false) == 0)
                {
                    // text-align is not applied to an image.
                    if(xtag != XhtmlTag.IMG)
                        cssStyleInfo.set_TextAlign(Conversions.ToString(cpCssClass.get_Properties().get_Item(key)));
                }
                else if(Operators.CompareString(name, "text-decoration", false) == 0)
                {
                    cssStyleInfo.set_TextDecoration(Conversions.ToString(cpCssClass.get_Properties().get_Item(key)));
                }
                else if(Operators.CompareString(name, "vertical-align", false) == 0)
                {
                    cssStyleInfo.set_VerticalAlign(Conversions.ToString(cpCssClass.get_Properties().get_Item(key)));
                }
                else if(Operators.CompareString(name, "writing-mode", false) == 0)
                {
                    cssStyleInfo.set_TextOrientation(Conversions.ToString(cpCssClass.get_Properties().get_Item(key)));
                }
            } while(true);
        }
        finally
        {
            // Disposes the enumerator when it supports IDisposable, even when a branch throws.
            if(enumerator instanceof IDisposable)
                ((IDisposable)enumerator).Dispose();
        }
        // Clears the matched rule once its properties are applied; an exception from the loop
        // skips this line.
        cpCssClass = null;
    }

    /**
     * Writes the default fields, then signals EndSerializationEvent with this class, caching the
     * Class in thisClass if needed. Any throwable, checked or not, is rethrown unchanged through
     * rethrow.
     */
    private void writeObject(ObjectOutputStream objectoutputstream)
    {
        try
        {
            objectoutputstream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, objectoutputstream, thisClass != null ? thisClass : (thisClass = Class.forName("raldaRen.ExcelCssProcessor")));
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Passes the typeable argument to the CssProcessor constructor; cpCssClass keeps its default
     * null.
     */
    public ExcelCssProcessor(ITypeable typeable)
    {
        super(typeable);
    }

    private static Class thisClass;
    /**
     * Throws x as is. The unchecked cast to T lets checked exceptions leave methods that do not
     * declare them, and the RuntimeException return type exists only so callers can write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T)x; }

    /**
     * Reflection-style description of ExcelCssProcessor, handed out by _GetType through the single
     * _INSTANCE.
     */
    public static class __Attrib extends TypeInfo
        implements Cloneable
    {

        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 0x50D1ACA1L;

        public void createTypeData()
        {
            // Registers the type name and namespace, with CssProcessor as the base type.
            addTypeData("raldaRen.ExcelCssProcessor", "raldaRen", 0, null, null, null);
            addBaseType("raldaRen.CssProcessor");
        }

        public void createConstructorData()
        {
            // Describes one constructor whose parameter array holds only the leading null slot
            // that the method descriptions also put before their parameters.
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {
                null
            }, null);
        }

        public void createFieldData()
        {
            // Describes the cpCssClass field under the nested type name CssProcessor+CssClass.
            addFieldData("cpCssClass", "cpCssClass", "raldaRen.CssProcessor+CssClass", 1, null);
        }

        /**
         * These names only match createMethodData after lower-casing.
         */
        protected String[] GetPrivateMethodsNames()
        {
            return (new String[] {
                "subSetProperties"
            });
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return (new String[] {
                "subSetStyle"
            });
        }

        /**
         * Matches only the lower-case forms of the two method names, so a caller must lower-case
         * the name first; any other name returns null. Each hit yields a one-element array whose
         * parameter list starts with a null slot, followed by the parameters at positions 1
         * onward.
         */
        protected MethodData[] createMethodData(String name)
        {
            if(name.equals("subsetproperties"))
            {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericTypes[] = null;
                methods[0] = TypeInfo.CreateMethodData("subSetProperties", "subSetProperties", 1, 0, null, null, "", new ParameterInfo[] {
                    null, createParameterInfo("cssStyleInfo", "raldaRen.StyleInfo", 1, 0, genericTypes), createParameterInfo("xtag", "raldaRen.XhtmlTag", 2, 0, genericTypes)
                }, genericTypes, 0, 0, 1);
                return methods;
            }
            if(name.equals("subsetstyle"))
            {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericTypes[] = null;
                // xtag is described with the type name raldaRen.XhtmlTag, while the Java parameter
                // is an int.
                methods[0] = TypeInfo.CreateMethodData("subSetStyle", "subSetStyle", 6, 0, null, null, "", new ParameterInfo[] {
                    null, createParameterInfo("sClassName", "System.String", 1, 0, genericTypes), createParameterInfo("sID", "System.String", 2, 0, genericTypes), createParameterInfo("xtag", "raldaRen.XhtmlTag", 3, 0, genericTypes), createParameterInfo("cssStyleInfo", "raldaRen.StyleInfo", 4, 0, genericTypes)
                }, genericTypes, 0, 0, 0);
                return methods;
            } else
            {
                return null;
            }
        }

        public __Attrib()
        {
        }
    }

}
