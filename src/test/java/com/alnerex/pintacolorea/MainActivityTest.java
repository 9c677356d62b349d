/*
 * Paints on MainActivity with synthetic touches and reads back real pixels through native
 * graphics. It checks both stroke colours and the drawing shown behind the strokes in colorear
 * mode.
 */
package com.alnerex.pintacolorea;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	/**
	 * Uses the view's current size, so the view must already be laid out.
	 */
	static Bitmap pixeles(View vista) {
		Bitmap bitmap = Bitmap.createBitmap(vista.getWidth(), vista.getHeight(), Bitmap.Config.ARGB_8888);
		vista.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Makes a horizontal stroke at height y from x 10 to 200. With a 20 pixel width, it covers x
	 * 150 from y-10 to y+10.
	 */
	static void trazo(View vista, int y) {
		vista.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
		vista.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, y, 0));
		vista.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, y, 0));
	}

	@Test
	public void pintaTrazosDelColorElegido() {
		MainActivityInicial inicio = Robolectric.setupActivity(MainActivityInicial.class);
		inicio.findViewById(R.id.button_pinta).performClick();
		MainActivity pinta = Robolectric.buildActivity(MainActivity.class, shadowOf(inicio).getNextStartedActivity()).setup().visible().get();
		trazo(pinta.lienzo, 50);
		// Child 1 is the Rojo button, so the second stroke is red while the first stays black.
		pinta.botones.getChildAt(1).performClick();
		trazo(pinta.lienzo, 150);

		Bitmap bitmap = pixeles(pinta.lienzo);
		assertEquals(Color.BLACK, bitmap.getPixel(150, 50));
		assertEquals(Color.RED, bitmap.getPixel(150, 150));
		// Height 100 is 50 pixels from both strokes, well outside their 10 pixel half-width, so
		// the white background shows.
		assertEquals(Color.WHITE, bitmap.getPixel(150, 100));
	}

	@Test
	public void colorearMuestraElDibujoBajoLosTrazos() {
		Intent I = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
		I.putExtra("tipo_extra", "colorear");
		I.putExtra("imagen_extra", "pera.png");
		MainActivity colorea = Robolectric.buildActivity(MainActivity.class, I).setup().visible().get();
		trazo(colorea.lienzo, 50);

		Bitmap bitmap = pixeles(colorea.lienzo);
		assertEquals(Color.BLACK, bitmap.getPixel(150, 50));
		// Expects the pera drawable's own colour at the centre, which shows the picture sits
		// behind the strokes.
		assertEquals(0xFFFFF59D, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
	}

}
