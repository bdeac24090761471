// Stand-in for Minecraft 1.20.1.
package net.minecraft.commands;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import com.mojang.brigadier.suggestion.*;

public interface SharedSuggestionProvider {
    static CompletableFuture<Suggestions> suggest(Iterable<String> strings, SuggestionsBuilder builder) {
        for (String string : strings) {
            if (string.toLowerCase(Locale.ROOT).startsWith(builder.getRemaining().toLowerCase(Locale.ROOT))) builder.suggest(string);
        }
        return builder.buildFuture();
    }
}
