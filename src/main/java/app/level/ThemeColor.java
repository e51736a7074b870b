/*
 * Named colors kept as four RGBA floats, plus a shared current color that starts as WHITE.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vec3;
import com.eltetix.colorcut.Engine.Vec4;

public enum ThemeColor {
    RED(new int[]{255, 0, 128, 255}),
    BLUE(new int[]{53, 224, 242, 255}),
    BlACK(new float[]{0.5176470588235295f, 0.5019607843137255f, 0.4627450980392157f, 1.0f}),
    BROWN(new float[]{0.8274509803921569f, 0.5803921568627451f, 0.12549019607843137f, 1.0f}),
    ORANGE(new int[]{242, 151, 52, 255}),
    GREEN(new int[]{137, 255, 55, 255}),
    YELLOW(new int[]{253, 228, 28, 255}),
    PURPLE(new int[]{138, 19, 251, 255}),
    BACKGROUND(new int[]{100, 97, 102, 255}),
    WHITE(new float[]{1.0f, 1.0f, 1.0f, 1.0f}),
    MENU_BLUE(new int[]{0, 174, 239, 255});

    public static ThemeColor current = WHITE;
    /**
     * Float-array constants keep the passed array as is, and int-array ones fill this four-slot
     * array. getRgba hands out the same array, so writing into it changes the constant for every
     * user.
     */
    private float[] rgba = new float[4];

    ThemeColor(float[] array) {
        this.rgba = array;
    }

    /**
     * Each 0 to 255 channel is divided by 255, so 128 becomes about 0.502 and 255 becomes 1.0.
     */
    ThemeColor(int[] array) {
        rgba[0] = (float) array[0] / 255.0F;
        rgba[1] = (float) array[1] / 255.0F;
        rgba[2] = (float) array[2] / 255.0F;
        rgba[3] = (float) array[3] / 255.0F;
    }

    public float[] getRgba() {
        return rgba;
    }

    public Vec3 toVector3() {
        return new Vec3(rgba[0], rgba[1], rgba[2]);
    }

    public Vec4 toVector4() {
        return new Vec4(rgba[0], rgba[1], rgba[2], rgba[3]);
    }

}
