/*
 * Plays one paid spin on the base reel strips, scoring ways wins and bonus scatters, and, if that
 * spin reports a bonus trigger, plays free spins on separate bonus strips that can award more
 * spins, with the total capped. Each spin takes its stops from the request's gaffe when present,
 * otherwise from the RNG, turns them into a visible window and scores it into a SpinRecord added
 * to the response. Pays, bonus symbol type, cap and the two award tables come in through setters
 * and are read during spins; calculate reports hit frequencies for both reel sets.
 */
package com.h5g.math.games.gypsy3tripletarot;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.Symbol;
import com.h5g.math.util.calculators.WaysCalculation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.evaluators.WaysEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.VisibleWindow;

/**
 *
 * Gypsy 3 Triple Tarot game implementation.
 *
 */
public class Gypsy3TripleTarot extends SlotEngine {
    /**
     * Pay table shared by base and free spins in the ways evaluation.
     */
    private short[][] pays;
    private int bonusSymbolType;
    /**
     * Upper limit on free spins played and kept across one bonus, retriggers included.
     */
    private int maxBonusSpins;
    /**
     * Scatter award table used only on the base spin.
     */
    private int[] baseBonusSpinAwards;
    /**
     * Scatter award table used only on free spins, so retriggers can pay differently from the
     * first trigger.
     */
    private int[] bonusBonusSpinAwards;

    public EngineResponse doSpin(EngineRequest request) {
        EngineResponse response = new EngineResponse();
        // Set once the cap is reached so that every later free spin keeps zero awarded spins.
        boolean maxFreeSpinsAwarded = false;

        // Generate stops depending on if cheat is sent.
        int[] stops = (request.getGaffe() != null)
                ? ReelStops.gaffeBaseStops(request.getGaffe(), this.getReelStrips())
                : ReelStops.randomStops(this.getRng(), this.getNumberOfReels(), this.getReelStrips());

        // Generate visible window from reel stops.
        byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, this.getReelStrips(), this.getNumberOfReels(), this.getNumberOfStops());

        // Evaluate wins for spin.
        SpinRecord baseSpin = new SpinRecord(stops);
        baseSpin.setVisibleWindow(visibleWindow);
        baseSpin.addOutcomes(WaysEvaluation.evaluate(visibleWindow, request.getBet(), this.getSymbols(), this.getPays()));
        // Scatter scoring fills the spins won that the trigger check below reads.
        baseSpin.addOutcomes(ScattersEvaluation.evaluateBonus(visibleWindow, this.getSymbols(), this.getBonusSymbolType(), this.getBaseBonusSpinAwards()));

        response.addSpin(baseSpin);

        if (baseSpin.bonusTriggered()) {
            // Running total of awarded spins; the loop bound re-reads it each pass, so retriggers
            // extend the bonus while spin < cap stops it at the limit.
            int totalFreeSpinsAwarded = baseSpin.getSpinsWon();

            // Perform spins until either all spins are completed or bonus spins
            // are capped.
            for (int spin = 0; spin < totalFreeSpinsAwarded && spin < this.getMaxBonusSpins(); spin++) {

                // Generate stops depending on if cheat is sent.
                stops = (request.getGaffe() != null)
                        ? ReelStops.gaffeBonusStops(request.getGaffe(), this.getBonusReelStrips(), spin, this.getRng(), this.getNumberOfReels())
                        : ReelStops.randomStops(this.getRng(), this.getNumberOfReels(), this.getBonusReelStrips());

                // Generate visible window from reel stops.
                visibleWindow = VisibleWindow.generateVisibleWindow(stops, this.getBonusReelStrips(), this.getNumberOfReels(), this.getNumberOfStops());

                // Evaluate wins for spin.
                SpinRecord bonusSpin = new SpinRecord(stops);
                // Marks the record as a free spin.
                bonusSpin.setIsBonus();
                bonusSpin.setVisibleWindow(visibleWindow);
                bonusSpin.addOutcomes(WaysEvaluation.evaluate(visibleWindow, request.getBet(), this.getSymbols(), this.getPays()));
                bonusSpin.addOutcomes(ScattersEvaluation.evaluateBonus(visibleWindow, this.getSymbols(), this.getBonusSymbolType(), this.getBonusBonusSpinAwards()));

                // Adds this spin's retrigger before the cap checks, which rely on the updated
                // total.
                totalFreeSpinsAwarded += bonusSpin.getSpinsWon();
                if (maxFreeSpinsAwarded) {
                    // The cap was already reached on an earlier spin, so this spin's award is
                    // dropped.
                    bonusSpin.setSpinsForAllWins(0);
                } else if (this.getMaxBonusSpins() < totalFreeSpinsAwarded) {
					/* spins awarded in this spin would go over the limit, so only
					 * the max minus the spins awarded before this spin are kept
					 */
                    bonusSpin.setSpinsForAllWins(this.getMaxBonusSpins() - (totalFreeSpinsAwarded - bonusSpin.getSpinsWon()));
                }

                // Example: cap 30, 25 spins awarded before, this spin wins 10, total 35 > 30, so
                // it keeps 30 - (35 - 10) = 5, and this check then sets the flag.
                if (this.getMaxBonusSpins() <= totalFreeSpinsAwarded) {
                    maxFreeSpinsAwarded = true;
                }

                response.addSpin(bonusSpin);
            }
        }

        // Counted once, after all base and free spins are in the response.
        response.countCriteria(request, this.getSymbols());

        return response;
    }

    public String calculate() {
        StringBuilder sb = new StringBuilder();

        // Skip last symbol from calculation
        Symbol[] symbols = new Symbol[this.getSymbols().length - 1];
        // Copies every symbol except the last, giving a one-shorter array for the frequency
        // calculation.
        for (int i = 0; i < this.getSymbols().length - 1; i++) {
            symbols[i] = this.getSymbols()[i];
        }

        sb.append("Base Hit Frequencies:\n");
        sb.append(ArrayHelper.prettyPrintHitsTable(WaysCalculation.calculate(symbols, this.getMaxOfAKind(), this.getReelStrips(), this.getNumberOfStops())));

        sb.append("\nBonus Hit Frequencies:\n");
        // Same symbol subset and ways calculation as the base table, but over the bonus reel
        // strips.
        sb.append(ArrayHelper.prettyPrintHitsTable(WaysCalculation.calculate(symbols, this.getMaxOfAKind(), this.getBonusReelStrips(), this.getNumberOfStops())));

        return sb.toString();
    }

    public short[][] getPays() {
        return pays;
    }

    public int getBonusSymbolType() {
        return bonusSymbolType;
    }

    public int getMaxBonusSpins() {
        return maxBonusSpins;
    }

    public int[] getBaseBonusSpinAwards() {
        return baseBonusSpinAwards;
    }

    public int[] getBonusBonusSpinAwards() {
        return bonusBonusSpinAwards;
    }

    public void setPays(short[][] pays) {
        this.pays = pays;
    }

    public void setBonusSymbolType(int bonusSymbolType) {
        this.bonusSymbolType = bonusSymbolType;
    }

    public void setMaxBonusSpins(int maxBonusSpins) {
        this.maxBonusSpins = maxBonusSpins;
    }

    public void setBaseBonusSpinAwards(int[] baseBonusSpinAwards) {
        this.baseBonusSpinAwards = baseBonusSpinAwards;
    }

    public void setBonusBonusSpinAwards(int[] bonusBonusSpinAwards) {
        this.bonusBonusSpinAwards = bonusBonusSpinAwards;
    }

}
