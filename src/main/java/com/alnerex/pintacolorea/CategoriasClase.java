/*
 * Plain holder for a category's display name and its image file name.
 */
package com.alnerex.pintacolorea;

public class CategoriasClase {

	public String 	nombre_categoria;
	public String 	imagen_categoria;
	

}
