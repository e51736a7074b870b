/*
 * Collects 2D geometry into float arrays and sends it to OpenGL ES 2.0 with one draw call. The add
 * methods advance write counters into the vertex, color and texture-coordinate arrays. draw or
 * drawAll then copies the written part into direct buffers and issues the draw, and reset rewinds
 * the counters for the next batch. The capacity constructor sizes arrays for triangles drawn by
 * draw after addOutline. The other constructor prepares four-vertex quads sharing a fixed index
 * buffer for drawAll. Positions go to attribute 0, texture coordinates to 1 and colors to 2.
 */
package app.level;

import android.opengl.GLES20;

import com.eltetix.colorcut.Engine.Texture;
import com.eltetix.colorcut.Engine.TextureRegion;
import com.eltetix.colorcut.Engine.Vector2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

public class QuadBatch {

    /**
     * Direct buffers in native byte order, which OpenGL reads as client-side arrays; they are
     * refilled from the float arrays on every draw.
     */
    FloatBuffer vertexBuffer;
    FloatBuffer colorBuffer;
    FloatBuffer texCoordBuffer;
    ShortBuffer indexBuffer;

    /**
     * Staging arrays filled by the add methods; only the first vertexIndex, texCoordCount or
     * colorCount entries are sent.
     */
    float[] vertices;
    float[] texCoords;
    float[] colors;

    boolean hasTexCoords;
    boolean hasColors;

    /**
     * fanCount counts outlines for draw and quadCount counts quads for drawAll, while vertexIndex,
     * colorCount and texCoordCount are the next free float slots.
     */
    int fanCount;
    int texCount;
    int colorCount;
    int vertexIndex;
    int texCoordCount = 0;
    int quadCount;
    int maxQuads;

    float quadCapacity;

    Texture texture;

    /**
     * Sizes storage for capacity triangles of 3 two-float vertices, so 6 floats or 24 bytes per
     * triangle in each direct buffer. No color array and no index buffer are created here.
     */
    public QuadBatch(int capacity) {
        hasTexCoords = true;
        texCoords = new float[capacity * 3 * 2];
        ByteBuffer tbb = ByteBuffer.allocateDirect(capacity * 4 * 6);
        tbb.order(ByteOrder.nativeOrder());
        texCoordBuffer = tbb.asFloatBuffer();
        texCoordBuffer.position(0);
        quadCapacity = capacity;
        vertices = new float[capacity * 3 * 2];
        vertexIndex = 0;
        fanCount = 0;
        ByteBuffer vbb = ByteBuffer.allocateDirect(capacity * 4 * 6);
        vbb.order(ByteOrder.nativeOrder());
        vertexBuffer = vbb.asFloatBuffer();
        vertexBuffer.position(0);

    }

    /**
     * Each quad takes 4 vertices, so 8 position floats, 8 texture floats, 16 color floats and 6
     * indices; byte sizes are those float counts times 4.
     */
    public QuadBatch(int maxQuads, boolean hasTexture, boolean hasColor) {

        if (hasColor) {
            hasColors = true;
            colors = new float[maxQuads * 4 * 4];
            ByteBuffer cbb = ByteBuffer.allocateDirect(4 * maxQuads * 16);
            cbb.order(ByteOrder.nativeOrder());
            cbb.position(0);
            colorBuffer = cbb.asFloatBuffer();
        }

        if (hasTexture) {
            hasTexCoords = true;
            texCoords = new float[maxQuads * 4 * 2];
            ByteBuffer tbb = ByteBuffer.allocateDirect(4 * maxQuads * 8);
            tbb.order(ByteOrder.nativeOrder());
            texCoordBuffer = tbb.asFloatBuffer();
            texCoordBuffer.position(0);
        }

        this.maxQuads = maxQuads;

        vertices = new float[maxQuads * 4 * 2];
        vertexIndex = 0;
        quadCount = 0;

        // Every quad shares these indices and they never change, so they are built once: quad k
        // uses vertices 4k to 4k+3, and the second quad gets 4,5,6,6,7,4. They are read as
        // unsigned 16-bit values, so vertex numbers must stay below 65536, which limits maxQuads
        // to 16384.
        int len = maxQuads * 6;
        short[] indices = new short[len];

        // two triangles (0,1,2) and (2,3,0) per quad
        int j = 0;
        for (int i = 0; i < len; i += 6, j += 4) {
            indices[i + 0] = (short) (j + 0);
            indices[i + 1] = (short) (j + 1);
            indices[i + 2] = (short) (j + 2);
            indices[i + 3] = (short) (j + 2);
            indices[i + 4] = (short) (j + 3);
            indices[i + 5] = (short) (j + 0);
        }

        ByteBuffer ibb = ByteBuffer.allocateDirect(indices.length * Short.SIZE / Byte.SIZE);
        ibb.order(ByteOrder.nativeOrder());
        indexBuffer = ibb.asShortBuffer();
        indexBuffer.put(indices);
        indexBuffer.position(0);

        ByteBuffer vbb = ByteBuffer.allocateDirect(4 * maxQuads * 8);
        vbb.order(ByteOrder.nativeOrder());
        vertexBuffer = vbb.asFloatBuffer();
        vertexBuffer.position(0);
    }

