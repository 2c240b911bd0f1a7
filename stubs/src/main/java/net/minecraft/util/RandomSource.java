// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /**
     * Backed by java.util.Random; the real factory returns a LegacyRandomSource.
     */
    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public boolean m_188499_() { return random.nextBoolean(); }
            public double m_188500_() { return random.nextDouble(); }
            public float m_188501_() { return random.nextFloat(); }
            public double m_188583_() { return random.nextGaussian(); }
            public int nextInt(int bound) { return random.nextInt(bound); }
            public long nextLong() { return random.nextLong(); }
        };
    }

    boolean m_188499_();

    double m_188500_();

    float m_188501_();

    double m_188583_();

    int nextInt(int bound);

    long nextLong();
}
