/*
 * Read-only query layer over the database opened through dataBaseHelper. Each public method opens
 * a readable database, runs one raw query, copies the rows into plain holder objects, then closes
 * both the cursor and the database before returning. The db field is reassigned on every call and
 * closed before that call returns, so it holds no open connection between calls. An empty result
 * gives an empty list rather than null.
 */
package com.alnerex.pintacolorea.manager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alnerex.pintacolorea.CategoriasClase;
import com.alnerex.pintacolorea.ClaseImagenesListadoSimple;
import com.alnerex.pintacolorea.bbdd.dataBaseHelper;

import java.util.ArrayList;

public class ConsultaManager {
	
	private Context ctx;
    private dataBaseHelper dbhelper; 
    private SQLiteDatabase db;

	public ConsultaManager (Context ctx){
		
		this.ctx = ctx;
		
		//instanciamos el dbhelper
		dbhelper = new dataBaseHelper(this.ctx);

	}
	
	/**
	 * Reads the schema version number that MainActivityInicial compares against 2. Only the first
	 * row of the version table is read.
	 */
	public int getVersion() {
		int version;
		db = dbhelper.getReadableDatabase();
		String query = "select version version from version";

		Cursor c = db.rawQuery(query, null);
        c.moveToFirst();
        
        version = c.getInt(c.getColumnIndex("version")); 			
		
		c.close();
		db.close();
		
		return version;
		
	}
	
	public ArrayList<CategoriasClase> getCategorias() {
		
		db = dbhelper.getReadableDatabase();
		
		ArrayList<CategoriasClase> array_categorias = new ArrayList<CategoriasClase>();
				
		// distinct drops rows that repeat the same name and image pair. Rows come back in whatever
		// order SQLite returns, because there is no ORDER BY.
		String query = "select distinct nombre_categoria, imagen_categoria from categorias";

		Cursor c = db.rawQuery(query, null);

		while (c.moveToNext()) { 
					
			CategoriasClase t = new CategoriasClase();
			
			t.nombre_categoria = c.getString(c.getColumnIndex("nombre_categoria"));
			t.imagen_categoria = c.getString(c.getColumnIndex("imagen_categoria"));
			
      	    array_categorias.add(t);
      	    
		}
			
		c.close();
		db.close();
		
		return array_categorias;
		
	}
	
	public ArrayList<CategoriasClase> getDibujos(String categoria) {
		
		db = dbhelper.getReadableDatabase();
		
		ArrayList<CategoriasClase> array_dibujos = new ArrayList<CategoriasClase>();
		
		
		// The category is bound through the placeholder. String.valueOf turns a null category into
		// the text "null", which only matches a category with that literal name.
		String query = "select imagen from imagenes where categoria=?";

		Cursor c = db.rawQuery(query, new String[] { String.valueOf(categoria) });
		int i=0;

		while (c.moveToNext()) {
			i=i+1;
			CategoriasClase t = new CategoriasClase();

			// i counts rows from 1, so the third image of "Animales" is labelled "Animales - 3".
			t.nombre_categoria = categoria+" - "+i;
			// The image name goes into imagen_categoria so that MyScanAdapterDibujos can look it
			// up just as it does for categories.
			t.imagen_categoria = c.getString(c.getColumnIndex("imagen"));

			array_dibujos.add(t);

		}

		c.close();
		db.close();

		return array_dibujos;
		
	}
	
	/**
	 * Runs the same query as getDibujos but returns only the bare image names, with no labels.
	 */
	public ArrayList<ClaseImagenesListadoSimple> getImagenes(String categoria) {
		
		db = dbhelper.getReadableDatabase();
		
		String query = "select imagen from imagenes where categoria=?";

		Cursor c = db.rawQuery(query, new String[] { String.valueOf(categoria) });
		
		ArrayList<ClaseImagenesListadoSimple> array_imagenes = new ArrayList<ClaseImagenesListadoSimple>();
		
		while (c.moveToNext()) { 
			
			ClaseImagenesListadoSimple t = new ClaseImagenesListadoSimple();
			
			t.imagen = c.getString(c.getColumnIndex("imagen"));
			
			array_imagenes.add(t);
      	    
		}
			
		c.close();
		db.close();
		
		return array_imagenes;
		
	}

}
