// Brigadier stand-in.
package com.mojang.brigadier.suggestion;

import java.util.List;

/**
 * Brigadier's getList gives Suggestion objects carrying text ranges, not plain strings.
 */
public record Suggestions(List<String> getList) {
}
