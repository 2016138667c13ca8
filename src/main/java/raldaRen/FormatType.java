/*
 * Represents an enumeration as a mutable value-type object holding one int in value__, with named
 * constants NORMAL = 0 through B = 7. Instances are compared, copied, cloned and hashed by that
 * int alone, and the nested __Attrib describes the type to _GetType as a value type and an enum.
 * No constructor or setter checks that the int is one of the constants.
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

public class FormatType extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt
{

    /**
     * Backing int; a new instance starts at 0, which equals NORMAL.
     */
    public int value__;
    public static final int NORMAL = 0;
    public static final int K = 1;
    public static final int M = 2;
    public static final int G = 3;
    public static final int T = 4;
    public static final int P = 5;
    public static final int E = 6;
    public static final int B = 7;
    public static final long serialVersionUID = 0xCAFFEEL;
    public static final long versionSignature = 0x50D1ACA1L;

    /**
     * Returns the shared metadata only for an instance of exactly FormatType, caching the Class on
     * the first call.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        Class cls = thisClass;
        if (thisClass == null)
            cls = thisClass = Class.forName("raldaRen.FormatType");
        if(cls == getClass())
            return __Attrib._INSTANCE;
        else
            return null;
    }

    /**
     * Default serialization followed by EndSerializationEvent; failures are rethrown unchanged.
     */
    private void writeObject(ObjectOutputStream objectoutputstream)
    {
        try
        {
            objectoutputstream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, objectoutputstream, thisClass != null ? thisClass : (thisClass = Class.forName("raldaRen.FormatType")));
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    public FormatType()
    {
    }

    public FormatType(int value__)
    {
        this.value__ = value__;
    }

    public void __ZeroInit__()
    {
        value__ = 0;
    }

    /**
     * Equal only to another FormatType holding the same int; null or any other type gives false.
     */
    public boolean __Equals__(Object other)
    {
        if(other instanceof FormatType)
        {
            FormatType type = (FormatType)other;
            if(Compare.cmp(value__, type.value__))
                return true;
        }
        return false;
    }

    public void __Copy__(Object other)
    {
        // Casts other to FormatType, so an argument of any other type throws ClassCastException.
        value__ = ((FormatType)other).value__;
    }

    /**
     * Copies into a fresh instance, so the clone and the original change independently.
     */
    public Object __Clone__()
    {
        ValueType copy = new FormatType();
        copy.__Copy__(this);
        return copy;
    }

    public int __GetHashCode__()
    {
        // Hashes the boxed int, so equal values give equal hashes, in line with __Equals__.
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

    public static FormatType Box(int value__)
    {
        return new FormatType(value__);
    }

    public void setValue(int value__)
    {
        this.value__ = value__;
    }

    public int getValue()
    {
        return value__;
    }

    /**
     * Returns the int boxed, unlike getValue, which returns the primitive.
     */
    public Object GetValue()
    {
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
            addTypeData("raldaRen.FormatType", "raldaRen", 257, null, null, null);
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
            addFieldData("value__", "value__", "System.Int32", 1542, null);
            // Each constant is registered under its own name with FormatType as its type.
            addFieldData("NORMAL", "NORMAL", "raldaRen.FormatType", 32854, null);
            addFieldData("K", "K", "raldaRen.FormatType", 32854, null);
            addFieldData("M", "M", "raldaRen.FormatType", 32854, null);
            addFieldData("G", "G", "raldaRen.FormatType", 32854, null);
            addFieldData("T", "T", "raldaRen.FormatType", 32854, null);
            addFieldData("P", "P", "raldaRen.FormatType", 32854, null);
            addFieldData("E", "E", "raldaRen.FormatType", 32854, null);
            addFieldData("B", "B", "raldaRen.FormatType", 32854, null);
        }

        public __Attrib()
        {
        }
    }

}
