/*
 * Shader program that colors vertices either from a per-vertex color attribute bound at slot 2 or
 * from a single uniform color. The hasColorAttribute uniform picks the mode: drawOpaque sets it to
 * 1 along with the projection, and drawColor sets it to 0 along with the color.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vec4;

/**
 * The class ColorBatchProgram is program which add color attribute to the vertices.
 *
 */
public class ColorBatchProgram extends ShaderProgram {
    int projectionLoc, hasColorAttributeLoc;
    int colorLoc;
    public ColorBatchProgram(com.eltetix.colorcut.Engine.AppContext context) {
        super("shaderSource/BatcherColorVert.glsl","shaderSource/BatcherColorFrag.glsl", context);
    }

    @Override
    public void bindAttributes() {
        super.bindAttribute(0,"position");
        super.bindAttribute(2,"colorAttribute");
    }

    /**
     * Uniform writes go to the program currently in use, so use must be called before this method
     * or drawColor.
     */
    public void drawOpaque(float[] mat){
        setMatrix4(projectionLoc, mat);
        setFloat(hasColorAttributeLoc, 1);
    }

    public void drawColor(float[] mat, Vec4 color){
        setMatrix4(projectionLoc, mat);
        setVec4(colorLoc, color);
        setFloat(hasColorAttributeLoc, 0);
    }

    @Override
    protected void getUniformLocations() {
        projectionLoc = super.getUniformLocation("projectionM");
        colorLoc = super.getUniformLocation("color");
        hasColorAttributeLoc = super.getUniformLocation("hasColorAttribute");
    }
}
