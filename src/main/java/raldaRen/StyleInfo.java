/*
 * A plain holder of the computed style of one element, with get_ and set_ accessor pairs over
 * private fields and no logic of its own. Callers find its properties by the get_ prefix, as the
 * Example driver does when it prints them. bodyDefaultPixelLength is an input, not a result:
 * font-size calculation reads it, so it must be set before styling. The nested __Attrib lists
 * every field with its runtime type name for the type description that _GetType returns.
 */
package raldaRen;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Drawing.Color;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * The style of one element, as ExcelCssProcessor.subSetProperties fills it from CSS rules. A colour
 * or text left null, and a number left 0, was not set. Font sizes are in points, row height and
 * paddings in pixels.
 */
public class StyleInfo extends system.Object implements Cloneable, ITypeableImplementable
{

    /**
     * Null means no background colour was set.
     */
    private Color backgroundColor;
    private Color color;
    /**
     * A flag that is still false cannot be told apart from one explicitly set to false.
     */
    private boolean flipTextOrientation;
    private String fontFamily;
    /**
     * In points, for example 12 for a "16px" font size.
     */
    private double fontSize;
    private String fontStyle;
    private String fontWeight;
    private boolean isItalic;
    /**
     * Row height in pixels; 0 means none was set.
     */
    private int rowHeight;
    /**
     * The four paddings are in pixels, and 0 means not set.
     */
    private int topPadding;
    private int rightPadding;
    private int bottomPadding;
    private int leftPadding;
    private String textAlign;
    private String textDecoration;
    private String verticalAlign;
    private String textOrientation;
    /**
     * Starts at 0, which makes every relative or unrecognised font size compute to 0 unless the
     * caller sets it first.
     */
    private int bodyDefaultPixelLength;
    public static final long serialVersionUID = 0xCAFFEEL;
    public static final long versionSignature = 0x50D1ACA1L;

    /**
     * The Class is looked up once and cached. An instance of any subclass gets null, not the
     * description.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        Class cls = thisClass;
        if (thisClass == null)
            cls = thisClass = Class.forName("raldaRen.StyleInfo");
        if(cls == getClass())
            return __Attrib._INSTANCE;
        else
            return null;
    }

    /**
     * Every field keeps its Java default: null colours and text, 0 numbers and false flags, which
     * read as unset.
     */
    public StyleInfo()
    {
    }

    public StyleInfo(ITypeable typeable)
    {
        super(typeable);
    }

    public final Color get_BackgroundColor()
    {
        return backgroundColor;
    }

    public final void set_BackgroundColor(Color value)
    {
        backgroundColor = value;
    }

    public final Color get_Color()
    {
        return color;
    }

    public final void set_Color(Color value)
    {
        color = value;
    }

    public final boolean get_FlipTextOrientation()
    {
        return flipTextOrientation;
    }

    public final void set_FlipTextOrientation(boolean value)
    {
        flipTextOrientation = value;
    }

    public final String get_FontFamily()
    {
        return fontFamily;
    }

    public final void set_FontFamily(String value)
    {
        fontFamily = value;
    }

    public final double get_FontSize()
    {
        return fontSize;
    }

    /**
     * No check is made, so a negative or NaN size is stored as given.
     */
    public final void set_FontSize(double value)
    {
        fontSize = value;
    }

    public final String get_FontStyle()
    {
        return fontStyle;
    }

    public final void set_FontStyle(String value)
    {
        fontStyle = value;
    }

    public final String get_FontWeight()
    {
        return fontWeight;
    }

    public final void set_FontWeight(String value)
    {
        fontWeight = value;
    }

    public final boolean get_IsItalic()
    {
        return isItalic;
    }

    public final void set_IsItalic(boolean value)
    {
        isItalic = value;
    }

    public final int get_RowHeight()
    {
        return rowHeight;
    }

    public final void set_RowHeight(int value)
    {
        rowHeight = value;
    }

    public final int get_TopPadding()
    {
        return topPadding;
    }

    public final void set_TopPadding(int value)
    {
        topPadding = value;
    }

