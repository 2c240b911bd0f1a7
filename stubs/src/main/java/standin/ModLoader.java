// Stand-in for Forge's mod loading (not part of the mod): finds the mod and fires its events in Forge's order.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/** Loads the one mod on the classpath once per run; its config is read again for each game directory. */
public final class ModLoader {
    public static String modId;
    public static Path modRoot;
    public static IEventBus modBus;
    public static List<ItemStack> spawnEggTab;
    private static ModLoadingContext context;
    private static boolean loaded;

    private ModLoader() {
    }

    public static synchronized void load(Path gameDir) throws Exception {
        if (!loaded) {
            bootstrapVanilla();
            findMod();
            modBus = new EventBus();
            new FMLJavaModLoadingContext(modBus);
            context = new ModLoadingContext(modId);
            List<Class<?>> classes;
            try (Stream<Path> files = Files.walk(modRoot)) {
                classes = files.map(f -> modRoot.relativize(f).toString()).filter(f -> f.endsWith(".class"))
                        .<Class<?>>map(f -> loadClass(f.substring(0, f.length() - 6).replace('/', '.'))).toList();
            }
            Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                    .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
            modClass.getConstructor().newInstance();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && List.of(sub.value()).contains(Dist.CLIENT)) {
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                }
            }
            // RegisterEvent fires only for entity types and items; Forge fires it for every
            // registry, so a mod's sound DeferredRegister never fills here.
            modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
            modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
            modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
            modBus.post(new SpawnPlacementRegisterEvent());
        }
        // Every config, SERVER type included, is read from the game directory's config folder on
        // each call; Forge reads SERVER configs per world.
        for (ModConfig config : context.configs) {
            config.spec().load(gameDir.resolve("config").resolve(config.fileName()));
        }
        if (!loaded) {
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256731_);
            modBus.post(tab);
            spawnEggTab = tab.getEntries();
            loaded = true;
        }
    }

    /** META-INF/mods.toml names the mod id; the folder or jar holding it is the mod's root. */
    private static void findMod() throws Exception {
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) {
            throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        }
        try (InputStreamReader reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
            List<Config> mods = new TomlParser().parse(reader).get("mods");
            // Only the first mod listed is loaded; Forge loads each one.
            modId = mods.get(0).get("modId");
        }
        URI uri = toml.toURI();
        modRoot = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent().getParent();
    }

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name, false, ModLoader.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only the player, zombie and TNT entity types exist, unlike vanilla, which registers all of
     * them.
     */
    private static void bootstrapVanilla() {
        register("player", EntityType.Builder.m_20704_(Player::new, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player"),
                LivingEntity.m_21183_().m_22266_(Attributes.f_22281_).m_22265_());
        register("zombie", EntityType.Builder.m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("zombie"),
                Zombie.m_34328_().m_22265_());
        register("tnt", EntityType.Builder.<PrimedTnt>m_20704_(PrimedTnt::new, MobCategory.MISC).m_20699_(0.98F, 0.98F).m_20712_("tnt"), null);
        Items.f_41996_.asItem();
    }

    private static void register(String name, EntityType<?> type, AttributeSupplier attributes) {
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), type);
        if (attributes != null) {
            DefaultAttributes.SUPPLIERS.put(type, attributes);
        }
    }
}
