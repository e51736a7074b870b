/*
 * Reads a glyph-metrics text asset, builds up to three glyph tables at different scales, and draws
 * a string centered horizontally on a point through a quad batch. The constructor splits each
 * glyph line into key=value tokens, then divides every metric by each scaleFactor entry and stores
 * the result in the table for that index. drawText picks a table by a 1-based index, sums widths
 * to center the text, queues one quad per character and flushes the batch. activeGlyphs, cursor
 * and lineBase are shared across calls, so a call with an unmatched index reuses the last table
 * chosen.
 */
package com.eltetix.colorcut.Engine;

import app.level.QuadBatch;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class BitmapFont {
    public Texture texture;
    public HashMap<Integer, Glyph> activeGlyphs = new HashMap<>();
    public HashMap<Integer, Glyph> glyphsScale1 = new HashMap<>();
    public HashMap<Integer, Glyph> glyphsScale2 = new HashMap<>();
    public HashMap<Integer, Glyph> glyphsScale3 = new HashMap<>();
    float letterSpacing = 2.2f;
    float lineBase = 92;
    Vector2 cursor = new Vector2();

    public BitmapFont(AppContext context, String fontPath, Texture texture, float scaleFactor[]) {
        this.texture = texture;

        String line;
        try {
            InputStream inputStream = context.getAssetLoader().open(fontPath);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader input = new BufferedReader(inputStreamReader);

            while ((line = input.readLine()) != null) {
                // Lines starting with "chars" are skipped; only other lines starting with "char"
                // are parsed as glyphs.
                if (line.startsWith("char") && !line.startsWith("chars")) {
                    String[] parts = line.split("\\s+");
                    int count = parts.length;

                    // A field missing from the line stays 0.
                    float x = 0, y = 0, width = 0, height = 0, xoffset = 0, yoffset = 0, xadvance = 0;
                    int id = 0;
                    String[] keyValue;

                    for (int i = 0; i < count; i++) {
                        String part = parts[i];

                        if (part.startsWith("id"))
                        {
                            id = Integer.parseInt(part.split("=")[1]);
                        }

                        // yoffset must be tested before the plain "y" check at 66, since "yoffset"
                        // also starts with "y" and would otherwise be read as y.
                        if (part.startsWith("yoffset")) {
                            yoffset = Integer.parseInt(part.split("=")[1]);
                            continue;
                        }

                        // matches compares the whole key, so only exact "xoffset" and "xadvance"
                        // take those branches; any other key starting with "x" sets x. A
                        // non-numeric value throws NumberFormatException, which the IOException
                        // handler does not catch.
                        if (part.startsWith("x")) {
                            keyValue = part.split("=");
                            if (keyValue[0].matches("xoffset")) {
                                xoffset = Integer.parseInt(keyValue[1]);
                                continue;
                            } else if (keyValue[0].matches("xadvance")) {
                                xadvance = Integer.parseInt(keyValue[1]);
                                continue;
                            } else
                                x = Integer.parseInt(keyValue[1]);

                        }

                        if (part.startsWith("y")) {
                            y = Integer.parseInt(part.split("=")[1]);
                            continue;
                        }

                        if (part.startsWith("width")) {
                            width = Integer.parseInt(part.split("=")[1]);
                            continue;
                        }

                        if (part.startsWith("height")) {
                            height = Integer.parseInt(part.split("=")[1]);
                        }

                    }
                    // Example: x=40, width=20 with scaleFactor {1, 2} stores x 40, width 20 in
                    // glyphsScale1 and x 20, width 10 in glyphsScale2. Entries past the third are
                    // built but stored nowhere.
                    for (int i = 0; i < scaleFactor.length; i++) {

                        Glyph glyph = new Glyph(texture, id, x / scaleFactor[i], y / scaleFactor[i],
                                width / scaleFactor[i], height / scaleFactor[i],
                                xoffset / scaleFactor[i], yoffset / scaleFactor[i],
                                xadvance / scaleFactor[i], scaleFactor[i]);
                        if (i == 0)
                            glyphsScale1.put(glyph.id, glyph);
                        if (i == 1)
                            glyphsScale2.put(glyph.id, glyph);
                        if (i == 2)
                            glyphsScale3.put(glyph.id, glyph);


                    }


                }


            }
            input.close();
        } catch (IOException e) {
            // Read failures are printed and swallowed, leaving the tables empty or partly filled.
            System.out.println("Can not read the font file");
            e.printStackTrace();
        }
    }

    public void scale(float scaleFactor) {
        // Only lineBase changes; glyph tables keep their metrics. Calls compound: 92 scaled by 2
        // twice gives 23.
        lineBase /= scaleFactor;
    }

    public void drawText(QuadBatch quadBatch, float x, float y, String text, int scaleIndex) {

        // Index 1 selects the table built from scaleFactor[0]. Any other value keeps the previous
        // activeGlyphs, which starts as an empty map.
        switch (scaleIndex) {
            case 1:
                activeGlyphs = glyphsScale1;
                break;

            case 2:
                activeGlyphs = glyphsScale2;
                break;
            case 3:
                activeGlyphs = glyphsScale3;
                break;
        }

        int count = text.length();
        float totalWidth = 0;
        for (int i = 0; i < count; i++) {

            char glChar = text.charAt(i);
            // A character with no glyph in the table yields null, and the next line then throws
            // NullPointerException.
            Glyph glyph = activeGlyphs.get((int) glChar);

            // Halving this total below shifts x left so the string centers on the given x; two
            // glyphs totalling 10 each move x left by 10.
            totalWidth = totalWidth + glyph.getAdvance() + glyph.xoffset;
        }

        //Adjust for center
        x = x - (totalWidth / 2);
        cursor.set(x, y);

        for (int i = 0; i < count; i++) {
            char glChar = text.charAt(i);
            Glyph glyph = activeGlyphs.get((int) glChar);

            int iY = (int) cursor.y;
            //Line base calculation
            int yA = (int) (iY + (lineBase - glyph.getTop()));
            int yB = (int) (yA - glyph.yoffset);

            // Half the glyph size is added to the cursor corner, so the point passed is the quad's
            // middle.
            Vector2 adjustedPosition = new Vector2(cursor.getX() + glyph.width / 2 + glyph.getLeft(), yB + glyph.height / 2);

            quadBatch.addRotatedTexturedQuad(adjustedPosition, glyph.width, glyph.height, 0, glyph.region);
            // Only x advances and y never changes, so all text stays on one line.
            cursor.add(glyph.xadvance, 0);
        }
        // The batch is flushed once, after every character is queued.
        quadBatch.drawAll();
    }


}
