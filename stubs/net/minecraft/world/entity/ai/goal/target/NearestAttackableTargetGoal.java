// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.entity.EntityTypeTest;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    private final Predicate<LivingEntity> targetPredicate;
    protected LivingEntity target;
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean see) { this(mob, type, see, false); }
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean see, boolean reach) { this(mob, type, 10, see, reach, null); }
    /**
     * Interval, sight and reach are ignored: the search runs on each call, where Minecraft checks
     * at random about once per interval.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int interval, boolean see, boolean reach, Predicate<LivingEntity> predicate) {
        super(mob, see);
        targetType = type;
        targetPredicate = predicate != null ? predicate : e -> true;
    }
    public boolean canUse() {
        target = mob.level().getEntities(EntityTypeTest.forClass(targetType), e -> e != mob && e.isAlive() && targetPredicate.test(e)
                && mob.distanceToSqr(e) <= getFollowDistance() * getFollowDistance()).stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return target != null;
    }
    public void start() { mob.setTarget(target); }
}
