/*
 * Server-side bodies of the playerclone commands. spawnMultipleClones loops spawnClone to create
 * clones with category stats near a position, then triggers skin loading once. removeClone
 * discards clones by player name. The battle commands go through setBattleMode, which rewrites the
 * combat flags in each clone's data that the targeting goals read. Each public command returns the
 * result of a CommandHelper message call.
 */
package net.qualevex.playerclone.server.commands;

import javax.annotation.Nullable;

import net.sydetix.world.entity.ai.AttributeAccess;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.Vec3;
import net.qualevex.playerclone.common.commands.CommandHelper;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;
import net.qualevex.playerclone.common.registry.ModEntities;
import net.qualevex.playerclone.server.skin.SkinProviderServer;

public class CommandServerActions {



    // ================= SINGLE CLONE (MEDIUM/SPECIFIED) =================
    @Nullable
    public static PlayerCloneEntity spawnClone(CommandSourceStack source, @Nullable String name, Vec3 pos, CloneCategory category) {
        ServerLevel level = source.getLevel();
        if (level == null) return CommandHelper.sendServerFailure(source);

        PlayerCloneEntity clone = ModEntities.PLAYER_CLONE.get().create(level);
        if (clone == null) return CommandHelper.sendCreationFailed(source);

        if (name != null) clone.setPlayerName(name);

        // Apply specific attributes for the category
        AttributeAccess.setBaseValue(clone, Attributes.MOVEMENT_SPEED, category.speed);
        // Max health is raised before setHealth because setHealth is capped at the current
        // maximum, which would otherwise clip values above the default.
        AttributeAccess.setBaseValue(clone, Attributes.MAX_HEALTH, category.health);
        AttributeAccess.setBaseValue(clone, Attributes.ATTACK_DAMAGE, category.attack);
        AttributeAccess.setBaseValue(clone, Attributes.ARMOR, category.armor);
        clone.setHealth((float) category.health);

        // Position and zero yaw and pitch are set before addFreshEntity, so the clone enters the
        // world already in place.
        clone.moveTo(pos.x, pos.y, pos.z, 0.0F, 0.0F);
        level.addFreshEntity(clone);
        return clone;
    }
    // ================= MULTI-CLONE =================
    public static int spawnMultipleClones(CommandSourceStack source, String name, Vec3 pos, int amount, CloneCategory category) {
        int spawned = 0;
        for (int i = 0; i < amount; i++) {
            // Small random offset to avoid overlapping entities
            double offsetX = (Math.random() - 0.5) * 0.5;
            double offsetZ = (Math.random() - 0.5) * 0.5;
            Vec3 spreadPos = new Vec3(pos.x + offsetX, pos.y, pos.z + offsetZ);

            // Only non-null results are counted, so spawned can be lower than amount when creation
            // fails on some iterations.
            if (spawnClone(source, name, spreadPos, category) != null) spawned++;
        }

        if (spawned > 0) {
            // Skin loading runs once per command for the shared name, not once per clone, and only
            // if at least one clone appeared.
            SkinProviderServer.loadAndSendSkin(name);
            CommandHelper.sendMultipleCreatedSuccess(source, amount, spawned);
            return spawned;
        }
        return CommandHelper.sendMultipleCreationFailed(source);
    }
    // ================= REMOVE CLONE =================
    public static int removeClone(CommandSourceStack source, String username) {
        ServerLevel level = source.getLevel();
        int removedCount = 0;
        // Matches by exact, case-sensitive name equality and searches only the command source's
        // level; the reported count may be zero.
        for (PlayerCloneEntity clone : level.getEntities(EntityTypeTest.forClass(PlayerCloneEntity.class),
                c -> c.getPlayerName().equals(username))) {
            clone.discard();
            removedCount++;
        }
        return CommandHelper.sendRemoveSuccess(source, removedCount, username);
    }
    // ================= HELPER TO CHANGE BATTLE MODE =================
    private static void setBattleMode(CommandSourceStack source, boolean aggressiveMode, boolean teamBattle) {
        ServerLevel level = source.getLevel();

        // Affects every clone in the source's level. Targets are cleared so the targeting goals
        // must choose again under the new flags instead of keeping a target picked under the old
        // rules.
        for (PlayerCloneEntity clone : level.getEntities(EntityTypeTest.forClass(PlayerCloneEntity.class),
                entity -> true)) {
            // Reset targets to give way to the new logic
            clone.setTarget(null);
            // Modify the logical battle state (data definition) directly
            clone.getCloneData().setAggressiveMode(aggressiveMode);
            clone.getCloneData().setFightAsTeam(teamBattle);
        }
    }
    // ================= BATTLE EVENTS (FFA / TEAMS) =================
    public static int startFreeForAll(CommandSourceStack source) {
        setBattleMode(source, true, false);
        return CommandHelper.sendFFASuccess(source);
    }
    public static int startTeamBattle(CommandSourceStack source) {
        setBattleMode(source, true, true);
        return CommandHelper.sendTeamSuccess(source);
    }
    public static int stopBattle(CommandSourceStack source) {
        setBattleMode(source, false, false);
        return CommandHelper.sendStopSuccess(source);
    }

}
