package system.Text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import system.ClrUInt8Array;

/**
 * Stand-in for the .NET runtime's System.Text.Encoding.
 */
public class Encoding extends system.Object {
	private static final Encoding UTF8 = new Encoding(StandardCharsets.UTF_8);
	private final Charset charset;

	private Encoding(Charset charset) {
		this.charset = charset;
	}

	public static Encoding get_UTF8() {
		return UTF8;
	}

	/**
	 * Unpaired surrogates encode as '?', unlike .NET's U+FFFD bytes.
	 */
	public ClrUInt8Array GetBytes(String s) {
		return new ClrUInt8Array(s.getBytes(charset));
	}
}
