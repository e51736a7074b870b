/*
 * Shader program that changes texel color in the fragment shader, binding position to attribute 0
 * and texture coordinates to attribute 1. draw sets the projection, a uniform color and
 * changeOnlyAlpha to 2. drawWithAlpha sets the projection and passes the given alpha through that
 * same changeOnlyAlpha uniform.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vec3;

/**
 * The class TexelChangeProgram is program which apply changes on color attribute of texels in fragment shader.
 *
 */
public class TexelChangeProgram extends ShaderProgram {
    int projectionLoc, colorLoc, changeOnlyAlphaLoc;
    public TexelChangeProgram(com.eltetix.colorcut.Engine.AppContext context) {
        super("shaderSource/BTexelChangeVert.glsl","shaderSource/BTexelChangeFrag.glsl", context);
    }

    @Override
    public void bindAttributes() {
        super.bindAttribute(0,"position");
        super.bindAttribute(1,"texture_coords");
    }

    /**
     * These uniform writes target the current program, so use must be called first.
     */
    public void draw(float[] mat, Vec3 color){
        setMatrix4(projectionLoc, mat);
        setVec3(colorLoc, color);
        setFloat(changeOnlyAlphaLoc, 2);
    }

    public void drawWithAlpha(float[] mat, Vec3 color, float alpha){
        setMatrix4(projectionLoc, mat);
        setFloat(changeOnlyAlphaLoc, alpha);
    }

    @Override
    protected void getUniformLocations() {
        projectionLoc = super.getUniformLocation("projectionM");
        colorLoc = super.getUniformLocation("color");
        changeOnlyAlphaLoc = super.getUniformLocation("changeOnlyAlpha");
    }
}
