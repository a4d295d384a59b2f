/*
 * Picks one stop per reel, either uniformly at random or from the request's cheat rows. Row 0 of
 * gaffe sets the base spin and row n+1 sets bonus spin n; once the rows run out, bonus spins use
 * random stops.
 */
package com.h5g.math.util.logic;

import java.util.Random;

/** Random or cheat reel stops. */
public class ReelStops {
    public static int[] randomStops(Random rng, int numberOfReels, byte[][] reelStrips) {
        int[] stops = new int[numberOfReels];
        for (int reel = 0; reel < numberOfReels; reel++) {
            stops[reel] = rng.nextInt(reelStrips[reel].length);
        }
        return stops;
    }

    public static int[] gaffeBaseStops(int[][] gaffe, byte[][] reelStrips) {
        // clone keeps the wrapping below from changing the request's row; the row's length, not
        // numberOfReels, sets how many stops there are.
        int[] stops = gaffe[0].clone();
        for (int reel = 0; reel < stops.length; reel++) {
            // Stops wrap by strip length, so 10 on a 10-stop strip becomes 0.
            stops[reel] %= reelStrips[reel].length;
        }
        return stops;
    }

    public static int[] gaffeBonusStops(int[][] gaffe, byte[][] bonusReelStrips, int spin, Random rng, int numberOfReels) {
        return spin + 1 < gaffe.length ? gaffeBaseStops(new int[][] {gaffe[spin + 1]}, bonusReelStrips) : randomStops(rng, numberOfReels, bonusReelStrips);
    }
}
