// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected LivingEntity targetMob;
    /**
     * mustSee is ignored here, so an unseen target is kept; Minecraft drops it after a while.
     */
    public TargetGoal(Mob mob, boolean mustSee) { this.mob = mob; }
    protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
    public boolean canContinueToUse() {
        LivingEntity target = mob.getTarget() != null ? mob.getTarget() : targetMob;
        if (target == null || !target.isAlive() || mob.distanceToSqr(target) > getFollowDistance() * getFollowDistance()) return false;
        mob.setTarget(target);
        return true;
    }
    public void stop() { mob.setTarget(null); targetMob = null; }
}
