/*
 * One screen class serves two list levels, told apart by whether categoria_extra is present: a tap
 * on a category restarts this same activity with that category's name, and a tap on a drawing
 * opens MainActivity with the drawing's image name. The app therefore walks from categories to
 * drawings to the painting screen.
 */
package com.alnerex.pintacolorea;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alnerex.pintacolorea.manager.ConsultaManager;

import java.util.ArrayList;

/**
 * Lists the categories; started with categoria_extra, lists that category's drawings instead.
 */
public class ActivityCategorias extends ListActivity {

	String categoria;
	/**
	 * Filled once in onCreate and indexed by the tapped position, so it must keep the same order
	 * as the adapter's rows.
	 */
	ArrayList<CategoriasClase> lista;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ConsultaManager bbdd_manager = new ConsultaManager(this);
		categoria = getIntent().getStringExtra("categoria_extra");
		if (categoria == null) {
			lista = bbdd_manager.getCategorias();
			setListAdapter(new MyScanAdapterCategorias(this, lista));
		} else {
			lista = bbdd_manager.getDibujos(categoria);
			setListAdapter(new MyScanAdapterDibujos(this, lista));
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent I;
		if (categoria == null) {
			I = new Intent(this, ActivityCategorias.class);
			I.putExtra("categoria_extra", lista.get(position).nombre_categoria);
		} else {
			I = new Intent(this, MainActivity.class);
			I.putExtra("imagen_extra", lista.get(position).imagen_categoria);
		}
		I.putExtra("tipo_extra", "colorear");
		startActivity(I);
	}

}
