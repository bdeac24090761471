// Minecraft 1.20.1 stand-in: one goal at a time; a lower priority number that canUse takes over.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
    private Map.Entry<Integer, Goal> running;
    public void addGoal(int priority, Goal goal) { goals.add(Map.entry(priority, goal)); goals.sort(Map.Entry.comparingByKey()); }
    public void tick() {
        if (running != null && !running.getValue().canContinueToUse()) {
            running.getValue().stop();
            running = null;
        }
        // Only one goal runs at a time, whatever its flags; Minecraft runs goals whose flags don't
        // clash side by side.
        goals.stream().filter(g -> running == null || g.getKey() < running.getKey()).filter(g -> g.getValue().canUse()).findFirst().ifPresent(g -> {
            if (running != null) running.getValue().stop();
            running = g;
            g.getValue().start();
        });
        if (running != null) running.getValue().tick();
    }
}
