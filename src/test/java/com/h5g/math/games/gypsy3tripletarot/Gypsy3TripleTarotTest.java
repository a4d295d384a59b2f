package com.h5g.math.games.gypsy3tripletarot;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.util.beans.SpinRecord;
import java.util.stream.Stream;
import org.junit.Test;

/** Plays the game as the game server does. */
public class Gypsy3TripleTarotTest {
    private final Gypsy3TripleTarot game = Main.load();

    private EngineResponse spin(String request) {
        return game.doSpin(new Gson().fromJson(request, EngineRequest.class));
    }

    @Test
    public void gaffeShowsKnownWindow() {
        // 10 and 20 wrap to 0; the 5 bonus spins show K, Q and J x5.
        String json = new Gson().toJson(spin("{bet:2,gaffe:[[10,20,0,0,0],[4,4,4,4,4],[4,4,4,4,4],[4,4,4,4,4],[4,4,4,4,4],[4,4,4,4,4]]}")).replace('"', '\'');
        assertTrue(json.startsWith("{'spins':[{'stops':[0,0,0,0,0],'visibleWindow':[[0,3,1],[0,0,3],[1,0,3],[0,2,1],[2,1,2]],'isBonus':false,'outcomes':[{'symbol':0,'count':4,'ways':2,'win':200,'spins':0},{'symbol':3,'count':3,'ways':0,'win':0,'spins':5}]"));
        assertTrue(json.endsWith("'K x4':1,'K x5':5,'Q x5':5},'totalWin':2200}"));
    }

    @Test
    public void retriggersAreCutAtTheCap() {
        // Each row awards spins: 5, then 3 a spin up to the cap of 10.
        assertArrayEquals(new int[] {5, 3, 2, 0, 0, 0, 0, 0, 0, 0, 0}, spin("{bet:1,gaffe:[[0,0,0,0,0],[0,0,0,0,0],[0,0,0,0,0],[0,0,0,0,0]]}")
                .getSpins().stream().mapToInt(SpinRecord::getSpinsWon).toArray());
    }

    @Test
    public void noGaffePlaysRandomStops() {
        assertNotEquals(1, Stream.generate(() -> new Gson().toJson(spin("{bet:1}").getSpins().get(0))).limit(20).distinct().count());
    }

    @Test
    public void hitTablesSumWaysOverEveryStop() {
        // WaysEvaluation's ways summed over all 10^5 stop combinations.
        assertTrue(game.calculate().contains("27000\t8100\t7290\t6561\t59049\n18000\t24300\t21870\t6561\t59049\n18000\t16200\t14580\t13122\t59049\n"));
    }
}
