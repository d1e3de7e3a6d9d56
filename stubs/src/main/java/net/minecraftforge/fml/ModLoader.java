// The stand-in host's mod loader (host side): loads the mods on the classpath the way Forge does.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {

    /**
     * The registries in the order the host fills them.
     */
    public static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.MOB_EFFECTS, ForgeRegistries.SOUND_EVENTS,
            ForgeRegistries.ITEMS, ForgeRegistries.POTIONS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.PARTICLE_TYPES);

    public static final List<String> MOD_IDS = new ArrayList<>();

    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();

    /**
     * Reads META-INF/mods.toml, builds each @Mod class, attaches the @Mod.EventBusSubscriber
     * classes of the client, fills the registries, then posts the setup events. Runs once a JVM.
     */
    public static synchronized void load() {
        if (!MOD_IDS.isEmpty()) return;
        try {
            URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
            if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the classpath");
            List<Class<?>> classes = scan(Path.of(toml.toURI()).getParent().getParent());
            for (String modId : readModIds(toml)) construct(modId, classes);
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Loading the mods failed", e);
        }
        for (IForgeRegistry<?> registry : REGISTRIES) postToMods(new RegisterEvent(registry));
        postToMods(new EntityAttributeCreationEvent());
        List<Runnable> work = new ArrayList<>();
        // Forge posts this event to the mods in parallel and runs the queued work afterwards on
        // the main thread; here each mod's bus gets it in turn on the calling thread, then every
        // queued task runs in the order it was queued.
        postToMods(new FMLCommonSetupEvent(work));
        work.forEach(Runnable::run);
        Minecraft minecraft = Minecraft.m_91087_();
        postToMods(new RegisterParticleProvidersEvent(minecraft.particleEngine));
        postToMods(new EntityRenderersEvent.RegisterRenderers());
    }

    /**
     * Unlike Forge's TOML parser, this only finds a modId written as a double-quoted string on its
     * own line inside a [[mods]] table, so other legal TOML forms are missed.
     */
    private static List<String> readModIds(URL toml) throws IOException {
        String text;
        try (InputStream in = toml.openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<String> ids = new ArrayList<>();
        for (String table : text.split("\\[\\[")) {
            Matcher id = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(table);
            if (table.startsWith("mods]]") && id.find()) ids.add(id.group(1));
        }
        return ids;
    }

    /**
     * Every class file under the root is loaded, without being initialized, to read its
     * annotations, where Forge reads annotations from the class bytes without loading the classes.
     */
    private static List<Class<?>> scan(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }

    private static void construct(String modId, List<Class<?>> classes) throws ReflectiveOperationException {
        IEventBus bus = new EventBus();
        FMLJavaModLoadingContext.modEventBus = bus;
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod == null || !mod.value().equals(modId)) continue;
            try {
                type.getDeclaredConstructor().newInstance();
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("Constructing mod " + modId + " failed", e.getCause());
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().isEmpty() && !subscriber.modid().equals(modId)
                    || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(type);
        }
        MOD_IDS.add(modId);
        MOD_BUSES.add(bus);
    }

    private static void postToMods(Event event) {
        MOD_BUSES.forEach(bus -> bus.post(event));
    }
}
