/*
 * A persistent mob that stands in for a player: its player name is synced to clients, where it
 * selects the skin, and it is saved together with the clone's extra data in the entity's NBT.
 * Combat comes from target goals that pick monsters, attackers and a clone-specific target, plus
 * goals for melee, wandering and escaping corners. Right-clicking on the server passes an item
 * from the player to the clone, and each melee hit swings its arm.
 */
package net.qualevex.playerclone.common.entities;

import javax.annotation.Nonnull;

import net.sydetix.resources.EverLocation;
import net.sydetix.world.entity.EverEntity;
import net.sydetix.world.entity.ai.AttributeBuilder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.qualevex.playerclone.common.entities.ai.AvoidBeingCorneredGoal;
import net.qualevex.playerclone.common.entities.ai.CustomHurtByTargetGoal;
import net.qualevex.playerclone.common.entities.ai.PlayerCloneTargetGoal;
import net.qualevex.playerclone.common.entities.data.PlayerCloneEntityData;
import net.qualevex.playerclone.common.registry.ModEntities;
import net.qualevex.playerclone.common.utils.InteractionManager;

public class PlayerCloneEntity extends EverEntity {

    /**
     * Synced entity data travels from server to clients, which lets the client renderer read the
     * name; its default is the empty string registered in defineEverSynchedData.
     */
    private static final EntityDataAccessor<String> PLAYER_NAME = SynchedEntityData.defineId(PlayerCloneEntity.class, EntityDataSerializers.STRING);
    /**
     * Kept on each entity, not synced, and written to and read from the same tag as the name.
     */
    private final PlayerCloneEntityData cloneData = new PlayerCloneEntityData();

    public PlayerCloneEntity(Level world) {
        // Resolves the registered entity type, so it can only run once entity registration has
        // filled it.
        this(ModEntities.PLAYER_CLONE.get(), world);
    }

    public PlayerCloneEntity(EntityType<PlayerCloneEntity> entityType, Level world) {
        super(entityType, world);
        // No experience on death, and persistence plus removeWhenFarAway returning false keep the
        // clone from despawning when players leave.
        this.xpReward = 0;
        setNoAi(false);
        setPersistenceRequired();
    }

    @Override
    protected void defineEverSynchedData() {
        define(PLAYER_NAME, "");
    }

    public void setPlayerName(String name) {
        this.entityData.set(PLAYER_NAME, name);
    }

    public String getPlayerName() {
        return this.entityData.get(PLAYER_NAME);
    }

    public PlayerCloneEntityData getCloneData() {
        return cloneData;
    }

    @Override
    public void addAdditionalSaveData(@Nonnull CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putString("PlayerName", this.getPlayerName());
        this.getCloneData().saveToNBT(tag);
    }

    @Override
    public void readAdditionalSaveData(@Nonnull CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A tag without the key leaves the name unchanged, which for a freshly built entity is the
        // empty default.
        if (tag.contains("PlayerName")) {
            this.setPlayerName(tag.getString("PlayerName"));
        }
        this.getCloneData().loadFromNBT(tag);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Lower numbers win: nearby monsters come first, then whoever hurt the clone, then the
        // clone-specific goal; the two false flags drop the line-of-sight and reachability checks
        // for monsters.
        this.targetSelector.addGoal(0, new NearestAttackableTargetGoal<>(this, Monster.class, false, false));
        this.targetSelector.addGoal(1, new CustomHurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new PlayerCloneTargetGoal(this));
        this.goalSelector.addGoal(0, new AvoidBeingCorneredGoal(this));
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
        this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
        this.goalSelector.addGoal(4, new FloatGoal(this));
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public SoundEvent getHurtSound(@Nonnull DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(EverLocation.parse("entity.player.hurt"));
    }

    @Override
    public SoundEvent getDeathSound() {
        return ForgeRegistries.SOUND_EVENTS.getValue(EverLocation.parse("entity.player.death"));
    }

    @Override
    public InteractionResult mobInteract(@Nonnull Player player, @Nonnull InteractionHand hand) {
        // Only the server equips; sidedSuccess returns SUCCESS on the client, which swings the
        // hand, and CONSUME on the server.
        if (!everLevel().isClientSide()) {
            InteractionManager.equipItemFromPlayer(this, player);
        }

        return InteractionResult.sidedSuccess(everLevel().isClientSide());
    }

    public static AttributeSupplier.Builder createAttributes() {
        var builder = AttributeBuilder.mob();
        builder.add(Attributes.MOVEMENT_SPEED, 0.25);
        builder.add(Attributes.MAX_HEALTH, 20.0);
        builder.add(Attributes.ARMOR, 0.0);
        builder.add(Attributes.ATTACK_DAMAGE, 1.0);
        builder.add(Attributes.FOLLOW_RANGE, 32.0);
        builder.add(Attributes.KNOCKBACK_RESISTANCE, 0.0);
        return builder.build();
    }

    @Override
    public void baseTick() {
        super.baseTick();
        // Advances the arm swing each tick so the swing started in doHurtTarget plays out.
        this.updateSwingTime();
    }

    /**
     * While positive, each call lowers it by one and deals no damage; starting at 2, two calls are
     * refused and the third attacks.
     */
    private int attackCooldown = 0;
    @Override
    public boolean doHurtTarget(@Nonnull Entity target) {
        // Mientras dure el enfriamiento no ataca; si no, anima el brazo y delega el daño
        if (this.attackCooldown > 0) {
            this.attackCooldown--;
            return false;
        }
        // Passing true also sends the swing animation to clients tracking the clone.
        this.swing(InteractionHand.MAIN_HAND, true);
        this.attackCooldown = 0;
        return super.doHurtTarget(target);
    }
}
