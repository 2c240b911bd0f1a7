// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

/** One flat overworld level: stone from -64 to 63, blocks set by command on top. */
public class Level implements ServerLevelAccessor {
    public static final int MIN_Y = -64, GROUND_TOP = 63;
    public final boolean f_46443_;
    public final RandomSource random = RandomSource.create(20);
    public final List<Entity> entities = new ArrayList<>();
    public final Map<String, Integer> particles = new TreeMap<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Consumer<String> out;
    private int maxY = GROUND_TOP, nextId = 1;
    public long time;
    public boolean night;
    public Difficulty difficulty = Difficulty.NORMAL;

    public Level(boolean clientSide, Consumer<String> out) {
        this.f_46443_ = clientSide;
        this.out = out;
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }

    /** One line an event, with the tick; the client level prints nothing. */
    public void log(String line) {
        if (!f_46443_) {
            out.accept("[" + time + "] " + line);
        }
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        int y = pos.m_123342_();
        return (y >= MIN_Y && y <= GROUND_TOP ? Blocks.STONE : Blocks.AIR).m_49966_();
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), state);
        maxY = Math.max(maxY, pos.m_123342_());
    }

    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) {
        for (int y = maxY; y >= MIN_Y; y--) {
            if (type.isOpaque.test(m_8055_(new BlockPos(x, y, z)))) {
                return y + 1;
            }
        }
        return MIN_Y;
    }

    public int m_141937_() {
        return MIN_Y;
    }

    @Override
    public Difficulty m_46791_() {
        return difficulty;
    }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        // Only the difficulty setting goes in, unlike Minecraft, where local difficulty also grows
        // with time spent in the area and with the moon phase.
        return new DifficultyInstance(difficulty);
    }

    @Override
    public boolean isNight() {
        // This is a field set from outside, unlike Minecraft, which works night out from how dark
        // the sky is.
        return night;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> cls, AABB box) {
        return m_6443_(cls, box, e -> true);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> cls, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (cls.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(cls.cast(e))) {
                found.add(cls.cast(e));
            }
        }
        return found;
    }

    public boolean m_7967_(Entity entity) {
        // This always returns true, unlike Minecraft, which can refuse to add an entity.
        if (entity.m_19879_() == 0) {
            entity.setId(nextId++);
        }
        entities.add(entity);
        log("added " + entity + " at " + entity.m_20182_());
        return true;
    }

    public Entity byId(int id) {
        return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.merge(particle.getType().name, 1, Integer::sum);
    }

    /** Breaks every block but bedrock within the radius and hurts living entities within twice it. */
    public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        // The fire and interaction arguments are ignored and no block shields another, unlike
        // Minecraft, where fire sets blocks alight and NONE leaves blocks unbroken.
        int broke = 0, r = (int) Math.ceil(radius);
        BlockPos center = BlockPos.m_274561_(x, y, z);
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    BlockPos pos = new BlockPos(center.m_123341_() + dx, center.m_123342_() + dy, center.m_123343_() + dz);
                    BlockState state = m_8055_(pos);
                    double dist = Math.sqrt(Math.pow(pos.m_123341_() + 0.5 - x, 2) + Math.pow(pos.m_123342_() + 0.5 - y, 2)
                            + Math.pow(pos.m_123343_() + 0.5 - z, 2));
                    if (dist <= radius && !state.m_60795_() && !state.m_60713_(Blocks.f_50752_)) {
                        setBlock(pos, Blocks.AIR.m_49966_());
                        broke++;
                    }
                }
            }
        }
        Entity cause = source instanceof PrimedTnt tnt ? tnt.getOwner() : source;
        DamageSource damage = new DamageSource("explosion", source, cause);
        Map<LivingEntity, Float> hurt = new java.util.LinkedHashMap<>();
        double reach = radius * 2.0;
        for (LivingEntity e : m_6443_(LivingEntity.class, new AABB(x, y, z, x, y, z).m_82400_(reach), e -> e != source)) {
            // Damage leaves out the exposure factor Minecraft multiplies in, so blocks in between
            // give no cover.
            double impact = 1.0 - Math.sqrt(e.m_20275_(x, y, z)) / reach;
            if (impact > 0) {
                hurt.put(e, (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
            }
        }
        log(String.format("explosion at (%.1f, %.1f, %.1f) radius %.1f: broke %d blocks, hurt %s", x, y, z, radius, broke,
                hurt.entrySet().stream().map(h -> h.getKey() + " " + String.format("%.1f", h.getValue())).toList()));
        hurt.forEach((e, amount) -> e.m_6469_(damage, amount));
        return new Explosion(x, y, z, radius);
    }

    /** One server tick: every entity in turn, then the removed ones leave. */
    public void tick() {
        time++;
        for (Entity e : new ArrayList<>(entities)) {
            if (!e.m_213877_()) {
                e.f_19797_++;
                e.m_6043_();
            }
            if (!e.m_213877_()) {
                e.m_8119_();
            }
        }
        entities.removeIf(Entity::m_213877_);
    }
}