    /**
     * Only the counters return to zero; arrays and buffers are kept, and the next adds overwrite
     * their old contents.
     */
    public void reset() {
        fanCount = 0;
        quadCount = 0;
        vertexIndex = 0;
        texCoordCount = 0;
        colorCount = 0;
        texCount = 0;
    }

    /**
     * Writes one quad of the given full size, centred on (x, y) and turned by rotation degrees,
     * with the same RGBA color at all four corners and no texture coordinates. The colors array
     * must exist, which needs the color-enabled constructor.
     */
    public void addRotatedQuad(float x, float y, float width, float height, float rotation, float[] color) {
        width = width / 2;
        height = height / 2;
        // Degrees to radians (pi/180).
        float radAngle = rotation * 0.017453294F;
        float cosA = (float) Math.cos(radAngle);
        float sinA = (float) Math.sin(radAngle);

        // Each corner (±half width, ±half height) is rotated about the centre and then moved to
        // (x, y). Example: width 2, height 2 and rotation 90 give cos 0 and sin 1, so the first
        // corner (-1, -1) lands at (x+1, y-1).
        float x01 = -width * cosA - -height * sinA + x;
        float y01 = -width * sinA + -height * cosA + y;
        float x02 = width * cosA - -height * sinA + x;
        float y02 = width * sinA + -height * cosA + y;
        float x03 = width * cosA - height * sinA + x;
        float y03 = width * sinA + height * cosA + y;
        float x04 = -width * cosA - height * sinA + x;
        float y04 = -width * sinA + height * cosA + y;

        // Corners go counterclockwise when y points up (bottom-left, bottom-right, top-right,
        // top-left), matching the index pattern (0,1,2),(2,3,0).
        vertices[vertexIndex++] = x01;
        vertices[vertexIndex++] = y01;
        vertices[vertexIndex++] = x02;
        vertices[vertexIndex++] = y02;
        vertices[vertexIndex++] = x03;
        vertices[vertexIndex++] = y03;
        vertices[vertexIndex++] = x04;
        vertices[vertexIndex++] = y04;

        // color must hold at least four floats; the four are copied once per corner.
        colors[colorCount++] = color[0];
        colors[colorCount++] = color[1];
        colors[colorCount++] = color[2];
        colors[colorCount++] = color[3];
        colors[colorCount++] = color[0];
        colors[colorCount++] = color[1];
        colors[colorCount++] = color[2];
        colors[colorCount++] = color[3];
        colors[colorCount++] = color[0];
        colors[colorCount++] = color[1];
        colors[colorCount++] = color[2];
        colors[colorCount++] = color[3];
        colors[colorCount++] = color[0];
        colors[colorCount++] = color[1];
        colors[colorCount++] = color[2];
        colors[colorCount++] = color[3];

        quadCount++;
    }

    /**
     * Axis-aligned form of addRotatedQuad with the same corner order: corners are the centre plus
     * or minus half the width and height, so x 10 with width 4 spans 8 to 12.
     */
    public void addQuad(float x, float y, float width, float height, float[] color) {
        width = width / 2;
        height = height / 2;
        float x01 = x - width;
        float y01 = y - height;
        float x02 = x + width;
        float y02 = y - height;
        float x03 = x + width;
        float y03 = y + height;
        float x04 = x - width;
        float y04 = y + height;

        vertices[vertexIndex++] = x01;
        vertices[vertexIndex++] = y01;
        vertices[vertexIndex++] = x02;
        vertices[vertexIndex++] = y02;
        vertices[vertexIndex++] = x03;
        vertices[vertexIndex++] = y03;
        vertices[vertexIndex++] = x04;
        vertices[vertexIndex++] = y04;

        colors[colorCount++] = color[0];
        colors[colorCount++] = color[1];
        colors[colorCount++] = color[2];
        colors[colorCount++] = color[3];
        colors[colorCount++] = color[0];
        colors[colorCount++] = color[1];
        colors[colorCount++] = color[2];
        colors[colorCount++] = color[3];
        colors[colorCount++] = color[0];
        colors[colorCount++] = color[1];
        colors[colorCount++] = color[2];
        colors[colorCount++] = color[3];
        colors[colorCount++] = color[0];
        colors[colorCount++] = color[1];
        colors[colorCount++] = color[2];
        colors[colorCount++] = color[3];
        quadCount++;
    }

