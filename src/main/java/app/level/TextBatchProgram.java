/*
 * Shader program that draws text from textures, binding position to attribute 0 and texture
 * coordinates to attribute 1. It fetches only the projection uniform, which draw sets once this
 * program is in use.
 */
package app.level;

/**
 * The class TextBatchProgram is program which interpret the textures to text on screen.
 *
 */
public class TextBatchProgram extends ShaderProgram{
int projectionLoc;
    public TextBatchProgram(com.eltetix.colorcut.Engine.AppContext context) {
        super("shaderSource/BatcherTextVert.glsl","shaderSource/BatcherTextFrag.glsl", context);
    }

    @Override
    public void bindAttributes() {
        super.bindAttribute(0,"position");
        super.bindAttribute(1,"texture_coords");
    }

    public void draw(float[] mat){
        setMatrix4(projectionLoc, mat);
    }

    @Override
    protected void getUniformLocations() {
        projectionLoc = super.getUniformLocation("projectionM");
    }
}
