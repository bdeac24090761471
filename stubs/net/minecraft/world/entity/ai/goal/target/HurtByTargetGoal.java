// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private int timestamp = -1;
    /**
     * The classes to ignore are dropped here; Minecraft doesn't retaliate against attackers of
     * those types.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignore) { super(mob, true); }
    public boolean canUse() {
        return mob.getLastHurtByMob() != null && mob.getLastHurtByMob().isAlive() && mob.getLastHurtByMobTimestamp() != timestamp;
    }
    public void start() { mob.setTarget(mob.getLastHurtByMob()); targetMob = mob.getTarget(); timestamp = mob.getLastHurtByMobTimestamp(); }
}
