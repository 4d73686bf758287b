// Stand-in for Compose text's PlatformFontFamilyTypefaceAdapter (d is the platform typeface loader).
package R0;

public final class n_2 {
    public final Object d = new k0.j_2();
}
