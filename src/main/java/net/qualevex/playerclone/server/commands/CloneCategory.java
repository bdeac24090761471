/*
 * Fixed stat sets for clones, read through four public fields: speed, health, attack and armor, in
 * constructor order. Names map to constants regardless of case. getCategoryNames gives lowercase
 * names such as debil, and fromString uppercases its input, so Fuerte and fuerte both give FUERTE.
 */
package net.qualevex.playerclone.server.commands;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Categorías de clon: velocidad, vida, ataque y armadura. */
public enum CloneCategory {
    DEBIL(0.25, 10.0, 1.0, 0.0),
    MEDIO(0.3, 20.0, 3.0, 4.0),
    FUERTE(0.35, 40.0, 6.0, 10.0);

    public final double speed, health, attack, armor;

    CloneCategory(double speed, double health, double attack, double armor) {
        this.speed = speed;
        this.health = health;
        this.attack = attack;
        this.armor = armor;
    }

    public static List<String> getCategoryNames() {
        return Arrays.stream(values()).map(c -> c.name().toLowerCase(Locale.ROOT)).toList();
    }

    /** IllegalArgumentException si no es una categoría. */
    public static CloneCategory fromString(String name) {
        return valueOf(name.toUpperCase(Locale.ROOT));
    }
}
