package com.selnotra.redgrin.entity;

import com.selnotra.redgrin.TheRedGrinMod;
import com.selnotra.redgrin.client.JumpscareOverlay;
import com.selnotra.redgrin.init.EntityInit;
import com.selnotra.redgrin.init.SoundInit;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TheRedGrinMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class GrinEntity extends PathfinderMob {

    // The Synced Data: whether this Grin is screaming; set on the server and sent to the clients.
    private static final EntityDataAccessor<Boolean> IS_SCREAMING = SynchedEntityData.m_135353_(GrinEntity.class, EntityDataSerializers.f_135035_);

    // Counts the ticks since the jumpscare started
    private int jumpscareTimer = 0;
    /**
     * Once set, the jumpscare keeps counting every tick even if the player looks away.
     */
    private boolean jumpscareStarted = false;

    // We use this to prevent multiple triggers on the client side
    private boolean clientScareTriggered = false;

    public GrinEntity(EntityType<? extends PathfinderMob > type, Level level) {
        super(type, level);

        // Turns off collision with blocks, so Grin can pass through terrain.
        this.f_19811_ = true;
    }

    // This part registers IS_SCREAMING with its default value.
    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The flag must be defined here before the entity is synced; reading or setting an
        // unregistered accessor throws.
        this.f_19804_.m_135372_(IS_SCREAMING, false);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.30D)
                .m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22277_, 64.0D);
    }

    @SubscribeEvent
    public static void onAttributeCreation(EntityAttributeCreationEvent event) {
        event.put(EntityInit.GRIN_ENTITY.get(), createAttributes().m_22265_());
    }

    @Override
    public void m_8119_() {
        // Base tick runs on both sides before the side split below.
        super.m_8119_(); // Run the base tick


        // --- VISUAL: CLIENT ---
        // The part handling rendering on every individual player's screen.
        if (this.m_9236_().f_46443_) {

            // 1. Synced Data: Am I in scream mode? -> Let's fetch it from the server
            boolean isScreaming = this.f_19804_.m_135370_(IS_SCREAMING);

            // 2. Scream time! -> If true and we haven't called JumpscareOverlay yet..
            if (isScreaming && !clientScareTriggered) {
                JumpscareOverlay.startScare(); // Start the client jumpscare overlay
                clientScareTriggered = true;   // Mark it so it only triggers once
            }

            // Returning early keeps the server-only casts and kills below off the client.
            return; // We completed our job, time to leave.
        }

        // --- LOGIC: SERVER ---

        // Whether this Grin was flagged as a jumpscare Grin
        boolean isJumpscareMode = this.getPersistentData().m_128471_("IsJumpscareGrin");

        // Search for the nearest player within a 60-block radius
        ServerPlayer player = (ServerPlayer) this.m_9236_().m_45930_(this, 60.0D);

        // Condition check: Whether we locked on a player or not
        if (player != null) {
            // Head and body are both set to the yaw, so the whole body turns to face the player,
            // not just the head.
            this.m_21391_(player, 360.0F, 360.0F);
            this.m_5618_(this.m_146908_());
            this.m_5616_(this.m_146908_());

            // Is the player really looking? The cosine of the angle between the player's view vector and the vector towards Grin is taken. (Cosine value greater than 0.96 means "directly.")
            double lookingDot = player.m_20154_().m_82526_(this.m_20182_().m_82546_(player.m_20182_()).m_82541_());

            // Condition check: Is the player looking at us in jumpscare mode? (Or have we already started?)
            if ((lookingDot > 0.96D && isJumpscareMode) || jumpscareStarted) {
                jumpscareStarted = true;
                // Counting only happens while some player is within 60 blocks; if none is near,
                // the timer pauses.
                jumpscareTimer++;

                // FIRST PHASE (at the 80th tick): Signaling the client to scream.
                if (jumpscareTimer == 80) {
                    // Sent to this player only, from Grin's position, louder than normal.
                    player.m_6330_(SoundInit.GRIN_SCREAM.get(), SoundSource.HOSTILE, 2.0F, 1.0F);

                    // The most crucial part: By flipping this value to true, which is registered in SynchedData, the client begins to receive the data.
                    this.f_19804_.m_135381_(IS_SCREAMING, true);
                }

                // SECOND PHASE (32 ticks after the scream): Kill the player, reset the data, and vanish.
                if (jumpscareTimer == 112) {
                    // Kills whichever player is nearest on that tick, not necessarily the one who
                    // triggered the scare.
                    player.m_6074_(); // Kill the player.

                    // Reset the scream flag, vanish
                    this.f_19804_.m_135381_(IS_SCREAMING, false);
                    // Clearing the flag first means any client that still sees the entity does not
                    // retrigger, though each client's own guard also blocks repeats.
                    this.m_146870_();
                }
            }
            // If the player looks at us but we are not in jumpscare mode.
            else if (!isJumpscareMode && lookingDot > 0.96D) {
                // Vanish when looked at.
                this.m_146870_();
            }
            // If the player is not looking, nothing is done; we continue to track the player.
        }
    }
}
