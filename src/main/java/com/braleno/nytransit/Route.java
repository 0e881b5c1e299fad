/*
 * Maps a route name to a Subway constant by exact, case-sensitive constant name.
 */
package com.braleno.nytransit;

public class Route
{
    public enum Subway {
        One,
        Two,
        Three,
        Four,
        FourX,
        Five,
        Six,
        SixX,
        Seven,
        SevenX,
        Shuttle,
        A,
        B,
        C,
        D,
        E,
        F,
        G,
        H,
        J,
        L,
        M,
        N,
        Q,
        R,
        S,
        W,
        Z,
        SIR,
        INVALIDROUTE;

        public static Subway fromName(String routename)
        {
            Subway route_id = Subway.INVALIDROUTE;
    
            try {
                // valueOf throws IllegalArgumentException for "4X" or "a" and NullPointerException
                // for null; the catch below keeps INVALIDROUTE, while "FourX" yields FourX.
                route_id = Subway.valueOf(routename);
            } catch (Exception e) {
                // unknown route names fall back to INVALIDROUTE
            }
    
            return route_id;
        }
    }
}
