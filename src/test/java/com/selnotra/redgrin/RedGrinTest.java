/*
 * JUnit tests that play the mod through the launcher in Main with typed lines and check the lines
 * it prints. start() gives each test a new world, resets the handlers' Random to seed 0 and parks
 * both paranoia cooldowns; stop() logs the player out and turns the warning screen off. set and
 * seed reach the handlers' private static state by reflection, arm makes the next player tick fire
 * a chosen major event, and seen picks printed lines by prefix.
 */
package com.selnotra.redgrin;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.selnotra.redgrin.client.InventoryHauntHandler;
import com.selnotra.redgrin.client.RedGrinAmbience;
import com.selnotra.redgrin.client.WarningScreen;
import com.selnotra.redgrin.config.GrinConfig;
import com.selnotra.redgrin.config.GrinConfig.FrequencyLevel;
import com.selnotra.redgrin.entity.GrinEntity;
import com.selnotra.redgrin.events.GrinParanoiaHandler;
import com.selnotra.redgrin.init.EntityInit;
import com.selnotra.redgrin.init.ItemInit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

// The mod as the stand-in launcher loads and plays it; each test starts a new world.
class RedGrinTest {
    static final Class<?> PARANOIA = GrinParanoiaHandler.class;
    final Minecraft mc = Minecraft.m_91087_();

    @BeforeEach
    void start() throws Exception {
        Main.start();
        seed(PARANOIA);
        seed(RedGrinAmbience.class);
        // The paranoia events stay quiet unless a test arms one.
        set(PARANOIA, "globalCooldown", 1_000_000);
        set(PARANOIA, "stalkerCooldown", 1_000_000);
        set(PARANOIA, "isGhostMinerActive", false);
        set(RedGrinAmbience.class, "isFogActive", false);
    }

    @AfterEach
    void stop() {
        Main.stop();
        // The flag is static and would carry into the next test, so tests that turn it on rely on
        // this reset.
        GrinConfig.SHOW_WARNING_SCREEN = false;
    }

    static void run(String... lines) {
        for (String line : lines) Main.run(line);
    }

    static List<String> seen(String start) {
        return Main.seen.stream().filter(line -> line.startsWith(start)).toList();
    }

    static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    // Seeds the handler's own Random so that its next nextInt(bound) calls fall in [low, high], given as triples.
    static void seed(Class<?> type, int... rolls) throws Exception {
        Field field = type.getDeclaredField("random");
        field.setAccessible(true);
        // Seeds are tried from 0 upward until one fits, so a triple no roll can meet, such as a
        // low above bound minus one, never ends the loop.
        for (long seed = 0; ; seed++) {
            Random check = new Random(seed);
            int r = 0;
            for (int v; r < rolls.length && (v = check.nextInt(rolls[r])) >= rolls[r + 1] && v <= rolls[r + 2]; ) r += 3;
            if (r >= rolls.length) {
                ((Random) field.get(null)).setSeed(seed);
                return;
            }
        }
    }

    // The next player tick rolls the triggers: a major event, the one chosen by a roll in [low, high].
    static void arm(int low, int high) throws Exception {
        set(PARANOIA, "tickCounter", 19);
        set(PARANOIA, "globalCooldown", 0);
        // The first nextInt(100) must be 0 and the second must fall in [low, high]; as the tests
        // use it, 0–34 gives footsteps, 35–47 a jumpscare, 48–60 a frozen stare, 61–73 a sign,
        // 74–86 an inventory haunt and 87–99 the crash event.
        seed(PARANOIA, 100, 0, 0, 100, low, high);
    }

