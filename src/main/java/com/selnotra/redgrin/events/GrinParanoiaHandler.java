/*
 * Runs a set of timed scare events for players from tick, logout and block-break events. Each
 * server-side player tick advances the shared counters and any active event timers. Every 20th
 * counted tick, it rolls for a stalker spawn, a weighted major event or an ambient sound, and
 * cooldowns gate the first two. An event that lasts several ticks sets a flag and a timer, and its
 * handler clears the flag once the timer runs out. All state is static, so every player the
 * handler sees shares it, and the client branch reads the same crash flag and timer.
 */
package com.selnotra.redgrin.events;

import com.selnotra.redgrin.client.WarningScreen;
import com.selnotra.redgrin.entity.GrinEntity;
import com.selnotra.redgrin.init.EntityInit;
import com.selnotra.redgrin.init.ItemInit;
import com.selnotra.redgrin.init.SoundInit;

import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;

public class GrinParanoiaHandler {

    /**
     * One unseeded generator serves every roll, so outcomes differ from run to run.
     */
    private static final Random random = new Random();
    /**
     * Only tickCounter's value modulo 20 is ever read, to space trigger checks 20 counted ticks
     * apart.
     */
    private static int tickCounter = 0;
    /**
     * Both cooldowns start at 200, so for the first 200 counted ticks (ten trigger checks) neither
     * the stalker roll nor a major event can fire.
     */
    private static int globalCooldown = 200;
    private static int stalkerCooldown = 200;
    private static int frozenStareTimer = 0;
    private static boolean isFrozenEventActive = false;
    /**
     * Set to 20 by major event 5. It is decremented before the check, so steps play at 16, 12, 8,
     * 4 and 0, five sounds in all.
     */
    private static int runningSoundTimer = 0;
    private static boolean isRunningSoundActive = false;
    /**
     * Set to 20 and counted down only by the server branch, while the client branch acts only when
     * it reads exactly 15.
     */
    private static int crashEventTimer = 0;
    private static boolean isCrashEventActive = false;
    /**
     * Set to 100 per ghost miner. Sounds play on multiples of 8 from 96 down to 0, which is 13
     * plays, and the break roll happens at 1.
     */
    private static int ghostMinerTimer = 0;
    private static boolean isGhostMinerActive = false;
    /**
     * Stays null until the first ghost miner starts and is read only while that event is active.
     */
    private static Vec3 ghostMinerStartPos = null;
    private static boolean hasAwakened = false;
    private static boolean hasShownWarning = false;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The tick event fires in both phases, so keeping only END makes every counter step once
        // per player per tick.
        if (event.phase != TickEvent.Phase.END) return;

