// Stand-in of Minecraft with Forge: a launcher that loads the mod as Forge does and plays it by typed lines.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Plays the game from typed lines such as tick, setblock or a /command and prints what happens,
 * keeping each printed line in seen; the game's Main instead reads launch options and opens a
 * window.
 */
public class Main {
    /** Every line printed since start(), for the tests to read. */
    public static final List<String> seen = new ArrayList<>();
    public static final Map<String, Object> mods = new LinkedHashMap<>();
    private static final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();
    private static final Map<String, Block> BLOCKS = Map.of("stone", Blocks.STONE, "air", Blocks.AIR, "water", Blocks.WATER,
            "door", Blocks.OAK_DOOR, "trapdoor", Blocks.OAK_TRAPDOOR);
    private static final IEventBus BUS = MinecraftForge.EVENT_BUS;
    private static final Minecraft mc = Minecraft.m_91087_();
    public static Level server, client;
    public static ServerPlayer player;
    private static CommandDispatcher<CommandSourceStack> dispatcher;
    /** Each server entity's client copy, and the copies that a renderer was made for. */
    private static final Map<Entity, Entity> copies = new LinkedHashMap<>();
    private static final Set<Entity> drawn = new HashSet<>();
    private static String fog;

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) run(line);
        stop();
    }

    public static void see(String line) {
        seen.add(line);
        System.out.println(line);
    }

    public static String at(double... values) {
        return Arrays.stream(values).mapToObj(v -> String.format(Locale.ROOT, "%.1f", v)).collect(Collectors.joining(" "));
    }

    /** Loads the mod once, then makes a new world with one player at 0.5 64 0.5. */
    public static void start() throws Exception {
        if (mods.isEmpty()) load();
        seen.clear();
        server = new Level(false);
        client = new Level(true);
        player = new ServerPlayer(server);
        player.m_6034_(0.5, 64, 0.5);
        server.entities.add(player);
        mc.f_91074_ = new Player(client);
        client.entities.add(mc.f_91074_);
        copies.clear();
        copies.put(player, mc.f_91074_);
        drawn.clear();
        fog = "";
        mc.f_91073_ = client;
        mc.f_91080_ = null;
        mc.f_91066_ = new Options();
        dispatcher = new CommandDispatcher<>();
        BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public static void stop() {
        BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
    }

    /** As Forge: the @Mod class beside META-INF/mods.toml, its subscribers (client ones too), then the mod bus events. */
    private static void load() throws Exception {
        ClassLoader loader = Main.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Map.of());
            Path toml = Path.of(uri), root = toml.getParent().getParent();
            String table = "", declared = "";
            for (String line : Files.readAllLines(toml)) {
                if (line.startsWith("[")) table = line.trim();
                else if (table.equals("[[mods]]") && line.matches("\\s*modId\\s*=.*")) declared += line.replaceAll(".*\"(.*)\".*", "[$1]");
            }
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                    String name = root.relativize(file).toString().replace('/', '.');
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod == null) continue;
                if (!declared.contains("[" + mod.value() + "]")) throw new IllegalStateException("mod " + mod.value() + " is not declared in " + url);
                mods.put(mod.value(), type.getConstructor().newInstance());
                see("mod " + mod.value() + " loaded: " + type.getName());
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : BUS).register(type);
            }
            modBus.post(new RegisterEvent());
            modBus.post(new EntityAttributeCreationEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers(renderers));
        }
    }

    public static void run(String line) {
        String[] w = line.trim().split("\\s+");
        try {
            if (line.startsWith("/")) command(line.substring(1));
            else switch (w[0]) {
                case "tick" -> {
                    for (int i = Integer.parseInt(w[1]); i > 0; i--) tick();
                }
                case "time" -> server.time = client.time = Long.parseLong(w[1]);
                case "tp" -> {
                    player.m_6034_(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
                    if (w.length > 5) {
                        player.m_146922_(Float.parseFloat(w[4]));
                        player.m_146926_(Float.parseFloat(w[5]));
                    }
                }
                case "setblock" -> server.m_7731_(pos(w), Objects.requireNonNull(BLOCKS.get(w[4]), "no block " + w[4]).m_49966_(), 3);
                case "break" -> {
                    BlockPos pos = pos(w);
                    if (!BUS.post(new BlockEvent.BreakEvent(pos, player))) server.m_46961_(pos, true);
                }
                case "summon" -> {
                    Entity mob = EntityType.ZOMBIE.create(server);
                    mob.m_6034_(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
                    server.m_7967_(mob);
                }
                case "inventory" -> mc.m_91152_(mc.f_91080_ instanceof AbstractContainerScreen ? null
                        : new AbstractContainerScreen<Player>(Component.m_237113_("Inventory")) { });
                case "status" -> status();
                default -> see("unknown line: " + line);
            }
        } catch (RuntimeException e) {
            see("error: " + e);
        }
    }

    private static BlockPos pos(String[] w) {
        return new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
    }

    private static void command(String input) {
        try {
            dispatcher.execute(input, new CommandSourceStack(player));
        } catch (CommandSyntaxException e) {
            player.m_213846_(Component.m_237113_(e.getMessage()).m_130940_(ChatFormatting.RED));
            // Echoes the whole input up to the cursor, where the game shows at most ten characters
            // before it, led by "...", then the rest; for "redgrin set nonsense" the cursor is 20,
            // so the full line is echoed.
            player.m_213846_(Component.m_237113_(input.substring(0, e.getCursor()) + "<--[HERE]").m_130940_(ChatFormatting.RED));
        }
    }

    /**
     * Runs the server player's events, server entities, the sync, both client tick phases, the
     * client player, client entities and a frame on one thread, then advances time, so a "time"
     * line sets the time the whole next tick sees; the game runs its server apart from the client.
     */
    public static void tick() {
        tickPlayer(player);
        server.tickEntities();
        sync();
        BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        tickPlayer(mc.f_91074_);
        client.tickEntities();
        frame();
        server.time = ++client.time;
    }

    /** Makes a client copy of each new server entity, through its type, and copies each one's state to it. */
    private static void sync() {
        for (Entity entity : server.entities) {
            if (copies.containsKey(entity)) continue;
            // Copies are made through each entity's type and filled by copyFrom every tick, where
            // the game sends state to the client in packets.
            Entity copy = entity.type.create(client);
            copies.put(entity, copy);
            client.entities.add(copy);
        }
        copies.entrySet().removeIf(e -> {
            e.getValue().removed = e.getKey().removed;
            return e.getKey().removed;
        });
        copies.forEach((entity, copy) -> copy.copyFrom(entity));
    }

    private static void tickPlayer(Player p) {
        BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
        BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
    }

    private static void frame() {
        GuiGraphics graphics = new GuiGraphics();
        // Far fog is render distance × 16 and near fog is three quarters of that, a rule of this
        // launcher: 12 gives 192 and 144.
        float far = mc.f_91066_.m_231984_().get() * 16, near = far * 0.75F;
        ViewportEvent.RenderFog distance = new ViewportEvent.RenderFog(near, far);
        ViewportEvent.ComputeFogColor colour = new ViewportEvent.ComputeFogColor(0.75F, 0.85F, 1.0F);
        boolean custom = BUS.post(distance);
        BUS.post(colour);
        String now = String.format(Locale.ROOT, "fog near %.1f far %.1f colour %.2f %.2f %.2f", custom ? distance.near : near,
                custom ? distance.far : far, colour.red, colour.green, colour.blue);
        if (!now.equals(fog)) see(fog = now);
        Screen screen = mc.f_91080_;
        if (screen != null) {
            screen.m_88315_(graphics, 0, 0, 0.0F);
            BUS.post(new ScreenEvent.Render.Post(screen, graphics));
        }
        BUS.post(new RenderGuiEvent.Post(graphics));
        for (Entity entity : client.entities) {
            // One renderer per client entity, made on the first frame it is seen; the game builds
            // renderers per type when resources load.
            if (!(entity instanceof Player) && drawn.add(entity)) renderer(entity);
        }
    }

    /** The game's own renderers and textures ship with it; a mod's must be registered and present. */
    @SuppressWarnings("unchecked")
    private static <T extends Entity> void renderer(T entity) {
        ResourceLocation type = ForgeRegistries.ENTITY_TYPES.getKey(entity.type);
        if (type.namespace().equals("minecraft")) return;
        EntityRendererProvider<T> provider = (EntityRendererProvider<T>) renderers.get(entity.type);
        if (provider == null) {
            see("error: no renderer registered for entity type " + type);
            return;
        }
        ResourceLocation texture = provider.create(new EntityRendererProvider.Context()).m_5478_(entity);
        see("renderer for " + type + " made, texture " + texture);
        texture(texture);
    }

    public static void texture(ResourceLocation texture) {
        // A missing mod texture becomes an error line; the game logs it and draws a placeholder.
        if (!texture.namespace().equals("minecraft") && resource(texture.namespace(), texture.path()) == null) see("error: missing texture " + texture);
    }

    private static URL resource(String namespace, String path) {
        return Main.class.getClassLoader().getResource("assets/" + namespace + "/" + path);
    }

    /** Prints a sound; a mod's sound must be listed in its sounds.json, as the game warns. */
    public static void sound(SoundEvent sound, double x, double y, double z) {
        ResourceLocation id = sound.location;
        see("sound " + id + " at " + at(x, y, z));
        if (!id.namespace().equals("minecraft") && !listed(id)) see("error: unknown sound " + id);
    }

    private static boolean listed(ResourceLocation id) {
        URL json = resource(id.namespace(), "sounds.json");
        if (json == null) return false;
        try (Reader reader = new InputStreamReader(json.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject().has(id.path());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void status() {
        see("time " + server.time + ", day " + server.time / 24000L + (server.m_46462_() ? ", night" : ", daytime"));
        see("player at " + at(player.x, player.y, player.z) + " facing " + at(player.yRot, player.xRot) + ", health " + player.health);
        for (int slot = 0; slot < 36; slot++) {
            if (!player.m_150109_().m_8020_(slot).m_41619_()) see("inventory slot " + slot + ": " + player.m_150109_().m_8020_(slot));
        }
        see("render distance " + mc.f_91066_.m_231984_().get() + ", screen " + (mc.f_91080_ == null ? "none" : mc.f_91080_.title));
        for (Entity e : server.entities) {
            if (e != player && e.m_20182_().m_82546_(player.m_20182_()).length() < 128) see("entity " + e.type + " at " + at(e.x, e.y, e.z) + " facing " + at(e.yRot, e.xRot));
        }
    }
}
