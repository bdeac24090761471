/*
 * Builds the Brigadier tree for /playerclone. Fixed literals start or stop battle modes or show
 * help. A leading username word leads to remove, a multi-spawn branch, a single-spawn branch or a
 * bare spawn. Every spawn path ends in executeFinal, which reads whichever optional arguments were
 * given and calls CommandServerActions.spawnMultipleClones. Running the root with no arguments
 * shows help.
 */
package net.qualevex.playerclone.server.commands;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.world.phys.Vec3;
import net.qualevex.playerclone.common.commands.CommandHelper;

public class CommandServerDefinitions {

    public static LiteralArgumentBuilder<CommandSourceStack> playerClone() {
        // Brigadier prefers a matching literal child over an argument sibling, so a username typed
        // as ffa, team, stop or help runs that subcommand instead.
        return Commands.literal("playerclone")

                // --- SUBCOMMANDS WITHOUT ARGUMENTS ---
                .then(Commands.literal("ffa")
                        .executes(ctx -> CommandServerActions.startFreeForAll(ctx.getSource())))
                .then(Commands.literal("team")
                        .executes(ctx -> CommandServerActions.startTeamBattle(ctx.getSource())))
                .then(Commands.literal("stop")
                        .executes(ctx -> CommandServerActions.stopBattle(ctx.getSource())))
                .then(Commands.literal("help")
                        .executes(ctx -> CommandHelper.sendPlayerCloneHelp(ctx.getSource())))

                // --- USERNAME BRANCH (SPAWN AND REMOVE) ---
                .then(Commands.argument("username", StringArgumentType.word())
                        // remove
                        .then(createRemoveNode())
                        // multi (amount, category, pos)
                        .then(createMultiCloneNode())
                        // single (category, pos)
                        .then(createSingleCloneNode())
                        // default (username only: Medium + Current pos)
                        .executes(ctx -> executeFinal(ctx, false, false, false))
                )
                // If they only write "/playerclone", show help
                .executes(ctx -> CommandHelper.sendPlayerCloneHelp(ctx.getSource()));
    }

    /**
     * remove takes no further arguments and reuses the username parsed by its parent node.
     */
    private static ArgumentBuilder<CommandSourceStack, ?> createRemoveNode() {
        return Commands.literal("remove").executes(ctx -> {
            String user = StringArgumentType.getString(ctx, "username");
            return CommandServerActions.removeClone(ctx.getSource(), user);
        });
    }

    private static ArgumentBuilder<CommandSourceStack, ?> createMultiCloneNode() {
        // integer(1) makes Brigadier reject amounts below one during parsing, before executeFinal
        // runs.
        return Commands.argument("amount", IntegerArgumentType.integer(1))
                .then(Commands.argument("category_multi", StringArgumentType.word())
                        .suggests((ctx, b) -> SharedSuggestionProvider.suggest(CloneCategory.getCategoryNames(), b))
                        // Multi with category and pos
                        .then(Commands.argument("pos_multi", Vec3Argument.vec3())
                                .executes(ctx -> executeFinal(ctx, true, true, true)))
                        // Multi with category, current pos
                        .executes(ctx -> executeFinal(ctx, true, true, false)))
                // Default multi (amount only)
                .executes(ctx -> executeFinal(ctx, true, false, false));
    }

    private static ArgumentBuilder<CommandSourceStack, ?> createSingleCloneNode() {
        return Commands.argument("category", StringArgumentType.word())
                .suggests((ctx, b) -> SharedSuggestionProvider.suggest(CloneCategory.getCategoryNames(), b))
                // Single with Pos (2 params)
                .then(Commands.argument("pos", Vec3Argument.vec3())
                        .executes(ctx -> executeFinal(ctx, false, true, true)))
                // Single Default (1 param)
                .executes(ctx -> executeFinal(ctx, false, true, false));
    }

    private static int executeFinal(CommandContext<CommandSourceStack> ctx, boolean hasAmount, boolean hasCat, boolean hasPos) {
        String user = StringArgumentType.getString(ctx, "username");
        // Without an amount node, a single clone is requested through the same multi-spawn path.
        int amount = hasAmount ? IntegerArgumentType.getInteger(ctx, "amount") : 1;

        CloneCategory cat = CloneCategory.MEDIO; // Default
        // getString throws when the named argument is absent from this parse, and the catch keeps
        // MEDIO. The multi branch reads category_multi and the single branch reads category, so
        // these names must match the nodes built above.
        try {
            String catName = hasAmount ? StringArgumentType.getString(ctx, "category_multi") : StringArgumentType.getString(ctx, "category");
            cat = CloneCategory.fromString(catName);
        } catch (Exception ignored) {}

        Vec3 pos = ctx.getSource().getPosition();
        // The same fallback applies to position: a missing pos or pos_multi leaves the command
        // source's own position. For example, /playerclone Steve 3 gives amount 3, category MEDIO
        // and the sender's location.
        try {
            pos = hasAmount ? Vec3Argument.getVec3(ctx, "pos_multi") : Vec3Argument.getVec3(ctx, "pos");
        } catch (Exception ignored) {}

        // username is a required node on every path here, so the name passed on is never null.
        return CommandServerActions.spawnMultipleClones(ctx.getSource(), user, pos, amount, cat);
    }
}
