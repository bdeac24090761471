package net.qualevex.playerclone.common.entities.ai;

import java.util.function.Supplier;

import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;

/**
 * Smart AI that detects enemies according to clone configuration.
 * Supports Free For All and Team modes based on cloneData.
 */
public class PlayerCloneTargetGoal extends NearestAttackableTargetGoal<PlayerCloneEntity> {

    private final PlayerCloneEntity clone;

    public PlayerCloneTargetGoal(PlayerCloneEntity clone) {
        // En modo equipos solo se buscan clones de otro nombre; si no, el más cercano suele ser un compañero
        super(clone, PlayerCloneEntity.class, 10, false, false, target -> !clone.getCloneData().isFightAsTeam()
                || !((PlayerCloneEntity) target).getPlayerName().equals(clone.getPlayerName()));
        this.clone = clone;
    }

    @Override
    public boolean canUse() {
        return shouldAttack(() -> super.canUse());
    }

    @Override
    public boolean canContinueToUse() {
        return shouldAttack(() -> super.canContinueToUse());
    }

    @Override
    public void tick() {
        super.tick();
    }

    private boolean shouldAttack(Supplier<Boolean> superCall) {
        // 1. If aggressive mode is off, do not attack
        if (!this.clone.getCloneData().isAggressiveMode())
            return false;

        // 2. If it is Free For All (Team = false), behave normally vs everyone
        if (!this.clone.getCloneData().isFightAsTeam()) {
            return superCall.get();
        }

        if (superCall.get()) {
            if (this.target instanceof PlayerCloneEntity targetClone) {
                // If it's a clone, attack only if the names are DIFFERENT
                return !targetClone.getPlayerName().equals(this.clone.getPlayerName());
            }
        }

        return false;
    }
}
