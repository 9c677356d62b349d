/*
 * Plain holder for a pair of image name strings, public and mutable.
 */
package com.alnerex.pintacolorea;

public class ClaseImagenesListado {
	
	public String imagen_1;
	public String imagen_2;

}
