/*
 * Draws SubwayLogoDrawableView into a 320 by 320 bitmap and samples pixels. The oval must be black
 * at (52, 52), the pixel at (200, 200) must stay transparent, and some pixel in the band x 96 to
 * 159, y 0 to 41 must be painted by the letter.
 */
package com.braleno.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubwayLogoDrawableViewTest {
    @Test
    public void drawsTheLetterAndABlackOval() {
        SubwayLogoDrawableView badge = new SubwayLogoDrawableView(RuntimeEnvironment.getApplication(), null);
        Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        badge.draw(new Canvas(bitmap));

        assertEquals(Color.BLACK, bitmap.getPixel(52, 52));
        assertEquals(0, bitmap.getPixel(200, 200));
        boolean letter = false;
        for (int x = 96; x < 160 && !letter; x++) {
            for (int y = 0; y < 42 && !letter; y++) {
                letter = bitmap.getPixel(x, y) != 0;
            }
        }
        assertTrue("the letter shows beside the oval", letter);

        // Clearing the bitmap first means the black pixel below can only come from the second
        // view, built with the context-only constructor.
        bitmap.eraseColor(0);
        new SubwayLogoDrawableView(RuntimeEnvironment.getApplication()).draw(new Canvas(bitmap));
        assertEquals(Color.BLACK, bitmap.getPixel(52, 52));
    }
}
