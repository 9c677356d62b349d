/*
 * Builds its layout in code: a row of four colour buttons sits above a Lienzo that fills the rest.
 * The buttons set the canvas colour for the next stroke and mark which colour is chosen.
 */
package com.alnerex.pintacolorea;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The painting screen: "pinta" gives a blank canvas, "colorear" shows the chosen drawing under the strokes.
 */
public class MainActivity extends Activity {

	Lienzo lienzo;
	LinearLayout botones;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		lienzo = new Lienzo(this);
		if ("colorear".equals(getIntent().getStringExtra("tipo_extra"))) {
			// The extra carries a file name such as "pera.png"; dropping ".png" gives "pera",
			// which is looked up by name as a drawable resource.
			String imagen = getIntent().getStringExtra("imagen_extra").replace(".png", "");
			lienzo.setBackgroundResource(getResources().getIdentifier(imagen, "drawable", getPackageName()));
		} else {
			lienzo.setBackgroundColor(Color.WHITE);
		}

		int[] colores = { Color.BLACK, Color.RED, Color.rgb(0, 128, 0), Color.BLUE };
		String[] nombres = { "Negro", "Rojo", "Verde", "Azul" };
		botones = new LinearLayout(this);
		for (int i = 0; i < colores.length; i++) {
			final int color = colores[i];
			Button boton = new Button(this);
			boton.setText(nombres[i]);
			boton.setTextColor(Color.WHITE);
			boton.setBackgroundColor(color);
			// Full height marks the selected colour. Black starts selected, which matches Lienzo's
			// initial colour.
			boton.setScaleY(i == 0 ? 1f : 0.6f);
			boton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					lienzo.color = color;
					for (int j = 0; j < botones.getChildCount(); j++) {
						botones.getChildAt(j).setScaleY(botones.getChildAt(j) == v ? 1f : 0.6f);
					}
				}
			});
			// Zero width with weight 1 splits the row evenly among the four buttons.
			botones.addView(boton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		}

		LinearLayout pantalla = new LinearLayout(this);
		pantalla.setOrientation(LinearLayout.VERTICAL);
		pantalla.addView(botones);
		// Zero height with weight 1 gives the canvas all the height left under the buttons.
		pantalla.addView(lienzo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(pantalla);
	}

}