    /**
     * Also resets the counters, so anything added before the texture change is dropped; set the
     * texture before adding the quads that use it.
     */
    public void setTexture(Texture texture) {
        hasTexCoords = true;
        this.texture = texture;
        reset();
    }

    /**
     * Like addRotatedQuad, but takes the centre from position and writes one texture coordinate
     * per corner from the region instead of a color.
     */
    public void addRotatedTexturedQuad(Vector2 position, float width, float height, float rotation, TextureRegion texture) {
        width = width / 2;
        height = height / 2;
        float radAngle = rotation * 0.017453294F;
        float cosA = (float) Math.cos(radAngle);
        float sinA = (float) Math.sin(radAngle);

        float x01 = -width * cosA - -height * sinA + position.getX();
        float y01 = -width * sinA + -height * cosA + position.getY();
        float x02 = width * cosA - -height * sinA + position.getX();
        float y02 = width * sinA + -height * cosA + position.getY();
        float x03 = width * cosA - height * sinA + position.getX();
        float y03 = width * sinA + height * cosA + position.getY();
        float x04 = -width * cosA - height * sinA + position.getX();
        float y04 = -width * sinA + height * cosA + position.getY();

        vertices[vertexIndex++] = x01;
        vertices[vertexIndex++] = y01;
        // Bottom corners take v1 and top corners take v0, so the region's v axis runs opposite to
        // y.
        texCoords[texCoordCount++] = texture.u0;
        texCoords[texCoordCount++] = texture.v1;
        vertices[vertexIndex++] = x02;
        vertices[vertexIndex++] = y02;
        texCoords[texCoordCount++] = texture.u1;
        texCoords[texCoordCount++] = texture.v1;
        vertices[vertexIndex++] = x03;
        vertices[vertexIndex++] = y03;
        texCoords[texCoordCount++] = texture.u1;
        texCoords[texCoordCount++] = texture.v0;
        vertices[vertexIndex++] = x04;
        vertices[vertexIndex++] = y04;
        texCoords[texCoordCount++] = texture.u0;
        texCoords[texCoordCount++] = texture.v0;
        quadCount++;
    }

    /**
     * Appends every point of the edge as a vertex, passed through rotate(angle) and then shifted
     * by offset, and counts one fan per call.
     */
    public void addOutline(Edge outline, Vector2 offset, float angle) {
        for (Point point : Arrays.asList(outline.points)) {
            Vector2 vertex = new Vector2((float) point.getX(), (float) point.getY());
            vertex.rotate(angle);
            vertices[vertexIndex++] = vertex.getX() + offset.getX();
            vertices[vertexIndex++] = vertex.getY() + offset.getY();
        }
        fanCount++;
    }

    /**
     * Sends positions only and draws fanCount * 3 vertices as separate triangles, which covers
     * three vertices for each addOutline call.
     */
    public void draw() {
        // clear, put, then flip leaves the buffer's limit at exactly the floats written since the
        // last reset.
        vertexBuffer.clear();
        vertexBuffer.put(vertices, 0, vertexIndex);
        vertexBuffer.flip();

        GLES20.glEnableVertexAttribArray(0);
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, fanCount * 3);
    }

    /**
     * Draws the quads through the shared index buffer, 6 indices per quad, enabling the texture
     * and color attributes only when the batch was built with them. When texture coordinates are
     * used, setTexture must have supplied a texture first.
     */
    public void drawAll() {
        vertexBuffer.clear();
        vertexBuffer.put(vertices, 0, vertexIndex);
        vertexBuffer.flip();

        GLES20.glEnableVertexAttribArray(0);
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);

        if (hasTexCoords) {
            texCoordBuffer.clear();
            texCoordBuffer.put(texCoords, 0, texCoordCount);
            texCoordBuffer.flip();

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            texture.bind();

            GLES20.glEnableVertexAttribArray(1);
            GLES20.glVertexAttribPointer(1, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        }

        if (hasColors) {
            colorBuffer.clear();
            colorBuffer.put(colors, 0, colorCount);
            colorBuffer.flip();

            //Use colors
            GLES20.glEnableVertexAttribArray(2);
            GLES20.glVertexAttribPointer(2, 4, GLES20.GL_FLOAT, false, 0, colorBuffer);
        }

        GLES20.glDrawElements(GLES20.GL_TRIANGLES, quadCount * 6, GLES20.GL_UNSIGNED_SHORT, indexBuffer);
    }
}
