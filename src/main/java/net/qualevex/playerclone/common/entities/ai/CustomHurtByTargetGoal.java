package net.qualevex.playerclone.common.entities.ai;

import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;

public class CustomHurtByTargetGoal extends HurtByTargetGoal {
    private final PlayerCloneEntity clone;

    public CustomHurtByTargetGoal(PlayerCloneEntity clone) {
        super(clone);
        this.clone = clone;
    }

    @Override
    public boolean canUse() {
        // 1. If what hurt you is ANOTHER CLONE, do not allow the retaliation system
        if (this.clone.getLastHurtByMob() instanceof PlayerCloneEntity) {
            return false;
        }
        // 2. If not a clone, proceed with the normal logic
        return super.canUse();
    }

    @Override
    public boolean canContinueToUse() {
        // If it was a clone, this guarantees it will never continue following it
        if (this.clone.getTarget() instanceof PlayerCloneEntity) {
            return false;
        }
        return super.canContinueToUse();
    }
}
