/*
 * A command-line driver that picks one of four demonstrations by its first argument and prints the
 * results. "format" asks an ExcelCache for a format and whether the name is an unsupported date or
 * number format. "search" runs a BinarySearch over a file stream. "style" loads a CSS file, styles
 * one tag and prints each set property of the StyleInfo. "about" prints the library's attributes
 * and the method names reported for each type. Any other first argument, or none, prints the usage
 * and exits with status 2.
 */
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import raldaRen.BinarySearch;
import raldaRen.CssProcessor;
import raldaRen.ExcelCache;
import raldaRen.ExcelCssProcessor;
import raldaRen.FormatType;
import raldaRen.StyleInfo;
import raldaRen.XhtmlTag;
import system.Drawing.Color;
import system.IO.FileStream;
import system.Type;
import unnamed.raldaRenAttrib;

/**
 * Calls the library as a reporting program would. After `mvn -B test`:
 *   java -cp target/classes example/Example.java format NAME [FORMATTYPE]
 *   java -cp target/classes example/Example.java search FILE TEXT [START]
 *   java -cp target/classes example/Example.java style CSSFILE TAG [CLASS [ID]]
 *   java -cp target/classes example/Example.java about
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // An empty args array maps to "", which reaches the usage message. A known command given
        // too few arguments fails with an index error instead.
        switch (args.length == 0 ? "" : args[0]) {
        case "format": {
            ExcelCache cache = new ExcelCache();
            // When a third argument is given it must parse as an int, else NumberFormatException;
            // without it FormatType.NORMAL is used.
            int formatType = args.length > 2 ? Integer.parseInt(args[2]) : FormatType.NORMAL;
            System.out.println("format: " + cache.GetFormat(args[1], formatType));
            System.out.println("date format not supported: " + cache.isNotSupportDateFormat(args[1]));
            System.out.println("number format not supported: " + cache.isNotSupportNumberFormat(args[1]));
            break;
        }
        case "search": {
            FileStream stream = new FileStream(args[1]);
            // Dispose runs in the finally block, so the stream is released even when Search or the
            // START parse throws.
            try {
                BinarySearch search = new BinarySearch();
                search.stream = stream;
                System.out.println(search.Search(args[2], args.length > 3 ? Long.parseLong(args[3]) : 0));
            } finally {
                stream.Dispose();
            }
            break;
        }
        case "style": {
            ExcelCssProcessor processor = new ExcelCssProcessor();
            processor.subLoadStyleSheet(Files.readString(Path.of(args[1])));
            StyleInfo style = new StyleInfo();
            // Relative and unrecognised font sizes are computed against this length, so it is set
            // before subSetStyle. At 16, "1em" comes out as 16 * 0.75 = 12pt.
            style.set_BodyDefaultPixelLength(16);
            // Upper-casing lets "td" find the public TD constant and read its int (4). A name that
            // is no such field throws NoSuchFieldException.
            int tag = XhtmlTag.class.getField(args[2].toUpperCase()).getInt(null);
            processor.subSetStyle(args.length > 3 ? args[3] : null, args.length > 4 ? args[4] : null, tag, style);
            for (Method getter : StyleInfo.class.getMethods()) {
                // Only get_ accessors are StyleInfo properties. The body length is skipped because
                // it was set above, not read from CSS.
                if (!getter.getName().startsWith("get_") || getter.getName().equals("get_BodyDefaultPixelLength"))
                    continue;
                Object value = getter.invoke(style);
                if (value instanceof Color)
                    value = String.format("#%06x", ((Color) value).ToArgb() & 0xFFFFFF);
                // Skips values left at their unset defaults. Both 0 and 0.0 are checked because a
                // boxed Integer never equals a boxed Double.
                if (value != null && !value.equals(0) && !value.equals(0.0) && !value.equals(false))
                    System.out.println(getter.getName().substring(4) + ": " + value);
            }
            break;
        }
        case "about": {
            System.out.println(raldaRenAttrib._INSTANCE.get_FullName());
            for (Object attribute : raldaRenAttrib._INSTANCE.GetCustomAttributes(Type.GetType("System.Attribute", true), false)) {
                // The attribute's first get_ accessor gives its printed value. getMethods has no
                // defined order, and findFirst().get() throws if an attribute has no such
                // accessor.
                Method getter = Arrays.stream(attribute.getClass().getMethods()).filter(m -> m.getName().startsWith("get_")).findFirst().get();
                System.out.println("  " + attribute.getClass().getSimpleName() + ": " + getter.invoke(attribute));
            }
            ITypeableImplementable[] objects = { new BinarySearch(), new ExcelCache(), new ExcelCssProcessor(), new CssProcessor(), new StyleInfo(), new FormatType(), new XhtmlTag() };
            for (ITypeableImplementable object : objects) {
                // The shown _GetType methods return the type description only when the runtime
                // class matches exactly, which holds for these directly constructed objects.
                TypeInfo type = (TypeInfo) object._GetType();
                System.out.print(type.get_FullName() + ":");
                for (MethodData method : type.GetMethods())
                    System.out.print(" " + method.get_Name());
                System.out.println();
            }
            break;
        }
        default:
            // Exit status 2 marks a usage error.
            System.err.println("usage: Example format NAME [FORMATTYPE] | search FILE TEXT [START] | style CSSFILE TAG [CLASS [ID]] | about");
            System.exit(2);
        }
    }
}
