// Stand-in game for Minecraft 1.20.1 (not part of the mod): loads the mod and plays one world from typed commands.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;
import java.util.stream.Stream;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Game {
    public final Level server, client;
    public final Map<Integer, Entity> twins = new TreeMap<>();
    public Player player;
    private final Consumer<String> out;
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final List<JsonObject> spawners = new ArrayList<>();
    private final Map<String, String> lang = new HashMap<>();

    public Game(Path gameDir, Consumer<String> out) throws Exception {
        this.out = out;
        ModLoader.load(gameDir);
        server = new Level(false, out);
        client = new Level(true, out);
        lang.putAll(Map.of("entity.minecraft.player", "Player", "entity.minecraft.zombie", "Zombie", "entity.minecraft.tnt", "Primed TNT"));
        Path langFile = ModLoader.modRoot.resolve("assets/" + ModLoader.modId + "/lang/en_us.json");
        if (Files.exists(langFile)) {
            new Gson().fromJson(Files.readString(langFile), JsonObject.class).entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
        }
        Path modifiers = ModLoader.modRoot.resolve("data/" + ModLoader.modId + "/forge/biome_modifier");
        if (Files.isDirectory(modifiers)) {
            try (Stream<Path> files = Files.list(modifiers)) {
                for (Path file : files.sorted().toList()) {
                    JsonObject modifier = new Gson().fromJson(Files.readString(file), JsonObject.class);
                    if (modifier.get("type").getAsString().equals("forge:add_spawns") && asList(modifier.get("biomes")).stream()
                            .anyMatch(b -> b.getAsString().equals("#minecraft:is_overworld"))) {
                        asList(modifier.get("spawners")).forEach(s -> spawners.add(s.getAsJsonObject()));
                    }
                }
            }
        }
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            if (id.getNamespace().equals(ModLoader.modId)) {
                out.accept("entity " + id + " " + type.width + " x " + type.height + ", tracking range " + type.trackingRange
                        + ", attributes " + DefaultAttributes.getSupplier(type).values().entrySet().stream()
                        .map(v -> v.getKey().id().replace("generic.", "") + " " + v.getValue()).sorted().toList());
            }
        }
        ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.getNamespace().equals(ModLoader.modId)).forEach(id -> out.accept("item " + id));
    }

    private static List<JsonElement> asList(JsonElement element) {
        List<JsonElement> list = new ArrayList<>();
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(list::add);
        } else {
            list.add(element);
        }
        return list;
    }

    public static void main(String[] args) throws Exception {
        // mvn -q sets this for its own logging; the game still shows its warnings.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        Game game = new Game(Path.of("run"), System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && game.command(line); line = in.readLine()) {
        }
    }

    /** Runs one command line; false once it is "stop". */
    public boolean command(String line) {
        out.accept("> " + line);
        String[] a = line.replaceAll("#.*", "").trim().split("\\s+");
        try {
            switch (a[0]) {
                case "", "#" -> { }
                case "stop" -> { return false; }
                case "summon" -> summon(a);
                case "player" -> player(a);
                case "use" -> use(a);
                case "setblock" -> server.setBlock(pos(a, 1), block(a[4]));
                case "fill" -> fill(a);
                case "attack" -> entity(a[1]).m_6469_(new DamageSource("player", player, player), a.length > 2 ? Float.parseFloat(a[2]) : 1.0F);
                case "tick" -> {
                    for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                        tick();
                    }
                }
                case "list" -> server.entities.forEach(e -> out.accept(describe(e)));
                case "data" -> out.accept(entity(a[1]).m_20240_(new CompoundTag()).toString());
                case "reload" -> reload();
                case "time" -> server.night = client.night = a[1].equals("night");
                case "difficulty" -> server.difficulty = Difficulty.valueOf(a[1].toUpperCase());
                case "creative" -> creative();
                case "render" -> render();
                default -> out.accept("unknown command " + a[0]);
            }
        } catch (RuntimeException e) {
            out.accept("error: " + e);
        }
        return true;
    }

    private Entity entity(String id) {
        Entity entity = server.byId(Integer.parseInt(id));
        if (entity == null) {
            throw new IllegalArgumentException("no entity #" + id);
        }
        return entity;
    }

    private static BlockPos pos(String[] a, int from) {
        return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    private static net.minecraft.world.level.block.state.BlockState block(String name) {
        Block block = Blocks.BY_NAME.get(name.replace("minecraft:", ""));
        if (block == null) {
            throw new IllegalArgumentException("unknown block " + name);
        }
        return block.m_49966_();
    }

    private void fill(String[] a) {
        BlockPos from = pos(a, 1), to = pos(a, 4);
        for (int x = Math.min(from.m_123341_(), to.m_123341_()); x <= Math.max(from.m_123341_(), to.m_123341_()); x++) {
            for (int y = Math.min(from.m_123342_(), to.m_123342_()); y <= Math.max(from.m_123342_(), to.m_123342_()); y++) {
                for (int z = Math.min(from.m_123343_(), to.m_123343_()); z <= Math.max(from.m_123343_(), to.m_123343_()); z++) {
                    server.setBlock(new BlockPos(x, y, z), block(a[7]));
                }
            }
        }
    }

    private void summon(String[] a) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(a[1]));
        if (type == null) {
            throw new IllegalArgumentException("unknown entity type " + a[1]);
        }
        type.spawn(server, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), MobSpawnType.COMMAND);
    }

    private void player(String[] a) {
        if (player == null || player.m_213877_()) {
            player = (Player) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("player")).m_20615_(server);
            player.m_6034_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            server.m_7967_(player);
        }
        player.m_6034_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
        String moving = a.length > 4 ? a[4] : "still";
        double speed = switch (moving) {
            case "walk" -> 0.1;
            case "run" -> 0.2;
            case "sprint" -> 0.28;
            default -> 0;
        };
        player.m_20334_(speed, 0, 0);
        player.m_6858_(moving.equals("sprint"));
        player.gameMode = a.length > 5 ? a[5] : "survival";
        server.log("player " + player + " at " + player.m_20182_() + ", " + moving + ", " + player.gameMode);
    }

    private void use(String[] a) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]));
        if (item instanceof SpawnEggItem egg) {
            egg.useOn(server, pos(a, 2));
        } else {
            out.accept("nothing happens");
        }
    }

    public void tick() {
        server.tick();
        naturalSpawn();
        client.time = server.time;
        // Every non-player server entity is copied to a client twin every tick, whatever its
        // tracking range; vanilla sends changes in packets only to players tracking the entity,
        // and it keeps players on the client as well.
        List<Integer> alive = new ArrayList<>();
        for (Entity e : server.entities) {
            if (e instanceof Player) {
                continue;
            }
            alive.add(e.m_19879_());
            Entity twin = twins.computeIfAbsent(e.m_19879_(), id -> {
                Entity made = e.m_6095_().m_20615_(client);
                made.setId(id);
                client.entities.add(made);
                return made;
            });
            twin.m_6034_(e.m_20185_(), e.m_20186_(), e.m_20189_());
            twin.m_146922_(e.getYRot());
            twin.f_19797_ = e.f_19797_;
            twin.getEntityData().copyFrom(e.getEntityData());
            if (twin instanceof LivingEntity living) {
                living.m_8107_();
            }
        }
        twins.keySet().retainAll(alive);
        client.entities.retainAll(twins.values());
    }

    /** Now and then one try near the player: a type by weight from the add_spawns modifiers, placed as its SpawnPlacements entry says. */
    private void naturalSpawn() {
        // Vanilla tries spawns in every loaded chunk each tick against a world-wide monster cap;
        // here it tries at most once every 20th tick, and only while fewer than 8 monsters are
        // within 128 blocks of the player.
        if (player == null || player.m_5833_() || server.time % 20 != 0 || spawners.isEmpty()) {
            return;
        }
        long near = server.entities.stream().filter(e -> e instanceof Monster && e.m_20280_(player) < 128 * 128).count();
        if (near >= 8) {
            return;
        }
        double angle = server.random.m_188500_() * Math.PI * 2, distance = 24 + server.random.m_188500_() * 24;
        int x = (int) Math.floor(player.m_20185_() + Math.cos(angle) * distance), z = (int) Math.floor(player.m_20189_() + Math.sin(angle) * distance);
        int total = spawners.stream().mapToInt(s -> s.get("weight").getAsInt()).sum(), pick = server.random.nextInt(total);
        JsonObject entry = spawners.get(0);
        for (JsonObject s : spawners) {
            entry = s;
            if ((pick -= s.get("weight").getAsInt()) < 0) {
                break;
            }
        }
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(entry.get("type").getAsString()));
        SpawnPlacements.Data<?> placement = SpawnPlacements.DATA.get(type);
        Heightmap.Types heightmap = placement == null ? Heightmap.Types.MOTION_BLOCKING_NO_LEAVES : placement.heightmap();
        // The spawn height is always the heightmap's top; vanilla picks a random height up to that
        // top.
        BlockPos pos = new BlockPos(x, server.m_6924_(heightmap, x, z), z);
        if (server.m_8055_(pos).blocksMotion() || !SpawnPlacements.m_217074_(type, server, MobSpawnType.NATURAL, pos, server.random)) {
            return;
        }
        int min = entry.get("minCount").getAsInt(), count = min + server.random.nextInt(entry.get("maxCount").getAsInt() - min + 1);
        for (int i = 0; i < count; i++) {
            Entity entity = type.spawn(server, x + 0.5, pos.m_123342_(), z + 0.5, MobSpawnType.NATURAL);
            server.log("spawned naturally " + entity + " on " + server.m_8055_(pos.m_7495_()).getBlock().name + " at " + pos);
        }
    }

    public String name(Entity e) {
        ResourceLocation id = EntityType.m_20613_(e.m_6095_());
        String key = "entity." + id.getNamespace() + "." + id.getPath();
        return lang.getOrDefault(key, key);
    }

    private String describe(Entity e) {
        String text = e + " \"" + name(e) + "\" at " + e.m_20182_();
        if (e instanceof LivingEntity living) {
            text += String.format(" health %.1f/%.1f", living.m_21223_(), living.m_21233_()) + " hand " + living.m_21205_();
        }
        if (e instanceof Mob mob) {
            text += " target " + mob.m_5448_();
        }
        return text + " noGravity " + e.isNoGravity() + " noPhysics " + e.f_19794_;
    }

    private void reload() {
        // Each non-player entity is rebuilt in place from its saved tag and keeps its old id,
        // whereas vanilla gives a loaded entity a fresh id. Its client twin is dropped, so the
        // next tick makes a new one.
        for (int i = 0; i < server.entities.size(); i++) {
            Entity old = server.entities.get(i);
            if (old instanceof Player) {
                continue;
            }
            Entity loaded = old.m_6095_().m_20615_(server);
            loaded.setId(old.m_19879_());
            loaded.m_20258_(old.m_20240_(new CompoundTag()));
            server.entities.set(i, loaded);
            client.entities.remove(twins.remove(old.m_19879_()));
            out.accept("reloaded " + loaded);
        }
    }

    private void creative() {
        for (ItemStack stack : ModLoader.spawnEggTab) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.getItem());
            String key = "item." + id.getNamespace() + "." + id.getPath();
            boolean model = Files.exists(ModLoader.modRoot.resolve("assets/" + id.getNamespace() + "/models/item/" + id.getPath() + ".json"));
            String colours = stack.getItem() instanceof SpawnEggItem egg ? String.format(" colours %06X %06X", egg.getColor(0), egg.getColor(1)) : "";
            out.accept("spawn_eggs: " + id + " \"" + lang.getOrDefault(key, key) + "\"" + colours + " model " + (model ? "found" : "missing"));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void render() {
        for (Entity twin : twins.values()) {
            EntityRenderer renderer = renderers.computeIfAbsent(twin.m_6095_(), type -> {
                EntityRendererProvider<?> provider = EntityRenderers.PROVIDERS.get(type);
                return provider == null ? null : provider.create(new EntityRendererProvider.Context());
            });
            if (renderer == null) {
                out.accept("render " + twin + ": no renderer");
                continue;
            }
            ResourceLocation texture = renderer.m_5478_(twin);
            boolean found = Files.exists(ModLoader.modRoot.resolve("assets/" + texture.getNamespace() + "/" + texture.getPath()));
            // With no player, the camera sits at the world origin.
            Vec3 camera = player == null ? Vec3.f_82478_ : player.m_20182_();
            boolean visible = renderer.m_5523_(twin, new Frustum(), camera.f_82479_, camera.f_82480_, camera.f_82481_);
            String text = "render " + twin + " texture " + texture + (found ? " found" : " missing") + " shouldRender " + visible
                    + " offset " + renderer.m_7860_(twin, 0.5F);
            if (renderer instanceof LivingEntityRenderer living && living.m_7200_() instanceof HumanoidModel model) {
                model.m_6973_((LivingEntity) twin, 0, 0, twin.f_19797_ + 0.5F, 0, 0);
                text += String.format(" pose body %.2f head %.2f rightArm %.2f", model.f_102810_.f_104203_, model.f_102808_.f_104203_, model.f_102811_.f_104203_);
            }
            out.accept(text);
        }
        out.accept("particles " + client.particles);
        client.particles.clear();
    }
}
