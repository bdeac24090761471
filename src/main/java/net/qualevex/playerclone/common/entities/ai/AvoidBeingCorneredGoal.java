/*
 * Detects a clone that is hemmed in and pushes it toward open ground. canUse is polled to track
 * how long the clone has stayed almost still, and fires only when that stall coincides with recent
 * damage and walls on at least two sides. start then samples random directions through
 * findEscapeDirection, jumps if grounded, and sends navigation four blocks that way. Because
 * canContinueToUse is false, the goal ends right after start and leaves the issued path to run by
 * itself.
 */
package net.qualevex.playerclone.common.entities.ai;

import java.util.EnumSet;

import net.sydetix.core.EverBlockPos;
import net.sydetix.world.entity.EverEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class AvoidBeingCorneredGoal extends Goal {

    private final EverEntity clone;
    private Vec3 lastPosition;
    /**
     * Counts consecutive canUse calls with less than 0.1 blocks of movement; any real move resets
     * it, and so does start.
     */
    private int stuckTicks = 0;
    private static final int STUCK_THRESHOLD = 20;
    private static final int ESCAPE_DISTANCE = 4;

    public AvoidBeingCorneredGoal(EverEntity clone) {
        this.clone = clone;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        Vec3 currentPos = clone.position();

        // Contar ticks donde casi no se mueve
        if (lastPosition != null && currentPos.distanceToSqr(lastPosition) < 0.01) {
            stuckTicks++;
        } else {
            stuckTicks = 0;
        }

        lastPosition = currentPos;

        // The check is strictly greater, so with a threshold of 20 the 21st still call in a row is
        // the first one that counts as stuck.
        boolean isStuck = stuckTicks > STUCK_THRESHOLD;
        boolean recentlyHurt = clone.hurtTime > 0;
        boolean hasObstacles = isTouchingWalls();

        return isStuck && recentlyHurt && hasObstacles;
    }

    @Override
    public void start() {
        Vec3 escapeDir = findEscapeDirection();
        if (escapeDir != null) {
            if (clone.onEverGround())
                clone.getJumpControl().jump();

            BlockPos dest = new EverBlockPos(
                    clone.getX() + escapeDir.x * ESCAPE_DISTANCE,
                    clone.getY(),
                    clone.getZ() + escapeDir.z * ESCAPE_DISTANCE);

            clone.getNavigation().moveTo(dest.getX(), dest.getY(), dest.getZ(), 1.3);
        }
        // Clearing the counter here means the clone must stall for a full new stretch before this
        // goal can fire again.
        stuckTicks = 0;
    }

    @Override
    public boolean canContinueToUse() {
        return false;
    }

    private boolean isTouchingWalls() {
        BlockPos pos = clone.blockPosition();
        Level level = clone.everLevel();

        int touching = 0;
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockState state = level.getBlockState(pos.relative(dir));
            if (!state.isAir())
                touching++;
        }
        // Checks the four horizontal neighbours of the clone's foot block; two that are not air,
        // such as a wall corner, are enough.
        return touching >= 2;
    }

    private Vec3 findEscapeDirection() {
        // 8 direcciones de test
        for (int i = 0; i < 8; i++) {
            // Each of the eight tries draws a fresh random angle, so directions can repeat and a
            // clear side may be missed; a null result makes start skip the movement.
            float angle = clone.getRandom().nextFloat() * 360f;
            double rad = Math.toRadians(angle);

            Vec3 dir = new Vec3(Math.cos(rad), 0, Math.sin(rad)).normalize();
            BlockPos check = new EverBlockPos(
                    clone.getX() + dir.x * 3,
                    clone.getY(),
                    clone.getZ() + dir.z * 3);

            if (clone.everLevel().getBlockState(check).isAir() &&
                    clone.getNavigation().isStableDestination(check)) {
                return dir;
            }
        }
        return null;
    }
}
