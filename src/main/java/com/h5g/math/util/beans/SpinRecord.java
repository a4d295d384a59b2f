/*
 * Records one spin's reel stops, the window they show, whether it was a bonus spin, and the
 * outcomes found on it. Free spins won are the sum over the outcomes, so any positive award counts
 * as a bonus trigger.
 */
package com.h5g.math.util.beans;

import java.util.ArrayList;
import java.util.List;

/** One spin and its wins. */
public class SpinRecord {
    private final int[] stops;
    private byte[][] visibleWindow;
    private boolean isBonus;
    private final List<Outcome> outcomes = new ArrayList<>();

    public SpinRecord(int[] stops) {
        this.stops = stops;
    }

    public void setVisibleWindow(byte[][] visibleWindow) {
        this.visibleWindow = visibleWindow;
    }

    public void setIsBonus() {
        isBonus = true;
    }

    public void addOutcomes(List<Outcome> outcomes) {
        this.outcomes.addAll(outcomes);
    }

    public List<Outcome> getOutcomes() {
        return outcomes;
    }

    public int getSpinsWon() {
        return outcomes.stream().mapToInt(Outcome::getSpins).sum();
    }

    public boolean bonusTriggered() {
        return getSpinsWon() > 0;
    }

    /**
     * Gives the whole total to the first outcome that has spins and zeroes the later ones, so
     * awards 3 and 2 with spins 4 become 4 and 0; outcomes without spins stay unchanged.
     */
    public void setSpinsForAllWins(int spins) {
        for (Outcome outcome : outcomes) {
            if (outcome.getSpins() > 0) {
                outcome.setSpins(spins);
                spins = 0;
            }
        }
    }
}