    @Test
    void gameLoadsTheModFromModsToml() {
        assertInstanceOf(TheRedGrinMod.class, Main.mods.get("redgrin"));
        assertSame(ItemInit.GRIN_FACE.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("redgrin:grin_face")));
        for (String sound : List.of("grin_scream", "breathing", "mining_scare")) {
            Main.player.m_6330_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("redgrin", sound)), SoundSource.MASTER, 1, 1);
        }
        Main.server.m_7967_(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("redgrin:grin")).create(Main.server));
        run("tick 1");
        assertEquals(List.of("renderer for redgrin:grin made, texture redgrin:textures/entity/grin.png"), seen("renderer"));
        // One line per sound and no error lines mean each id is listed in the mod's sounds.json
        // and the grin texture exists, as Main checks both.
        assertEquals(3, seen("sound redgrin:").size());
        assertEquals(List.of(), seen("error"));
    }

    @Test
    void menuShowsTheLevelAndButtonsWhoseCommandsRun() {
        GrinConfig.setLevel(FrequencyLevel.UNCOMMON);
        run("/redgrin");
        assertTrue(seen("chat").contains("chat:  Mevcut Durum: Normal (Dengeli)"));
        List<String> buttons = seen("chat").stream().filter(line -> line.contains("[click: ")).toList();
        assertEquals(3, buttons.size());
        for (int i = 0; i < 3; i++) {
            // Cuts the command out of the "[click: ...]" marker and runs it as typed; the buttons
            // must come in the order of FrequencyLevel's values.
            run(buttons.get(i).replaceAll(".*\\[click: (.*)]", "$1"));
            assertEquals(FrequencyLevel.values()[i], GrinConfig.getLevel());
        }
    }

    @Test
    void setChangesTheLevelAndAWrongWordOrANonOperatorIsRefused() {
        run("/redgrin set rare", "/redgrin");
        assertTrue(seen("chat").contains("chat:  Mevcut Durum: Nadir (Gerçekçi)"));
        Main.seen.clear();
        run("/redgrin set nonsense");
        assertEquals(FrequencyLevel.RARE, GrinConfig.getLevel());
        assertEquals(List.of("chat: Incorrect argument for command", "chat: redgrin set nonsense<--[HERE]"), seen("chat"));
        Main.player.permissionLevel = 0;
        run("/redgrin set common");
        assertEquals(FrequencyLevel.RARE, GrinConfig.getLevel());
    }

    @Test
    void stalkerComesAfterDay3BehindThePlayerAndVanishesWhenLookedAt() throws Exception {
        // 71000 / 24000 is still day 2 and 72000 starts day 3, so only the second pass may spawn
        // the stalker; each pass rolls 0 of 20, then 0–2 of 10.
        for (String time : List.of("time 71000", "time 72000")) {
            set(PARANOIA, "tickCounter", 19);
            set(PARANOIA, "stalkerCooldown", 0);
            seed(PARANOIA, 20, 0, 0, 10, 0, 2);
            run(time, "tick 1");
        }
        assertEquals(1, seen("entity added").size());
        // Index 0 is the player that start() adds.
        GrinEntity grin = (GrinEntity) Main.server.entities.get(1);
        assertTrue(grin.getPersistentData().m_128471_("IsStalker"));
        assertTrue(grin.y == 64 && grin.z < -2 && grin.z > -8, "on the ground behind the player, who looks toward +z");
        run("tick 20");
        assertFalse(grin.removed);
        // Yaw 180 turns the player toward -z, where the stalker stands, and one tick later it must
        // be gone.
        run("tp 0.5 64 0.5 180 0", "tick 1");
        assertTrue(grin.removed);
    }

    @Test
    void jumpscareGrinScreamsShowsTheFaceAndKills() throws Exception {
        run("time 72000");
        arm(35, 47);
        // 79 ticks leave the grin silent; the next, its 80th, brings the scream and the first
        // frame of the face at the 427x240 GUI size.
        run("tick 79");
        GrinEntity grin = (GrinEntity) Main.server.entities.get(1);
        assertTrue(grin.getPersistentData().m_128471_("IsJumpscareGrin"));
        assertEquals(List.of(), seen("sound redgrin:grin_scream"));
        run("tick 1");
        assertEquals(1, seen("sound redgrin:grin_scream").size());
        assertEquals(List.of("texture redgrin:textures/gui/jumpscare.png at 0 0 size 427x240"), seen("texture"));
        run("tick 32");
        assertTrue(Main.player.health == 0 && grin.removed);
        assertEquals(32, seen("texture").size());
    }

    @Test
    void frozenStareStopsNearbyMobsAndTurnsThemToThePlayer() throws Exception {
        run("time 72000", "summon 5.5 64 0.5");
        Mob mob = (Mob) Main.server.entities.get(1);
        mob.m_21573_().moveTo(20, 64, 0.5);
        arm(48, 60);
        run("tick 2");
        double x = mob.x;
        run("tick 5");
        assertTrue(x == mob.x && mob.m_21573_().target == null);
        // The player lies 5 blocks toward -x, which is yaw 90 in the game's convention, where yaw
        // 0 faces +z.
        assertEquals(90.0F, mob.yRot, 0.01F);
        assertEquals(List.of("action bar: ..."), seen("action bar"));
    }

    @Test
    void scarySignStandsDiagonallyAwayFacingThePlayerWithAMessage() throws Exception {
        run("time 72000");
        arm(61, 73);
        run("tick 1");
        String sign = seen("block").stream().filter(line -> line.contains("sent to clients")).findFirst().orElseThrow();
        assertTrue(sign.matches("block -?\\d+ 64 -?\\d+ sent to clients: oak_sign\\{rotation=\\d+\\} reading "
                + "(DON'T LOOK|HE IS HERE|RUN|0100110|BEHIND YOU|I SEE YOU|WAKE UP|NULL|IT HURTS) \\| \\.\\.\\. \\|  \\| "), sign);
        String[] words = sign.split(" ");
        int x = Math.abs(Integer.parseInt(words[1]));
        // Equal sizes of x and z put the sign on a diagonal from the player, 15 to 24 blocks out
        // on each axis.
        assertTrue(x >= 15 && x <= 24 && x == Math.abs(Integer.parseInt(words[3])), sign);
        // Rotation 0 faces +z, each step a sixteenth turn clockwise; the front must face the player at 0.5 0.5.
        double facing = Math.toRadians(Integer.parseInt(sign.replaceAll(".*rotation=(\\d+).*", "$1")) * 22.5);
        // For example, a sign at 20 64 20 passes with rotation 6, 135 degrees: 0.707·20 + 0.707·20
        // ≈ 28 > 0, with its front then pointing toward -x and -z.
        assertTrue(Math.sin(facing) * Integer.parseInt(words[1]) - Math.cos(facing) * Integer.parseInt(words[3]) > 0, sign);
    }

    @Test
    void inventoryGetsAGrinFaceInAnEmptySlotButNotWhenFull() throws Exception {
        run("time 72000");
        arm(74, 86);
        run("tick 1");
        assertTrue(seen("inventory slot").get(0).endsWith(": redgrin:grin_face \"I SEE YOU\""));
        // All 36 slots filled leaves no empty one, so the second haunt must give only the
        // breathing sound.
        for (int slot = 0; slot < 36; slot++) Main.player.m_150109_().m_6836_(slot, new ItemStack(ItemInit.GRIN_FACE.get()));
        Main.seen.clear();
        arm(74, 86);
        run("tick 1");
        assertEquals(1, seen("sound redgrin:breathing").size());
        assertEquals(List.of(), seen("inventory slot"));
    }

    @Test
    void crashEventClearsEffectsPlaysTheCaveAndDropsTheRenderDistance() throws Exception {
        run("time 72000");
        Main.player.addEffect(MobEffects.f_19610_);
        Main.player.addEffect(MobEffects.f_216964_);
        arm(87, 99);
        run("tick 1");
        assertFalse(Main.player.m_21023_(MobEffects.f_19610_) || Main.player.m_21023_(MobEffects.f_216964_));
        assertFalse(seen("sound minecraft:ambient.cave").isEmpty());
        run("tick 5");
        assertEquals(2, mc.f_91066_.m_231984_().get());
    }

    @Test
    void runningFootstepsSoundBehindThePlayerOfTheBlockUnderThem() throws Exception {
        // Yaw 180 faces -z, so 0 64 3 is behind the player, and the door at y 63 is the block
        // under it, whose wood step is expected.
        run("time 72000", "tp 0.5 64 0.5 180 0", "setblock 0 63 3 door");
        arm(0, 34);
        run("tick 30");
        assertEquals(5, seen("sound").size());
        assertEquals(List.of("sound minecraft:block.wood.step at 0.5 64.5 3.5"), seen("sound").stream().distinct().toList());
    }

    @Test
    void doorSoundOnlyWithADoorOrTrapdoorNearby() throws Exception {
        run("time 72000", "setblock 6 64 0 door");
        // The first pass has only the door, about 5.5 blocks away, and must stay silent, as the
        // second pass's assertion checks; the trapdoor set after it makes the second tick sound.
        for (String line : List.of("setblock 3 65 -3 trapdoor", "status")) {
            assertEquals(List.of(), seen("sound"));
            set(PARANOIA, "tickCounter", 19);
            seed(PARANOIA, 1200, 0, 0, 10, 1, 9);
            run("tick 1", line);
        }
        assertEquals(List.of("sound minecraft:block.wooden_door.open at 0.5 64.0 0.5"), seen("sound"));
    }

    @Test
    void miningScareOnlyBelowY40AfterDay3() throws Exception {
        // Each entry is time, place and block broken: y 40 is not below 40, 71000 is day 2, and
        // only the third, still at y 30 from the second, meets both.
        for (String lines : List.of("time 72001,tp 0.5 40 0.5,break 0 30 1", "time 71000,tp 0.5 30 0.5,break 0 30 2", "time 72001,break 0 30 3")) {
            Main.seen.clear();
            seed(PARANOIA, 300, 0, 0);
            run(lines.split(","));
        }
        // Only the third pass's lines remain, as seen is cleared each time: the mined block, the
        // one above it, a grin there and the sound at its centre.
        assertEquals(List.of("block 0 30 3 broken: stone", "block 0 31 3 broken: stone"), seen("block"));
        assertEquals(List.of("entity added: redgrin:grin at 0.5 30.0 3.5"), seen("entity added"));
        assertEquals(List.of("sound redgrin:mining_scare at 0.5 30.5 3.5"), seen("sound"));
    }

    @Test
    void ghostMinerComesCloserThenBreaksABlockBesideThePlayer() throws Exception {
        run("time 72001", "tp 0.5 30 0.5");
        // The first roll of 300 must miss the 0 that set off the mining scare above, and the next
        // roll, of 500, must be 0.
        seed(PARANOIA, 300, 1, 299, 500, 0, 0);
        run("break 5 30 0", "tick 100");
        List<String> hits = seen("sound minecraft:block.stone.hit");
        // Thirteen hits, from z 14.5 down to 0.5, so the sound closes in over the 100 ticks.
        assertTrue(hits.size() == 13 && hits.get(0).endsWith(" 14.5") && hits.get(12).endsWith(" 0.5"), hits.toString());
        List<String> broken = seen("block").subList(1, seen("block").size());
        assertTrue(broken.size() == 1 && broken.get(0).matches("block -?[01] 3[01] -?[01] broken: stone"), broken.toString());
        assertEquals(1, seen("sound redgrin:breathing").size());
    }

    @Test
    void warningScreenShowsItsTextAndButtonOrReturnsAtOnce() throws Exception {
        GrinConfig.SHOW_WARNING_SCREEN = true;
        set(PARANOIA, "hasShownWarning", false);
        run("tick 1");
        WarningScreen screen = (WarningScreen) mc.f_91080_;
        assertFalse(screen.m_6913_());
        // Centred with Font's 6 per character: 33 characters are 198 wide, and 427 / 2 − 198 / 2 =
        // 213 − 99 = 114.
        assertTrue(seen("text").contains("text \"WARNING: HORROR & FLASHING LIGHTS\" at 114 40"));
        assertEquals(List.of("button \"I Understand & Continue\" at 113 180 size 200x20"), seen("button"));
        screen.renderables.get(0).onPress();
        assertNull(mc.f_91080_);
        GrinConfig.SHOW_WARNING_SCREEN = false;
        set(PARANOIA, "hasShownWarning", false);
        Main.seen.clear();
        run("tick 1");
        assertNull(mc.f_91080_);
        // With the option off, the screen still opens, then closes during its own init before any
        // frame draws it, so no text appears.
        assertEquals(List.of("screen opened: WARNING", "screen closed: WARNING"), seen("screen"));
        assertEquals(List.of(), seen("text"));
    }

    @Test
    void fogTurnsDarkRedForAMinuteWithTheCaveSound() throws Exception {
        seed(RedGrinAmbience.class, 18000, 1, 1);
        run("tick 1200");
        assertEquals(1, seen("sound minecraft:ambient.cave").size());
        // Frames print the fog only when it changes, and no default line comes first, so the red
        // fog is on from the very first frame.
        assertEquals(List.of("fog near 0.0 far 15.0 colour 0.05 0.00 0.00"), seen("fog"));
        run("tick 1");
        // Back to the default: render distance 12 gives far 12 × 16 = 192 and near 0.75 × 192 =
        // 144.
        assertEquals("fog near 144.0 far 192.0 colour 0.75 0.85 1.00", seen("fog").get(1));
    }

    @Test
    void bloodMoonSmilesOnceOnTheNightOfDay5AndOnLaterOnes() throws Exception {
        set(RedGrinAmbience.class, "messageSentTonight", false);
        // 109000 is day 4 at 13000, 121000 is day 5 at 1000, and 133000 is day 5 at 13000, the
        // only night here of day 5 or later.
        run("time 109000", "tick 5", "time 121000", "tick 5", "time 133000", "tick 5");
        assertEquals(1, seen("chat: The moon is smiling...").size());
        // 313000 is day 13 at 1000, then 325000 is its night at 13000, which must bring the second
        // message.
        run("time 313000", "tick 1", "time 325000", "tick 5");
        assertEquals(2, seen("chat: The moon is smiling...").size());
    }

    @Test
    void inventoryHauntWritesOnlyOnContainerScreens() throws Exception {
        seed(InventoryHauntHandler.class, 2000, 0, 0);
        // The warning screen is no container screen, so the three ticks it stays open must write
        // nothing.
        GrinConfig.SHOW_WARNING_SCREEN = true;
        set(PARANOIA, "hasShownWarning", false);
        run("tick 3");
        mc.m_91152_(null);
        run("inventory", "tick 1");
        assertEquals(List.of("text \"I SEE YOU\" at 193 70"), seen("text \"I SEE YOU\""));
    }

    @Test
    void grinSpawnsOnlyWithRoomAboveAndNoWaterBelow() throws Exception {
        run("time 72000", "setblock 0 65 3 stone");
        arm(35, 47);
        run("tick 1");
        assertEquals(List.of("entity added: redgrin:grin at 0.5 66.0 3.5"), seen("entity added"));
        start();
        run("time 72000");
        for (int y = 33; y < 64; y++) run("setblock 0 " + y + " 3 water");
        arm(35, 47);
        run("tick 1");
        assertEquals(List.of(), seen("entity added"));
    }
}
