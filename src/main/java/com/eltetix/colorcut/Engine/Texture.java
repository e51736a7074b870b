/*
 * Creates an OpenGL ES texture from an image asset at construction and records its pixel size.
 * load generates a texture name, decodes the bitmap, and either uploads one level with linear
 * filtering or hands off to uploadMipmaps for a halving chain. Both paths unbind the texture when
 * done, so callers use bind before drawing. All GLES20 calls need a current GL context on the
 * calling thread.
 */
package com.eltetix.colorcut.Engine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;

public class Texture {

    /**
     * GL texture name from glGenTextures.
     */
    int textureId;
    AssetLoader loader;
    String path;
    boolean mipmapped;
    int minFilter, magFilter;
    /**
     * Pixel size of level 0; TextureRegion divides by it to turn pixel bounds into UV coordinates.
     */
    public int width, height;

    public Texture ( AppContext context, String path, boolean mipmapped ) {
        this.loader = context.getAssetLoader();
        this.path = path;
        this.mipmapped = mipmapped;
        // GL work happens in the constructor, so a Texture can only be created where a GL context
        // is current.
        load();
    }

    /**
     * Uploads level 0 and then halves the size until both sides reach 1; a side at 1 stays 1. An
     * 8x2 bitmap gives levels 8x2, 4x1, 2x1 and 1x1. The bitmap passed in is recycled.
     */
    private void uploadMipmaps ( Bitmap bitmap ) {
        GLES20.glBindTexture ( GLES20.GL_TEXTURE_2D, textureId );

        width = bitmap.getWidth();
        height = bitmap.getHeight();
        // setFilter acts on whatever is bound, so it must follow the bind at 206.
        setFilter ( GLES20.GL_LINEAR_MIPMAP_NEAREST, GLES20.GL_LINEAR );

        int level = 0;
        int w = width;
        int h = height;

        while ( true ) {
            GLUtils.texImage2D ( GLES20.GL_TEXTURE_2D, level, bitmap, 0 );
            if ( w > 1 || h > 1 ) {
                w = Math.max ( w / 2, 1 );
                h = Math.max ( h / 2, 1 );
                // Each level is scaled from the previous level, not from the original image.
                Bitmap bitmap2 = Bitmap.createBitmap ( w, h, bitmap.getConfig() );
                Canvas canvas = new Canvas ( bitmap2 );
                canvas.drawBitmap ( bitmap, new Rect ( 0, 0, bitmap.getWidth(), bitmap.getHeight() ),
                        new Rect ( 0, 0, w, h ), null );
                bitmap.recycle();
                bitmap = bitmap2;
                level++;
            } else {
                GLES20.glBindTexture ( GLES20.GL_TEXTURE_2D, 0 );
                bitmap.recycle();
                break;
            }
        }
    }

    public void load () {
        InputStream inputStream = null;
        int[] textureIds = new int[1];
        GLES20.glGenTextures ( 1, textureIds, 0 );
        textureId = textureIds[0];
        try {
            inputStream = loader.open ( path );
            // decodeStream returns null for data it cannot decode, and the getWidth calls that
            // follow then throw NullPointerException.
            Bitmap bitmap = BitmapFactory.decodeStream ( inputStream );

            if ( mipmapped )
                uploadMipmaps ( bitmap );
            else {
                GLES20.glBindTexture ( GLES20.GL_TEXTURE_2D, textureId );
                GLUtils.texImage2D ( GLES20.GL_TEXTURE_2D, 0, bitmap, 0 );
                // Filters are set while the texture is still bound, and the size is read before
                // the bitmap is recycled.
                setFilter ( GLES20.GL_LINEAR, GLES20.GL_LINEAR );
                GLES20.glBindTexture ( GLES20.GL_TEXTURE_2D, 0 );
                width = bitmap.getWidth();
                height = bitmap.getHeight();
                bitmap.recycle();
            }

        } catch ( IOException e ) {
            // Read failures become unchecked exceptions carrying the asset path.
            throw new RuntimeException ( "Couldn't load texture '" + path + "'", e );
        } finally {
            if ( inputStream != null )
                try {
                    inputStream.close();
                } catch ( IOException e ) {
                }
        }
    }

    /**
     * Parameters apply to the texture currently bound to GL_TEXTURE_2D, so bind this one first.
     */
    public void setFilter ( int minFilter, int magFilter ) {
        this.minFilter = minFilter;
        this.magFilter = magFilter;
        GLES20.glTexParameterf ( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, minFilter );
        GLES20.glTexParameterf ( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, magFilter );
    }

    public void bind () {
        GLES20.glBindTexture ( GLES20.GL_TEXTURE_2D, textureId );
    }


}