    public final int get_RightPadding()
    {
        return rightPadding;
    }

    public final void set_RightPadding(int value)
    {
        rightPadding = value;
    }

    public final int get_BottomPadding()
    {
        return bottomPadding;
    }

    public final void set_BottomPadding(int value)
    {
        bottomPadding = value;
    }

    public final int get_LeftPadding()
    {
        return leftPadding;
    }

    public final void set_LeftPadding(int value)
    {
        leftPadding = value;
    }

    public final String get_TextAlign()
    {
        return textAlign;
    }

    public final void set_TextAlign(String value)
    {
        textAlign = value;
    }

    public final String get_TextDecoration()
    {
        return textDecoration;
    }

    public final void set_TextDecoration(String value)
    {
        textDecoration = value;
    }

    public final String get_VerticalAlign()
    {
        return verticalAlign;
    }

    public final void set_VerticalAlign(String value)
    {
        verticalAlign = value;
    }

    public final String get_TextOrientation()
    {
        return textOrientation;
    }

    public final void set_TextOrientation(String value)
    {
        textOrientation = value;
    }

    /**
     * The body's default font size in pixels, which relative font sizes are computed against. The
     * caller sets it before styling.
     */
    public final int get_BodyDefaultPixelLength()
    {
        return bodyDefaultPixelLength;
    }

    public final void set_BodyDefaultPixelLength(int value)
    {
        // For example, 16 makes "1em" compute to 12pt and "50%" to 6pt.
        bodyDefaultPixelLength = value;
    }

    private void writeObject(ObjectOutputStream objectoutputstream)
    {
        try
        {
            objectoutputstream.defaultWriteObject();
            // After the default field write, the serialization framework is told that this
            // instance is finished, and the cached Class is filled in if it is not yet set.
            FormatterServices.EndSerializationEvent(this, objectoutputstream, thisClass != null ? thisClass : (thisClass = Class.forName("raldaRen.StyleInfo")));
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    private static Class thisClass;
    /**
     * The unchecked cast lets a checked Throwable be thrown without being declared. The method
     * never returns; its return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T)x; }

    public static class __Attrib extends TypeInfo
        implements Cloneable
    {

        /**
         * The one shared description, returned by _GetType for every exact StyleInfo.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 0x50D1ACA1L;

        public void createTypeData()
        {
            addTypeData("raldaRen.StyleInfo", "raldaRen", 1, null, null, null);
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
            // Every field is listed with its runtime type name, in declaration order. A field
            // added to the class but not listed here is left out of the type description.
            addFieldData("backgroundColor", "backgroundColor", "System.Drawing.Color", 1, null);
            addFieldData("color", "color", "System.Drawing.Color", 1, null);
            addFieldData("flipTextOrientation", "flipTextOrientation", "System.Boolean", 1, null);
            addFieldData("fontFamily", "fontFamily", "System.String", 1, null);
            addFieldData("fontSize", "fontSize", "System.Double", 1, null);
            addFieldData("fontStyle", "fontStyle", "System.String", 1, null);
            addFieldData("fontWeight", "fontWeight", "System.String", 1, null);
            addFieldData("isItalic", "isItalic", "System.Boolean", 1, null);
            addFieldData("rowHeight", "rowHeight", "System.Int32", 1, null);
            addFieldData("topPadding", "topPadding", "System.Int32", 1, null);
            addFieldData("rightPadding", "rightPadding", "System.Int32", 1, null);
            addFieldData("bottomPadding", "bottomPadding", "System.Int32", 1, null);
            addFieldData("leftPadding", "leftPadding", "System.Int32", 1, null);
            addFieldData("textAlign", "textAlign", "System.String", 1, null);
            addFieldData("textDecoration", "textDecoration", "System.String", 1, null);
            addFieldData("verticalAlign", "verticalAlign", "System.String", 1, null);
            addFieldData("textOrientation", "textOrientation", "System.String", 1, null);
            addFieldData("bodyDefaultPixelLength", "bodyDefaultPixelLength", "System.Int32", 1, null);
        }

        public __Attrib()
        {
        }
    }

}
