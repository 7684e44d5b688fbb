// Stand-in for the cookie-cutter library's reading of an image matrix: translation and scale.
package com.adamstyrc.cookiecutter;

import android.graphics.Matrix;

public class MatrixParams {
    private final float x;
    private final float y;
    private final float scaleWidth;
    private final float scaleHeight;

    private MatrixParams(float x, float y, float scaleWidth, float scaleHeight) {
        this.x = x;
        this.y = y;
        this.scaleWidth = scaleWidth;
        this.scaleHeight = scaleHeight;
    }

    public static MatrixParams fromMatrix(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return new MatrixParams(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y],
                values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y]);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getScaleWidth() {
        return scaleWidth;
    }

    public float getScaleHeight() {
        return scaleHeight;
    }
}