        // When the level's f_46443_ flag is set, only client work runs, and the return below keeps
        // the ServerPlayer cast from being reached here.
        if (event.player.m_9236_().f_46443_) {
            if (!hasShownWarning) {
                // DistExecutor runs the lambda only on the client dist. The screen opens only when
                // f_91080_ is null, but the flag is set either way, so if the check fails the
                // warning waits until the next logout reset.
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                    if (Minecraft.m_91087_().f_91080_ == null) Minecraft.m_91087_().m_91152_(new WarningScreen(null));
                });
                hasShownWarning = true;
            }
            if (isCrashEventActive) handleClientChunkDrop();
            return;
        }

        ServerPlayer player = (ServerPlayer) event.player;
        Level level = player.m_9236_();

        // Below 72000 nothing server-side counts, so the cooldowns only start draining after that
        // point.
        if (level.m_46467_() < 72000L) return;

        if (!hasAwakened) {
            System.out.println("The Red Grin: AWAKENED");
            hasAwakened = true;
        }

        // Counters are shared and step once per player tick, so with two players online the
        // cooldowns drain twice as fast.
        tickCounter++;
        if (globalCooldown > 0) globalCooldown--;
        if (stalkerCooldown > 0) stalkerCooldown--;

        // Active handlers run before the trigger check, so an event started this tick first
        // advances on the next one.
        if (isFrozenEventActive) handleFrozenStare(player, level);
        if (isRunningSoundActive) handleRunningSounds(player, level);
        if (isCrashEventActive) handleCrashServerSide();
        if (isGhostMinerActive) handleAdvancedGhostMiner(player, level);

        if (tickCounter % 20 == 0) handleEventTriggers(player, level);
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // Only a logout seen with the f_46443_ flag set clears the warning flag, letting the
        // screen show again on the next client tick.
        if (event.getEntity().m_9236_().f_46443_) hasShownWarning = false;
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (event.getPlayer() instanceof ServerPlayer player) {
            if (player.m_9236_().f_46443_) return;

            Level level = player.m_9236_();
            // Both the 72000 threshold and the m_20186_ < 40 check must pass before either roll is
            // made.
            if (level.m_46467_() > 72000L && player.m_20186_() < 40) {

                // The jumpscare wins 1 time in 300. Otherwise, with no ghost miner running, one
                // starts 1 time in 500, which is about 299/150000 per qualifying break.
                if (random.nextInt(300) == 0) {
                    triggerMiningJumpscare(player, level, event.getPos());
                }
                else if (!isGhostMinerActive && random.nextInt(500) == 0) {
                    isGhostMinerActive = true;
                    ghostMinerTimer = 100;
                    Vec3 look = player.m_20154_();
                    // Only the x and z parts of the look vector are scaled by 15, so y matches the
                    // player's, and looking straight up or down puts the start almost on the
                    // player.
                    ghostMinerStartPos = player.m_20182_().m_82520_(look.f_82479_ * 15.0, 0, look.f_82481_ * 15.0);
                }
            }
        }
    }

    private static void handleEventTriggers(ServerPlayer player, Level level) {
        // This fires on average once per 20 checks (400 counted ticks), and is skipped while any
        // GrinEntity is within 60 of the player's box. A failed spot search leaves the cooldown at
        // zero, so it retries 20 ticks later.
        if (stalkerCooldown <= 0 && random.nextInt(20) == 0) {
            if (level.m_45976_(GrinEntity.class, player.m_20191_().m_82400_(60.0)).isEmpty()) {
                if (attemptSpawnGrin(player, level, false)) {
                    // The next stalker waits 6000 to 8399 counted ticks.
                    stalkerCooldown = 6000 + random.nextInt(2400);
                }
            }
        }

        if (globalCooldown <= 0 && random.nextInt(100) == 0) {
            triggerRandomMajorEvent(player, level);
        }

        // This roll ignores both cooldowns and fires 1 time in 1200 per check.
        if (random.nextInt(1200) == 0) playParanoidSounds(player, level);
    }

    private static void triggerRandomMajorEvent(ServerPlayer player, Level level) {
        // Chance 0 to 34 picks type 5, and each later band of 13 picks types 0 to 4 in order. For
        // example, 50 falls in 48 to 60 and gives type 1, the frozen stare.
        int chance = random.nextInt(100);
        int eventType = -1;

        if (chance < 35) eventType = 5;      // 35
        else if (chance < 48) eventType = 0; // 13
        else if (chance < 61) eventType = 1; // 13
        else if (chance < 74) eventType = 2; // 13
        else if (chance < 87) eventType = 3; // 13
        else eventType = 4;                  // 13

        boolean eventSuccess = false;

        switch (eventType) {
            case 0:
                // A true flag places the entity 3 blocks straight ahead.
                eventSuccess = attemptSpawnGrin(player, level, true);
                break;
            case 1:
                // The stare lasts up to 600 ticks, unless the check for nearby entities cuts it.
                isFrozenEventActive = true;
                frozenStareTimer = 600;
                player.m_6330_(SoundEvents.f_215750_, SoundSource.AMBIENT, 1.0F, 0.5F);
                player.m_5661_(Component.m_237113_("...").m_130940_(ChatFormatting.DARK_RED), true);
                eventSuccess = true;
                break;
            case 2:
                eventSuccess = placeScarySign(player, level);
                break;
            case 3:
                manipulateInventory(player);
                eventSuccess = true;
                break;
            case 4:
                // The client acts when the timer reads 15, which is five server decrements after
                // this.
                isCrashEventActive = true;
                crashEventTimer = 20;
                if (player.m_21023_(MobEffects.f_19610_)) player.m_21195_(MobEffects.f_19610_);
                if (player.m_21023_(MobEffects.f_216964_)) player.m_21195_(MobEffects.f_216964_);
                player.m_6330_(SoundEvents.f_11689_.get(), SoundSource.MASTER, 2.0F, 1.0F);
                eventSuccess = true;
                break;
            case 5:
                isRunningSoundActive = true;
                runningSoundTimer = 20;
                eventSuccess = true;
                break;
        }

        // Failed spawns or sign placements leave the global cooldown at zero, so another major
        // roll can happen at the next check.
        if (eventSuccess) {
            // After a success, the next major event waits 14400 to 17999 counted ticks.
            globalCooldown = 14400 + random.nextInt(3600);
        }
    }

    private static void handleAdvancedGhostMiner(ServerPlayer player, Level level) {
        ghostMinerTimer--;
        // Progress rises from 0.01 on the first call (timer 99) to 1.0 on the last (timer 0), and
        // is passed with the player's position to m_165921_ to give currentPos.
        double progress = (100.0 - ghostMinerTimer) / 100.0;
        Vec3 currentPos = ghostMinerStartPos.m_165921_(player.m_20182_(), progress);

        // The (int) casts truncate toward zero, so -3.7 becomes -3 rather than -4.
        BlockPos soundPos = new BlockPos((int)currentPos.f_82479_, (int)player.m_20186_(), (int)currentPos.f_82481_);
        if (ghostMinerTimer % 8 == 0) {
            level.m_5594_(null, soundPos, SoundEvents.f_12446_, SoundSource.HOSTILE, 1.0F, 0.5F + random.nextFloat() * 0.2F);
        }

        // At timer 1 one cell is picked with x and z in -1..1 and y in 0..1 around the player's
        // block, 18 cells in all. Both sounds play only if that cell's m_60795_ is false.
        if (ghostMinerTimer == 1) {
            BlockPos breakPos = player.m_20183_().m_7918_(random.nextInt(3) - 1, random.nextInt(2), random.nextInt(3) - 1);
            if (!level.m_8055_(breakPos).m_60795_()) {
                level.m_46961_(breakPos, false);
                level.m_5594_(null, breakPos, SoundEvents.f_12442_, SoundSource.HOSTILE, 1.5F, 0.5F);
                player.m_6330_(SoundInit.BREATHING.get(), SoundSource.HOSTILE, 1.0F, 1.0F);
            }
        }

        if (ghostMinerTimer <= 0) isGhostMinerActive = false;
    }

    private static boolean placeScarySign(ServerPlayer player, Level level) {
        // Each of up to 15 tries uses the same distance on both axes, 15 to 24, with random signs.
        // For example, 20 with signs +,- gives offset (+20, -20).
        for (int i = 0; i < 15; i++) {
            int distance = 15 + random.nextInt(10);
            int xOffset = distance * (random.nextBoolean() ? 1 : -1);
            int zOffset = distance * (random.nextBoolean() ? 1 : -1);

            BlockPos basePos = player.m_20183_().m_7918_(xOffset, 0, zOffset);

            // Heights are scanned from -3 upward, and the first cell passing both block checks
            // gets the sign.
            for (int y = -3; y <= 3; y++) {
                BlockPos targetPos = basePos.m_6630_(y);
                if (level.m_8055_(targetPos).m_60795_() && level.m_8055_(targetPos.m_7495_()).m_60804_(level, targetPos.m_7495_())) {

                    double dx = player.m_20185_() - (targetPos.m_123341_() + 0.5);
                    double dz = player.m_20189_() - (targetPos.m_123343_() + 0.5);
                    // atan2 gives the heading from the cell to the player in degrees, and the 90
                    // is subtracted to match the rotation numbering.
                    float yaw = (float)(Mth.m_14136_(dz, dx) * (180.0 / Math.PI)) - 90.0F;
                    // This gives a rotation in sixteenths of a turn, so the front faces the player.
                    // For example, yaw = 90 gives (90 * 16 / 360) + 0.5 = 4.5, which floors to 4.
                    // The & 15 wraps 16 back to 0.
                    int rot = Mth.m_14107_(yaw * 16.0F / 360.0F + 0.5) & 15;
                    BlockState signState = Blocks.f_50095_.m_49966_().m_61124_(BlockStateProperties.f_61390_, rot);
                    level.m_7731_(targetPos, signState, 3);

                    // Text is written only if the placed block yields a SignBlockEntity, but the
                    // method still returns true either way.
                    BlockEntity be = level.m_7702_(targetPos);
                    if (be instanceof SignBlockEntity sign) {
                        String[] messages = {"DON'T LOOK", "HE IS HERE", "RUN", "0100110", "BEHIND YOU", "I SEE YOU", "WAKE UP", "NULL", "IT HURTS"};
                        String selectedMsg = messages[random.nextInt(messages.length)];
                        SignText signText = sign.m_277142_();
                        signText = signText.m_276913_(0, Component.m_237113_(selectedMsg).m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
                        signText = signText.m_276913_(1, Component.m_237113_("...").m_130940_(ChatFormatting.RED));
                        sign.m_276956_(signText, true);
                        sign.m_6596_();
                        level.m_7260_(targetPos, level.m_8055_(targetPos), level.m_8055_(targetPos), 3);
                    }
                    player.m_6330_(SoundEvents.f_12631_, SoundSource.AMBIENT, 1.0F, 0.5F);
                    return true;
                }
            }
        }
        // Reached after all 15 tries times 7 heights, 105 cells, fail the checks.
        return false;
    }

    private static void triggerMiningJumpscare(ServerPlayer player, Level level, BlockPos brokenPos) {
        // The block drops here, as the game's own break then finds air.
        level.m_46961_(brokenPos, true);
        // The cell above is destroyed too when its m_60795_ is false, with false as the second
        // argument instead of true.
        if (!level.m_8055_(brokenPos.m_7494_()).m_60795_()) level.m_46961_(brokenPos.m_7494_(), false);
        // Unlike the entities spawned by attemptSpawnGrin, this one gets no persistent-data tag.
        GrinEntity grin = new GrinEntity(EntityInit.GRIN_ENTITY.get(), level);
        grin.m_6034_(brokenPos.m_123341_() + 0.5, brokenPos.m_123342_(), brokenPos.m_123343_() + 0.5);
        grin.m_21391_(player, 360.0F, 360.0F);
        level.m_7967_(grin);
        level.m_5594_(null, brokenPos, SoundInit.MINING_SCARE.get(), SoundSource.HOSTILE, 1.0F, 1.0F);
    }

    private static void manipulateInventory(ServerPlayer player) {
        player.m_6330_(SoundInit.BREATHING.get(), SoundSource.AMBIENT, 1.0F, 1.0F);
        // This picks up to 10 random slots in 0..35 and fills the first empty one. If all 10 picks
        // are occupied, nothing is placed, yet the sound has already played and the caller counts
        // it a success.
        for (int i = 0; i < 10; i++) {
            int slot = random.nextInt(36);
            if (player.m_150109_().m_8020_(slot).m_41619_()) {
                ItemStack grinFaceItem = new ItemStack(ItemInit.GRIN_FACE.get());
                grinFaceItem.m_41714_(Component.m_237113_("I SEE YOU").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD, ChatFormatting.ITALIC));
                player.m_150109_().m_6836_(slot, grinFaceItem);
                break;
            }
        }
    }

    private static void handleRunningSounds(ServerPlayer player, Level level) {
        runningSoundTimer--;
        if (runningSoundTimer % 4 == 0) {
            Vec3 look = player.m_20154_();
            // The look vector's x and z are subtracted, placing the step source 3 blocks behind
            // the player's facing.
            double x = player.m_20185_() - (look.f_82479_ * 3.0);
            double z = player.m_20189_() - (look.f_82481_ * 3.0);
            // The block one below that point picks the step sound. f_12450_ is kept when that
            // block's m_60795_ is true.
            BlockPos soundPos = new BlockPos((int)x, (int)player.m_20186_() - 1, (int)z);
            BlockState state = level.m_8055_(soundPos);
            SoundEvent stepSound = SoundEvents.f_12450_;
            if (!state.m_60795_()) {
                SoundType type = state.getSoundType(level, soundPos, null);
                stepSound = type.m_56776_();
            }
            level.m_5594_(null, new BlockPos((int)x, (int)player.m_20186_(), (int)z), stepSound, SoundSource.PLAYERS, 1.0F, 1.2F);
        }
        if (runningSoundTimer <= 0) isRunningSoundActive = false;
    }

    private static void playParanoidSounds(ServerPlayer player, Level level) {
        // One roll in 10 plays f_11837_. Otherwise 11 by 5 by 11, 605 positions, are scanned, and
        // the door sound plays only if a door or trapdoor is found.
        int chance = random.nextInt(10);
        if (chance == 0) {
            player.m_6330_(SoundEvents.f_11837_, SoundSource.HOSTILE, 1.0F, 0.5F);
        }
        else {
            boolean nearDoor = false;
            BlockPos center = player.m_20183_();
            for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-5, -2, -5), center.m_7918_(5, 2, 5))) {
                BlockState state = level.m_8055_(pos);
                if (state.m_60734_() instanceof DoorBlock || state.m_60734_() instanceof TrapDoorBlock) {
                    nearDoor = true;
                    break;
                }
            }
            if (nearDoor) player.m_6330_(SoundEvents.f_12627_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }

    /**
     * This runs only on the server branch, taking the timer from 20 to 0.
     */
    private static void handleCrashServerSide() {
        crashEventTimer--;
        if (crashEventTimer <= 0) isCrashEventActive = false;
    }

    @OnlyIn(Dist.CLIENT)
    private static void handleClientChunkDrop() {
        // This acts only in a tick where the client reads exactly 15, and then writes 2 into the
        // m_231984_ option.
        if (crashEventTimer == 15) {
            Minecraft.m_91087_().f_91066_.m_231984_().m_231514_(2);
        }
    }

    private static boolean attemptSpawnGrin(ServerPlayer player, Level level, boolean isJumpscare) {
        Vec3 look = player.m_20154_();
        double distance;
        double angleOffset;

        // A jumpscare spawns 3 ahead. Otherwise there is a 3 in 10 chance of 5 to 7 behind (angle
        // plus pi), or else 30 to 49 ahead within plus or minus 0.75 radians.
        if (isJumpscare) {
            distance = 3.0;
            angleOffset = 0;
        } else {
            boolean spawnBehind = random.nextInt(10) < 3;
            if (spawnBehind) {
                distance = 5.0 + random.nextInt(3);
                angleOffset = Math.PI;
            } else {
                distance = 30.0 + random.nextInt(20);
                angleOffset = (random.nextDouble() - 0.5) * 1.5;
            }
        }

        // atan2 of the look's z and x gives the horizontal heading. For example, looking along +x
        // with offset pi and distance 6 gives a target 6 blocks toward -x.
        double targetX = player.m_20185_() + Math.cos(Math.atan2(look.f_82481_, look.f_82479_) + angleOffset) * distance;
        double targetZ = player.m_20189_() + Math.sin(Math.atan2(look.f_82481_, look.f_82479_) + angleOffset) * distance;

        BlockPos bestPos = null;
        BlockPos basePos = new BlockPos((int)targetX, (int)player.m_20186_(), (int)targetZ);

        // Scanning from 30 below upward means the lowest valid cell in the column wins, even deep
        // under the player.
        for (int y = -30; y <= 30; y++) {
            BlockPos checkPos = basePos.m_6630_(y);
            if (isValidSpawnSpot(level, checkPos)) {
                bestPos = checkPos;
                break;
            }
        }

        if (bestPos != null) {
            GrinEntity grin = new GrinEntity(EntityInit.GRIN_ENTITY.get(), level);
            grin.m_6034_(bestPos.m_123341_() + 0.5, bestPos.m_123342_(), bestPos.m_123343_() + 0.5);
            grin.m_21391_(player, 360.0F, 360.0F);

            // Stores one boolean key in the entity's persistent data that records which path
            // spawned it.
            if (isJumpscare) grin.getPersistentData().m_128379_("IsJumpscareGrin", true);
            else grin.getPersistentData().m_128379_("IsStalker", true);

            level.m_7967_(grin);
            return true;
        }
        return false;
    }

    private static boolean isValidSpawnSpot(Level level, BlockPos pos) {
        // All four checks must hold, and both the ground check and the liquid check look at the
        // cell below pos.
        boolean isAirFeet = level.m_8055_(pos).m_60812_(level, pos).m_83281_();
        boolean isAirHead = level.m_8055_(pos.m_7494_()).m_60812_(level, pos.m_7494_()).m_83281_();
        boolean solidGround = !level.m_8055_(pos.m_7495_()).m_60812_(level, pos.m_7495_()).m_83281_();
        boolean isLiquid = !level.m_6425_(pos.m_7495_()).m_76178_();
        return isAirFeet && isAirHead && solidGround && !isLiquid;
    }

    private static void handleFrozenStare(ServerPlayer player, Level level) {
        frozenStareTimer--;
        AABB area = player.m_20191_().m_82400_(60.0);
        List<LivingEntity> entities = level.m_45976_(LivingEntity.class, area);

        // The list holds the player too. With no other entity nearby, the remaining stare is cut
        // to 20 ticks instead of 600.
        if (entities.size() <= 1 && frozenStareTimer > 20) {
            frozenStareTimer = 20;
            return;
        }

        // Every Mob in the box other than the player is reset each tick and aimed at the player,
        // so the hold lasts only while the event runs.
        for (LivingEntity entity : entities) {
            if (entity != player && entity instanceof Mob mob) {
                mob.m_20334_(0, 0, 0);
                mob.m_21573_().m_26573_();
                mob.m_21563_().m_24960_(player, 360.0F, 360.0F);

                double dx = player.m_20185_() - mob.m_20185_();
                double dz = player.m_20189_() - mob.m_20189_();
                double dy = player.m_20188_() - mob.m_20188_();
                double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
                // 57.2957763671875 is the float value of 180/pi, the same degree conversion the
                // sign code writes out.
                float yaw = (float)(Mth.m_14136_(dz, dx) * 57.2957763671875) - 90.0F;
                // Pitch is taken from the eye-height difference over the horizontal distance.
                float pitch = (float)(-(Mth.m_14136_(dy, horizontalDistance) * 57.2957763671875));

                mob.m_146922_(yaw);
                mob.m_5616_(yaw);
                mob.m_146926_(pitch);
            }
        }
        // After an early cut to 20, the next call sees 19, skips the return and reaches this line,
        // so the flag clears once the timer hits 0.
        if (frozenStareTimer <= 0) isFrozenEventActive = false;
    }
}
