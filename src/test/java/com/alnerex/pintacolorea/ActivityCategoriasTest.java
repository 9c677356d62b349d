/*
 * Drives the category screens the way a user would, starting from the start screen's colorea
 * button. It checks the rows against the bundled database: two categories, Animales then Frutas,
 * each with two drawings.
 */
package com.alnerex.pintacolorea;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alnerex.pintacolorea.manager.ConsultaManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ActivityCategoriasTest {

	/**
	 * Builds the activity from the last intent the given activity started, so it only fits when
	 * that intent targets ActivityCategorias.
	 */
	static ActivityCategorias siguiente(Activity activity) {
		return Robolectric.buildActivity(ActivityCategorias.class, shadowOf(activity).getNextStartedActivity()).setup().get();
	}

	static ActivityCategorias abrirCategorias() {
		MainActivityInicial inicio = Robolectric.setupActivity(MainActivityInicial.class);
		inicio.findViewById(R.id.button_colorea).performClick();
		return siguiente(inicio);
	}

	/**
	 * Renders the row at that position through the adapter and reads its texto_categoria text,
	 * which is the same view the list would show.
	 */
	static String fila(ListView lista, int posicion) {
		return ((TextView) lista.getAdapter().getView(posicion, null, lista).findViewById(R.id.texto_categoria)).getText().toString();
	}

	@Test
	public void coloreaMuestraLasCategorias() {
		ListView lista = abrirCategorias().getListView();
		assertEquals(2, lista.getAdapter().getCount());
		assertEquals("Animales", fila(lista, 0));
		assertEquals("Frutas", fila(lista, 1));
	}

	@Test
	public void unaCategoriaMuestraSusDibujosYAbreElElegido() {
		ActivityCategorias categorias = abrirCategorias();
		// Row 0 is Animales, so the next screen gets categoria_extra Animales and lists that
		// category's drawings.
		shadowOf(categorias.getListView()).performItemClick(0);
		ActivityCategorias dibujos = siguiente(categorias);
		ListView lista = dibujos.getListView();
		assertEquals(2, lista.getAdapter().getCount());
		assertEquals("Animales - 1", fila(lista, 0));
		assertEquals("Animales - 2", fila(lista, 1));

		// Row 1, "Animales - 2", is expected to carry the image name perro.png to MainActivity.
		shadowOf(lista).performItemClick(1);
		Intent I = shadowOf(dibujos).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), I.getComponent().getClassName());
		assertEquals("colorear", I.getStringExtra("tipo_extra"));
		assertEquals("perro.png", I.getStringExtra("imagen_extra"));
	}

	@Test
	public void getImagenesDevuelveLasDeUnaCategoriaEnOrden() {
		// Launching the start screen first puts the database file in place before ConsultaManager
		// reads it.
		Robolectric.setupActivity(MainActivityInicial.class);
		ConsultaManager bbdd_manager = new ConsultaManager(RuntimeEnvironment.getApplication());
		ArrayList<ClaseImagenesListadoSimple> imagenes = bbdd_manager.getImagenes("Frutas");
		assertEquals(2, imagenes.size());
		assertEquals("manzana.png", imagenes.get(0).imagen);
		assertEquals("pera.png", imagenes.get(1).imagen);
		// An unknown category gives an empty list rather than null.
		assertTrue(bbdd_manager.getImagenes("Coches").isEmpty());
	}

}
