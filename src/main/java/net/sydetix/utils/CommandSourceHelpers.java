/*
 * Sends a success message to a command source without broadcasting it to other operators.
 */
package net.sydetix.utils;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;

public class CommandSourceHelpers {

    public static void sendSuccess(CommandSourceStack source, Component component) {
        source.sendSuccess(() -> component, false);
    }
}
