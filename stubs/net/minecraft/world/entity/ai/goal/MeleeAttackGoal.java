// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    private final PathfinderMob mob;
    private int ticksUntilNextAttack;
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean follow) { this.mob = mob; }
    public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
    public void start() { ticksUntilNextAttack = 0; }
    public void tick() {
        mob.getNavigation().moveTo(mob.getTarget(), 1.0);
        // Reach is a fixed squared distance of 4 here; Minecraft derives it from the mob's width.
        if (--ticksUntilNextAttack <= 0 && mob.distanceToSqr(mob.getTarget()) <= 4.0) {
            ticksUntilNextAttack = 20;
            mob.doHurtTarget(mob.getTarget());
        }
    }
}
