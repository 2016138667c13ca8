/*
 * An int-backed enum value type for the tags whose CSS rules CssProcessor keeps. The constants are
 * plain ints that callers pass around directly, while an instance boxes one value in value__. Box,
 * __Clone__ and __Copy__ move values between instances, and __Equals__ and __GetHashCode__ compare
 * and hash by that value alone. The nested __Attrib marks the type as a value type and an enum,
 * and lists value__ and each constant.
 */
package raldaRen;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

/**
 * The XHTML tags whose CSS rules CssProcessor keeps, as an int enum value type.
 */
public class XhtmlTag extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt
{

    /**
     * The boxed value; 0, the BODY value, after the no-argument constructor or __ZeroInit__.
     */
    public int value__;
    /**
     * CssProcessor.getTagTypeClass indexes its name array by these values, so the order must stay
     * in step with it: TD = 4 gives "TD".
     */
    public static final int BODY = 0;
    public static final int TABLE = 1;
    public static final int TR = 2;
    public static final int TH = 3;
    public static final int TD = 4;
    public static final int DIV = 5;
    public static final int SPAN = 6;
    /**
     * An image: text-align does not align the cell it stands in.
     */
    public static final int IMG = 7;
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
            cls = thisClass = Class.forName("raldaRen.XhtmlTag");
        if(cls == getClass())
            return __Attrib._INSTANCE;
        else
            return null;
    }

    private void writeObject(ObjectOutputStream objectoutputstream)
    {
        try
        {
            objectoutputstream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, objectoutputstream, thisClass != null ? thisClass : (thisClass = Class.forName("raldaRen.XhtmlTag")));
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    public XhtmlTag()
    {
    }

    /**
     * No range check is made: 9 may be held, and getTagTypeClass turns it into "9".
     */
    public XhtmlTag(int value__)
    {
        this.value__ = value__;
    }

    public void __ZeroInit__()
    {
        value__ = 0;
    }

    public boolean __Equals__(Object other)
    {
        // Equal only to another XhtmlTag with the same value; a plain Integer 4 is not equal to a
        // box holding TD.
        if(other instanceof XhtmlTag)
        {
            XhtmlTag type = (XhtmlTag)other;
            if(Compare.cmp(value__, type.value__))
                return true;
        }
        return false;
    }

    public void __Copy__(Object other)
    {
        // Throws ClassCastException when other is not an XhtmlTag.
        value__ = ((XhtmlTag)other).value__;
    }

    public Object __Clone__()
    {
        // The copy gets its own value__, so setting it later leaves this instance unchanged.
        ValueType copy = new XhtmlTag();
        copy.__Copy__(this);
        return copy;
    }

    public int __GetHashCode__()
    {
        // Hashes the boxed int, so equal values give equal hashes, matching __Equals__.
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

    public static XhtmlTag Box(int value__)
    {
        return new XhtmlTag(value__);
    }

    public void setValue(int value__)
    {
        this.value__ = value__;
    }

    public int getValue()
    {
        return value__;
    }

    public Object GetValue()
    {
        // Returns the value boxed as a general object, unlike getValue, which returns the raw int.
        return Boxer.Box(value__);
    }

    private static Class thisClass;
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T)x; }

    public static class __Attrib extends TypeInfo
        implements Cloneable
    {

        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 0x50D1ACA1L;

        public void createTypeData()
        {
            // Declares System.Enum as the base type.
            addTypeData("raldaRen.XhtmlTag", "raldaRen", 257, null, null, null);
            addBaseType("System.Enum");
        }

        protected boolean IsValueTypeImpl()
        {
            return true;
        }

        protected boolean IsEnumImpl()
        {
            return true;
        }

        public void createFieldData()
        {
            // value__ holds the instance value, and each constant is described with this enum as
            // its type.
            addFieldData("value__", "value__", "System.Int32", 1542, null);
            addFieldData("BODY", "BODY", "raldaRen.XhtmlTag", 32854, null);
            addFieldData("TABLE", "TABLE", "raldaRen.XhtmlTag", 32854, null);
            addFieldData("TR", "TR", "raldaRen.XhtmlTag", 32854, null);
            addFieldData("TH", "TH", "raldaRen.XhtmlTag", 32854, null);
            addFieldData("TD", "TD", "raldaRen.XhtmlTag", 32854, null);
            addFieldData("DIV", "DIV", "raldaRen.XhtmlTag", 32854, null);
            addFieldData("SPAN", "SPAN", "raldaRen.XhtmlTag", 32854, null);
            addFieldData("IMG", "IMG", "raldaRen.XhtmlTag", 32854, null);
        }

        public __Attrib()
        {
        }
    }

}
