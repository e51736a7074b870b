/*
 * Shader program for the blade shader pair loaded from assets. It binds position to attribute 0
 * and texture coordinates to attribute 1, then looks up the transformation, projection and color
 * uniform locations after linking.
 */
package app.level;

/**
 * The class BladeProgram is program for blade shader.
 *
 */
public class BladeProgram extends ShaderProgram{
    int transformationLoc, projectionLoc, colorLoc;
    public BladeProgram(com.eltetix.colorcut.Engine.AppContext context) {
        super("shaderSource/BladeVert.glsl","shaderSource/BladeFrag.glsl", context);
    }

    @Override
    public void bindAttributes() {
        super.bindAttribute(0,"position");
        super.bindAttribute(1,"texture_coords");
    }

    @Override
    protected void getUniformLocations() {
        transformationLoc = super.getUniformLocation("transformationM");
        projectionLoc = super.getUniformLocation("projectionM");
        colorLoc = super.getUniformLocation("color");
    }
}
