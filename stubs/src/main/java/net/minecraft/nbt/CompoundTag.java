// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    /**
     * Any object goes in; the real put takes only a Tag.
     */
    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void remove(String key) {
        values.remove(key);
    }

    /**
     * Not SNBT: plain values in insertion order.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        values.forEach((k, v) -> sb.append(sb.length() > 1 ? ", " : "").append(k).append(": ")
                .append(v instanceof String ? "\"" + v + "\"" : v));
        return sb.append("}").toString();
    }
}
