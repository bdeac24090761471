// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected final GoalSelector targetSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final JumpControl jumpControl = new JumpControl();
    private LivingEntity target;
    protected int xpReward;
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); if (!level.isClientSide()) registerGoals(); }
    public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0); }
    protected void registerGoals() {}
    public void tick() {
        super.tick();
        if (!level().isClientSide() && isAlive()) {
            // Both selectors run fully each tick, where Minecraft re-selects goals only every
            // other tick.
            targetSelector.tick();
            goalSelector.tick();
        }
    }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public PathNavigation getNavigation() { return navigation; }
    public JumpControl getJumpControl() { return jumpControl; }
    /**
     * Has no effect, where Minecraft stops the AI.
     */
    public void setNoAi(boolean noAi) {}
    public void setPersistenceRequired() {}
    public boolean removeWhenFarAway(double distance) { return true; }
    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    /**
     * Deals only the attack damage attribute, with no knockback or enchantment bonus as in
     * Minecraft.
     */
    public boolean doHurtTarget(Entity target) { return target.hurt(new DamageSource(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
}
