// Stand-in for the cookie-cutter view settings: the round hole in the middle.
package com.adamstyrc.cookiecutter;

public class CookieCutterParams {
    private final HoleParams holeParams = new HoleParams();

    public HoleParams getHoleParams() {
        return holeParams;
    }

    public static class HoleParams {
        private int color = 0x99000000;

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
