// Minecraft 1.20.1 stand-in.
package net.minecraft.commands;

import java.util.concurrent.CompletableFuture;
import com.mojang.brigadier.suggestion.*;

public interface SharedSuggestionProvider {
    static CompletableFuture<Suggestions> suggest(Iterable<String> strings, SuggestionsBuilder builder) {
        for (String string : strings) {
            // Candidates are not lowercased, and only whole-string prefixes match.
            if (string.startsWith(builder.getRemaining().toLowerCase())) builder.suggest(string);
        }
        return builder.buildFuture();
    }
}
