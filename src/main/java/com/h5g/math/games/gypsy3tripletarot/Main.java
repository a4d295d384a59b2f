/*
 * Builds the game from the bundled JSON resource with Gson and prints its calculate result. It
 * then plays one request, read as JSON from the first argument, and prints the response as JSON.
 */
package com.h5g.math.games.gypsy3tripletarot;

import com.google.gson.Gson;
import com.h5g.math.EngineRequest;
import java.io.InputStreamReader;

/** Stands in for the game server. */
public class Main {
    public static Gypsy3TripleTarot load() {
        return new Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream("/gypsy3tripletarot.json")), Gypsy3TripleTarot.class);
    }

    public static void main(String[] args) {
        Gypsy3TripleTarot game = load();
        System.out.println(game.calculate());
        System.out.println(new Gson().toJson(game.doSpin(new Gson().fromJson(args[0], EngineRequest.class))));
    }
}
