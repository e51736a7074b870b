/*
 * Base class for GLES 2.0 shader programs. The constructor reads the vertex and fragment sources
 * through the context's asset loader and compiles both. It then attaches them to a new program,
 * lets the subclass bind attribute locations, links and validates, and finally lets the subclass
 * fetch uniform locations. The protected setters write uniforms of whichever program is current,
 * so use must come before them.
 */
package app.level;

import android.opengl.GLES20;
import android.util.Log;

import com.eltetix.colorcut.Engine.Vec3;
import com.eltetix.colorcut.Engine.Vec4;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class ShaderProgram {
    private int program;
    private int vertexShader;
    private int fragmentShader;

    /**
     * This field is static and overwritten by every constructor, and the static compileShader
     * reads it, so each load uses the most recently passed context.
     */
    static com.eltetix.colorcut.Engine.AppContext context;

    public ShaderProgram(String vertexFile, String fragmentFile, com.eltetix.colorcut.Engine.AppContext context) {
        this.context = context;
        vertexShader = compileShader(vertexFile, GLES20.GL_VERTEX_SHADER);
        fragmentShader = compileShader(fragmentFile, GLES20.GL_FRAGMENT_SHADER);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        // Attribute locations only take effect if they are bound before glLinkProgram, which is
        // why this subclass hook runs at this point.
        bindAttributes();
        GLES20.glLinkProgram(program);
        GLES20.glValidateProgram(program);
        // Uniform locations exist only after linking, so this hook must follow glLinkProgram.
        getUniformLocations();
    }

    public abstract void bindAttributes();

    private static int compileShader(String filePath, int type) {
        StringBuilder shaderSource = new StringBuilder();
        int shaderRef = 0;

        try {
            InputStream inputStream = context.getAssetLoader().open(filePath);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            String nextLine;
            // Each line gets its '\n' back, because readLine strips it and the GLSL source needs
            // its line breaks.
            while ((nextLine = bufferedReader.readLine()) != null)
                shaderSource.append(nextLine).append('\n');
            bufferedReader.close();

        } catch (IOException e) {
            // On a read failure the error is printed, and compilation goes on with whatever was
            // read, which may be an empty source.
            System.out.println("Cann not read the shader file");
            e.printStackTrace();
        }

        shaderRef = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shaderRef, shaderSource.toString());
        GLES20.glCompileShader(shaderRef);

        int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shaderRef, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
        // A failed compile logs the shader info log, deletes the shader and returns 0.
        if (compileStatus[0] == 0) {
            Log.e("ContentValues", "Error compiling shader: " + GLES20.glGetShaderInfoLog(shaderRef));
            GLES20.glDeleteShader(shaderRef);
            shaderRef = 0;
        }
        return shaderRef;
    }

    public void bindAttribute(int attribute, String variabeName) {
        GLES20.glBindAttribLocation(program, attribute, variabeName);
    }

    protected int getUniformLocation(String uniformName) {
        // GL returns -1 for a name that is not an active uniform, and uniform calls at location -1
        // are ignored.
        return GLES20.glGetUniformLocation(program, uniformName);
    }

    protected abstract void getUniformLocations();

    public void use() {
        GLES20.glUseProgram(program);
    }

    public void unuse() {
        GLES20.glUseProgram(0);
    }

    protected void setFloat(int location, float value){
        GLES20.glUniform1f(location, value);
    }

    protected void setVec3(int location, Vec3 vec3){
        GLES20.glUniform3f(location, vec3.x, vec3.y, vec3.z);
    }

    protected void setVec4(int location, Vec4 vec4){
        GLES20.glUniform4f(location, vec4.x, vec4.y, vec4.z, vec4.w);
    }

    protected void setMatrix4(int projectionLoc, float[] projection) {
        // Sends one matrix, untransposed, read from index 0 of the array; GLES 2.0 requires
        // transpose to be false.
        GLES20.glUniformMatrix4fv(projectionLoc, 1, false, projection, 0);
    }
}
