// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.util;

public class Mth {
    private static final float[] SIN = new float[65536];

    static {
        for (int i = 0; i < SIN.length; i++) {
            SIN[i] = (float) Math.sin(i * Math.PI * 2.0 / 65536.0);
        }
    }

    public static float m_14031_(float f) {
        return SIN[(int) (f * 10430.378F) & 65535];
    }

    public static int m_14107_(double d) {
        int i = (int) d;
        return d < i ? i - 1 : i;
    }

    public static double m_14008_(double v, double min, double max) {
        return v < min ? min : Math.min(v, max);
    }

    public static float m_14036_(float v, float min, float max) {
        return v < min ? min : Math.min(v, max);
    }
}
