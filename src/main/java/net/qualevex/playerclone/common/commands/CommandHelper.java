/*
 * Turns each outcome of the playerclone command into chat feedback for the command source and, for
 * most outcomes, a matching log line. Messages are translation keys with arguments; successes go
 * through CommandSourceHelpers.sendSuccess and failures through source.sendFailure. The public
 * methods return values shaped for Brigadier handlers: Command.SINGLE_SUCCESS on success, 0 when
 * no clone could be created, and a typed null for failures reported where a handler expects an
 * object.
 */
package net.qualevex.playerclone.common.commands;

import com.mojang.brigadier.Command;

import net.sydetix.utils.CommandSourceHelpers;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;
import net.qualevex.playerclone.MainMod;

/**
 * Helper centralizado para manejar mensajes de comandos relacionados con PlayerClone.
 */
public class CommandHelper {

    /**
     * Wraps the key and its arguments in a translatable component and forwards it to the Component
     * overload, so every success message takes one path.
     */
    private static void sendSuccess(CommandSourceStack source, String translationKey, Object... args) {
        Component component = Component.translatable(translationKey, args);
        sendSuccess(source, component);
    }

    private static void sendSuccess(CommandSourceStack source, Component component) {
        CommandSourceHelpers.sendSuccess(source, component);
    }


    private static void sendFailure(CommandSourceStack source, String translationKey, Object... args) {
        source.sendFailure(Component.translatable(translationKey, args));
    }

    /**
     * SUGGEST_COMMAND places the text in the player's chat box without running it, and the hover
     * shows the translated hint for that entry.
     */
    private static Style styleCommands(String clickCommand, String hoverKey) {
        return Style.EMPTY.withClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, clickCommand))
                .withHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, Component.translatable(hoverKey)));
    }

    public static int sendPlayerCloneHelp(CommandSourceStack source) {

        sendSuccess(source, "commands.playerclone.header");
        // The first three entries suggest only "/playerclone " with a trailing space, leaving the
        // player to type the rest; the later ones suggest a complete subcommand.
        sendSuccess(source, Component.translatable("commands.playerclone.cmd1")
                .withStyle(styleCommands("/playerclone ", "commands.playerclone.hover.cmd1")));
        sendSuccess(source, Component.translatable("commands.playerclone.cmd2")
                .withStyle(styleCommands("/playerclone ", "commands.playerclone.hover.cmd2")));
        sendSuccess(source, Component.translatable("commands.playerclone.cmd3")
                .withStyle(styleCommands("/playerclone ", "commands.playerclone.hover.cmd3")));
        sendSuccess(source, Component.translatable("commands.playerclone.cmd4")
                .withStyle(styleCommands("/playerclone ffa", "commands.playerclone.hover.cmd4")));
        sendSuccess(source, Component.translatable("commands.playerclone.cmd5")
                .withStyle(styleCommands("/playerclone team", "commands.playerclone.hover.cmd5")));
        sendSuccess(source, Component.translatable("commands.playerclone.cmd6")
                .withStyle(styleCommands("/playerclone stop", "commands.playerclone.hover.cmd6")));
        sendSuccess(source, Component.translatable("commands.playerclone.cmd7")
                .withStyle(styleCommands("/playerclone help", "commands.playerclone.hover.cmd7")));
        // The spec and note lines carry no click or hover style.
        sendSuccess(source, Component.translatable("commands.playerclone.spec1"));
        sendSuccess(source, Component.translatable("commands.playerclone.spec2"));
        sendSuccess(source, Component.translatable("commands.playerclone.note1"));
        sendSuccess(source, Component.translatable("commands.playerclone.note2"));
        return Command.SINGLE_SUCCESS;
    }

    /**
     * The generic return lets a handler write return sendServerFailure(source) from a method of
     * any reference type; the result is always null, so callers must treat null as failure.
     */
    public static <T> T sendServerFailure(CommandSourceStack source) {
        sendFailure(source, "commands.playerclone.server_level_fail");
        MainMod.LOGGER.error("[PlayerClone] No se pudo obtener ServerLevel (source={})", source.getTextName());
        return null;
    }

    public static <T> T sendCreationFailed(CommandSourceStack source) {
        sendFailure(source, "commands.playerclone.creation_failed");
        MainMod.LOGGER.error("[PlayerClone] No se pudo crear PlayerCloneEntity (source={})", source.getTextName());
        return null;
    }


    /**
     * Returns 0, which Brigadier counts as no success, unlike the value of 1 returned on success.
     */
    public static int sendMultipleCreationFailed(CommandSourceStack source) {
        sendFailure(source, "commands.playerclone.creation_none");
        MainMod.LOGGER.error("[PlayerClone] No se pudo crear ninguna PlayerCloneEntity (source={})", source.getTextName());
        return 0;
    }

    public static void sendPositionFailed(CommandSourceStack source, Throwable error) {
        sendFailure(source, "commands.playerclone.position_failed");
        // The throwable is passed after the one argument the placeholder uses, so the logger
        // receives it as the error to report rather than as message text.
        MainMod.LOGGER.error("[PlayerClone] No se pudo calcular la posición del clon (source={}):", source.getTextName(), error);
    }

    public static int sendCreatedSuccess(CommandSourceStack source) {
        sendSuccess(source, "commands.playerclone.created");
        MainMod.LOGGER.info("[PlayerClone] Clon creado exitosamente por {}", source.getTextName());
        return Command.SINGLE_SUCCESS;
    }

    public static void sendMultipleCreatedSuccess(CommandSourceStack source, int requested, int created) {
        // Arguments go created first, then requested, so the translation fills its first slot with
        // the count made; for 3 made out of 5 asked, the arguments are 3 and 5.
        sendSuccess(source, "commands.playerclone.created_multiple", created, requested);
        MainMod.LOGGER.info("[PlayerClone] Se crearon {}/{} exitosamente por {}", created, requested, source.getTextName());
    }


    public static int sendTeamSuccess(CommandSourceStack source) {
        sendSuccess(source, "commands.playerclone.team");
        MainMod.LOGGER.info("[PlayerClone] Batalla por equipos iniciada por {}", source.getTextName());
        return Command.SINGLE_SUCCESS;
    }

    public static int sendFFASuccess(CommandSourceStack source) {
        sendSuccess(source, "commands.playerclone.ffa");
        MainMod.LOGGER.info("[PlayerClone] Batalla libre iniciada por {}", source.getTextName());
        return Command.SINGLE_SUCCESS;
    }

    public static int sendStopSuccess(CommandSourceStack source) {
        sendSuccess(source, "commands.playerclone.stop");
        MainMod.LOGGER.info("[PlayerClone] Batalla detenida por {}", source.getTextName());
        return Command.SINGLE_SUCCESS;
    }

    public static int sendRemoveSuccess(CommandSourceStack source, int removed, String playerName) {
        // Reports success even when removed is 0; the log line names only who ran the command, not
        // the count or the player name.
        sendSuccess(source, "commands.playerclone.remove", removed, playerName);
        MainMod.LOGGER.info("[PlayerClone] Clones removidos por {}", source.getTextName());
        return Command.SINGLE_SUCCESS;
    }
}
